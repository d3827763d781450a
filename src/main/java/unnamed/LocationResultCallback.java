/*
 * Both callbacks default to doing nothing. onLocationResult forwards to onResult, so an
 * implementer needs to override only onResult.
 */
package unnamed;

import com.zalrilor.locationservice.bean.OsLocationResultBean;

public interface LocationResultCallback {
    default void onResult(OsLocationResultBean resultBean) {
    }

    default void onLocationResult(OsLocationResultBean resultBean) {
        onResult(resultBean);
    }
}
