/*
 * Loads a reward ad for an activity and turns its listener events into one RewardCallback result.
 * Both load methods use the same listener: a loaded ad shows a toast, an error reports type 3, and
 * closing the ad reports type 1 if the video finished and type 2 otherwise. The limited variant
 * first asks canShowAdToday. It calls recordAdWatch only for completed views, which increments a
 * stored counter and stores the current time.
 */
package unnamed;

import android.app.Activity;

import androidx.annotation.Nullable;

import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.ideal.element.R;

import java.util.Date;

public class RewardAdManager {

    /**
     * In the calls shown, rewarded is true only together with type 1.
     */
    public interface RewardCallback {
        /**
         * @param rewarded 是否获得奖励
         * @param type 1-观看完整视频，2-视频广告未播放完成 3-视频广告失败 4-今日次数已用完
         */
        void onResult(boolean rewarded, int type);
    }

    /**
     * 加载并展示激励弹窗
     */
    public static void loadRewardAd(final Activity activity, final RewardCallback callback) {
        OsAdRequestParams OsAdRequestParams = new OsAdRequestParams();
        OsAdRequestParams.setActivity(activity)
                .setAdPosition(StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdRequestManager.getInstance().loadAd(OsAdRequestParams, new AdListener2() {
            // State for one request: each load creates a new listener, so one ad's completion
            // cannot carry over to another ad's close.
            public boolean playCompleted = false;

            @Override
            public void onAdSuccess(@Nullable OsAdCommModel<?> ad) {
                // Only shows a toast; the callback waits for an error or a close.
                ToastUtil.getInstance().showToast(activity, R.mipmap.icon_toast_luckdraw_get_code);
            }

            @Override
            public void onAdError(@Nullable OsAdCommModel<?> ad, int code, @Nullable String message) {
                // 显示错误图片
                ToastUtil.getInstance().showToast(activity, R.mipmap.icon_toast_luckdraw_error);
                if (callback != null) {
                    callback.onResult(false, 3);
                }
            }

            @Override
            public void onAdClicked(@Nullable OsAdCommModel<?> ad) {
            }

            @Override
            public void onAdVideoComplete(@Nullable OsAdCommModel<?> ad) {
                playCompleted = true;
            }

            @Override
            public void onAdClose(@Nullable OsAdCommModel<?> ad) {
                if (callback != null) {
                    // The reward depends only on completion: an ad closed before onAdVideoComplete
                    // reports false with type 2.
                    callback.onResult(playCompleted, playCompleted ? 1 : 2);
                }
            }

            @Override
            public void onAdExposed(@Nullable OsAdCommModel<?> ad) {
            }
        });
    }

    /**
     * 加载并展示激励弹窗（带每日限制检查）
     */
    public static void loadRewardAdWithLimit(final Activity activity, final RewardCallback callback) {
        // 检查每日观看限制
        if (!canShowAdToday()) {
            // Limit reached: no ad is requested, and the caller gets false with type 4.
            if (callback != null) {
                callback.onResult(false, 4);
            }
            return;
        }

        OsAdRequestParams OsAdRequestParams = new OsAdRequestParams();
        OsAdRequestParams.setActivity(activity)
                .setAdPosition(StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdRequestManager.getInstance().loadAd(OsAdRequestParams, new AdListener2() {
            public boolean playCompleted = false;

            @Override
            public void onAdSuccess(@Nullable OsAdCommModel<?> ad) {
                // Uses a different toast image from the one in loadRewardAd.
                ToastUtil.getInstance().showToast(activity, R.mipmap.icon_toast_luckdraw_get);
            }

            @Override
            public void onAdError(@Nullable OsAdCommModel<?> ad, int code, @Nullable String message) {
                // 显示错误图片
                ToastUtil.getInstance().showToast(activity, R.mipmap.icon_toast_luckdraw_error);
                if (callback != null) {
                    callback.onResult(false, 3);
                }
            }

            @Override
            public void onAdClicked(@Nullable OsAdCommModel<?> ad) {
            }

            @Override
            public void onAdVideoComplete(@Nullable OsAdCommModel<?> ad) {
                playCompleted = true;
            }

            @Override
            public void onAdClose(@Nullable OsAdCommModel<?> ad) {
                if (callback != null) {
                    // The caller hears the result before the watch is recorded, and the count
                    // grows only for completed videos.
                    callback.onResult(playCompleted, playCompleted ? 1 : 2);
                    // 记录观看次数
                    if (playCompleted) {
                        recordAdWatch();
                    }
                }
            }

            @Override
            public void onAdExposed(@Nullable OsAdCommModel<?> ad) {
            }
        });
    }

    /**
     * 检查今天是否还可以观看广告
     */
    public static boolean canShowAdToday() {
        // Defaults to 0L when no time is stored.
        long lastDate = PreferenceStore.getInstance().getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L);
        boolean isSameDay = DateUtils7.isSameDay(new Date(), new Date(lastDate));

        // On a new day the counter is reset to 0 and the ad is allowed without reading the remote
        // limit.
        if (!isSameDay) {
            // 新的一天，重置计数器
            PreferenceStore.getInstance().putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            return true;
        }

        int count = PreferenceStore.getInstance().getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        // Allowed while the count is below the remote limit. For example, a limit of 3 allows
        // counts 0, 1 and 2, and a limit of 0 or less blocks every ad for the rest of the day.
        return count < RemoteConfig.getAcran2();
    }

    /**
     * 记录广告观看
     */
    public static void recordAdWatch() {
        // 更新计数器
        int count = PreferenceStore.getInstance().getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        // Adds one to whatever count is stored, starting from 0 when nothing is stored.
        PreferenceStore.getInstance().putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), count + 1);

        // 记录日期
        PreferenceStore.getInstance().putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
    }

    /**
     * 检查记录的时间是否不在今天
     */
    public static boolean isFirstOpenToday() {
        // Read-only day check that writes nothing.
        long lastDate = PreferenceStore.getInstance().getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L);
        return !DateUtils7.isSameDay(new Date(), new Date(lastDate));
    }

    /**
     * 检查特定操作是否是第一次
     */
    public static boolean isFirstTimeForKey(String key) {
        // Checks and marks in one call: the first call for a key returns true and stores 1, so
        // every later call returns false. A key with any nonzero stored value counts as already
        // seen.
        boolean isFirstTime = PreferenceStore.getInstance().getInt(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, 0) == 0;
        PreferenceStore.getInstance().putInt(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, 1);
        return isFirstTime;
    }
}
