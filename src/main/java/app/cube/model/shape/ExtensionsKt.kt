/*
 * Top-level extension helpers shared across the app: path drawing from coordinates, routing move
 * values to the callbacks of three action interfaces, image loading and tinting, switch and
 * drawable styling, and dialogs. The dialog and bus helpers return cold Observables that do their
 * work only when subscribed. The move routers layer up: the session and group variants run the
 * base face-turn mapping first, then their own table. The dp conversion reads display density from
 * the application instance, so it needs that instance to exist.
 */
package app.cube.model.shape

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.graphics.ColorUtils
import androidx.core.graphics.drawable.DrawableCompat
import app.state.CaseModel
import app.state.list.ListAdapter
import app.state.list.ListItem
import app.state.list.ListViewHolder
import app.cube.list.Subscription
import app.cube2.Move
import app.session.callbacks.CaseActions
import app.session.callbacks.GroupActions
import app.session.callbacks.SessionActions
import app.cube.move.*
import app.algorithm.AlgorithmType
import app.algorithm.AlgorithmType.*
import app.cube.lite.glide.GlideApp
import app.puzzle.geometry.Coordinate
import app.cube.facelet.Element
import app.cube.facelet.Finger
import app.cube.facelet.LeftIndexFinger
import app.cube.facelet.LeftRingFinger
import app.cube.facelet.RightRingFinger
import app.cube.facelet.RightThumb
import app.cube.model.shape.part.CloseParen
import app.cube.model.shape.part.OpenParen
import app.cube.model.shape.part.Token
import app.quadenia.FingerLinkTag
import app.quadenia.InputRange
import app.quadenia.ThemeManager
import shared.core.app.data.bus.RxBus
import app.ui.v1.ActionCallbackHolder
import app.ui.v1.ActivityRestartAction
import app.ui.v1.IndexActionWrapper
import app.ui.v1.InputDialogEmitter
import app.ui.v1.ToastErrorTransformer
import app.ui.v1.UpgradePromptEmitter
import com.belnovia.cubelite2.R
import com.belnovia.cubelite2.app.CubeApplication
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.color.ColorPalette
import com.afollestad.materialdialogs.color.colorChooser
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.signature.ObjectKey
import io.reactivex.subjects.PublishSubject
import io.reactivex.Observable
import org.rajawali3d.math.vector.Vector3
import top.defaults.drawabletoolbox.DrawableBuilder

// Signature key for loaded images; a new value makes Glide skip cached results.
var counter = 0

/**
 * Starts at the first point and draws straight segments through the rest; with no points the path
 * is left untouched, and with one point only a move is recorded.
 */
fun Path.drawPolyline(vararg points: Coordinate) {
    points.forEachIndexed { i, point ->
        if (i == 0) {
            moveToPoint(point)
        } else {
            lineToPoint(point)
        }
    }
}

fun Path.lineToPoint(point: Coordinate) {
    lineTo(point.x, point.y)
}

fun Path.moveToPoint(point: Coordinate) {
    moveTo(point.x, point.y)
}

/**
 * ORs the bitMask of every argument together; reduce has no seed, so calling this with no
 * arguments throws instead of returning 0.
 */
inline fun <reified T : Surface> combineFlags(vararg bits: T): Int {
    return bits.map { it.bitMask }
        .reduce { acc, value ->
            acc.or(value)
        }
}

/**
 * Maps each of the 18 face turns and whole-cube rotations to one callback; any other move does
 * nothing, and the result is whatever the chosen callback returns.
 */
fun CaseActions.applyAlgorithm(algorithm: Move) = when (algorithm) {
    FrontTurn -> finishSync()
    FrontTurnPrime -> stopSync()
    BackTurn -> retryLoad()
    BackTurnPrime -> startSync()
    LeftTurn -> notifyChanged()
    LeftTurnPrime -> saveChanges()
    RightTurn -> closeView()
    RightTurnPrime -> hideProgress()
    UpTurn -> showErrorState()
    UpTurnPrime -> clearSelection()
    DownTurn -> dismissDialog()
    DownTurnPrime -> undoAction()
    RotationX -> refreshGroups()
    RotationXPrime -> refreshView()
    RotationY -> showEmptyState()
    RotationYPrime -> reloadCases()
    RotationZ -> reset()
    RotationZPrime -> selectAll()
    else -> Unit
}

/**
 * The base face-turn mapping always runs first, then this table handles the slab and slice moves;
 * unmatched moves fall through to Unit in both.
 */
