// Stand-in for Realm: a stored list reached by its key, as a list proxy uses it.
package io.realm.internal;

import java.util.ArrayList;
import java.util.List;

public class OsList {
    /**
     * Lists stay in this static list for the whole process and are only ever added; Realm keeps
     * them in its native store.
     */
    private static final List<List<Object>> LISTS = new ArrayList<>();
    public final long d;
    public final long nativePtr;

    public OsList() {
        d = nativePtr = LISTS.size();
        LISTS.add(new ArrayList<>());
    }

    public Object a(int index) { return LISTS.get((int) d).get(index); }

    public Object getValue(int index) { return a(index); }

    public long size() { return LISTS.get((int) d).size(); }

    /** Links to rows are kept as the rows' keys. */
    public static void nativeAddRow(long list, long key) { LISTS.get((int) list).add(key); }

    public static void nativeSetRow(long list, int index, long key) { LISTS.get((int) list).set(index, key); }

    public static void nativeRemoveAll(long list) { LISTS.get((int) list).clear(); }

    public static void nativeAddBinary(long list, byte[] value) { LISTS.get((int) list).add(value); }

    public static void nativeInsertBinary(long list, int index, byte[] value) { LISTS.get((int) list).add(index, value); }

    public static void nativeSetBinary(long list, int index, byte[] value) { LISTS.get((int) list).set(index, value); }

    public static void nativeAddBoolean(long list, boolean value) { LISTS.get((int) list).add(value); }

    public static void nativeInsertBoolean(long list, int index, boolean value) { LISTS.get((int) list).add(index, value); }

    public static void nativeSetBoolean(long list, int index, boolean value) { LISTS.get((int) list).set(index, value); }

    public static void nativeAddObjectId(long list, String value) { LISTS.get((int) list).add(new org.bson.types.ObjectId(value)); }

    public static void nativeInsertObjectId(long list, int index, String value) { LISTS.get((int) list).add(index, new org.bson.types.ObjectId(value)); }

    public static void nativeSetObjectId(long list, int index, String value) { LISTS.get((int) list).set(index, new org.bson.types.ObjectId(value)); }
}
