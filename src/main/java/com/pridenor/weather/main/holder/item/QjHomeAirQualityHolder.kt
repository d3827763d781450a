/*
 * Binds the home-feed air-quality card: AQI value, leaf icon, description, detail text and a
 * three-column grid of six pollutant readings. It also has a like/dislike strip that is shown only
 * when a remote switch is on and a user is logged in. bindData drives the work. A full bind
 * reports an exposure statistic, fills the card and then lays out the like strip. A payload bind
 * only iterates the payloads. Clicking the whole card or any grid cell opens the air-quality
 * detail screen through toDetailActivity. The holder registers on the EventBus when it is built
 * and refreshes the like strip on UpdateZanViewEvent posts whose hashCode differs from its own.
 */
package com.pridenor.weather.main.holder.item

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bytedance.applog.tracker.Tracker
import com.comm.common_res.entity.event.UpdateZanViewEvent
import com.comm.common_res.holder.CommItemHolder
import com.comm.common_sdk.utils.gridLayoutManager
import com.component.statistic.helper.QjStatisticHelper
import com.pridenor.weather.business.airquality.mvp.ui.activity.QjAirQualityActivity
import com.pridenor.weather.databinding.QjLayoutItemHomeAirQualityBinding
import com.pridenor.weather.main.adapter.QjHomeAirQualityAdapter
import com.pridenor.weather.main.adapter.QjMultiTypeAdapter
import com.pridenor.weather.main.bean.item.QjHomeAirQualityBean
import com.pridenor.weather.main.bean.item.QjHomeAirQualityListBean
import com.service.fortyfive.FortyFiveDaysService
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import unnamed.RemoteConfig
import unnamed.AppConfig
import unnamed.FragmentCallback
import unnamed.ScreenUtils
import unnamed.ServiceLocator
import unnamed.StringDecoder
import unnamed.UserSessionStore
import unnamed.WeatherUtils2
import unnamed.setTrackedClickListener

class QjHomeAirQualityHolder(val binding: QjLayoutItemHomeAirQualityBinding, val fragment: Fragment, val callback: FragmentCallback) : CommItemHolder<QjHomeAirQualityBean>(binding.getRoot(), fragment) {

    init {
        // Registering here lets updateDianZanView receive UpdateZanViewEvent posts for as long as
        // this holder instance stays registered.
        EventBus.getDefault().register(this@QjHomeAirQualityHolder)
    }

    private fun showAirQuality(itemBean: QjHomeAirQualityBean) {
        val realAqiBean = itemBean.realAqiBean
        // Only the grid is hidden on this path. The icon, texts and root click listener are not
        // touched.
        if (realAqiBean == null) {
            binding.rvAirQuality.visibility = View.GONE
        } else {
            binding.rvAirQuality.visibility = View.VISIBLE

            // The root listener makes the whole card clickable. It is set only when realAqiBean is
            // present, and each such bind replaces the previous listener.
            binding.root.setTrackedClickListener { view ->
                Tracker.onClick(view)
                QjStatisticHelper.airQualityClick(null)
                toDetailActivity()
            }

            // The leaf icon is chosen by WeatherUtils2 from the same airAqi value that is shown as
            // text below.
            binding.ivLeaf.setImageResource(WeatherUtils2.getAqiLeafIcon(realAqiBean.airAqi))
            //空气指数明细
            binding.tvAirAqi.text = (realAqiBean.airAqi).toInt().toString()
            binding.tvAirAqiDesc.text = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + realAqiBean.airAqiDesc
            binding.tvAirAqiDetail.text = realAqiBean.airAqiDetail
            // Six entries are built in a fixed order: airPm25, airPm10, airO3, airCo, airSo2,
            // airNo2. In three columns they make two rows. Each entry holds a label, a second text
            // (left empty for some readings) and the value string.
            val airQualityListBeanList = ArrayList<QjHomeAirQualityListBean>()
            airQualityListBeanList.add(
                QjHomeAirQualityListBean(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    "",
                    realAqiBean.airPm25.toInt().toString() + ""
                )
            )
            airQualityListBeanList.add(
                QjHomeAirQualityListBean(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    "",
                    realAqiBean.airPm10.toInt().toString() + ""
                )
            )
            airQualityListBeanList.add(
                QjHomeAirQualityListBean(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    realAqiBean.airO3.toInt().toString() + ""
                )
            )
            // CO is the only reading that is not passed through toInt, so its full toString form,
            // including any fraction, is displayed.
            airQualityListBeanList.add(
                QjHomeAirQualityListBean(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    "",
                    realAqiBean.airCo.toString() + ""
                )
            )
            airQualityListBeanList.add(
                QjHomeAirQualityListBean(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    realAqiBean.airSo2.toInt().toString() + ""
                )
            )
            airQualityListBeanList.add(
                QjHomeAirQualityListBean(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    realAqiBean.airNo2.toInt().toString() + ""
                )
            )
            // Cell clicks log through Tracker and then use the same detail navigation as the root
            // click.
            val airQualityAdapter = QjHomeAirQualityAdapter(airQualityListBeanList) { view ->
                Tracker.onClick(view)
                toDetailActivity()
            }
            binding.rvAirQuality.gridLayoutManager(3)
            binding.rvAirQuality.adapter = airQualityAdapter

        }
    }

