/*
 * Both methods default to doing nothing. onLocationResult forwards to onResult, so overriding
 * onResult covers both names.
 */
package unnamed;

import com.zalrilor.locationservice.bean.OsLocationCityInfo;

public interface LocationListener {
    default void onResult(boolean success, OsLocationCityInfo cityInfo) {
    }

    default void onLocationResult(boolean success, OsLocationCityInfo cityInfo) {
        onResult(success, cityInfo);
    }
}
