// Shim: RxJava 2 internal Functions and ObjectHelper under their shortened names.
package f0.a.p.b

import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.functions.ObjectHelper

object a {
    val c: Action = Functions.EMPTY_ACTION
    val d: Consumer<Any?> = Functions.emptyConsumer()
    val e: Consumer<Throwable> = Functions.ON_ERROR_MISSING
}

object b {
    fun a(value: Int, name: String) = ObjectHelper.verifyPositive(value, name)
}
