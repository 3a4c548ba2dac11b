/*
 * A consumer that emits each value into the wrapped subject through onNext.
 */
package app.state

import io.reactivex.functions.Consumer
import io.reactivex.subjects.Subject

class SubjectForwarder<T : Any>(private val subject: Subject<T>) : Consumer<T> {

    override fun accept(t: T) = subject.onNext(t)

}
