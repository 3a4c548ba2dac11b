/*
 * Gives a switch's checked-state stream without its first value, which checkedChanges emits at
 * once on subscribe.
 */
package app.algorithm.editor

import com.google.android.material.switchmaterial.SwitchMaterial
import com.jakewharton.rxbinding2.widget.checkedChanges
import io.reactivex.Observable

object SwitchSkipFirstMapper : (SwitchMaterial) -> Observable<Boolean> {
    override fun invoke(p1: SwitchMaterial): Observable<Boolean> {
        return p1.checkedChanges().skip(1)
    }

}
