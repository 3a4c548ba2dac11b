package app.request

import f0.a.k
import kotlin.jvm.internal.Ref

class PrefetchFunction<M>(val parent: CachedRequest<M>,
        val counter: Ref.IntRef) : f0.a.o.e<M, Any> {

    /**
     * Each param fetches the page at the current counter value, and the counter grows once per
     * emitted item.
     */
    override fun apply(t: M): Any = parent.fetchPage(
            counter.element, t).let { page -> page.k(PrefetchCounter(this), f0.a.p.b.a.d, f0.a.p.b.a.c, f0.a.p.b.a.c) }
}