fun SessionActions.applyExtendedAlgorithm(algorithm: Move) {
    applyAlgorithm(algorithm)
    when (algorithm) {
        UpSlab -> wipeCache()
        UpSlabPrime -> pauseSync()
        DownSlab -> exportItems()
        DownSlabPrime -> flipItem()
        LeftSlab -> unpinItem()
        LeftSlabPrime -> nextPage()
        RightSlab -> collapseItem()
        RightSlabPrime -> expandItem()
        FrontSlab -> triggerSync()
        FrontSlabPrime -> pinItem()
        BackSlab -> openDetail()
        BackSlabPrime -> hideItem()
        MiddleTurn -> deleteItem()
        MiddleTurnPrime -> validateForm()
        EquatorTurn -> keepItem()
        EquatorTurnPrime -> markRead()
        StandingTurn -> toggleSelect()
        StandingTurnPrime -> copyItem()
        else -> Unit
    }
}

/**
 * Same layering as the session variant, but the second table covers the wide moves.
 */
fun GroupActions.applyFinalAlgorithm(algorithm: Move) {
    applyAlgorithm(algorithm)
    when (algorithm) {
        WideUp -> leaveSession()
        WideUpPrime -> mergeGroups()
        WideDown -> sortByDate()
        WideDownPrime -> splitGroup()
        WideLeft -> loadMore()
        WideLeftPrime -> syncAll()
        WideRight -> uploadRecords()
        WideRightPrime -> joinSession()
        WideFront -> fetchRemote()
        WideFrontPrime -> verifyKey()
        WideBack -> bindView()
        WideBackPrime -> sortByName()
        else -> Unit
    }
}

/**
 * Caches both source and transformed results on disk, keyed also by the current counter value.
 */
fun ImageView.loadImage(serialization: String) {
    GlideApp.with(this)
        .load(serialization)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .signature(ObjectKey(counter))
        .into(this)
}

fun ImageView.tintImageColor(color: Int) {
    this.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
}

/**
 * ColorStateList takes the first state set that matches, so the unchecked entry at index 0 pairs
 * with index 0 of each colour array. Track colours keep their RGB but get alpha 80 of 255, e.g.
 * 0xFF2196F3 becomes 0x502196F3.
 */
fun SwitchCompat.setSwitchAccentColor(color: Int) {
    val states = arrayOf(intArrayOf(-android.R.attr.state_checked), intArrayOf(android.R.attr.state_checked))
    val thumbColors = intArrayOf(ThemeManager.theme.uncheckedThumbColor, color)
    val trackColors = intArrayOf(ColorUtils.setAlphaComponent(ThemeManager.theme.uncheckedTrackColor, 80), ColorUtils.setAlphaComponent(color, 80))

    DrawableCompat.wrap(this.thumbDrawable).setTintList(ColorStateList(states, thumbColors))
    DrawableCompat.wrap(this.trackDrawable).setTintList(ColorStateList(states, trackColors))
}

/**
 * Offers the primary palette with sub-shades plus custom ARGB input; the empty button lambdas only
 * add the buttons.
 */
fun Context.showColorDialog(action: (Int) -> Unit) = MaterialDialog(this).show {
    title(R.string.color)
    colorChooser(
        ColorPalette.Primary, ColorPalette.PrimarySub,
        allowCustomArgb = true, selection = IndexActionWrapper(action)
    )
    positiveButton { }
    negativeButton { }
}

fun Context.showDeleteDialog(message: String = getString2(R.string.sure_to_remove), action: () -> Unit) {
    MaterialDialog(this).show {
        title(R.string.delete)
        message(text = message)
        // The delete action runs only from the positive button; the negative button just closes
        // the dialog.
        positiveButton(R.string.delete, click = ActionCallbackHolder(message, action))
        negativeButton { }
    }
}

/**
 * Nothing is shown until subscription, and each new subscriber runs the emitter again, opening
 * another dialog.
 */
fun Context.showInputDialog(title: String, prefill: String, multiline: Boolean, range: InputRange): Observable<String> =
    Observable.create(InputDialogEmitter<String>(this, title, multiline, prefill, range))

fun Activity.showPremiumDialog() {
    MaterialDialog(this).show {
        message(R.string.premium_description)
        positiveButton(R.string.upgrade, click = ActivityRestartAction(this@showPremiumDialog))
        negativeButton { }
    }
}

/**
 * Each mirror negates one axis in place and returns the same vector, so calls can be chained.
 */
fun Vector3.mirrorX(): Vector3 = apply { x = -x }
fun Vector3.mirrorY(): Vector3 = apply { y = -y }
fun Vector3.mirrorZ(): Vector3 = apply { z = -z }

/**
 * Fetches the bus stream registered under this class's name, keeps only instances of R and widens
 * them to T.
 */
