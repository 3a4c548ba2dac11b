// Shim: a Kotlin function type under its shortened name (the one parameter that names it is unused).
package h0.k.c

typealias t = Function1<*, *>
