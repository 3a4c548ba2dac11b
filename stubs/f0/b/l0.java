// Stand-in for Realm: RealmResults under its shortened name.
package f0.b;

import java.util.AbstractList;

public abstract class l0<E> extends AbstractList<E> {}
