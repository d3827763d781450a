/*
 * One shared instance serves both entry points, and the fragment entry reaches the activity entry
 * through the fragment's host.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * 弹窗位广告控制：位置有可用广告时请求展示，并视为已占用
 */
public class ADControl {

    private static final ADControl INSTANCE = new ADControl();

    public static ADControl getInstance() {
        return INSTANCE;
    }

    public boolean showForFragment(Fragment fragment, String adPosition) {
        // requireActivity throws when the fragment is not attached to an activity.
        return showForActivity(fragment.requireActivity(), adPosition);
    }

    public boolean showForActivity(FragmentActivity activity, String adPosition) {
        AdDisplayManager manager = AdDisplayManager.factory.getInstance();
        if (!manager.isAdPositionReady(adPosition)) {
            return false;
        }
        manager.requestAd(activity, adPosition, null);
        // True means the ad was requested, not that it appeared.
        return true;
    }
}
