// Stand-in for Realm: RealmObject under its shortened name, with its static isValid.
package f0.b;

public abstract class i0_2 {
    public static boolean S(Object model) { return io.realm.RealmObject.isValid(model); }
}
