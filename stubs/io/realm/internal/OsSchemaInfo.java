// Stand-in for Realm: the schemas of a store's tables, by name.
package io.realm.internal;

import java.util.HashMap;
import java.util.Map;

public class OsSchemaInfo {
    private final Map<String, OsObjectSchemaInfo> tables = new HashMap<>();

    public OsSchemaInfo(OsObjectSchemaInfo... infos) { for (OsObjectSchemaInfo i : infos) tables.put(i.name, i); }

    public OsObjectSchemaInfo getObjectSchemaInfo(String table) { return tables.get(table); }

    public OsObjectSchemaInfo a(String table) { return getObjectSchemaInfo(table); }
}
