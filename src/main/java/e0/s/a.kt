/*
 * Top-level helpers compiled into a JVM class named a. The builder extensions a, b and c record
 * view bindings and reducers. The Feature extensions o and p run a block on a fresh builder,
 * subscribe RxJava chains for what the block recorded, and pass every resulting Disposable to a
 * CompositeDisposable through d. The remaining functions decode content-URI triggers, convert
 * cursor column names and WorkManager integer codes, build a path animator, and derive item-count
 * or pixel measures from two edge child views of a RecyclerView layout.
 */
@file:JvmName("a")

package e0.s

import android.animation.ObjectAnimator
import android.database.Cursor
import android.graphics.Path
import android.graphics.PointF
import android.net.Uri
import android.util.Property
import android.view.View

import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.work.BackoffPolicy
import androidx.work.ContentUriTriggers
import androidx.work.NetworkType
import androidx.work.WorkInfo

import app.state.*

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.exceptions.Exceptions
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.observers.LambdaObserver
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.subjects.Subject

import unnamed.RequireNonNullSource
import unnamed.RequireNonNullTransformer

import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.util.Objects

/**
 * Puts the view, its observable selector and the value-to-Event mapper into one ObservableBinding
 * and appends it to this builder.
 */
fun <T, V : View> ViewBindingsBuilder.a(
    observable: V.() -> Observable<T>,
    widget: V,
    action: T.() -> Event
) {
    add(ObservableBinding(observable, widget, action))
}

/**
 * Registers one reducer. A new StateBuilder is configured by invoking a Component made from the
 * selector, the nullable transformer and the action, then appended to reducers, which o later
 * walks.
 */
fun <M : CaseModel, T> ReducerList<M>.b(
    data: M.() -> T,
    action: T.() -> Unit,
    transformer: ((Observable<T>) -> Observable<T>)?
) {
    val init = Component(data, transformer, action)
    val builder = StateBuilder<M, Any?>()
    init(builder)
    reducers.add(builder)
}

/**
 * Works like a, except that the action takes no value and the binding is wrapped in a ViewScope.
 */
fun <T, V : View> ViewBindingsBuilder.c(
    observable: V.() -> Observable<T>,
    widget: V,
    action: () -> Unit
) {
    add(ViewScope(observable, widget, action))
}

// Adds every disposable to the composite, or disposes them all when the composite is already disposed.
fun List<Disposable>.d(disposables: CompositeDisposable) {
    disposables.addAll(*this.toTypedArray())
}

/**
 * Decodes an int count followed by that many pairs of a UTF URI string and a boolean. For example,
 * a count of 2 leads to two add calls.
 */
fun e(bs: ByteArray?): ContentUriTriggers {
    val triggers: ContentUriTriggers = ContentUriTriggers()
    // Null input returns an empty trigger set without opening any stream.
    if (bs == null) {
        return triggers
    }
    var objectStream: ObjectInputStream? = null
    val ins: ByteArrayInputStream = ByteArrayInputStream(bs)
    try {
        objectStream = ObjectInputStream(ins);
        var i = objectStream.readInt()
        // A count of zero or below adds nothing. Data that ends early raises an IOException, which
        // is printed below, and the triggers already added are still returned.
        while (i > 0) {
            triggers.add(Uri.parse(objectStream.readUTF()), objectStream.readBoolean())
            i--
        }
    } catch (e: IOException) {
        e.printStackTrace()
    } finally {
        // Both streams are closed whether or not reading failed, and any error while closing is
        // printed, not thrown.
        if (objectStream != null) {
            try {
                objectStream.close()
            } catch (closeError: IOException) {
                closeError.printStackTrace()
            }
        }
        try {
            ins.close()
        } catch (closeError: IOException) {
            closeError.printStackTrace()
        }
    }
    return triggers
}

/**
 * Returns an item count when reverseLayout is false and a pixel measure when it is true, taken
 * over the span from view to view1.
 */
fun f(
    state: RecyclerView.State,
    helper: OrientationHelper,
    view: View?,
    view1: View?,
    layoutManager: RecyclerView.LayoutManager,
    reverseLayout: Boolean
): Int {
    // With no children, no items or a missing edge view there is nothing to measure, so f, g and h
    // all return 0 here.
    if (layoutManager.childCount == 0 || state.itemCount == 0 || view == null || view1 == null) {
        return 0
    } else {
        // Counts positions inclusively: views at positions 3 and 7 give |3 - 7| + 1 = 5.
        return if (!reverseLayout) {
            (Math.abs(layoutManager.getPosition(view) - layoutManager.getPosition(view1)) + 1)
        } else {
            // Pixel span between the two edge views, capped by helper.totalSpace.
            val range = helper.getDecoratedEnd(view1) - helper.getDecoratedStart(view)
            // For example, view1 ending at 900 and view starting at 100 give 800, which becomes
            // 600 when totalSpace is 600.
            val min = Math.min(
                helper.totalSpace,
                range
            )
            min
        }
    }
}

