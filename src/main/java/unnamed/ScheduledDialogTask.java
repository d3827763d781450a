package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/** Start-time permission prompt (task 6): shown when its interval has passed, over the screen's visible fragment. */
public class ScheduledDialogTask extends BaseDialogTask {
    public ScheduledDialogTask(FragmentActivity activity) {
        super(activity);
        requestCode = 6;
    }

    @Override
    public void onCodeMatched(UpgradeDialogParams params) {
        Fragment fragment = params.fragment;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (fragment == null && f.isVisible()) {
                fragment = f;
            }
        }
        AdPopupManager.getInstance().showInterstitial(activity, fragment);
        dismiss2();
    }
}
