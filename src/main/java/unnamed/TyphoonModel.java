/*
 * Model contract for the typhoon page: one request for typhoon info by key plus a map of location
 * parameters, answered asynchronously.
 */
package unnamed;

import com.comm.common_sdk.base.response.BaseResponse;
import com.pridenor.weather.business.typhoon.mvp.entitynew.QjTyphoonEntityNew;

import java.util.Map;

import io.reactivex.Observable;

/** Data of the typhoon page. */
public interface TyphoonModel {
    Observable<BaseResponse<QjTyphoonEntityNew>> requestTyphoonInfo(String apiKey, Map<String, String> locationKey);
}
