package unnamed;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.service.user.QjUserService;

/** Shows the reward video for a reward token and hands the reward to the user service once it was watched. */
public class RewardManager {
    private static final RewardManager INSTANCE = new RewardManager();

    public static RewardManager getInstance() {
        return INSTANCE;
    }

    public void showReward(Context context, String rewardToken, FragmentActivity activity) {
        if (activity == null) {
            return;
        }
        RewardAdManager.loadRewardAd(activity, (rewarded, type) -> {
            if (rewarded) {
                grantReward(activity);
            }
        });
    }

    public void grantReward(FragmentActivity activity) {
        QjUserService service = ServiceLocator.getInstance().getService(QjUserService.class);
        if (service != null) {
            service.showRewardDialog(activity);
        }
    }
}
