/*
 * Wraps a chart bean and a weather description as a list item with a fixed view type and a text
 * form built from decoded labels and both fields.
 */
package com.pridenor.weather.main.bean.item

import com.comm.common_res.entity.ChartAssembleBean
import com.comm.common_res.entity.CommItemBean

import unnamed.StringDecoder

data class QjWeatherChartHolderBean(
    var dataBean: ChartAssembleBean?, var weatherDesc: String?
) : CommItemBean() {
    // Field labels are stored encoded and decoded at runtime
    override fun toString(): String {
        // Null fields print as "null" through string concatenation.
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + dataBean +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + weatherDesc + ")"
    }

    //天气
    override fun getViewType(): Int {
        // Returns 16 for every instance, whatever the field values.
        return 16
    }
}
