/*
 * Every location callback, including the inherited onFinish, defaults to doing nothing, so
 * implementers override only the ones they need.
 */
package unnamed;

import com.zalrilor.locationservice.bean.OsLocationCityInfo;

public interface LocationCallback extends AreaCodeCallback {
    @Override
    default void onFinish(boolean success) {
    }

    default void onLocationSuccess(OsLocationCityInfo cityInfo) {
    }

    default void onLocationFailed() {
    }

    default void onLocationUnavailable(String desc) {
    }
}
