/*
 * On subscribe, VIP users get one Unit emission followed by completion; other users see an upgrade
 * prompt that names upgradeName.
 */
package app.ui.v1

import android.app.Activity
import android.content.Context
import app.cube.model.shape.getString2
import app.quadenia.AdState
import com.belnovia.cubelite2.R
import com.afollestad.materialdialogs.MaterialDialog
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class UpgradePromptEmitter<T>(private val context: Context, private val upgradeName: String) : ObservableOnSubscribe<Unit> {
    override fun subscribe(emitter: ObservableEmitter<Unit>) {
        // The non-VIP path completes right after showing the dialog and emits nothing, so
        // subscribers never learn the user's choice; the upgrade button acts on its own.
        if (AdState.isVip) {
            emitter.onNext(Unit)
            emitter.onComplete()
        } else {
            val dialog = MaterialDialog(context)
            dialog.message(text = getString2(R.string.upgrade_to) + " " + upgradeName)
            dialog.positiveButton(R.string.upgrade) {
                // The upgrade runs only when the context is an Activity; otherwise the button
                // triggers nothing else.
                if (context is Activity) {
                    AdState.upgrade(context)
                }
            }
            dialog.negativeButton { }
            dialog.show()
            emitter.onComplete()
        }
    }
}
