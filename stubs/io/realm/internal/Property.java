// Stand-in for Realm: a property of a table's schema made natively; its pointer is its place in a list of names.
package io.realm.internal;

import io.realm.RealmFieldType;
import java.util.ArrayList;
import java.util.List;

public class Property {
    static final List<String> NAMES = new ArrayList<>();

    static synchronized long create(String name) {
        NAMES.add(name);
        return NAMES.size() - 1;
    }

    public static long nativeCreatePersistedLinkProperty(String name, String alias, int type, String linkedTable) { return create(name); }

    /**
     * Ignores required and returns the ordinal, unlike Realm, which folds nullability into its
     * type code.
     */
    public static int convertFromRealmFieldType(RealmFieldType type, boolean required) { return type.ordinal(); }
}
