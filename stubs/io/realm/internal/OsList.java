// Stand-in for Realm: a stored list reached by its key, as a list proxy uses it.
package io.realm.internal;

import java.util.ArrayList;
import java.util.List;

public class OsList {
    private static final List<List<Object>> LISTS = new ArrayList<>();
    public final long d;

    public OsList() {
        d = LISTS.size();
        LISTS.add(new ArrayList<>());
    }

    public Object a(int index) { return LISTS.get((int) d).get(index); }

    public static void nativeAddBinary(long list, byte[] value) { LISTS.get((int) list).add(value); }

    public static void nativeInsertBinary(long list, int index, byte[] value) { LISTS.get((int) list).add(index, value); }

    public static void nativeSetBinary(long list, int index, byte[] value) { LISTS.get((int) list).set(index, value); }
}
