/*
 * Shows a list of eleven finger choices: one for no finger, then one for each thumb and finger of
 * the right hand, then of the left. Each choice is a small subclass of FollowColorItem bound to
 * one finger constant, and the same ColorItemDelegate draws every row.
 */
package com.belnovia.cubelite2.ui.setting

import app.state.CaseModel
import app.cube.facelet.LeftIndexFinger
import app.cube.facelet.LeftLittleFinger
import app.cube.facelet.LeftMiddleFinger
import app.cube.facelet.LeftRingFinger
import app.cube.facelet.LeftThumb
import app.cube.facelet.NoFinger
import app.cube.facelet.RightIndexFinger
import app.cube.facelet.RightLittleFinger
import app.cube.facelet.RightMiddleFinger
import app.cube.facelet.RightRingFinger
import app.cube.facelet.RightThumb
import app.ui.item.ColorItemDelegate
import app.ui.item.FollowColorItem
import app.state.list.ListItem
import app.state.list.ViewRenderer
import com.belnovia.cubelite2.ui.base.BaseNormalListActivity

class FingerTrickActivity : BaseNormalListActivity() {

    override val isThemeEnabled: Boolean = true

    /**
     * Each call builds a new list of new item instances, with the NoFinger entry first.
     */
    override fun getModels2(): List<ListItem<out CaseModel>> =
        listOf(
            TrickItemOne(),
            TrickItemTwo(),
            TrickItemThree(),
            TrickItemFour(),
            TrickItemFive(),
            TrickItemSix(),
            TrickItemSeven(),
            TrickItemEight(),
            TrickItemNine(),
            TrickItemTen(),
            TrickItemEleven()
        )

    /**
     * The item is never inspected, so any model added to getModels2 has to be one that
     * ColorItemDelegate can draw.
     */
    override fun createItemDelegate(viewModel: ListItem<out CaseModel>): ViewRenderer<*, *> {
        return ColorItemDelegate()
    }

    /**
     * Each Trick class only fixes the finger passed to FollowColorItem; its position in
     * getModels2, not the number in its name, decides where it sits in the list.
     */
    class TrickItemOne() : FollowColorItem(NoFinger)

    class TrickItemTwo() : FollowColorItem(RightThumb)

    class TrickItemThree() : FollowColorItem(RightIndexFinger)

    class TrickItemFour() : FollowColorItem(RightMiddleFinger)

    class TrickItemFive() : FollowColorItem(RightRingFinger)

    class TrickItemSix() : FollowColorItem(RightLittleFinger)

    class TrickItemSeven() : FollowColorItem(LeftThumb)

    class TrickItemEight() : FollowColorItem(LeftIndexFinger)

    class TrickItemNine() : FollowColorItem(LeftMiddleFinger)

    class TrickItemTen() : FollowColorItem(LeftRingFinger)

    class TrickItemEleven() : FollowColorItem(LeftLittleFinger)

}
