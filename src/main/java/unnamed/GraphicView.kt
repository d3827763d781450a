/*
 * View contract for the weather graphic screen. It receives minutely water data with an
 * isMarkClick flag, shower images and graphic data, any of which may be null, and it exposes its
 * Activity.
 */
package unnamed

import android.app.Activity
import com.comm.common_res.entity.MinutelyShowerImages
import com.comm.common_res.entity.TsGraphicBean
import com.comm.common_res.entity.weather.WaterEntity

/** The weather graphic screen's view contract. */
interface GraphicView : IView {
    fun setMinWaterData(waterEntity: WaterEntity?, isMarkClick: Boolean)

    fun setMinutelyShowerImagesData(images: MinutelyShowerImages?)

    fun setGraphicData(imagesBean: TsGraphicBean?)

    fun getActivity(): Activity
}
