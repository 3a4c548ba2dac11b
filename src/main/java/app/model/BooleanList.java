/*
 * Presents a native Realm list of booleans through the ManagedList methods, reading and writing
 * each element directly in the underlying OsList.
 */
package app.model;

import io.realm.internal.OsList;

import java.util.Locale;

/**
 * Class to simplify manipulating list of primitive type: boolean, to comform to the use of manage list
 *
 */
public final class BooleanList extends ManagedList {

    public BooleanList(BaseRealm realm, OsList osList, Class clazz) {
        super(realm, osList, clazz);
    }

    @Override
    public void add(Object value) {
        // Unboxes the value; validate is expected to have run first to reject other types.
        boolean booleanValue = (Boolean) value;
        OsList.nativeAddBoolean(list.nativePtr, booleanValue);
    }

    @Override
    public void validate(Object value) {
        // Null and Boolean pass; any other type throws with both class names in the message.
        if (value == null || value instanceof Boolean) {
            return;
        }
        throw new IllegalArgumentException(String.format(Locale.ENGLISH,
                "Unacceptable value type. Acceptable: %1$s, actual: %2$s .",
                Boolean.class.getName(), value.getClass().getName()));
    }

    @Override
    public Object get(int i) {
        return (Boolean) list.getValue(i);
    }

    @Override
    public void insert(int pos, Object value) {
        boolean booleanValue = (Boolean) value;
        OsList.nativeInsertBoolean(list.nativePtr, pos, booleanValue);
    }

    @Override
    public void set(int i, Object item) {
        boolean booleanValue = (Boolean) item;
        OsList.nativeSetBoolean(list.nativePtr, i, booleanValue);
    }
}
