// Shim: RxJava 2 subjects under their shortened names.
package f0.a.u

typealias d<T> = io.reactivex.subjects.Subject<T>
fun <T> a(): io.reactivex.subjects.BehaviorSubject<T> = io.reactivex.subjects.BehaviorSubject.create()
fun <T> b(): io.reactivex.subjects.PublishSubject<T> = io.reactivex.subjects.PublishSubject.create()
