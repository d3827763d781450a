/*
 * Shows one life-index detail page. newInstance puts a detail item into the fragment arguments,
 * and initData reads it back and writes it into the name, icon, location, weather, reminder and
 * encyclopedia views. The city name and location icon come from WeatherManager's shared
 * air-quality data, and the update time comes from the presenter's service time.
 * setupFragmentComponent builds a Dagger component whose IndexDetailModule takes this fragment as
 * its view. Loading, launch and close callbacks are handed to PageNavigator.
 */
package com.module.livinindex.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.comm.common_res.view.FontSizeTextView
import com.comm.common_sdk.base.fragment.AppBaseFragment
import com.comm.widget.marquee.MarqueeTextView
import com.ideal.element.R
import com.module.livinindex.bean.LifeIndexDetailBeanItem
import com.module.livinindex.presenter.QjLifeIndexDetailFragmentPresenter
import java.util.Date
import unnamed.AppComponent
import unnamed.BigFontManager
import unnamed.DaggerQjLifeIndexDetailFragmentComponent
import unnamed.DateUtils2
import unnamed.IndexDetailModule
import unnamed.IndexDetailView
import unnamed.PageNavigator
import unnamed.StringDecoder
import unnamed.WeatherManager
import unnamed.WeatherUtils2

class QjLifeIndexDetailFragment : AppBaseFragment<QjLifeIndexDetailFragmentPresenter>(), IndexDetailView {

    /**
     * Stays null when the arguments or the entry are missing; in that case initData binds nothing.
     */
    var detailBean: LifeIndexDetailBeanItem? = null

    @SuppressLint("")
    override fun initData(savedInstanceState: Bundle?) {
        // The key must equal the one newInstance writes, and the nullable cast turns a missing
        // entry into null.
        detailBean =
            arguments?.getSerializable(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as LifeIndexDetailBeanItem?
        if (detailBean == null) {
            // Returning here leaves every view with its layout defaults.
            return
        }
        requireView().findViewById<FontSizeTextView>(R.id.li_tv_name).text = detailBean!!.brief
        Glide.with(mContext!!).load(detailBean!!.iconUrl).into(requireView().findViewById<ImageView>(R.id.imageLifeIcon))
        // In big-font mode only the location and weather lines are resized, to 16dp and 18dp;
        // other sizes come from the layout.
        val bigFontEnabled = BigFontManager.getInstance().isBigFontEnabled()
        if (bigFontEnabled) {
            requireView().findViewById<MarqueeTextView>(R.id.life_tv_location).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16F)
            requireView().findViewById<MarqueeTextView>(R.id.li_tv_weather).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18F)
        }

        val airQuality = WeatherManager.getInstance().getAirQuality()
        //定位城市在名称右侧显示定位图标
        if (airQuality != null && airQuality.isLocationCity) {

            // The bounds are set by hand because setCompoundDrawables draws nothing for a drawable
            // without bounds; the minimum width and height are used as its size.
            val drawable =
                mContext?.resources?.getDrawable(R.mipmap.comm_title_location_black)
            val intrinsicWidth = drawable?.minimumWidth
            val intrinsicHeight = drawable?.minimumHeight
            if (drawable != null && intrinsicWidth != null && intrinsicHeight != null) {
                drawable.setBounds(0, 0, intrinsicWidth, intrinsicHeight)
                val tv = requireView().findViewById<MarqueeTextView>(R.id.life_tv_location)
                tv.setCompoundDrawables(null, null, drawable, null)
            }
        } else {
            // Clears any icon when the city is not the located one or no air-quality data exists.
            requireView().findViewById<MarqueeTextView>(R.id.life_tv_location).setCompoundDrawables(null, null, null, null)
        }

        requireView().findViewById<MarqueeTextView>(R.id.life_tv_location).text = airQuality?.cityName ?: ""

        // Passes null to formatTime when no presenter has been injected.
        requireView().findViewById<TextView>(R.id.textUpdateTime).text =
            DateUtils2.formatTime(mPresenter?.let { Date(it.systemServiceTimeLong) }) + StringDecoder.decode(byteArrayOf(), byteArrayOf())

        // Day and night are shown once if they are equal; otherwise they are joined day then
        // night, so "A" and "B" give "AB".
        var sDay = WeatherUtils2.translateWeather(detailBean!!.daySkycon)
        val sNight = WeatherUtils2.translateWeather(detailBean!!.nightSkycon)
        if (!TextUtils.equals(sDay, sNight)) {
            sDay = "$sDay$sNight"
        }

        //显示天气、温度、风向、风力
        requireView().findViewById<MarqueeTextView>(R.id.li_tv_weather).text = "$sDay " +
                "${detailBean!!.minTemperature}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${detailBean!!.maxTemperature}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${detailBean!!.windDirection}${detailBean!!.windPower}"

        //显示今日提醒
        requireView().findViewById<FontSizeTextView>(R.id.li_tv_remind).text = detailBean!!.details

        //显示百科
        requireView().findViewById<TextView>(R.id.life_tv_baike_remind).text = detailBean!!.note

    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        // Must run before mPresenter is read in initData, because it fills this fragment's
        // injected fields.
        DaggerQjLifeIndexDetailFragmentComponent
            .builder()
            .appComponent(appComponent)
            .indexDetailModule(IndexDetailModule(this))
            .build()
            .inject(this)

    }

    override fun getLayoutId(): Int = R.layout.qj_fragment_life_index_detail

    /**
     * This and the following empty overrides do nothing; content comes only from the arguments
     * read in initData.
     */
    override fun setData(data: Any?) {}

    override fun lazyFetchData() {}

    /**
     * Both loading callbacks pass this fragment to PageNavigator.
     */
    override fun showLoading() {
        PageNavigator.dispose(this)
    }

    override fun hideLoading() {
        PageNavigator.prepare(this)
    }

    override fun showMessage(msg: String) {}

    override fun updateNetwork(forceUpdate: Boolean, networkStatus: Boolean) {}

    override fun launchActivity(intent: Intent) {
        PageNavigator.startIntent(this, intent)
    }

    override fun killMyself() {
        PageNavigator.release(this)
    }

    override fun setupView(view: View?) {

    }

    companion object {
        /**
         * Stores the item as Serializable under the same key initData reads, so the item lives in
         * the fragment arguments.
         */
        fun newInstance(detailBean: LifeIndexDetailBeanItem): QjLifeIndexDetailFragment {
            val fragment = QjLifeIndexDetailFragment()
            val bundle = Bundle()
            bundle.run {
                putSerializable(StringDecoder.decode(byteArrayOf(), byteArrayOf()), detailBean)
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}
