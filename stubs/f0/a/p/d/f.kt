// Shim: RxJava 2 LambdaObserver under its shortened name.
package f0.a.p.d

typealias f<T> = io.reactivex.internal.observers.LambdaObserver<T>
