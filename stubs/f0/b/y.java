// Stand-in for Realm: ProxyState under its shortened name (the realm and row behind a record proxy).
package f0.b;

import io.realm.internal.Row;
import java.util.List;

public final class y<E> {
    public final E a;
    public boolean b = true;
    public Row c;
    public a d;
    public boolean e;
    public List<String> f;

    public y(E model) { a = model; }

    public void b() { b = false; }
}
