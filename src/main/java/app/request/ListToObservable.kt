package app.request

object ListToObservable : f0.a.o.e<List<Any>, Any> {
    /**
     * Wraps a list so each element is emitted on its own.
     */
    override fun apply(t: List<Any>): Any = f0.a.p.e.b.m(t)
}
