// Shim: RxJava 2 ScalarCallable under its shortened name.
package f0.a.p.c

typealias c_2<T> = io.reactivex.internal.fuseable.ScalarCallable<T>
