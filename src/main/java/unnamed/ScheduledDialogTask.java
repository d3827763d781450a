package unnamed;

import androidx.fragment.app.FragmentActivity;

/** Start-time permission prompt (task 6): shown when its interval has passed. */
public class ScheduledDialogTask extends BaseDialogTask {
    public ScheduledDialogTask(FragmentActivity activity) {
        super(activity);
        requestCode = 6;
    }

    @Override
    public void onCodeMatched(UpgradeDialogParams params) {
        AdPopupManager.getInstance().showInterstitial(activity, params.fragment);
        dismiss2();
    }
}
