package app.request

object ConcatLists : f0.a.o.b<List<Any>, List<Any>, Any> {
    /**
     * Appends the second list after the first, keeping both orders.
     */
    override fun apply(t1: List<Any>, t2: List<Any>): Any = t1 + t2
}
