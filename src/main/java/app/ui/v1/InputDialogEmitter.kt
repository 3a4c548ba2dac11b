package app.ui.v1

import android.content.Context
import android.content.res.ColorStateList
import android.text.InputType
import app.cube.model.shape.cjkAwareLength
import app.cube.model.shape.createSolidDrawable
import app.cube.model.shape.dpToPixel
import app.cube.model.shape.postEvent
import app.quadenia.InputRange
import app.quadenia.ThemeEvents.ToastEvent
import com.belnovia.cubelite2.R
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.input.getInputField
import com.afollestad.materialdialogs.input.getInputLayout
import com.afollestad.materialdialogs.input.input
import com.google.android.material.textfield.TextInputLayout
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import java.lang.reflect.Field
import java.lang.reflect.Method

/**
 * Emits each accepted text and completes when the dialog is dismissed, including on cancel.
 */
class InputDialogEmitter<T>(
    private val context: Context, val title: String, val requireInput: Boolean,
    private val prefill: String?,
    private val settings: InputRange
) : ObservableOnSubscribe<String> {
    override fun subscribe(emitter: ObservableEmitter<String>) {
        val dialog = MaterialDialog(context, BottomSheet(LayoutMode.WRAP_CONTENT))
        if (title.length > 0) {
            dialog.title(text = title)
        }
        // Single line when requireInput is set, multi-line otherwise
        val edittextInput = if (requireInput) {
            InputType.TYPE_CLASS_TEXT or
                    InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
        } else {
            InputType.TYPE_CLASS_TEXT or
                    InputType.TYPE_TEXT_FLAG_CAP_SENTENCES or
                    InputType.TYPE_TEXT_FLAG_MULTI_LINE
        }
        // Without this, the dialog would close on an over-long input before positiveClicked could
        // reject it and keep it open.
        dialog.noAutoDismiss()

        val max_length = settings.max
        // Empty input is accepted only when the minimum is exactly 0; other min values are not
        // checked here.
        val emptyOk = settings.min == 0
        val positiveClicked: (MaterialDialog, CharSequence) -> Unit = { _, text ->
            if (cjkAwareLength(text.toString()) <= settings.max!!) {
                emitter.onNext(text.toString())
                // Dismiss only after onNext, so the value is emitted before the dismiss listener
                // completes the stream.
                dialog.dismiss()
            } else {
                postEvent(ToastEvent(("Error")))
            }
        }
        dialog.input(
            hint = "Type something",
            prefill = prefill,
            inputType = edittextInput,
            maxLength = max_length,
            allowEmpty = emptyOk,
            callback = positiveClicked
        )

        dialog
            .positiveButton(R.string.ok)
            .negativeButton(R.string.cancel)
        // Every dismissal path, OK or cancel, ends the stream here.
        dialog.setOnDismissListener {
            emitter.onComplete()
        }
        dialog.show()
        val singleLine = false
        // No disposable is passed, so this runs once with the current theme and does not follow
        // later theme changes.
        observeTheme {
            // Set the default hint color through reflection and refresh the label
            try {
                val value1 = it.secondaryTextColor
                val cls = TextInputLayout::class.java
                // Reflection relies on the private member names "x0" and "y" inside
                // TextInputLayout; if they differ, the exception is caught and only the hint color
                // is lost.
                val mFocusedTextColor: Field = cls.getDeclaredField("x0")
                mFocusedTextColor.setAccessible(true)
                // A single empty state set makes this color apply in every state.
                val textColors = ColorStateList(
                    arrayOf(IntArray(0)),
                    intArrayOf(value1)
                )
                mFocusedTextColor.set(dialog.getInputLayout(), textColors)
                val updateLabel: Method = cls.getDeclaredMethod("y", Boolean::class.javaPrimitiveType!!)
                updateLabel.setAccessible(true)
                updateLabel.invoke(dialog.getInputLayout(), true)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Replaces the field background with a solid divider-colored drawable 2 dp in size.
            dialog.getInputField().background = createSolidDrawable(it.dividerColor, dpToPixel(2))
            if (singleLine) {
                dialog.getInputField().setSingleLine(true)
            }
        }

    }
}