inline fun <reified T, R : T> Class<R>.toObservable(): Observable<T> = RxBus.get()
    .fetch(name)
    .ofType(this)
    .map<T> { it }

inline fun <T> Observable<T>.catchErrors(
    fatalRestart: Boolean = false,
    retryCount: Int = 0,
    noinline retry: ((Throwable) -> Unit)? = null
): Observable<T> = compose(ToastErrorTransformer<T, T>(retry, fatalRestart, retryCount))

/**
 * Cold like the input dialog: the prompt is driven by the emitter only once subscribed.
 */
fun Context.checkVipObservable(message: String): Observable<Unit> = Observable.create(UpgradePromptEmitter<Unit>(this, message))

/**
 * Subscribes with no handlers and drops the Disposable.
 */
fun Context.checkVip(message: String) { checkVipObservable(message).subscribe() }

/**
 * Same drawing as drawPolyline, but close() always runs, even with no points, and the path is
 * returned for chaining.
 */
fun Path.closePath(vararg points: Coordinate) = apply {
    points.forEachIndexed { i, point ->
        if (i == 0) {
            moveToPoint(point)
        } else {
            lineToPoint(point)
        }
    }
    close()
}

fun <T> T.justObservable(): Observable<T> = Observable.just(this)

/**
 * Rectangle with corner radius in pixels and a solid fill.
 */
fun createSolidDrawable(color: Int, radius: Int): Drawable {
    return DrawableBuilder()
        .rectangle()
        .cornerRadius(radius)
        .solidColor(color)
        .build()
}

fun createStrokedDrawable(color: Int, radius: Int, strokeColor: Int): Drawable {
    return DrawableBuilder()
        .rectangle()
        .cornerRadius(radius)
        .strokeColor(strokeColor)
        .strokeWidth(2.dpToPixel())
        .solidColor(color)
        .build()
}

/**
 * True for exactly the 18 moves that applyAlgorithm handles, so callers can check a move before
 * routing it.
 */
fun isSupportedAlgorithm(algorithm: Move) = when (algorithm) {
    FrontTurn,
    FrontTurnPrime,
    BackTurn,
    BackTurnPrime,
    LeftTurn,
    LeftTurnPrime,
    RightTurn,
    RightTurnPrime,
    UpTurn,
    UpTurnPrime,
    DownTurn,
    DownTurnPrime,
    RotationX,
    RotationXPrime,
    RotationY,
    RotationYPrime,
    RotationZ,
    RotationZPrime -> true
    else -> false
}

/**
 * Uses the finger's numeric index as text for the tag, with this string as its content.
 */
fun String.hashFinger(finger: Finger) = FingerLinkTag(finger.index.toString(), this).toHtml()

// Characters in the full-width range count as two, all others as one.
fun String.cjkAwareLength(): Int {
    var count = 0
    // Counts UTF-16 chars, not code points: "a中" gives 1 + 2 = 3, and a surrogate pair falls
    // inside the range, so a character outside the BMP counts as 4.
    toCharArray().forEach {
        count += if ("[\u0391-\uFFE5]".toRegex().matches(it.toString())) {
            2
        } else {
            1
        }
    }
    return count
}

@JvmName("cjkAwareLengthOf")
fun cjkAwareLength(text: String) = text.cjkAwareLength()

/**
 * True when the element's algorithm is an opening or closing parenthesis token.
 */
inline fun <reified T : Token> Element<T>.isPermutationType() = algorithm is OpenParen || algorithm is CloseParen

fun String.toLeft() = hashFinger(LeftIndexFinger)

fun String.toLeftRing() = hashFinger(LeftRingFinger)

/**
 * Truncates toward zero: 3 dp at density 1.5 gives 4.5, which becomes 4.
 */
fun Int.dpToPixel() = (CubeApplication.getInstance().resources.displayMetrics.density * this).toInt()

@JvmName("dpToPixelOf")
fun dpToPixel(value: Int) = value.dpToPixel()

fun String.toRightRing() = hashFinger(RightRingFinger)

fun String.toRightThumb() = hashFinger(RightThumb)

/**
 * Precondition: the receiver must be a Double, or the cast throws ClassCastException.
 */
fun Any.toInt() = (this as Double).toInt()

fun createViewHolder(adapter: ListAdapter, view: View, parent: ViewGroup) =
    ListViewHolder(view)

/**
 * Creates the subject lazily and stores it on the subscription, so every later call returns the
 * same instance; toSerialized serializes calls to onNext made from different threads.
 */
fun Subscription.getSubject(): Observable<Int> = subject ?: PublishSubject.create<Int>().toSerialized().also { subject = it }
