// Shim: RxJava 2 disposables under their shortened names.
package f0.a.n

typealias a = io.reactivex.disposables.CompositeDisposable
typealias b = io.reactivex.disposables.Disposable
