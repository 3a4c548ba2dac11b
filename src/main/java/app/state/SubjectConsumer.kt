/*
 * Pushes each value into the event subject, cast to IEvent; a value that is not an IEvent throws
 * ClassCastException.
 */
package app.state

import android.view.View
import io.reactivex.functions.Consumer
import io.reactivex.subjects.Subject

class SubjectConsumer<T : Any>(spec: ViewSpec<T, View>, private val subject: Subject<IEvent>) : Consumer<T> {

    override fun accept(t: T) = subject.onNext(t as IEvent)

}
