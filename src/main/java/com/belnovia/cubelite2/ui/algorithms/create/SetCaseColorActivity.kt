/*
 * Lets the user recolour the stickers of a puzzle case and returns the result as a serialization
 * string. On first access, initialModel builds the starting SetCaseColorModel from the intent
 * extras. The Store reduces each event into a new model and rewrites its serialization. Each
 * subclass supplies the shape view, its current selection, the painting and the extra rows. A
 * colour pick sends SetPuzzleColor for the selected stickers, paints the view and clears the
 * selection, and a later model change from the store rebuilds the shape view.
 */
package com.belnovia.cubelite2.ui.algorithms.create

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import app.algorithm.editor.CaseColorClickHandler
import app.algorithm.editor.CaseColorDialogAction
import app.algorithm.editor.PuzzleOwner
import app.algorithm.editor.SetCaseColorModel
import app.algorithm2.CustomGroupRecord
import app.cache.records.RealmHolder
import app.cache.records.TemplateRecord
import app.cube.algorithm.Dodecagon
import app.cube.algorithm.IndexedPreset
import app.cube.algorithm.LightPreset
import app.cube.algorithm.Piece
import app.cube.algorithm.RotateOp
import app.cube.algorithm.SimplePreset
import app.cube.algorithm.WidePreset
import app.cube.algorithm.parseGroups
import app.cube.algorithm2.TileGraph
import app.cube.model.CubeModel
import app.cube.model.shape.Model
import app.cube.model.shape.Surface
import app.cube.model.shape.SurfaceColors
import app.cube.model.shape.ThemeColor
import app.cube.model.shape.showInputDialog
import app.cube.model.sq1.MiddleSQ1Coordinate
import app.cube.model.sq1.Sq1Model
import app.lattice.BeltadexState
import app.layout.pattern.Cube
import app.quadenia.AlgorithmSingleton
import app.quadenia.InputRange
import app.quadenia.SetDegree
import app.quadenia.SetFlagEvent
import app.quadenia.SetPuzzleColor
import app.quadenia.SetShape
import app.quadenia.SetTemplate
import app.quadenia.SetThumbnailEvent
import app.request.BaseEventHandler
import app.reverse.FilterParser
import app.state.Mutation
import app.state.disposedBy
import app.state.model
import binding.ext.bindModel
import binding.ext.bindValue
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.color.colorChooser
import com.afollestad.materialdialogs.list.listItems
import com.belnovia.cubelite2.R
import com.belnovia.cubelite2.ui.base.BaseActivity
import kotlinx.android.synthetic.main.activity_set_case_color.*
import unnamed.CaseColorOwner
import unnamed.SerializationImageCallback

/**
 * Colours the stickers of a case: the subclass's view of the case's pieces, where the selected
 * stickers take the picked colour, a colour template, the thumbnail and the subclass's rows below.
 * Extras: "Data" the case type (the puzzle family of CaseColorClickHandler), "Data1" the case's
 * serialization (none: the puzzle's own colours), "Data2" the case's algorithm (for reverse).
 * OK hands the serialization back as "Data" of the result.
 */
abstract class SetCaseColorActivity : BaseActivity<SetCaseColorActivity.Store, SetCaseColorModel>(), PuzzleOwner {

    companion object {
        const val REQUEST_CODE = 0x52

        /** The colour screen of a case type (none for a Megaminx, 7). */
        fun screenOf(caseType: Int): Class<out SetCaseColorActivity>? = when (caseType) {
            in 0..5 -> SetCubeColorActivity::class.java
            // Case type 7 falls to else and gives null, as do negative types and any type above 9,
            // so callers must handle a missing screen.
            6 -> SetBeltadexColorActivity::class.java
            8 -> SetSQ1ColorActivity::class.java
            9 -> SetSkewbColorActivity::class.java
            else -> null
        }
    }

    override val layoutId: Int = R.layout.activity_set_case_color

    /**
     * Satisfies PuzzleOwner by returning this screen itself.
     */
    override val activity get() = this

    /**
     * Read from the "Data" extra on first use; a missing extra gives 0, which defaultModel turns
     * into TileGraph(2).
     */
    val caseType by lazy { intent.getIntExtra("Data", 0) }

    /**
     * Built once on first access, so the intent extras are read at that moment and every accessor
     * below returns this same instance.
     */
    val store by lazy { Store(initialModel()) }

    /**
     * store(), viewModel() and viewModel all return the same Store, and disposables() exposes the
     * screen's disposables to code that holds this activity.
     */
    fun store() = store

    fun viewModel() = store

    val viewModel get() = store

    fun disposables() = disposables

    /**
     * Called again on every refresh, so it must return a new view that starts with nothing
     * selected.
     */
    abstract fun createShapeView(model: Model<*, *>): View

    /**
     * Each entry pairs a piece's colour map with the surface to recolour; an empty list disables
     * the colour button.
     */
    abstract fun selectedItems(): List<Pair<SurfaceColors<*>, Surface>>

    /**
     * showColors calls this before reset, while the selection still exists, so the view can paint
     * the selected stickers.
     */
    abstract fun updateColor(color: Int)