/**
 * Counts the items before the visible range, or after it when countFromEnd is true, and turns that
 * count into pixels when reverseLayout is set.
 */
fun g(
    state: RecyclerView.State,
    helper: OrientationHelper,
    view: View?,
    view1: View?,
    layoutManager: RecyclerView.LayoutManager,
    reverseLayout: Boolean,
    countFromEnd: Boolean
): Int {
    if (layoutManager.childCount == 0 || state.itemCount == 0 || view == null || view1 == null) {
        return 0
    } else {
        val min: Int = Math.min(layoutManager.getPosition(view), layoutManager.getPosition(view1))
        val max: Int = Math.max(layoutManager.getPosition(view), layoutManager.getPosition(view1))
        // With 20 items and edge positions 4 and 9, counting from the end gives 20 - 9 - 1 = 10
        // and counting from the start gives 4.
        val scrolledChildrenCount: Int = if (countFromEnd) {
            Math.max(0, state.itemCount - max - 1)
        } else {
            Math.max(0, min);
        }
        if (!reverseLayout) {
            return scrolledChildrenCount;
        } else {
            val scrollOffset: Int
            // Average child size is the pixel span divided by the inclusive position count. For
            // example, 500 px over positions 4 to 8 is 100 px.
            val absChildSize: Float =
                Math.abs(helper.getDecoratedEnd(view1) - helper.getDecoratedStart(view)) / (Math.abs(
                    layoutManager.getPosition(view) - layoutManager.getPosition(view1)
                ) + 1).toFloat()
            // Adds how far view starts before the padded start. With 4 counted items of 100 px,
            // padding 0 and view starting at -30, the result is 400 + 30 = 430.
            scrollOffset =
                Math.round((scrolledChildrenCount.toFloat() * absChildSize + (helper.startAfterPadding - helper.getDecoratedStart(view))))
            return scrollOffset;
        }
    }

}

/**
 * Estimates the total length: the item count when reverseLayout is false, otherwise the item count
 * times the average child size.
 */
fun h(
    state: RecyclerView.State,
    helper: OrientationHelper,
    view: View?,
    view1: View?,
    layoutManager: RecyclerView.LayoutManager,
    reverseLayout: Boolean
): Int {
    if (layoutManager.childCount == 0 || state.itemCount == 0 || view == null || view1 == null) {
        return 0
    } else {
        return if (!reverseLayout) {
            state.itemCount
        } else {
            // For example, a 500 px span over positions 4 to 8 gives 100 px per child, so 20 items
            // give 2000. toInt truncates the product.
            val absChildSize: Float =
                (helper.getDecoratedEnd(view1) - helper.getDecoratedStart(view)) / (Math.abs(
                    layoutManager.getPosition(view) - layoutManager.getPosition(view1)
                ) + 1).toFloat()
            ((absChildSize * state.itemCount.toFloat()).toInt())
        }
    }

}

/**
 * Looks up the plain name first, then the name wrapped in backticks, so asking for id also finds a
 * column named `id`. If neither matches, getColumnIndexOrThrow throws IllegalArgumentException.
 */
fun i(cursor: Cursor, name: String): Int {
    val idx = cursor.getColumnIndex(name)
    if (idx >= 0) {
        return idx
    }

    val quoted = "`" + name + "`"
    return cursor.getColumnIndexOrThrow(quoted)
}

/**
 * Maps code 0 to EXPONENTIAL and code 1 to LINEAR. Any other code throws IllegalArgumentException.
 */
fun j(value: Int): BackoffPolicy {
    when (value) {
        0 -> return BackoffPolicy.EXPONENTIAL
        1 -> return BackoffPolicy.LINEAR
        else -> throw IllegalArgumentException("Could not convert $value to BackoffPolicy")
    }
}

/**
 * Maps codes 0 to 4 onto NetworkType, for example 2 to UNMETERED. Other codes throw
 * IllegalArgumentException.
 */
fun k(value: Int): NetworkType {
    when (value) {
        0 -> return NetworkType.NOT_REQUIRED
        1 -> return NetworkType.CONNECTED
        2 -> return NetworkType.UNMETERED
        3 -> return NetworkType.NOT_ROAMING
        4 -> return NetworkType.METERED
        else -> throw IllegalArgumentException("Could not convert $value to NetworkType")
    }
}

/**
 * Maps codes 0 to 5 onto WorkInfo.State in the listed order, for example 3 to FAILED. Other codes
 * throw.
 */
fun l(value: Int): WorkInfo.State {
    when (value) {
        0 -> return WorkInfo.State.ENQUEUED
        1 -> return WorkInfo.State.RUNNING
        2 -> return WorkInfo.State.SUCCEEDED
        3 -> return WorkInfo.State.FAILED
        4 -> return WorkInfo.State.BLOCKED
        5 -> return WorkInfo.State.CANCELLED
        else -> throw IllegalArgumentException("Could not convert $value to State")
    }
}

