/*
 * Builds a search-weather screen that shows a fixed two-item list, opens a search route when the
 * search bar is tapped, and starts location when the top location row is tapped. initView sets up
 * the status bar, the RecyclerView and then the list data, and registers the activity on the event
 * bus. When a QjAddAttentionDistrictEvent arrives on the main thread, the screen closes. Back
 * presses go to QjBackHandlerHelper first, then to a timed dialog-or-exit check.
 */
package com.component.modifycity.widget

import android.app.Dialog
import com.alibaba.android.arouter.facade.annotation.Route
import com.bytedance.applog.tracker.Tracker
import com.comm.common_res.entity.CommItemADBean
import com.comm.common_res.entity.CommItemBean
import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity
import com.comm.common_sdk.utils.bindEventBus
import com.component.modifycity.adapters.QjSearchWeatherAdapter
import com.component.modifycity.databinding.QjActivitySearchWeatherBinding
import com.component.modifycity.dialog.QjCityDialogHelper
import com.component.modifycity.service.QjEdSubDelegateService
import com.component.modifycity.utils.QjBackHandlerHelper
import com.ideal.element.R
import com.service.dbcitys.entity.event.QjAddAttentionDistrictEvent
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import unnamed.ResUtils
import unnamed.ServiceLocator
import unnamed.StatusBarModeUtils
import unnamed.StatusBarUtils4
import unnamed.StringDecoder
import unnamed.setTrackedClickListener

@Route(path = "/editModule/searchWeatherActivity")
class QjSearchWeatherActivity : BaseBusinessActivity<QjActivitySearchWeatherBinding>() {
    /**
     * Filled only in setListData, with an ad entry followed by a SetListDataItem, then passed
     * whole to the adapter.
     */
    val dataList: ArrayList<CommItemBean> = ArrayList()
    /**
     * Lazy, so the adapter is created on its first use in setRecyclerView.
     */
    private val adapter by lazy {
        QjSearchWeatherAdapter(this@QjSearchWeatherActivity, lifecycle, null, true)
    }

    override fun initView() {
        binding.vRoot.setBackgroundColor(ResUtils.getColor(this, R.color.color_2c8fff_def))
        setStatusBar()
        setRecyclerView()
        setListData()
        binding.vSearch.setTrackedClickListener { view ->
            Tracker.onClick(view)
            ServiceLocator.getInstance().build(StringDecoder.decode(byteArrayOf(), byteArrayOf())).navigation()
        }
        // Registers this activity so the @Subscriber method below receives events.
        bindEventBus(this)
        binding.rlTopLocationRoot.setOnClickListener { view ->
            Tracker.onClick(view)
            QjEdSubDelegateService.getInstance().startLocation(this, LocationCallback(this))
        }

    }


    @Subscriber(mode = ThreadMode.MAIN)
    fun onAddAttentionDistrictEvent(addEvent: QjAddAttentionDistrictEvent) {
        finish()
    }

    /**
     * Starts at 0, so the first back press always exceeds 2000 ms and shows the dialog. For
     * example, presses at t and t+1500 ms exit the app, but t and t+2500 ms show the dialog again.
     */
    private var checkExitTime = 0L
    /**
     * Kept so onDestroy can dismiss a dialog that is still showing.
     */
    private var mDialog: Dialog? = null

    // The first back press shows the add-city dialog; a second one within 2 seconds exits the app.
    private fun checkExit() {
        if (System.currentTimeMillis() - checkExitTime > 2000L) {
            checkExitTime = System.currentTimeMillis()
            mDialog = QjCityDialogHelper.showAddCityDialog(this)
        } else {
            QjEdSubDelegateService.getInstance().exitApp(this)
        }
    }

    override fun onBackPressed() {
        // The helper gets the back press first, and checkExit runs only when it returns false.
        var flag = QjBackHandlerHelper.handleBackPress(this)
        if (!flag) {
            checkExit()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mDialog?.dismiss()

    }

    private fun setListData() {
        dataList.add(
            CommItemADBean(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                CommItemADBean.TYPE_YYW_SEVEN
            )
        )
        dataList.add(SetListDataItem())
        adapter.replace(dataList)
    }
    private fun setRecyclerView() {
        binding.recyclerView.run {
            initLayoutManager(this@QjSearchWeatherActivity)
            setAdapter(this@QjSearchWeatherActivity.adapter)

        }
    }
    private fun setStatusBar() {
        // Tints the status bar with the same colour as the root background set in initView.
        StatusBarUtils4.setStatusBarColor(this, ResUtils.getColor(this, R.color.color_2c8fff_def), 0)
        StatusBarModeUtils.setStatusBarDarkModeByRom(this, true, false)

    }
}