    abstract fun reset()

    /**
     * Added only once, in initViews; refresh rebuilds the shape view but leaves these rows in
     * place.
     */
    abstract fun bottomLayouts(): List<View>

    override fun initViews(savedInstanceState: Bundle?) {
        // The shape view is built first because updateOk below asks the subclass for its
        // selection, which a subclass may read from that view.
        shapeLayout.addView(createShapeView(store.currentModel().model))
        bottomLayouts().forEach { bottomLayout.addView(it) }
        color.setOnClickListener { showColors() }
        template.setOnClickListener { showTemplates() }
        thumbnail.setOnClickListener { CaseColorDialogAction(this)() }
        // OK returns the serialization of the store's latest model, not the one the screen opened
        // with.
        ok.setOnClickListener { save(store.currentModel().serialization) }
        updateOk()
        // Keeps the store's model stream subscribed until the screen's disposables are disposed.
        store.model.subscribe().disposedBy(disposables)
        bindViewModel()
    }

    open fun bindViewModel() {
        viewModel().bindModel(disposables()) {
            // Each serialization value goes to SerializationImageCallback, with this screen
            // wrapped in CaseColorOwner.
            bindValue({ m: SetCaseColorModel -> m.serialization }, SerializationImageCallback(0, CaseColorOwner(this@SetCaseColorActivity)), null)
            // skip(1) drops the value present at binding time, so only later model changes rebuild
            // the shape view that initViews already built.
            bindValue({ m: SetCaseColorModel -> m.model }, { refresh() }, { it.skip(1) })
        }
    }

    /** The colour is offered once some stickers are selected. */
    fun updateOk() {
        // Only the colour button depends on the selection; the OK button is left as it is.
        color.isEnabled = selectedItems().isNotEmpty()
    }

    /** A flip of the Square-1 middle (ToggleEventMapper): the selected stickers are gone. */
    fun onFlagToggled() {
        // The selection is cleared before updateOk, so the colour button turns off.
        reset()
        updateOk()
    }

    /** Shows the current model anew, with nothing selected. */
    fun refresh() {
        // The old view is removed first so the layout holds only one shape view, and the new view
        // has no selection, hence the updateOk call.
        shapeLayout.removeAllViews()
        shapeLayout.addView(createShapeView(store.currentModel().model))
        updateOk()
    }

    fun findCachedViewById(id: Int): View? = findViewById(id)

    /**
     * Eight offered colours. A picked colour value is mapped back with first(), so two entries
     * sharing a colorValue would always resolve to the earlier one.
     */
    private val palette = listOf(ThemeColor.White, ThemeColor.Yellow600, ThemeColor.Red600, ThemeColor.Orange600,
            ThemeColor.Blue800, ThemeColor.Green700, ThemeColor.Gray, ThemeColor.Transparent)

    private fun showColors() {
        MaterialDialog(this).show {
            title(R.string.color)
            // With waitForPositiveButton false a tap applies at once, so the callback dismisses
            // the dialog itself.
            colorChooser(palette.map { it.colorValue }.toIntArray(), waitForPositiveButton = false) { dialog, c ->
                val picked = palette.first { it.colorValue == c }
                // toList takes a new list of the selection before reset clears it.
                store.events.onNext(SetPuzzleColor(selectedItems().toList(), picked))
                // Painting happens while the selection still exists; reset then clears it and
                // updateOk disables the colour button.
                updateColor(c)
                reset()
                updateOk()
                dialog.dismiss()
            }
        }
    }

    private fun showTemplates() {
        // Only templates whose puzzle equals this case type are listed. Their names are followed
        // by one extra "new template" entry, which sits at index items.size.
        val items = RealmHolder.getRealm().where(TemplateRecord::class.java).equalTo("puzzle", caseType).findAll()
        MaterialDialog(this).show {
            title(R.string.template)
            listItems(items = items.map { it.name } + getString(R.string.new_template), selection = CaseColorClickHandler(this@SetCaseColorActivity, items))
        }
    }

    /** Hands the serialization back to the case editor; a template screen stores it under a name instead. */
    open fun save(serialization: String) {
        // The result uses the key "Data", the same key this screen reads its case type from on the
        // way in.
        setResult(Activity.RESULT_OK, Intent().putExtra("Data", serialization))
        finish()
    }

    fun saveTemplate(serialization: String) {
        // Asks for a title bounded by InputRange 1 to 40, stores a CustomGroupRecord of that
        // title, case type and serialization, and closes the screen once the write emits; the
        // subscription belongs to the screen's disposables.
        showInputDialog(getString(R.string.template), "", false, InputRange(getString(R.string.title), 1, 40))
                .flatMap { CustomGroupRecord(it, caseType, serialization).observe() }
                .subscribe { finish() }
                .disposedBy(disposables)
    }

