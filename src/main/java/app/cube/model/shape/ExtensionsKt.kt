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
import androidx.core.content.ContextCompat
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
import app.cube.lite.algorithm.move.*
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
import app.cube.lite.util.FingerText
import app.quadenia.InputRange
import app.quadenia.ThemeManager
import app.cube.lite.util.bus.RxBus
import app.ui.v1.ActionCallbackHolder
import app.ui.v1.ActivityRestartAction
import app.ui.v1.IndexActionWrapper
import app.ui.v1.InputDialogEmitter
import app.cube.lite.util.extension.RxErrorTransformer
import app.ui.v1.UpgradePromptEmitter
import com.belnovia.cubelite2.R
import com.belnovia.cubelite2.app.CubeApplication
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.color.ColorPalette
import com.afollestad.materialdialogs.color.colorChooser
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.signature.ObjectKey
import f0.a.u.b
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import j0.b.l.f.*
import top.defaults.drawabletoolbox.DrawableBuilder

// Signature key for loaded images; a new value makes Glide skip cached results.
var counter = 0

/**
 * The first point starts a new contour, the rest draw straight segments; no points leaves the path
 * unchanged.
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

fun logDebug(message: String) = Log.d("AppOpenManager", message)

fun Path.moveToPoint(point: Coordinate) {
    moveTo(point.x, point.y)
}

/**
 * Throws on an empty argument list, because reduce has no initial value; one bit returns its own
 * mask.
 */
inline fun <reified T : Surface> combineFlags(vararg bits: T): Int {
    return bits.map { it.bitMask }
        .reduce { acc, value ->
            acc.or(value)
        }
}

fun Any.postEvent() {
    // Events are routed by the receiver's fully qualified class name, so only subscribers asking
    // for that exact class name receive them.
    val clazz = this.javaClass.name
    RxBus.get().fetch(clazz).onNext(this)
}

/**
 * Only the eighteen face and rotation moves map to an action; every other move is ignored,
 * matching isSupportedAlgorithm.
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
    UpTurn -> collapseAll()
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

fun SessionActions.applyExtendedAlgorithm(algorithm: Move) {
    // The base face and rotation moves run first; the when below then adds the slice and slab
    // moves, and any other move does nothing further.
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

fun GroupActions.applyFinalAlgorithm(algorithm: Move) {
    // The base moves run first; only the wide moves are added here, and every other move does
    // nothing.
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

fun SwitchCompat.setSwitchAccentColor(color: Int) {
    // The unchecked state is listed first, so index 0 of each color array is the unchecked color
    // and index 1 the checked color.
    val states = arrayOf(intArrayOf(-android.R.attr.state_checked), intArrayOf(android.R.attr.state_checked))
    val thumbColors = intArrayOf(ThemeManager.theme.uncheckedThumbColor, color)
    // An alpha of 80 out of 255 makes both tracks about 31 percent opaque, so the track reads as a
    // faded version of the thumb color.
    val trackColors = intArrayOf(ColorUtils.setAlphaComponent(ThemeManager.theme.uncheckedTrackColor, 80), ColorUtils.setAlphaComponent(color, 80))

    DrawableCompat.wrap(this.thumbDrawable).setTintList(ColorStateList(states, thumbColors))
    DrawableCompat.wrap(this.trackDrawable).setTintList(ColorStateList(states, trackColors))
}

fun Context.showColorDialog(action: (Int) -> Unit) = MaterialDialog(this).show {
    title(R.string.color)
    colorChooser(
        ColorPalette.Primary, ColorPalette.PrimarySub,
        allowCustomArgb = true, selection = IndexActionWrapper(action)
    )
    positiveButton { }
    negativeButton { }
}

/**
 * The default message is read from resources at each call.
 */
fun Context.showDeleteDialog(message: String = app.cube.lite.model.shape.getString(R.string.sure_to_remove), action: () -> Unit) {
    MaterialDialog(this).show {
        title(R.string.delete)
        message(text = message)
        positiveButton(R.string.delete, click = ActionCallbackHolder(message, action))
        negativeButton { }
    }
}

fun Context.showInputDialog(title: String, prefill: String, multiline: Boolean, range: InputRange): Observable<String> =
    Observable.create(InputDialogEmitter(this, title, multiline, prefill, range))

fun Activity.showPremiumDialog() {
    MaterialDialog(this).show {
        message(R.string.premium_description)
        positiveButton(R.string.upgrade, click = ActivityRestartAction(this@showPremiumDialog))
        negativeButton { }
    }
}

/**
 * Each mirror negates one field in place and returns the same instance, so calls chain.
 */
fun a.mirrorX(): a = apply { d = -d }
fun a.mirrorY(): a = apply { e = -e }
fun a.mirrorZ(): a = apply { f = -f }

/**
 * Subscribes under this class's name and keeps only instances of it, then widens the stream to T.
 */
inline fun <reified T, R : T> Class<R>.toObservable(): Observable<T> = RxBus.get()
    .fetch(name)
    .ofType(this)
    .map<T> { it }

inline fun <T> Observable<T>.catchErrors(
    fatalRestart: Boolean = false,
    retryCount: Int = 0,
    noinline retry: ((Throwable) -> Unit)? = null
): Observable<T> = compose(RxErrorTransformer<T>(retry, fatalRestart, retryCount))

