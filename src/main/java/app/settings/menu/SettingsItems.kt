/*
 * Builds a settings screen as an ordered list of rows, where each non-title row handles its own
 * action in contextEvents. The fragment supplies the rows and picks a renderer for each one by its
 * type. Boolean rows read their starting value from a PrefSetting. On action they write the
 * flipped value back and emit a SetValueEvent so the switch shows the new state; some also post a
 * bus event so other parts of the app can react. Text rows open an activity, an email or store
 * intent, or a theme dialog, and return an empty stream because they change no row state.
 */
package app.settings.menu

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import app.algorithm.AlgorithmType
import app.algorithm.SessionRepository
import app.cube.model.shape.getPuzzleId
import app.cube.model.shape.getString2
import app.cube.model.shape.postEvent
import app.cube.model.shape.toObservable
import app.quadenia.KeepScreenOnChange
import app.quadenia.PrefSetting
import app.quadenia.SetValueEvent
import app.quadenia.ThemeManager
import app.quadenia.events.THEME_REFRESH
import app.quadenia.ThemeEvents.ThemeChangedEvent
import app.quadenia.ThemeEvents.ToastEvent
import app.request.SimpleListFragment
import app.state.CaseModel
import app.state.Mutation
import app.state.list.ListItem
import app.state.list.ViewRenderer
import app.ui.item.BooleanItem
import app.ui.item.ContentSwitchItem
import app.ui.item.IntegerContentItem
import app.ui.item.TextItem
import app.ui.item.TextItemDelegate
import app.ui.item.TitleItem
import app.ui.item.TitleViewModel
import com.belnovia.cubelite2.R
import com.belnovia.cubelite2.ui.setting.AboutActivity
import com.belnovia.cubelite2.ui.setting.FingerTrickActivity
import com.belnovia.cubelite2.ui.setting.PuzzleColorActivity
import com.belnovia.cubelite2.ui.setting.PuzzleSpeedActivity
import com.belnovia.cubelite2.ui.setting.PuzzleStyleActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.ModalDialog
import com.afollestad.materialdialogs.list.listItems
import io.reactivex.Observable
import org.jetbrains.anko.startActivity

class SettingsItems : SimpleListFragment() {

    /**
     * The list order is the on-screen order, and the two TitleViewModel entries split the rows
     * into an algorithm section and an other section. RotateSpeedItem and ResetRotateSpeedItem are
     * objects, so every call reuses the same instance, while every other row is built fresh on
     * each call.
     */
    override fun getItems2(): List<ListItem<out CaseModel>> {
        return listOf(TitleViewModel(getString2(R.string.algorithm)),
                KeepScreenOnItem(),
                PuzzleStyleItem(),
                PuzzleColorItem(),
                FingerTrickItem(),
                RotateSpeedItem,
                ResetRotateSpeedItem,
                StepByStepItem(),
                HideLearnedItem(),
                OldVersionCfopItem(),
                TitleViewModel(getString2(R.string.other)),
                ThemeItem(),
                RateItem(),
                FeedbackItem(),
                AboutItem())
    }

    override fun releaseLayout() {

    }
    override fun onDestroyView() {
        super.onDestroyView()
    }


    /**
     * Any BooleanItem subclass gets a switch renderer. Any row that is neither a title nor a
     * BooleanItem falls through to the text delegate.
     */
    override fun createItemDelegate(viewModel: ListItem<out CaseModel>): ViewRenderer<*, *> {
        return when (viewModel) {
            is TitleViewModel -> TitleItem(true)
            is BooleanItem -> ContentSwitchItem(true)
            else -> TextItemDelegate(true, true)
        }
    }

    class PuzzleStyleItem: TextItem(getString2(R.string.puzzle_style), "") {

        /**
         * The activity is started before the base handler runs. Returning Observable.empty() means
         * this row emits no mutation of its own.
         */
        override fun contextEvents(context: Context): Observable<Mutation> {
            context.startActivity<PuzzleStyleActivity>()
            super.contextEvents(context)
            return Observable.empty()
        }

    }

    class PuzzleColorItem: TextItem(getString2(R.string.color), "") {

        override fun contextEvents(context: Context): Observable<Mutation> {
            context.startActivity<PuzzleColorActivity>()
            super.contextEvents(context)
            return Observable.empty()
        }

    }

    class FingerTrickItem: TextItem(getString2(R.string.finger_trick), "") {

        override fun contextEvents(context: Context): Observable<Mutation> {
            context.startActivity<FingerTrickActivity>()
            super.contextEvents(context)
            return Observable.empty()
        }

    }

    /**
     * Because this is an object, its title is resolved once, when the object is first used, rather
     * than each time the list is built.
     */
    object RotateSpeedItem: TextItem(getString2(R.string.rotate_speed)) {

        override fun contextEvents(context: Context): Observable<Mutation> {
            // The argument passed here (1) and the one in ResetRotateSpeedItem (2) are the only
            // difference between the two rows; PuzzleSpeedActivity decides how each value is used.
            PuzzleSpeedActivity.start(context, 1)
            super.contextEvents(context)
            return Observable.empty()
        }

    }

    object ResetRotateSpeedItem: TextItem(getString2(R.string.resetting_rotate_speed)) {

        override fun contextEvents(context: Context): Observable<Mutation> {
            PuzzleSpeedActivity.start(context, 2)
            super.contextEvents(context)
            return Observable.empty()
        }

    }

    /**
     * The starting switch value is read from the preference when the item is constructed, which
     * happens every time getItems2 builds the list.
     */
    class StepByStepItem: BooleanItem(getString2(R.string.step_by_step), PrefSetting.StepByStep.getBoolean()) {
        override fun contextEvents(context: Context): Observable<Mutation> {
            // Both this line and the return negate currentState().value, so the stored preference
            // and the emitted value match as long as that state does not change between the two
            // reads.
            PrefSetting.StepByStep.setBoolean(!currentState().value)
            return Observable.just(SetValueEvent(!currentState().value))
        }
    }

