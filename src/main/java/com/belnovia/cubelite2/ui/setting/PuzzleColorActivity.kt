/*
 * Lists the puzzle color settings for default, side, arrow and algorithm text colors, then a cube
 * title and the cube color model, each drawn by a delegate picked from its type. Each color-change
 * event from the app's event stream becomes a RefreshEvent, so the list reloads after a color is
 * edited. The reset menu opens a dialog whose single option sets the six cube face colors back. It
 * then rebuilds the adapter and pushes a refresh into the store.
 */
package com.belnovia.cubelite2.ui.setting

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import app.state.CaseModel
import app.state.Event
import app.cube.model.shape.ThemeColor
import app.cube.model.shape.counter
import app.cube.model.shape.getString2
import app.cube.model.shape.toObservable
import app.request.CachedRequest
import app.cube.colorsetting.AlgorithmTextColorItem
import app.cube.colorsetting.ArrowColorItem
import app.cube.colorsetting.CheckVipColorModel
import app.cube.colorsetting.CubeColorItemDelegate
import app.cube.colorsetting.DefaultColorItem
import app.cube.colorsetting.SideColorItem
import app.ui.item.ColorItem
import app.ui.item.ColorItemDelegate
import app.ui.item.TitleItem
import app.ui.item.TitleViewModel
import app.quadenia.ColorChangedEvent as DividingColorChanged
import app.state.list.ListItem
import app.state.list.RefreshEvent
import app.state.list.ViewRenderer
import com.belnovia.cubelite2.R
import com.belnovia.cubelite2.ui.base.BaseNormalListActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItems
import io.reactivex.Observable

class PuzzleColorActivity : BaseNormalListActivity() {

    override val isThemeEnabled: Boolean = true

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        toolbarTitle = getString2(R.string.color)
    }

    override fun getModels2(): List<ListItem<out CaseModel>> =
        listOf(
            DefaultColorItem(),
            SideColorItem(),
            ArrowColorItem(),
            AlgorithmTextColorItem(),
            TitleViewModel(getString2(R.string.cube)),
            CheckVipColorModel(false)
        )

    /**
     * ColorItem subtypes use ColorItemDelegate, the cube model uses CubeColorItemDelegate(true),
     * and everything else falls to TitleItem; in this list that is only the TitleViewModel.
     */
    override fun createItemDelegate(viewModel: ListItem<out CaseModel>): ViewRenderer<*, *> {
        return when (viewModel) {
            is ColorItem -> ColorItemDelegate()
            is CheckVipColorModel -> CubeColorItemDelegate(true)
            else -> TitleItem()
        }
    }

    /**
     * Every DividingColorChanged event maps to the same RefreshEvent, and the content of the event
     * is dropped.
     */
    override fun createFooterObservable(): Observable<Event> {
        return DividingColorChanged::class.java.toObservable()
            .map { RefreshEvent }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.reset, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        super.onDestroy()
        counter++
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val items = listOf(getString2(R.string.cube))
        val dialog = MaterialDialog(this)
        dialog.title(R.string.reset)
        // The list holds a single entry, so index is always 0 here.
        dialog.listItems(items = items) { _, index, _ ->
            if (index == 0) {
                // Each face color is set to the color value held by its own ThemeColor constant.
                ThemeColor.Blue800.setColor(ThemeColor.Blue800.color)
                ThemeColor.Green700.setColor(ThemeColor.Green700.color)
                ThemeColor.Yellow600.setColor(ThemeColor.Yellow600.color)
                ThemeColor.White.setColor(ThemeColor.White.color)
                ThemeColor.Red600.setColor(ThemeColor.Red600.color)
                ThemeColor.Orange600.setColor(ThemeColor.Orange600.color)
            }
            // The store is cast to CachedRequest to reach its events subject; a store of any other
            // type would throw ClassCastException here.
            setupAdapter()
            (viewModel.store as CachedRequest<*>).events.onNext(RefreshEvent)
        }
        dialog.show()
        // The dialog opens for whichever menu item is selected, since item is not checked.
        return super.onOptionsItemSelected(item)
    }
}
