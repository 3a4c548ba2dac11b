/*
 * Handles byte-array elements of a Realm-backed list. It checks values, then adds, inserts,
 * replaces or reads byte[] entries through OsList native calls on the superclass's list b.
 */
package f0.b;

import io.realm.internal.OsList;

import java.util.Locale;

public final class d extends q<byte[]> {

    public d(final a realm, final OsList list, final Class<byte[]> itemClass) {
        super(realm, list, itemClass);
    }

    @Override
    public void a(Object target) {
        byte[] data = (byte[]) target;
        OsList.nativeAddBinary(b.d, data);
    }

    /**
     * Accepts null and any byte[]; every other type throws IllegalArgumentException naming the
     * actual class.
     */
    @Override
    public void b(Object o) {
        if (o == null) return;
        if (!(o instanceof byte[])) {
            throw new IllegalArgumentException(String.format(Locale.ENGLISH,
                    "Unacceptable value type. Acceptable: %1$s, actual: %2$s .", "byte[]", o.getClass().getName()));
        }
    }

    @Override
    public Object c(int index) {
        return (byte[]) b.a(index);
    }

    @Override
    public void e(int pos, Object target) {
        byte[] data = (byte[]) target;
        OsList.nativeInsertBinary(b.d, pos, data);
    }

    @Override
    public void g(int pos, Object target) {
        byte[] data = (byte[]) target;
        OsList.nativeSetBinary(b.d, pos, data);
    }
}
