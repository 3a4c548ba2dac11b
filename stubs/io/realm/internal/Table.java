// Stand-in for Realm: a table in memory; its rows are record objects, or maps for tables known only by name.
package io.realm.internal;

import io.realm.RealmObject;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Table {
    public final OsSharedRealm store;
    public final String name;
    public Class<?> type;
    public String primaryKey;
    public final List<Object> rows = new ArrayList<>();
    final Map<String, Object> columns = new LinkedHashMap<>();

    Table(OsSharedRealm store, String name, Class<?> type) {
        this.store = store;
        this.name = name;
        if (type != null) adopt(type);
    }

    void adopt(Class<?> type) {
        this.type = type;
        primaryKey = fields(type).get(0).getName();
        List<Object> maps = new ArrayList<>(rows);
        rows.clear();
        for (Object m : maps) {
            Object row = newRow();
            for (Field f : fields(type)) if (((Map<?, ?>) m).containsKey(f.getName())) set(row, f.getName(), ((Map<?, ?>) m).get(f.getName()));
            rows.add(row);
        }
    }

    public String h() { return getName(); }

    public String getName() { return name; }

    public void n(long column, long row, long value, boolean isDefault) { setLong(column, row, value, isDefault); }

    public void o(long column, long row, String value, boolean isDefault) { setString(column, row, value, isDefault); }

    /**
     * Ignores isDefault, as setString and setBoolean also do, unlike Realm's Table, which passes
     * it on to its native setter.
     */
    public void setLong(long column, long row, long value, boolean isDefault) { set(rows.get((int) row), column(column), value); }

    public void setString(long column, long row, String value, boolean isDefault) { set(rows.get((int) row), column(column), value); }

    public void setBoolean(long column, long row, boolean value, boolean isDefault) { set(rows.get((int) row), column(column), value); }

    private String column(long key) { return type != null ? fields(type).get((int) key).getName() : new ArrayList<>(columns.keySet()).get((int) key); }

    public void addColumn(String column, Object defaultValue) {
        columns.put(column, defaultValue);
        if (type == null) for (Object r : rows) ((Map<String, Object>) r).putIfAbsent(column, defaultValue);
    }

    /** Creates and adds a row under a new primary key (the first field of a record class). */
    public Object create(Object key) {
        store.checkWrite();
        if (primaryKey != null) for (Object r : rows)
            if (Objects.equals(get(r, primaryKey), key)) throw new IllegalArgumentException("Primary key value already exists: " + key);
        Object row = newRow();
        if (primaryKey != null) set(row, primaryKey, key);
        rows.add(row);
        return row;
    }

    /** Adds a copy of a record made outside the store, under the record's own primary key. */
    public Object copy(Object record) {
        Object row = create(get(record, primaryKey));
        for (Field f : fields(type)) set(row, f.getName(), get(record, f.getName()));
        return row;
    }

    public void delete(Object row) {
        store.checkWrite();
        rows.removeIf(r -> r == row);
    }

    private Object newRow() {
        if (type == null) return new HashMap<>(columns);
        try {
            Object row = type.getDeclaredConstructor().newInstance();
            ((RealmObject) row).table = this;
            return row;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + type.getName(), e);
        }
    }

    public static Object get(Object row, String column) {
        if (row instanceof Map) return ((Map<?, ?>) row).get(column);
        try { return field(row.getClass(), column).get(row); } catch (IllegalAccessException e) { throw new IllegalStateException(e); }
    }

    public static void set(Object row, String column, Object value) {
        if (row instanceof Map) ((Map<String, Object>) row).put(column, value);
        else try { field(row.getClass(), column).set(row, value); } catch (IllegalAccessException e) { throw new IllegalStateException(e); }
    }

    /** All stored values of a row, to tell a changed row from an unchanged one. */
    public static List<Object> values(Object row) {
        if (row instanceof Map) return new ArrayList<>(((Map<?, ?>) row).values());
        List<Object> v = new ArrayList<>();
        try { for (Field f : fields(row.getClass())) v.add(f.get(row)); } catch (IllegalAccessException e) { throw new IllegalStateException(e); }
        return v;
    }

    private static List<Field> fields(Class<?> c) {
        List<Field> all = new ArrayList<>();
        for (; c != RealmObject.class && c != Object.class; c = c.getSuperclass())
            for (Field f : c.getDeclaredFields())
                if (!Modifier.isStatic(f.getModifiers())) { f.setAccessible(true); all.add(f); }
        return all;
    }

    private static Field field(Class<?> c, String column) {
        for (Field f : fields(c)) if (f.getName().equals(column)) return f;
        throw new IllegalArgumentException("Invalid field name: '" + column + "' in " + c.getSimpleName());
    }
}