    class KeepScreenOnItem: BooleanItem(getString2(R.string.keep_screen_on), PrefSetting.KeepScreenOn.getBoolean()) {
        override fun contextEvents(context: Context): Observable<Mutation> {
            PrefSetting.KeepScreenOn.setBoolean(!currentState().value)
            // KeepScreenOnChange is posted after the preference is written, so a listener that
            // reads PrefSetting.KeepScreenOn sees the new value.
            postEvent(KeepScreenOnChange)
            return Observable.just(SetValueEvent(!currentState().value))
        }
    }

    class HideLearnedItem: BooleanItem(getString2(R.string.hide_learned_algorithm), PrefSetting.HideLearned.getBoolean()) {
        override fun contextEvents(context: Context): Observable<Mutation> {
            PrefSetting.HideLearned.setBoolean(!currentState().value)
            return Observable.just(SetValueEvent(!currentState().value))
        }
    }

    class OldVersionCfopItem: BooleanItem(getString2(R.string.old_version_cfop), PrefSetting.OldVersionCfop.getBoolean()) {
        override fun contextEvents(context: Context): Observable<Mutation> {
            PrefSetting.OldVersionCfop.setBoolean(!currentState().value)
            // the current CFOP sets get the opposite learned flag of the old ones
            SessionRepository.changeLearnedState(!currentState().value, listOf(AlgorithmType.F2L, AlgorithmType.OLL, AlgorithmType.PLL).map { it.getPuzzleId() },
                    listOf(AlgorithmType.OldF2L, AlgorithmType.OldOLL, AlgorithmType.OldPLL).map { it.getPuzzleId()})
            // THEME_REFRESH is posted only after both the preference and the learned states of the
            // two algorithm groups have been updated.
            postEvent(THEME_REFRESH)
            return Observable.just(SetValueEvent(!currentState().value))
        }
    }

    class AboutItem: TextItem(getString2(R.string.about)) {
        override fun contextEvents(context: Context): Observable<Mutation> {
            context.startActivity<AboutActivity>()
            super.contextEvents(context)
            return Observable.empty()
        }
    }

    class FeedbackItem: TextItem(getString2(R.string.feedback)) {
        override fun contextEvents(context: Context): Observable<Mutation> {
            try {
                // ACTION_SENDTO with a mailto URI restricts the handlers to email apps. If
                // startActivity throws, the generic catch shows a toast instead.
                val intent = Intent(Intent.ACTION_SENDTO)
                intent.data = Uri.parse("mailto:feedback@mail.example")
                intent.putExtra(Intent.EXTRA_SUBJECT, "About" + " " + getString2(R.string.app_name))
                context.startActivity(intent)
            } catch (e: Exception) {
                postEvent(ToastEvent(getString2(R.string.not_found_email_client)))
            }
            // The base handler runs whether or not an email app was opened.
            super.contextEvents(context)
            return Observable.empty()
        }
    }

    class RateItem: TextItem(getString2(R.string.rate)) {
        override fun contextEvents(context: Context): Observable<Mutation> {
            // The store link uses this app's own package name, so it opens this app's listing.
            val uri = Uri.parse("market://details?id=" + context.packageName)
            val goToMarket = Intent(Intent.ACTION_VIEW, uri)
            try {
                // If the com.android.vending package is found, the intent is pinned to it.
                // Otherwise NameNotFoundException leaves the intent unpinned, so any app that
                // handles market links can take it.
                context.packageManager.getPackageInfo("com.android.vending", 1)
                goToMarket.setPackage("com.android.vending")
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }

            try {
                // If no app can handle the intent, the exception is swallowed and the action has
                // no visible effect.
                context.startActivity(goToMarket)
            } catch (e: ActivityNotFoundException) {
                // no app can open the store link
            }
            super.contextEvents(context)
            return Observable.empty()
        }
    }

    class ThemeItem: IntegerContentItem(getString2(R.string.theme), PrefSetting.ThemeMode.getInt()) {
        override fun contextEvents(context: Context): Observable<Mutation> {
            // The chosen dialog index (0, 1 or 2) goes straight to ThemeManager.applyMode. The
            // row's shown value is not set here; it changes only through applyMutation, when a
            // ThemeChangedEvent arrives.
            MaterialDialog(context, ModalDialog).show {
                title(R.string.theme)
                listItems(items = listOf(
                        getString2(R.string.follow_theme),
                        getString2(R.string.light),
                        getString2(R.string.dark))) { _, index, _ ->
                    ThemeManager.applyMode(index)
                }
            }
            super.contextEvents(context)
            return Observable.empty()
        }

        /**
         * Turns the stored ThemeMode into the row's label. Any value outside 0 to 2, for example
         * -1 or 3, falls back to the follow_system label, the same as 0.
         */
        override fun stringify(value: Int): String {
            return when(value) {
                0 -> getString2(R.string.follow_system)
                1 -> getString2(R.string.light)
                2 -> getString2(R.string.dark)
                else -> getString2(R.string.follow_system)
            }
        }

        /**
         * Merges the row's own mutations with one SetValueEvent per ThemeChangedEvent. Each of
         * those re-reads ThemeMode, so a stored 2 shows as dark once the event fires.
         */
        override fun applyMutation(mutation: Observable<Mutation>): Observable<Mutation> {
            return Observable.merge(mutation,
                    toObservable(ThemeChangedEvent::class.java).map { SetValueEvent(PrefSetting.ThemeMode.getInt()) })
        }
    }
}
