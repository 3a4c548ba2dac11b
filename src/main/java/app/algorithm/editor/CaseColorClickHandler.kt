/*
 * Handles a pick from a list dialog of colour templates for SetCaseColorActivity. An index below
 * items.size selects a saved TemplateRecord. Its serialization is parsed, and the resulting model
 * is posted to the activity's store events as a CaseColorSelectedEvent. The one index just past
 * the end opens a template editor chosen by the activity's caseType.
 */
package app.algorithm.editor

import app.cube.algorithm.PresetCodec
import app.quadenia.CaseColorSelectedEvent
import app.cache.records.TemplateRecord
import com.belnovia.cubelite2.ui.algorithms.create.AddCubeColorTemplateActivity
import com.belnovia.cubelite2.ui.algorithms.create.AddBeltadexColorTemplateActivity
import com.belnovia.cubelite2.ui.algorithms.create.AddSQ1ColorTemplateActivity
import com.belnovia.cubelite2.ui.algorithms.create.AddSkewbColorTemplateActivity
import com.belnovia.cubelite2.ui.algorithms.create.SetCaseColorActivity
import com.afollestad.materialdialogs.MaterialDialog
import io.realm.RealmResults
import org.jetbrains.anko.startActivity

class CaseColorClickHandler(private val activity: SetCaseColorActivity, private val items: RealmResults<TemplateRecord>) : (MaterialDialog, Int, CharSequence) -> Unit {
    override fun invoke(dialog: MaterialDialog, i: Int, text: CharSequence) {
        // The entry after the last template opens the editor for a new template
        if (i == items.size) {
            // Case types 0 to 5 share the cube editor, while 6, 8 and 9 each have their own, and
            // any other value starts nothing. The type is passed on under "Data".
            when (activity.caseType) {
                0,
                1,
                2,
                3,
                4,
                5 -> activity.startActivity<AddCubeColorTemplateActivity>("Data" to activity.caseType)
                8 -> activity.startActivity<AddSQ1ColorTemplateActivity>("Data" to activity.caseType)
                9 -> activity.startActivity<AddSkewbColorTemplateActivity>("Data" to activity.caseType)
                6 -> activity.startActivity<AddBeltadexColorTemplateActivity>("Data" to activity.caseType)
            }
        } else {
            // A null record, serialization, parse result or model stops the chain, and no event is
            // posted.
            items[i]?.serialization?.let {
                PresetCodec.parseGroups(it)
            }?.let {
                it.model
            }?.let {
                activity.store.events.onNext(CaseColorSelectedEvent(it))
            }
        }
    }
}
