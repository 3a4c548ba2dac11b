// Stand-in for Realm: a query over one table in memory (equality filters, one sort, first, all, count, max).
package io.realm;

import io.realm.internal.Table;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public class RealmQuery<E> {
    final Table table;
    private final boolean dynamic;
    private final List<Predicate<Object>> filters = new ArrayList<>();
    private Comparator<Object> order;

    RealmQuery(Table table, boolean dynamic) {
        this.table = table;
        this.dynamic = dynamic;
    }

    public RealmQuery<E> equalTo(String field, Object value) {
        filters.add(row -> {
            Object v = Table.get(row, field);
            return v instanceof Number && value instanceof Number ? ((Number) v).doubleValue() == ((Number) value).doubleValue() : Objects.equals(v, value);
        });
        return this;
    }

    public RealmQuery<E> c(String field, String value) { return equalTo(field, value); }

    public RealmQuery<E> sort(String field, Sort sort) {
        Comparator<Object> c = Comparator.comparing(row -> (Comparable<Object>) Table.get(row, field), Comparator.nullsFirst(Comparator.naturalOrder()));
        order = sort == Sort.DESCENDING ? c.reversed() : c;
        return this;
    }

    List<Object> rows() {
        List<Object> rows = table.rows.stream().filter(r -> filters.stream().allMatch(f -> f.test(r))).collect(Collectors.toList());
        if (order != null) rows.sort(order);
        return rows;
    }

    E wrap(Object row) { return (E) (dynamic ? new DynamicRealmObject(row) : row); }

    public RealmResults<E> findAll() { return new RealmResults<>(this); }

    /**
     * Runs at once on the caller's thread; Realm's async results start unloaded and fill in later.
     */
    public RealmResults<E> findAllAsync() { return findAll(); }

    public E findFirst() {
        List<Object> rows = rows();
        return rows.isEmpty() ? null : wrap(rows.get(0));
    }

    public E e() { return findFirst(); }

    public long count() { return rows().size(); }

    public Number max(String field) {
        Number max = null;
        for (Object row : rows()) {
            Number n = (Number) Table.get(row, field);
            if (n != null && (max == null || n.doubleValue() > max.doubleValue())) max = n;
        }
        return max;
    }

    public Number g(String field) { return max(field); }
}
