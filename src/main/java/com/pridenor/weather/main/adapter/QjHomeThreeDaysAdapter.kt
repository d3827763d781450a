/*
 * Binds day-forecast entries into fixed-width RecyclerView rows sized so that three rows fill the
 * screen width less 30dp. The width and the big-font flag are worked out once, at construction,
 * and reused by every `convert` call. Each bind sets the row width, optionally enlarges two texts,
 * fills date, icon, weather, temperature range and an AQI chip, hides the divider on the last row,
 * and forwards clicks with the item and its position to `onItemClick`.
 */
package com.pridenor.weather.main.adapter

import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.comm.common_res.entity.D45WeatherX
import com.ideal.element.R
import com.pridenor.weather.app.QjMainApp
import com.pridenor.weather.widget.radius.QjRadiusTextView

import unnamed.BigFontManager
import unnamed.ScreenUtils
import unnamed.StringDecoder
import unnamed.WeatherUtils3

/**
 * 一级页-》三日视图
 */
class QjHomeThreeDaysAdapter(val onItemClick: (D45WeatherX,Int) -> Unit) : BaseQuickAdapter<D45WeatherX, BaseViewHolder>(
        R.layout.qj_item_home_3days_view) {
    /**
     * Read only in `init`, so a font setting changed later does not affect an adapter that already
     * exists.
     */
    private var isBigFont = false
    private var widthPer = 0

    init {
        isBigFont = BigFontManager.getInstance().isBigFontEnabled()
        val width = ScreenUtils.screenWidth(QjMainApp.getContext())
        // Float division then truncation; e.g. a 1080px screen with 30dp = 90px at density 3 gives
        // (1080 - 90) / 3 = 330px per row.
        widthPer = ((width - ScreenUtils.dpToPx(QjMainApp.getContext(), 30F)) / 3F).toInt()
    }

    /**
     * Only enlarges and never resets sizes; this holds for recycled holders because the flag
     * cannot change during the adapter's lifetime.
     */
    private fun initBigFont(helper: BaseViewHolder) {
        if (isBigFont) {
            helper.getView<TextView>(R.id.item_hours_desc).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20F)
            helper.getView<TextView>(R.id.item_hours_tempe).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22F)
        }
    }

    override fun convert(helper: BaseViewHolder, item: D45WeatherX) {
        val itemViewRoot = helper.getView<FrameLayout>(R.id.itemViewRoot)
        // The cast requires `itemViewRoot` to be the row's root view, laid out directly by the
        // RecyclerView; otherwise it throws `ClassCastException`.
        val params1 = itemViewRoot.layoutParams as RecyclerView.LayoutParams
        params1.width = widthPer
        itemViewRoot.layoutParams = params1

        initBigFont(helper)
        helper.setText(R.id.item_hours_time, item.getDateDesc(3))
        helper.getView<ImageView>(R.id.item_hours_icon).setImageDrawable(item.getSkycon(mContext))

        //处理分割线移除
        val viewDivider = helper.getView<View>(R.id.viewDivider)
        // Both branches set visibility because holders are recycled; with 3 items only position 2
        // hides its divider.
        if (helper.layoutPosition == itemCount - 1) {//最后一条
            viewDivider.visibility = View.GONE
        } else {
            viewDivider.visibility = View.VISIBLE
        }

        helper.setText(R.id.item_hours_desc, item.getWeatherStatus())
        helper.setText(R.id.item_hours_tempe, item.getTempScopeValue())
        val textAirQuality = helper.getView<QjRadiusTextView>(R.id.textAirQuality)
        // The chip colour is chosen from the AQI value before the check below, so rows with no AQI
        // still get a background.
        textAirQuality.getDelegate().setBackgroundColor(helper.itemView.context.resources.getColor(WeatherUtils3.getAirBackgroundColor(item.getAqiValue())))
        if (item.getAqiValue() <= 0) {
            textAirQuality.setText(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        } else {
            textAirQuality.setText(item?.getAqiDesc() + " " + item?.getAqiValue())
        }

        // The position is read at click time, so it reflects moves made after binding.
        helper.itemView.setOnClickListener {
            onItemClick.invoke(item,helper.layoutPosition)
        }
    }
}