/**
 * Animates a PointF property of target along path. Because the converter is null, the path's
 * points are assigned to the property directly.
 */
fun <T> m(target: T, property: Property<T, PointF>, path: Path): ObjectAnimator {
    return ObjectAnimator.ofObject(target, property, null, path)
}

/**
 * Returns the ordinal itself for ordinals 0 to 5 and throws IllegalArgumentException for any
 * other.
 */
fun n(receiver: WorkInfo.State): Int {
    when (receiver.ordinal) {
        0 -> return 0
        1 -> return 1
        2 -> return 2
        3 -> return 3
        4 -> return 4
        5 -> return 5
        else -> throw IllegalArgumentException("Could not convert $receiver to int")
    }
}

/**
 * For each handler of each reducer, subscribes a chain over states that maps the value, applies
 * ComposeTransformer and ConditionalTransformer, and delivers it to a BehaviorConsumer. With
 * ON_ERROR_MISSING, a stream error goes to RxJavaPlugins.onError.
 */
fun <M : CaseModel> Feature<M>.o(
    disposables: CompositeDisposable,
    init: ReducerList<M>.() -> Unit
) {
    val viewModel: ReducerList<M> = ReducerList<M>()
    // init must register at least one reducer, for example through b, because reduce throws
    // UnsupportedOperationException on an empty list. The merge also places later reducers'
    // disposables ahead of earlier ones.
    viewModel.init()
    // One subscription per handler of every reducer, all handed to the composite at the end.
    viewModel.reducers.map { reducer: StateBuilder<M, Any?> ->
        reducer.handlers.map { binding ->
            states
                .map(ValueMapper<M, Any?>(binding))
                .compose(ComposeTransformer(reducer, this))
                .compose(ConditionalTransformer(binding))
                .map(IdentityMapper<Any?, Any?>(binding))
                .subscribe(
                    BehaviorConsumer(binding),
                    Functions.ON_ERROR_MISSING,
                    Functions.EMPTY_ACTION,
                    Functions.emptyConsumer()
                )
        }
    }.reduce { acc, list ->
        list + acc
    }.d(disposables)
}

/**
 * Subscribes one observer per child of each spec, built from the outer spec's observable applied
 * to the child's view. ClickableView values are mapped and handed to a SubjectConsumer over
 * eventSubject, and ActionBinding values go to the child's own action. Any other child type throws
 * NoWhenBranchMatchedException.
 */
fun <M : CaseModel> Feature<M>.p(
    disposables: CompositeDisposable,
    init: ViewBindingsBuilder.() -> Any?
) {
    val viewBindingsBuilder: ViewBindingsBuilder = ViewBindingsBuilder()
    viewBindingsBuilder.init()
    val subject: Subject<Event> = eventSubject
    // As in o, reduce throws UnsupportedOperationException when there are no specs. Here the
    // disposables keep their registration order.
    viewBindingsBuilder.specs.map { spec ->
        spec.children.map { child: BindingSpec<*> ->
            when (child) {
                is ClickableView -> {
                    val source = spec.observable(child.view)
                        .compose(RequireNonNullTransformer(0, spec, subject))
                        .compose(RequireNonNullSource(0, child))
                    val viewAction = ViewBindingAction(child)
                    val observer = LambdaObserver(
                        SubjectConsumer(spec, subject),
                        Functions.ON_ERROR_MISSING,
                        Functions.EMPTY_ACTION,
                        Functions.emptyConsumer()
                    )
                    Objects.requireNonNull(observer, "observer is null")
                    // A NullPointerException passes through unchanged and throwIfFatal rethrows
                    // fatal errors. Any other error is reported to RxJavaPlugins.onError, then
                    // rethrown as the cause of a NullPointerException.
                    try {
                        source.map(viewAction).subscribe(observer)
                    } catch (e: NullPointerException) {
                        throw e
                    } catch (e: Throwable) {
                        Exceptions.throwIfFatal(e)
                        RxJavaPlugins.onError(e)
                        val npe = NullPointerException("Actually not, but can't throw other exceptions due to RS")
                        npe.initCause(e)
                        throw npe
                    }
                    observer
                }
                is ActionBinding<*> -> {
                    val source = spec.observable(child.view)
                        .compose(RequireNonNullTransformer(1, spec, subject))
                        .compose(RequireNonNullSource(1, child))
                    val observer = LambdaObserver(
                        child.action,
                        Functions.ON_ERROR_MISSING,
                        Functions.EMPTY_ACTION,
                        Functions.emptyConsumer()
                    )
                    // Unlike the ClickableView branch, this subscribe has no wrapping, so errors
                    // thrown while subscribing propagate unchanged.
                    source.subscribe(observer)
                    observer
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }.reduce { acc, list ->
        acc + list
    }.d(disposables)
}
