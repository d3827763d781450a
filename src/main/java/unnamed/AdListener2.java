/*
 * Five required callbacks for success, exposure, click, close and error, each given the ad model,
 * plus five optional ones with empty defaults.
 */
package unnamed;

import com.comm.ads.lib.bean.OsAdCommModel;

public interface AdListener2 {
    void onAdSuccess(OsAdCommModel<?> adCommModel);

    void onAdExposed(OsAdCommModel<?> adCommModel);

    void onAdClicked(OsAdCommModel<?> adCommModel);

    void onAdClose(OsAdCommModel<?> adCommModel);

    /**
     * Besides the model, an error carries an int code and a message.
     */
    void onAdError(OsAdCommModel<?> adCommModel, int errorCode, String errorMsg);

    default void onStartActivity(OsAdCommModel<?> adCommModel, String url, String title, String type) {
    }

    default void onAdNext(OsAdCommModel<?> adCommModel) {
    }

    default void onImageLoadEnd(OsAdCommModel<?> adCommModel) {
    }

    default void onAdVideoComplete(OsAdCommModel<?> adCommModel) {
    }

    default void onAdAnimShowNext(OsAdCommModel<?> adCommModel) {
    }
}
