// Stand-in for Realm: ManagedListOperator under the name the list proxies use; a typed view of a stored list.
package app.model;

import io.realm.internal.OsList;

public abstract class ManagedList {
    protected final OsList list;
    protected final OsList osList;

    public ManagedList(BaseRealm realm, OsList osList, Class type) {
        this.list = osList;
        this.osList = osList;
    }

    public abstract void add(Object value);

    /**
     * Accepts any value, where Realm's list operators reject null or wrongly typed values.
     */
    public void validate(Object value) {}

    public void validateType(Object value) {}

    public abstract Object get(int index);

    public abstract void insert(int index, Object value);

    public abstract void set(int index, Object value);
}