    private fun initialModel(): SetCaseColorModel {
        // An empty or missing "Data1" gives null, and the screen then starts from the family's
        // default model and thumbnail.
        val parsed = intent.getStringExtra("Data1")?.takeIf { it.isNotEmpty() }?.let { parseGroups(it) }
        // A missing "Data2" leaves reverse null; otherwise the algorithm is parsed and optimized
        // for this case type.
        val reverse = intent.getStringExtra("Data2")?.let { FilterParser.optimize(caseType, FilterParser.parse(caseType, it, true)) }
        val thumbnail = parsed?.header ?: defaultThumbnail(caseType)
        // The reverse algorithm is applied only when no serialization was given; a parsed model is
        // used unchanged.
        val model = parsed?.model ?: defaultModel(caseType).apply { reverse?.let { algorithms(it, false) } }
        // Extras are set before toJson so that the starting serialization includes them.
        model.extras = parsed?.extras ?: listOf()
        // The serialization computed here is what OK returns if the user changes nothing.
        return SetCaseColorModel(model, thumbnail, model.toJson(thumbnail), model.extras, reverse, 0, false)
    }

    /** The colours of a case: each event is its own mutation, and each change is written into the serialization. */
    class Store(override val initialState: SetCaseColorModel) : BaseEventHandler<SetCaseColorModel>() {

        /**
         * Needed for the cast in SetPuzzleColor: pieces arrive as SurfaceColors<*>, and writing a
         * colour needs a concrete surface type.
         */
        @Suppress("UNCHECKED_CAST")
        override fun reduce(model: SetCaseColorModel, mutation: Mutation): SetCaseColorModel {
            // Handled mutations work on m. An unhandled mutation returns the incoming model as it
            // is, so its serialization is not recomputed.
            val m = model.copy()
            when (mutation) {
                is SetPuzzleColor -> mutation.list.forEach { (piece, surface) -> (piece as SurfaceColors<Surface>).colors[surface] = mutation.color }
                is SetTemplate -> m.model = mutation.model
                is SetThumbnailEvent -> m.thumbnail = mutation.thumbnail
                is SetDegree -> m.extras = m.extras.filter { it !is RotateOp } + RotateOp(mutation.degree)
                is SetShape -> {
                    // The new model comes from defaultModel(8), an Sq1Model. It applies the
                    // shape's steps and then the reverse algorithm's moves, if there are any.
                    m.shape = mutation.extra.kind
                    m.model = defaultModel(8).apply { algorithm(mutation.extra.steps + (m.reverse?.algorithms ?: listOf())) }
                }
                is SetFlagEvent -> {
                    // SetFlagEvent may only arrive while the model is an Sq1Model, or the cast
                    // below throws.
                    m.isFlip = mutation.flag
                    (m.model as Sq1Model).middles.forEach { (it.coordinate as MiddleSQ1Coordinate).flipped = mutation.flag }
                }
                // Toggles isCenter. Turning it on applies r.reserve as is; turning it off applies
                // it reversed with each move inverted, so [R, U] becomes [U', R']. With no reverse
                // nothing changes, but the model is still re-serialized.
                AlgorithmSingleton -> m.reverse?.let { r ->
                    m.isCenter = !m.isCenter
                    m.model.algorithm(if (m.isCenter) r.reserve else r.reserve.reversed().map { it.inverse() })
                }
                else -> return model
            }
            // Runs after every handled mutation, so the serialization that OK returns always
            // matches the model and its extras.
            m.model.extras = m.extras
            m.serialization = m.model.toJson(m.thumbnail)
            return m
        }
    }
}

/** A new puzzle of the case type's family with its own colours. */
fun defaultModel(caseType: Int): Model<*, *> = when (caseType) {
    in 0..5 -> TileGraph(caseType + 2)
    // Types 0 to 5 give TileGraph(caseType + 2), so type 1 gives TileGraph(3); type 9 and any
    // unlisted type fall to CubeModel.
    6 -> BeltadexState(false)
    7 -> Cube()
    8 -> Sq1Model()
    else -> CubeModel()
}

/**
 * The header piece for a new case: fixed presets for types 6 to 9, and for every other type an
 * IndexedPreset that carries the type itself.
 */
fun defaultThumbnail(caseType: Int): Piece = when (caseType) {
    6 -> WidePreset()
    7 -> SimplePreset()
    8 -> LightPreset()
    9 -> Dodecagon()
    else -> IndexedPreset(caseType)
}

/** A row of a title and a value (R.id.value). */
fun createTextLayout(context: Context, title: String, value: String): View =
        LayoutInflater.from(context).inflate(R.layout.item_content_text, null, false).apply {
            // The row is inflated with no parent, so it appears only once the caller adds it, as
            // initViews does with bottomLayouts.
            findViewById<TextView>(R.id.content).text = title
            findViewById<TextView>(R.id.value).text = value
        }

/** A row of a title and a switch (R.id.toggle); a tap on the row toggles it. */
fun createSwitchLayout(context: Context, title: String, checked: Boolean): View =
        LayoutInflater.from(context).inflate(R.layout.item_content_switch, null, false).apply {
            findViewById<TextView>(R.id.content).text = title
            findViewById<SwitchCompat>(R.id.toggle).isChecked = checked
            setOnClickListener(app.algorithm.editor.ToggleSwitchClickListener(this))
        }
