// Stand-in for Realm: RealmObjectProxy under its shortened name.
package f0.b.i1;

public interface m {
    void N();

    f0.b.y<?> F();
}
