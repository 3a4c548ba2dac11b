// Stand-in for Realm: a list held by a record.
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {}
