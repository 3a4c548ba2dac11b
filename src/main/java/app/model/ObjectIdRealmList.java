/*
 * Adapts a native OsList to ObjectId elements. validateType admits null or an ObjectId. add,
 * insert and set cast the value and pass its toString form to the matching native call on the
 * list's pointer, while get casts whatever osList.getValue returns.
 */
package app.model;

import io.realm.internal.OsList;

import java.util.Locale;

import org.bson.types.ObjectId;

/**
 * List operations for {@link ObjectId} values stored in an {@link OsList}.
 */
public final class ObjectIdRealmList extends ManagedList {

    public ObjectIdRealmList(BaseRealm realm, OsList osList, Class classSpec) {
        super(realm, osList, classSpec);
    }

    @Override
    public void add(Object object) {
        OsList list = this.osList;
        ObjectId id = (ObjectId) object;
        OsList.nativeAddObjectId(list.nativePtr, id.toString());
    }

    /**
     * Null returns without error, and any other non-ObjectId type throws with both the expected
     * and the actual class name.
     */
    @Override
    public void validateType(Object object) {
        if (object == null) {
            return;
        }

        if (!(object instanceof ObjectId)) {
            throw new IllegalArgumentException(String.format(Locale.ENGLISH,
                    "Unacceptable value type. Acceptable: %1$s, actual: %2$s .",
                    ObjectId.class.getName(), object.getClass().getName()));
        }
    }

    @Override
    public Object get(int index) {
        return (ObjectId) osList.getValue(index);
    }

    @Override
    public void insert(int index, Object object) {
        OsList list = this.osList;
        ObjectId id = (ObjectId) object;
        // The index is passed unchanged to the native insert, which is given the id as a string.
        OsList.nativeInsertObjectId(list.nativePtr, index, id.toString());
    }

    @Override
    public void set(int index, Object object) {
        OsList list = this.osList;
        ObjectId id = (ObjectId) object;
        OsList.nativeSetObjectId(list.nativePtr, index, id.toString());
    }
}