    private fun showZanView() {
        val topLayoutParam = binding.rvAirQuality.layoutParams as ViewGroup.MarginLayoutParams
        // Both checks must pass to show the like strip; otherwise control falls through to the
        // hidden branch.
        if (RemoteConfig.isAodkOn()) {
            if (UserSessionStore.instance?.currentUser() != null) {
                //显示赞
                binding.bottom.visibility = View.VISIBLE
                binding.zanContainer.visibility = View.VISIBLE
                // With the strip shown, the grid's bottom margin is 0 so the grid sits directly
                // above it. When hidden, the margin is 10dp converted to pixels.
                topLayoutParam.bottomMargin = ScreenUtils.DpConverter.toPx(mContext, 0f)
                binding.rvAirQuality.layoutParams = topLayoutParam

                //刷新赞、踩
                setDianZanView()
                // Returning here skips the hiding code below.
                return
            }
        }
        //隐藏赞
        binding.bottom.visibility = View.GONE
        binding.zanContainer.visibility = View.GONE
        topLayoutParam.bottomMargin = ScreenUtils.DpConverter.toPx(mContext, 10f)
        binding.rvAirQuality.layoutParams = topLayoutParam
    }



    private fun setDianZanView() {
    }

    private fun toDetailActivity() {
        // Uses the holder's own context to start the detail screen.
        QjAirQualityActivity.launch(context)
    }

    /**
     * ServiceLocator may return null for FortyFiveDaysService. The safe call then skips
     * openActivity and nothing happens.
     */
    private fun turnToFortyFiveDaysPage(context: Context) {
        ServiceLocator.instance().get(FortyFiveDaysService::class.java)
            ?.openActivity(context, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    @Subscriber(mode = ThreadMode.MAIN)
    fun updateDianZanView(event: UpdateZanViewEvent) {
        //事件来源于自身时不更新
        if (!TextUtils.equals(hashCode().toString() + "", event.hashCode)) {
            setDianZanView()
        }
    }

    override fun bindData(itemBean: QjHomeAirQualityBean?, payloads: MutableList<Any?>?) {
        if (itemBean == null) return
        // A null or empty payload list means a full rebind; anything else is treated as a partial
        // update.
        if (payloads == null || payloads.isEmpty()) {
            QjStatisticHelper.airqualityShowShow(null)
            showAirQuality(itemBean)
            showZanView()
        } else {
            // Each payload is cast to ItemType. A payload of any other type throws, the exception
            // is printed, and the loop stops for the rest.
            try {
                for (index in 0 until payloads.size) {
                    val type = payloads[index] as QjMultiTypeAdapter.ItemType
                    when (type) {
                        else -> {}
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Runs after both full and partial binds.
        clock()
    }

    private fun clock() {
    }
}
