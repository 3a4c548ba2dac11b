// Shim: RxJava 2 functional interfaces under their shortened names.
package f0.a.o

typealias b<T1, T2, R> = io.reactivex.functions.BiFunction<T1, T2, R>
typealias d<T> = io.reactivex.functions.Consumer<T>
typealias e<T, R> = io.reactivex.functions.Function<T, R>
typealias f<T> = io.reactivex.functions.Predicate<T>
