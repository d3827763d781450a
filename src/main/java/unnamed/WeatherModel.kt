package unnamed

import com.comm.common_res.entity.weather.WeatherBean
import com.comm.common_sdk.base.response.BaseResponse
import com.module.meteorogram.mvp.entity.QjGraphicEntity
import io.reactivex.Observable

/** The weather graphic screen's model contract. */
interface WeatherModel {
    fun requestGraphicShowerImages(key: String?, map: Map<String, String>): Observable<BaseResponse<QjGraphicEntity>>

    fun requestWaterForM(areaCode: String?, longitude: String?, latitude: String?, isGps: Int): Observable<BaseResponse<WeatherBean>>
}
