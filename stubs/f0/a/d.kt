// Shim: RxJava 2 (io.reactivex) under the shortened names the code calls; hands on to the real members.
package f0.a

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Observer
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import io.reactivex.ObservableTransformer
import io.reactivex.subjects.Subject

typealias d<T> = Observable<T>

fun <T, R> Observable<T>.m(f: Function<in T, out ObservableSource<out R>>, delayErrors: Boolean, maxConcurrency: Int): Observable<R> = flatMap(f, delayErrors, maxConcurrency)
fun <T, R> Observable<T>.p(f: Function<in T, out R>): Observable<R> = map(f)
fun <T> Observable<T>.l(p: Predicate<in T>): Observable<T> = filter(p)
fun <T> Observable<T>.t(next: ObservableSource<out T>): Observable<T> = onErrorResumeNext(next)
fun <T> Observable<T>.k(onNext: Consumer<in T>, onError: Consumer<in Throwable>, onComplete: Action, onAfterTerminate: Action): Observable<T> =
    doOnNext(onNext).doOnError(onError).doOnComplete(onComplete).doAfterTerminate(onAfterTerminate)
fun <T, R> Observable<T>.h(c: ObservableTransformer<in T, out R>): Observable<R> = compose(c)
fun <T> Observable<T>.x(onNext: Consumer<in T>, onError: Consumer<in Throwable>, onComplete: Action, onSubscribe: Consumer<in Disposable>): Disposable =
    subscribe(onNext, onError, onComplete, onSubscribe)
fun <T> Observable<T>.f(observer: Observer<in T>) = subscribe(observer)
fun <T> Observable<T>.v(count: Long): Observable<T> = skip(count)
fun <T> Observable<T>.w(): Disposable = subscribe()
fun <T, U> Observable<T>.s(c: Class<U>): Observable<U> = ofType(c)
fun <T> Single<T>.b(): Observable<T> = toObservable()
fun <T : Any> Subject<T>.g(t: T) = onNext(t)
fun <T> Subject<T>.z(): Subject<T> = toSerialized()
fun CompositeDisposable.c(d: Disposable) = add(d)
fun Disposable.e() = dispose()
