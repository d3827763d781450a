/*
 * Gives AdListener2's five required callbacks empty defaults, so an implementer overrides only
 * what it needs. It adds two more empty hooks, for exit confirmation and continued browsing.
 */
package unnamed;

import com.comm.ads.lib.bean.OsAdCommModel;

public interface AdListener extends AdListener2 {
    @Override
    default void onAdSuccess(OsAdCommModel<?> adCommModel) {
    }

    @Override
    default void onAdExposed(OsAdCommModel<?> adCommModel) {
    }

    @Override
    default void onAdClicked(OsAdCommModel<?> adCommModel) {
    }

    @Override
    default void onAdClose(OsAdCommModel<?> adCommModel) {
    }

    @Override
    default void onAdError(OsAdCommModel<?> adCommModel, int errorCode, String errorMsg) {
    }

    default void onConfirmExit() {
    }

    default void onContinueBrowsing() {
    }
}
