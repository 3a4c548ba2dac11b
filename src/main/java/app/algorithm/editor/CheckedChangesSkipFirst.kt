/*
 * Turns a switch into a stream of its checked states, skipping the value that checkedChanges emits
 * at once on subscribe.
 */
package app.algorithm.editor

import com.google.android.material.switchmaterial.SwitchMaterial
import com.jakewharton.rxbinding2.widget.checkedChanges
import io.reactivex.Observable

object CheckedChangesSkipFirst : (SwitchMaterial) -> Observable<Boolean> {
    override fun invoke(p1: SwitchMaterial): Observable<Boolean> {
        return p1.checkedChanges().skip(1)
    }
}
