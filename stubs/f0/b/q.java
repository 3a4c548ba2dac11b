// Stand-in for Realm: ManagedListOperator under its shortened name (a typed view of a stored list).
package f0.b;

import io.realm.internal.OsList;

public abstract class q<T> {
    public final OsList b;

    public q(a realm, OsList list, Class<T> type) { b = list; }

    public abstract void a(Object value);

    public abstract void b(Object value);

    public abstract Object c(int index);

    public abstract void e(int index, Object value);

    public abstract void g(int index, Object value);
}