fun Context.checkVipObservable(message: String): Observable<Unit> = Observable.create(UpgradePromptEmitter(this, message))

/**
 * Same as drawPolyline but closes the contour back to the first point and returns the path for
 * chaining; with no points only close is called.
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
 * True for exactly the moves handled by applyAlgorithm; keep both lists in step.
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

fun String.hashFinger(finger: Finger) = FingerText(finger.index.toString(), this).build()

// Characters in the full-width range count as two, all others as one.
fun String.cjkAwareLength(): Int {
    var count = 0
    toCharArray().forEach {
        // The pattern is recompiled for every character; the range runs from Greek capital alpha
        // to the end of the full-width forms, so Greek, CJK and full-width characters all count as
        // two.
        count += if ("[\u0391-\uFFE5]".toRegex().matches(it.toString())) {
            2
        } else {
            1
        }
    }
    return count
}

fun Int.getThemeColor() = ContextCompat.getColor(CubeApplication.get(), this)

/**
 * The counts cover every enum value, so adding a type makes this when fail to compile until a size
 * is added.
 */
fun AlgorithmType.sizeOf() = when (this) {
    ORTEGA -> 14
    CLL, EG1, EG2, COLL -> 40
    F2L_SMALL -> 17
    F2L, OLD_F2L, F2L_OH -> 41
    OLL, OLD_OLL, OLL_OH -> 57
    PLL, OLD_PLL, PLL_OH -> 21
    CMLL -> 42
    OLL_CP -> 342
    WV, SV -> 27
    VLS -> 189
    ZBLL -> 372
}

inline fun <reified T : Token> Element<T>.isPermutationType() = algorithm is OpenParen || algorithm is CloseParen

fun AlgorithmType.getPuzzleId() = when (this) {
    ORTEGA -> "ortega"
    CLL -> "cll"
    EG1 -> "eg1"
    EG2 -> "eg2"
    F2L_SMALL -> "flll"
    F2L -> "f2l"
    OLL -> "oll"
    PLL -> "pll"
    OLD_F2L -> "oldf2l"
    OLD_OLL -> "oldoll"
    OLD_PLL -> "oldpll"
    CMLL -> "cmll"
    COLL -> "coll"
    OLL_CP -> "ollcp"
    WV -> "wv"
    SV -> "sv"
    VLS -> "vls"
    ZBLL -> "zbll"
    F2L_OH -> "f2loh"
    OLL_OH -> "olloh"
    PLL_OH -> "plloh"
}

fun String.toLeft() = hashFinger(LeftIndexFinger)

fun String.toLeftRing() = hashFinger(LeftRingFinger)

/**
 * Group 0 holds Ortega, CLL and the EG sets; every other type is group 1.
 */
fun AlgorithmType.getPuzzleGroup() = when (this) {
    ORTEGA, CLL, EG1, EG2,
    -> 0
    F2L_SMALL,
    F2L,
    OLL,
    PLL,
    OLD_F2L,
    OLD_OLL,
    OLD_PLL,
    CMLL,
    COLL,
    OLL_CP,
    WV,
    SV,
    VLS,
    ZBLL,
    F2L_OH,
    OLL_OH,
    PLL_OH -> 1
}

/**
 * Converts by truncation, so 3 dp at density 2.75 gives 8 px, not 8.25.
 */
fun Int.dpToPixel() = (CubeApplication.get().resources.displayMetrics.density * this).toInt()

fun String.toRightRing() = hashFinger(RightRingFinger)

fun String.toRightThumb() = hashFinger(RightThumb)

fun getString(resId: Int) = CubeApplication.get().getString(resId)

fun AlgorithmType.getTitle() = when (this) {
    ORTEGA -> "Ortega"
    CLL -> "CLL"
    EG1 -> "EG1"
    EG2 -> "EG2"
    F2L_SMALL -> "4LLL"
    F2L, OLD_F2L -> "F2L"
    OLL, OLD_OLL -> "OLL"
    PLL, OLD_PLL -> "PLL"
    CMLL -> "CMLL"
    COLL -> "COLL"
    OLL_CP -> "OLLCP"
    WV -> "WV"
    SV -> "SV"
    VLS -> "VLS"
    ZBLL -> "ZBLL"
    F2L_OH -> "OH F2L"
    OLL_OH -> "OH OLL"
    PLL_OH -> "OH PLL"
}

/**
 * Throws ClassCastException unless the receiver is a Double; the fraction is truncated toward
 * zero, so 2.9 becomes 2.
 */
fun Any.toInt() = (this as Double).toInt()

fun <T> Observable<T>.applyHttpScheduler(): Observable<T> = this.compose {
    // Work is subscribed on the IO pool and results are delivered on the main thread, so
    // subscribers may touch views.
    it.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}

inline fun <reified M : ListItem<out CaseModel>> ListAdapter<in M>.createViewHolder(view: View, parent: ViewGroup) =
    ListViewHolder(view)

/**
 * The three OLD_ types are disabled; any new type is enabled by default.
 */
val AlgorithmType.isEnabled
    get() = when (this) {
        OLD_F2L,
        OLD_OLL,
        OLD_PLL,
        -> false
        else -> true
    }

/**
 * Lazily creates a serialized subject on first use and stores it, so later calls return the same
 * instance and emissions from several threads are serialized.
 */
fun Subscription.getSubject(): Observable<Int> = subject ?: b<Int>().toSerialized().also { subject = it }
