// Shim: RxJava's Exceptions.throwIfFatal under the shortened name the code calls.
package c.i.b.a

fun j(e: Throwable) = io.reactivex.exceptions.Exceptions.throwIfFatal(e)
