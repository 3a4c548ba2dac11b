/*
 * RxJava consumer that receives a ListResult for a CacheSource owner. In kind 0 it null-checks the
 * result's items and the owner. It then stores the result's extra value with setData() when that
 * value is non-null, and otherwise leaves the previous data in place. In kind 1 it walks the
 * items, checks once per item that the owner is non-null, and stores nothing.
 */
package unnamed;

import app.algorithm.cache.CacheSource;
import app.algorithm.cache.ListResult;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class ListDataMerger<T> implements Consumer {
    // Selects which of the merged lambda bodies accept() runs.
    public final int kind;
    public final Object owner;

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0:
                ListResult listResult = (ListResult) obj;
                // This check runs only while the owner has no data yet; the check below fails on a
                // null items list either way.
                if (((CacheSource) this.owner).getData() == null) {
                    Intrinsics.checkNotNullParameter(listResult.items, "list");
                }
                CacheSource cacheSource = (CacheSource) this.owner;
                List items = listResult.items;
                Objects.requireNonNull(cacheSource);
                Intrinsics.checkNotNullParameter(items, "data");
                CacheSource cacheSource2 = (CacheSource) this.owner;
                Intrinsics.checkNotNullExpressionValue(listResult, "it");
                Objects.requireNonNull(cacheSource2);
                Intrinsics.checkNotNullParameter(listResult, "it");
                // Only a non-null cursor from the result replaces the stored one.
                Object cursor = listResult.getExtra();
                if (cursor != null) {
                    cacheSource2.setData(cursor);
                }
                return;
            case 1:
                ListResult listResult2 = (ListResult) obj;
                // An empty items list makes this branch do nothing, and a null items list throws
                // NullPointerException.
                for (Object obj2 : listResult2.items) {
                    Objects.requireNonNull((CacheSource) this.owner);
                }
                return;
            default:
                throw null;
        }
    }

    public ListDataMerger(int i, Object obj) {
        this.kind = i;
        this.owner = obj;
    }
}
