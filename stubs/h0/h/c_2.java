package h0.h;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

/** Shim: Kotlin CollectionsKt under the shortened names the code calls. */
public final class c_2 {
    public static <T> T h(List<? extends T> list) { return CollectionsKt.first(list); }
    public static <T> List<T> s(Collection<? extends T> a, Iterable<? extends T> b) { return CollectionsKt.plus(a, b); }
    @SafeVarargs
    public static <T> List<T> q(T... items) { return CollectionsKt.listOf(items); }
}
