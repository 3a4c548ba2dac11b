/*
 * A color row for one Finger. Its context events open a follow-color dialog, and each choice
 * updates the finger's override and its stored preference. Each choice is then emitted as a
 * SetValueEvent until the dialog is dismissed.
 */
package app.ui.item

import android.content.Context
import app.cube.facelet.Finger
import app.quadenia.PrefsHolder
import app.quadenia.SetValueEvent
import app.quadenia.ui.showFollowColorDialog
import app.state.Mutation
import io.reactivex.Observable

open class FollowColorItem(val finger: Finger) : ColorItem(
        "",
        finger.label,
        ColorValue(finger.color))
{
    override fun contextEvents(context: Context): Observable<Mutation> {
        // The dialog opens anew for every subscription, and dismissing it completes the stream.
        val observable = Observable.create<ColorValue> { emitter ->
            val action: (Int?) -> Unit = { it: Int? ->
                if (finger.colorOverride != it) {
                    // Only reached when the choice differs, so picking the current value again
                    // skips the prefs write; the value below is still emitted.
                    finger.colorOverride = it
                    // a null choice drops the stored color so the theme color is followed
                    if (it != null) {
                        PrefsHolder.edit { putInt(finger.colorKey(), it) }
                    } else {
                        PrefsHolder.edit { remove(finger.colorKey()) }
                    }
                }
                emitter.onNext(ColorValue(it))
            }
            context.showFollowColorDialog(action).setOnDismissListener { emitter.onComplete() }
        }
        return observable.map { SetValueEvent(it) }
    }
}
