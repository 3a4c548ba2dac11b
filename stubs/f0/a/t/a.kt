// Shim: RxJava 2 Schedulers under its shortened name.
package f0.a.t

object a {
    val a_4: io.reactivex.Scheduler get() = io.reactivex.schedulers.Schedulers.computation()
}
