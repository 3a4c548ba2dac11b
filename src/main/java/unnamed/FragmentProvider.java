/*
 * Supplies the fragment for a main-screen destination, first setting the owning activity's toolbar
 * title and list mode. The owner must be a MainOwner, and its activity field is read on each call.
 * Kind 0 opens the case list for the current session. Kind 1 shows the premium dialog and returns
 * no fragment. Kind 2 opens settings.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import app.algorithm.AlgorithmSession;
import app.algorithm.SessionRepository;
import app.settings.menu.SettingsItems;
import app.cube.model.shape.AppExtensionsKt;
import app.cube.model.shape.ExtensionsKtKt;

import com.belnovia.cubelite2.R;
import com.belnovia.cubelite2.ui.MainActivity;
import com.belnovia.cubelite2.ui.algorithms.CaseListFragment;
import com.belnovia.cubelite2.ui.base.BaseActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {
    // Selects which of the merged lambda bodies invoke() runs.
    public final int kind;
    public final Object owner;

    @Override
    public final Fragment invoke() {
        switch (kind) {
            case 0:
                AlgorithmSession algorithmSession = SessionRepository.INSTANCE.getCurrentSession();
                BaseActivity activity = ((MainOwner) this.owner).activity;
                // Falls back to the favorites string when there is no current session or the
                // session has no name; the same session, possibly null, is then passed to
                // newInstance.
                activity.setToolbarTitle(algorithmSession == null || algorithmSession.name == null ? AppExtensionsKt.getString2(R.string.favorites) : algorithmSession.name);
                MainActivity.setListMode(((MainOwner) this.owner).activity, true);
                return CaseListFragment.newInstance(algorithmSession);
            case 1:
                ExtensionsKtKt.showPremiumDialog(((MainOwner) this.owner).activity);
                // No fragment is produced for this kind; the dialog is the only visible effect.
                return null;
            case 2:
                ((MainOwner) this.owner).activity.setToolbarTitle(AppExtensionsKt.getString2(R.string.setting));
                // List mode is turned off for settings, whereas kind 0 turns it on.
                MainActivity.setListMode(((MainOwner) this.owner).activity, false);
                return new SettingsItems();
            default:
                throw null;
        }
    }

    public FragmentProvider(int i, Object obj) {
        super(0);
        this.kind = i;
        this.owner = obj;
    }
}
