/*
 * Binds each QjWeatherIndexBean row of a selectable list to a QjWeatherIndexChartView segment, up
 * to four texts and an optional icon. Each row's chart uses that row's min, max and current values
 * plus the next row's current value, so neighbouring rows can form one line. When a row is
 * selected, its background view is shown, all four texts turn bold and the fourth text is
 * recoloured. The chart and the content offset both use the band from startEnableY to endEnableY.
 */
package com.pridenor.weather.business.weatherdetail.mvp.fragment.mvp.adapter

import android.graphics.Typeface
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.comm.common_res.adapter.SelectAdapter
import com.ideal.element.R
import com.pridenor.weather.business.weatherdetail.bean.QjWeatherIndexBean
import com.pridenor.weather.business.widget.QjWeatherIndexChartView
import unnamed.getDimenPixelOffset
import androidx.core.view.updatePadding
import unnamed.setTopMargin

class QjWeatherIndexAdapter(val listener: View.OnClickListener? = null) :
    SelectAdapter<QjWeatherIndexBean, BaseViewHolder>(R.layout.item_weather_index) {

    /**
     * These are the top and bottom of the vertical band, in pixels, that values are mapped into.
     * Both are lazy so mContext is read on the first bind, not at construction.
     */
    val startEnableY : Float by lazy {
        mContext.getDimenPixelOffset(R.dimen.dp_12).toFloat()
    }
    val endEnableY : Float by lazy {
        mContext.getDimenPixelOffset(R.dimen.dp_54).toFloat()
    }

    override fun convert(helper: BaseViewHolder, item: QjWeatherIndexBean, isSelect: Boolean) {
        // For position 2 in a 5-item list, the next item is data[3]. At position 4, bean is null,
        // so 0f is passed as the next value and finalFlag is true.
        val layoutPosition = helper.layoutPosition
        // The last item has no following item to connect the chart line to
        val bean = if (layoutPosition == data.size - 1) null else data[layoutPosition + 1]
        val mChartView = helper.getView<QjWeatherIndexChartView>(R.id.chart)
        // needDrawCircle is true only when the item has no icon, so the chart draws a circle only
        // on rows that show no ivIcon.
        mChartView.updateChart(item.minValue,
            item.maxValue,
            item.currentValue,
            bean?.currentValue ?: 0f,
            startEnableY,
            endEnableY,
            needDrawCircle = item.icon == null,
            circleCenterColor = item.circleCenterColor,
            finalFlag = bean == null)
        helper.setGone(R.id.bgSelected, isSelect)
            .setText(R.id.tvText1 , item.text1)
            .setText(R.id.tvText2 , item.text2)
            .setText(R.id.tvText3 , item.text3)
            .setText(R.id.tvText4 , item.text4)
            .setTextColor(R.id.tvText1, item.text1Color)
            .setTextColor(R.id.tvText2, item.text2Color)
            .setTextColor(R.id.tvText3, item.text3Color)
            .setTextColor(R.id.tvText4, mContext.getColor(if (isSelect) R.color.app_theme_text_first_level else R.color.app_theme_text_second_level))
            .setVisible(R.id.ivIcon, item.icon != null)
        item.icon?.let { helper.setImageResource(R.id.ivIcon, it) }
        helper.getView<TextView>(R.id.tvText1).typeface = if (isSelect) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        helper.getView<TextView>(R.id.tvText2).typeface = if (isSelect) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        helper.getView<TextView>(R.id.tvText3).typeface = if (isSelect) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        helper.getView<TextView>(R.id.tvText4).typeface = if (isSelect) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        // The content gets the same value-to-Y mapping the chart uses for currentValue within the
        // band, so the text block sits level with that row's plotted point.
        helper.getView<View>(R.id.vContent).setTopMargin(QjWeatherIndexChartView.mapValueToY(item.currentValue, item.maxValue, item.minValue, startEnableY, endEnableY).toInt())
        val root = helper.getView<RelativeLayout>(R.id.rlRoot)
        root.updatePadding(right = mContext.getDimenPixelOffset(R.dimen.weather_index_padding_width))
    }
}
