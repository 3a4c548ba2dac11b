package f0.a.s;

import io.reactivex.plugins.RxJavaPlugins;
import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/** Shim: RxJavaPlugins.onError and Kotlin stdlib statics under the shortened names the code calls. */
public final class a {
    public static void y(Throwable e) { RxJavaPlugins.onError(e); }
    public static <T> int g(Iterable<? extends T> it, int d) { return CollectionsKt.collectionSizeOrDefault(it, d); }
    public static <T> T[] z(T[] a, T[] b) { return ArraysKt.plus(a, b); }
    public static <T> List<T> t(T x) { return CollectionsKt.listOf(x); }
}
