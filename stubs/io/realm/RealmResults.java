// Stand-in for Realm: the rows a query found; with change listeners it follows the store at each commit.
package io.realm;

import io.realm.internal.Table;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class RealmResults<E> extends AbstractList<E> {
    private final RealmQuery<E> query;
    private List<Object> rows;
    private final Map<Object, List<Object>> values = new IdentityHashMap<>();
    private final List<OrderedRealmCollectionChangeListener<RealmResults<E>>> listeners = new ArrayList<>();
    private final Runnable follow = this::refresh;

    /**
     * Rows follow commits only while a listener is registered; Realm's results update live.
     */
    RealmResults(RealmQuery<E> query) {
        this.query = query;
        rows = query.rows();
    }

    @Override public E get(int index) { return query.wrap(rows.get(index)); }

    @Override public int size() { return rows.size(); }

    /**
     * Always true; Realm returns false when there is nothing to delete.
     */
    public boolean deleteAllFromRealm() {
        for (Object row : rows) query.table.delete(row);
        rows = new ArrayList<>();
        return true;
    }

    public void addChangeListener(OrderedRealmCollectionChangeListener<RealmResults<E>> listener) {
        if (listeners.isEmpty()) {
            for (Object row : rows) values.put(row, Table.values(row));
            query.table.store.live.add(follow);
        }
        listeners.add(listener);
    }

    public void removeAllChangeListeners() {
        listeners.clear();
        query.table.store.live.remove(follow);
    }

    private void refresh() {
        rows = query.rows();
        List<OrderedCollectionChangeSet.Range> inserted = new ArrayList<>(), changed = new ArrayList<>();
        for (int i = 0; i < rows.size(); i++) {
            List<Object> now = Table.values(rows.get(i)), before = values.put(rows.get(i), now);
            // One range per row, where Realm merges neighbouring indices into one range.
            if (before == null) inserted.add(new OrderedCollectionChangeSet.Range(i, 1));
            else if (!before.equals(now)) changed.add(new OrderedCollectionChangeSet.Range(i, 1));
        }
        if (inserted.isEmpty() && changed.isEmpty()) return;
        OrderedCollectionChangeSet set = new OrderedCollectionChangeSet(inserted, changed);
        for (OrderedRealmCollectionChangeListener<RealmResults<E>> l : new ArrayList<>(listeners)) l.onChange(this, set);
    }
}
