/*
 * Runs the "my cities" card of the city search screen. It lists the followed cities in a
 * RecyclerView through QjSearchWeatherMyCityAdapter and handles deleting a city, picking the
 * default (push) city, setting a label, opening a city's details and starting location.
 * attentionCityWeatherModels is the list shared with the adapter: each change is written to the
 * database through QjDBSubDelegateService, then applied to the list and adapter, then reported to
 * leftDrawerListener and QjEdSubDelegateService. bindData without payloads must run first to set
 * up the RecyclerView and header listeners, and updateAttentionCityUI then supplies the data.
 */
package com.component.modifycity.holders

import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.bytedance.applog.tracker.Tracker
import com.chad.library.adapter.base.BaseQuickAdapter
import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.entity.event.TsHomeTabEvent
import com.comm.common_res.holder.CommItemHolder
import com.comm.common_sdk.utils.setupRecyclerView
import com.component.modifycity.adapters.QjSearchWeatherMyCityAdapter
import com.component.modifycity.callbacks.QjChooseCallback
import com.component.modifycity.databinding.QjLayoutItemSearchWeatherMyCityBinding
import com.component.modifycity.dialog.QjCityDialogHelper
import com.component.modifycity.mvp.ui.popup.QjSearchWeatherCityPopup
import com.component.modifycity.mvp.ui.popup.QjSearchWeatherLabelPopup
import com.component.modifycity.service.QjDBSubDelegateService
import com.component.modifycity.service.QjEdSubDelegateService
import com.component.modifycity.utils.getShowName
import com.component.statistic.event.QjMainTabItem
import com.component.statistic.helper.QjStatisticHelper
import com.zalrilor.libary.utils.TsNetworkUtils
import com.ideal.element.R
import com.service.dbcitys.entity.AttentionCityEntity
import com.service.editcity.bean.EditUpDateEntity
import com.service.editcity.bean.QjSearchWeatherMyCityPopupLabelPojo
import java.util.LinkedList
import unnamed.AddCityCallback
import unnamed.ClickGuard
import unnamed.DateUtils2
import unnamed.EventBusHelper
import unnamed.LeftDrawerCallback
import unnamed.Logger
import unnamed.StringDecoder
import unnamed.ToastHelper
import unnamed.getColor

/**
 * The holder is the click listener for its header views, for rows of the city popup and for the
 * adapter's item and child clicks, so every tap is routed through onClick, onItemClick or
 * onItemChildClick.
 */
class QjSearchWeatherMyCityHolder(val mActivity: FragmentActivity?, val mBinding: QjLayoutItemSearchWeatherMyCityBinding, lifecycle: Lifecycle? = null, val listener: View.OnClickListener? = null) : CommItemHolder<CommItemBean>(mBinding.root), BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener, View.OnClickListener {

    /**
     * edit() toggles this value and copies it to the adapter's editState.
     */
    var editState = 0 //编辑状态 0 编辑  1 取消
    var leftDrawerListener: LeftDrawerCallback? = null
    /**
     * Starts as an empty list. updateAttentionCityUI later swaps in the database list and hands it
     * to the adapter through setNewData. Positions passed to the delete and default methods index
     * this list directly, so its order must match the rows on screen.
     */
    var attentionCityWeatherModels: MutableList<AttentionCityEntity>? = LinkedList()
    /**
     * Built on first access with whatever list is current at that moment. Registering the holder
     * here is what delivers row and child taps to onItemClick and onItemChildClick.
     */
    val myAdapterXt: QjSearchWeatherMyCityAdapter by lazy {
        QjSearchWeatherMyCityAdapter(attentionCityWeatherModels).apply {
            setOnItemChildClickListener(this@QjSearchWeatherMyCityHolder)
            onItemClickListener = this@QjSearchWeatherMyCityHolder
        }
    }

    /**
     * The popup gets this holder as its click listener, so taps on its city rows arrive in onClick
     * as R.id.tvCity, with the row position stored as a tag.
     */
    val cityPopup by lazy {
        QjSearchWeatherCityPopup(mContext, this)
    }

    /**
     * Its listener is replaced on every tvLabel tap, so the lambda holds the position of the row
     * that opened it.
     */
    val labelPopup by lazy {
        QjSearchWeatherLabelPopup(mContext)
    }

    /**
     * 定位添加城市完成后，打开列表第一个城市的详情并切回首页
     */
    private val mAddListener = object: AddCityCallback {
        // Takes index 0 of the current list, opens that city's details and posts a home-tab event.
        // On an empty list, get(0) throws and the catch swallows it, so nothing happens.
        override fun finishActivity() {
            try {
                val addCity = attentionCityWeatherModels?.get(0)
                addCity?.let {
                    leftDrawerListener?.onCityDetail(it.areaCode)
                    EventBusHelper.getInstance().postEvent(TsHomeTabEvent(QjMainTabItem.HOME_TAB))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 删除普通城市完成
     */
    private fun dealDeleteOrdinaryCityComplete(deleteResult: Boolean, clickPosition: Int, toBeDeleteAttentionCity: AttentionCityEntity) {
        // Used only for cities that are neither default nor located, so unlike dealDeleteComplete
        // it leaves the default/push city alone. It removes at the clicked index, which holds only
        // while the list has not been reordered since the click.
        if (deleteResult) {
            attentionCityWeatherModels?.removeAt(clickPosition)
            myAdapterXt.notifyItemRemoved(clickPosition)
            leftDrawerListener?.onCityDeleted(toBeDeleteAttentionCity)
            QjEdSubDelegateService.getInstance().notificationHWWatch()
        } else {
            ToastHelper.showShort(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    /**
     * Finds the first list entry whose areaCode matches, but only when entity.isToday is true;
     * otherwise nothing matches and null is returned. The fields are written onto the object
     * inside the list, so the adapter row and the database update share that same instance.
     */
    private fun getUpdateAttentionCity(areaCode: String, entity: EditUpDateEntity?): AttentionCityEntity? {
        var updateAttentionCity: AttentionCityEntity? = null
        if (attentionCityWeatherModels != null && entity != null) {
            for (attentionCityEntity in attentionCityWeatherModels!!) {
                if ((attentionCityEntity != null) && (TextUtils.equals(areaCode, attentionCityEntity.areaCode)) && (entity.isToday)) {
                    updateAttentionCity = attentionCityEntity
                    break
                }
            }
            if (updateAttentionCity != null) {
                // An empty sky value keeps the old condition instead of blanking it.
                if (!TextUtils.isEmpty(entity.skyDayValue)) {
                    updateAttentionCity.skyCondition = entity.skyDayValue
                }
                val date = entity.curDate
                var dateTime = DateUtils2.DateFormatter.formatDate(date)
                if (!TextUtils.isEmpty(dateTime)) {
                    // Both length checks are strict. A 19-character formatted date gives a
                    // 10-character day part and a 16-character date-time part. A result of exactly
                    // 10 characters sets neither field.
                    if (dateTime.length > 10) {
                        updateAttentionCity.weatherInfoYYYYMMDD = dateTime.substring(0, 10)
                    }
                    if (dateTime.length > 16) {
                        dateTime = dateTime.substring(0, 16)
                        updateAttentionCity.weatherDate = dateTime
                    }
                }
                // Temperatures are stored as text built from string templates.
                updateAttentionCity.highestTemperature = "${entity.maxTemp}"
                updateAttentionCity.lowestTemperature = "${entity.minTemp}"
                updateAttentionCity.sunRiseTime = entity.sunRiseTime
                updateAttentionCity.sunSetTime = entity.sunSetTime
            }
        }
        Logger.debug(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + updateAttentionCity?.cityName + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + updateAttentionCity?.skyCondition)
        return updateAttentionCity
    }

    private fun initMineCityView() {
        mBinding.attentionRcl.setupRecyclerView()
        // An unbounded view cache keeps every off-screen row alive instead of recycling it.
        mBinding.attentionRcl.setItemViewCacheSize(Integer.MAX_VALUE)
        mBinding.attentionRcl.adapter = myAdapterXt
    }

    private fun refreshAttentionCity() {
        // Rebuilds the whole list from the database rather than patching rows. Used after a
        // successful location.
        val attentionCityList = QjDBSubDelegateService.getInstance().queryAllAttentionCitys()
        updateAttentionCityUI(attentionCityList)
        refreshPushCity()
    }

    /**
     * 刷新显示桌面推送城市名称
     */
    private fun refreshPushCity() {
        // With no default city in the database, the label keeps its previous text.
        val defaultCity = QjDBSubDelegateService.getInstance().defaultedCity
        defaultCity?.let {
            mBinding?.tvEditAttentionCity?.text = it.getShowName()
        }
    }

    /**
     * 删除城市
     * @param clickPosition 点击的位置
     */
    fun clickDeleteCity(clickPosition: Int) {
        // Checks run in order: null list, fewer than two cities (a toast is shown and deletion is
        // refused), index past the end, empty areaCode. Only then is the statistic recorded and a
        // delete path chosen. The default city goes through a confirm dialog. A located city is
        // deleted directly and its lat/lon is cleared. Any other city is deleted directly.
        if (attentionCityWeatherModels == null) {
            return
        }
        //最少添加一个城市
        if (attentionCityWeatherModels?.size!! <= 1) {
            ToastHelper.showShort(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            return
        }
        if (clickPosition >= attentionCityWeatherModels?.size!!) {
            return
        }
        val toBeDeleteAttentionCity = attentionCityWeatherModels!![clickPosition]
        Logger.debug(TAG, TAG + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + clickPosition + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + toBeDeleteAttentionCity.cityName)
        if (TextUtils.isEmpty(toBeDeleteAttentionCity.areaCode)) {
            return
        }
        //记录统计事件
        QjStatisticHelper.editcityClick(toBeDeleteAttentionCity.cityName, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        //判断如果是默认城市，提醒
        if (toBeDeleteAttentionCity.isDefaultCity) {
            QjCityDialogHelper.showDeleteDefaultCityConfirmDialog(context, object : QjChooseCallback {
                override fun clickConfirm() {
                    confirmDeleteDefaultCity(toBeDeleteAttentionCity, clickPosition)
                    //处理清除定位城市标识
                    if (1 == toBeDeleteAttentionCity.isPosition) {
                        QjEdSubDelegateService.getInstance().resetLatLonEmpty()
                    }
                }

                override fun clickCancel() {}
            })
        } else {
            //处理正常的删除
            if (1 == toBeDeleteAttentionCity.isPosition) {
                //删除了定位城市，就尝试置空经纬度
                val deleteResult = QjDBSubDelegateService.getInstance().deleteCity(toBeDeleteAttentionCity)
                // The "set location" row reappears only when the database delete succeeded.
                if (deleteResult) {
                    QjEdSubDelegateService.getInstance().resetLatLonEmpty()
                    mBinding.rlTopLocationRoot.visibility = View.VISIBLE
                }
                // dealDeleteComplete also resets the default/push city info, because the removed
                // city was the located one.
                dealDeleteComplete(deleteResult, clickPosition, toBeDeleteAttentionCity)
            } else {
                //删除的不是定位城，直接调用删除，不影响其他的
                val deleteResult = QjDBSubDelegateService.getInstance().deleteCity(toBeDeleteAttentionCity)
                dealDeleteOrdinaryCityComplete(deleteResult, clickPosition, toBeDeleteAttentionCity)
            }
        }
    }

    /**
     * 点击删除的是默认城市，弹窗提示用户，点击确认之后的方法
     * @param toBeDeleteDefaultCity 要删除默认城市
     * @param clickPosition         点击的位置
     */
    fun confirmDeleteDefaultCity(toBeDeleteDefaultCity: AttentionCityEntity, clickPosition: Int) {
        // Works on a sorted copy, so the successor is picked by the entities' natural order, not
        // by the on-screen order. The loop stops at the first entry that is not the city being
        // deleted. If that entry is already default, only the delete happens. Otherwise it gets
        // isDefault = 1 once the delete succeeds. Example: sorted [A (default, deleted), B, C]
        // makes B the default. With no other entry, isDeleteSuccess stays false and the failure
        // toast is shown.
        val allCityList: MutableList<AttentionCityEntity> = ArrayList()
        allCityList.clear()
        // Reached only through clickDeleteCity's confirm dialog, after that method has checked
        // that the list is non-null and holds at least two cities.
        allCityList.addAll(attentionCityWeatherModels!!)
        allCityList.sort() //重新排序一次
        var iterator: MutableIterator<AttentionCityEntity?> = allCityList.iterator()
        var isContinueDefault = false
        var defaultCity: AttentionCityEntity? = null
        while (iterator.hasNext()) {
            val attentionCityEntity = iterator.next()
            // Uses equals() through !=, so a different object equal to the deleted city is skipped
            // as well.
            if (attentionCityEntity != toBeDeleteDefaultCity && attentionCityEntity != null) {
                if (attentionCityEntity!!.isDefaultCity) {
                    isContinueDefault = true
                    break
                }
                defaultCity = attentionCityEntity
                break
            }
        }
        var isDeleteSuccess = false
        if (isContinueDefault) {
            //还有其他默认城市
            isDeleteSuccess = QjDBSubDelegateService.getInstance().deleteCity(toBeDeleteDefaultCity)
        } else if ((defaultCity != null)) {
            //取出城市组合里面第一个城市分配给默认城市
            isDeleteSuccess = QjDBSubDelegateService.getInstance().deleteCity(toBeDeleteDefaultCity)
            if (isDeleteSuccess) {
                //设置成功
                defaultCity!!.isDefault = 1
                QjDBSubDelegateService.getInstance().updateCity(defaultCity)
            }
        }
        // The location row comes back only when the removed default city was also the located
        // city.
        if (isDeleteSuccess && 1 == toBeDeleteDefaultCity.isPosition) {
            mBinding.rlTopLocationRoot.visibility = View.VISIBLE
        }
        dealDeleteDefaultCityComplete(isDeleteSuccess, clickPosition, toBeDeleteDefaultCity)
    }

    /**
     * 处理删除操作之后子的操作
     * @param deleteResult 是否删除成功
     * @param clickPosition      点击的位置
     */
    fun dealDeleteComplete(deleteResult: Boolean, clickPosition: Int, toBeDeleteAttentionCity: AttentionCityEntity) {
        // The located-city path. resetDefaultCityInfo(null) then picks a new located city, or else
        // the default city, from the database and updates the push info.
        if (deleteResult) {
            attentionCityWeatherModels?.removeAt(clickPosition)
            myAdapterXt.notifyItemRemoved(clickPosition)
            //通知详情页面也刷新
            leftDrawerListener?.onCityDeleted(toBeDeleteAttentionCity)
            QjEdSubDelegateService.getInstance().notificationHWWatch()
            //重新设置一下默认城市
            resetDefaultCityInfo(null)
        } else {
            ToastHelper.showShort(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    /**
     * 处理删除默认城市操作之后子的操作
     * @param deleteResult       是否删除成功
     * @param clickPosition      点击的位置
     * @param deleteDefaultCity  原来的默认城市
     */
    fun dealDeleteDefaultCityComplete(deleteResult: Boolean, clickPosition: Int, deleteDefaultCity: AttentionCityEntity) {
        // The list is re-sorted after the removal because another entry's default flag may have
        // changed. The whole adapter is refreshed because rows can change position, not just the
        // removed one.
        if (deleteResult) {
            attentionCityWeatherModels?.removeAt(clickPosition)
            attentionCityWeatherModels?.sort()
            myAdapterXt.notifyDataSetChanged()
            QjEdSubDelegateService.getInstance().notificationHWWatch()
            //通知详情页面也刷新
            leftDrawerListener?.onCityDeleted(deleteDefaultCity)
            //重新设置一下默认城市
            resetDefaultCityInfo(null)
            refreshPushCity()
        } else {
            ToastHelper.showShort(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    /**
     * 编辑
     */
    fun edit() {
        //记录统计事件
        QjStatisticHelper.editcityClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // Switching into edit mode bolds the button and sets decoded text and color. Switching
        // back restores the string resource, theme color and normal weight.
        if (editState == 0) {
            editState = 1
            mBinding.ecEditBtn.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            mBinding.ecEditBtn.setTextColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
            mBinding.ecEditBtn.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
        } else {
            editState = 0
            mBinding.ecEditBtn.text = mContext.getResources().getString(R.string.xt_hedit_city)
            mBinding.ecEditBtn.setTextColor(getColor(mContext, R.color.app_theme_text_second_level))
            mBinding.ecEditBtn.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
        }
        // The adapter only receives the new value here; this method triggers no redraw itself.
        myAdapterXt.editState = editState
    }

    /**
     * 判断是否显示「设置过去地区的布局」
     */
    fun judgeShowTopLocationLayout() {
        // The "set location" row shows only when no entry has isPosition == 1. A null list counts
        // as having no located city.
        var isHaveLocationCity = false
        //查询列表是否有定位城市，有的话隐藏，否则显示
        if (attentionCityWeatherModels != null) {
            for (attentionCityEntity in attentionCityWeatherModels!!) {
                if ((attentionCityEntity != null) && (1 == attentionCityEntity.isPosition)) {
                    isHaveLocationCity = true
                    break
                }
            }
        }
        if (isHaveLocationCity) {
            mBinding.rlTopLocationRoot.visibility = View.GONE
        } else {
            mBinding.rlTopLocationRoot.visibility = View.VISIBLE
        }
    }

    /**
     * 定位成功之后的更新的方案，解决当前打开的就是要定位的城市的界面的情况。
     */
    fun locationSuccessUpdate() {
        refreshAttentionCity()
    }

    override fun onClick(view: View) {
        Tracker.onClick(view)
        // This first block runs on every click with no fast-click guard. It opens the city popup
        // and handles taps on popup rows.
        when (view.id) {
            R.id.llEditAttentionCity -> {
                cityPopup.showPopup(mBinding.tvEditAttentionCity, attentionCityWeatherModels)
            }
            R.id.tvCity -> {
                // The position tag is expected on every popup row; the cast throws if it is
                // missing. Without network, only a toast is shown and the popup stays open.
                val position = view.getTag(R.id.position) as Int
                if (TsNetworkUtils.isNetworkAvailable(context)) {
                    cityPopup.dismiss()
                    setDefaultCity(position)
                    refreshPushCity()
                } else {
                    ToastHelper.showShort(context.resources.getString(R.string.xt_toast_string_tips_no_net))
                }
            }
        }
        // The fast-click guard applies only to the location row and the edit button below.
        if (ClickGuard.guard.isFastClick()) return
        when (view.id) {
            R.id.rlTopLocationRoot -> {
                QjStatisticHelper.searchPageClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                // mAddListener runs once the location-add flow finishes and opens the first city's
                // details.
                QjEdSubDelegateService.getInstance().startLocation(mActivity, mAddListener)
            }
            R.id.ecEditBtn -> {
                edit()
                QjStatisticHelper.searchPageClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        }
    }

    /**
     * Label taps are handled before the fast-click guard. Delete and detail taps come after it.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {
        when (view.id) {
            R.id.tvLabel -> {
                labelPopup.listener = View.OnClickListener {
                    Tracker.onClick(it)
                    if (it.id == R.id.vLabelRoot) {
                        val pojo = it.getTag(R.id.pojo) as QjSearchWeatherMyCityPopupLabelPojo
                        labelPopup.dismiss()
                        // getOrNull means a stale position yields no city instead of throwing.
                        val city = myAdapterXt.data.getOrNull(position)
                        // Only a label that differs from the current one triggers a row refresh, a
                        // database write and a statistic.
                        if (city?.labelType != pojo.labelType.id) {
                            city?.labelType = pojo.labelType.id
                            myAdapterXt.notifyItemChanged(position)
                            QjDBSubDelegateService.getInstance().updateCity(city)
                            QjStatisticHelper.searchPageClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        }
                    }
                }
                labelPopup.showPopup(view)
            }
        }
        if (ClickGuard.guard.isFastClick()) return
        when (view.id) {
            R.id.tvDelete -> {
                // Deletion needs network. Without it, a toast is shown and nothing is removed.
                if (TsNetworkUtils.isNetworkAvailable(context)) {
                    clickDeleteCity(position)
                    QjStatisticHelper.searchPageClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                } else {
                    ToastHelper.showShort(context.resources.getString(R.string.xt_toast_string_tips_no_net))
                }
            }
            R.id.tvDetail -> {
                // Opens the tapped city's details through the drawer callback and switches to the
                // home tab.
                attentionCityWeatherModels?.get(position)?.let {
                    leftDrawerListener?.onCityDetail(it.areaCode)
                    EventBusHelper.getInstance().postEvent(TsHomeTabEvent(QjMainTabItem.HOME_TAB))
                    QjStatisticHelper.searchPageClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
            }
        }
    }

    /**
     * A tap on a row body only refreshes the push city name.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        refreshPushCity()
    }

    /**
     * 刷新当天天气信息
     */
    fun refreshTodayWeather(areaCode: String?, entity: EditUpDateEntity?) {
        Logger.debug(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + entity?.skyDayValue)
        // An empty or null areaCode makes the call a no-op.
        if (TextUtils.isEmpty(areaCode)) {
            return
        }
        //更新「天气信息存储的数据库的数据」
        val updateAttentionCity = getUpdateAttentionCity(areaCode!!, entity)
        // updateCity is called even when no entry matched, or the weather was not for today, in
        // which case the value passed is null. Only a matched entity is pushed to the adapter row.
        QjDBSubDelegateService.getInstance().updateCity(updateAttentionCity)
        updateAttentionCity?.let { myAdapterXt.updateItemData(it) }
        refreshPushCity()
    }

    /**
     * 重新设置默认城市，以及天气进行设置
     * @param newDefaultCity 新的默认城市，为空时先取定位城市，没有再取默认城市
     */
    fun resetDefaultCityInfo(newDefaultCity: AttentionCityEntity?) {
        // When a city is given, the location-change event is sent only if the database has no
        // located city, so a located city keeps precedence. When none is given, the located city
        // is preferred, then the default city, and the event is sent only if one was found. Either
        // way, the result (possibly null) goes to dealDeskPushCityInfo.
        var defaultCity = newDefaultCity
        if (null != defaultCity) {
            val locationedCity = QjDBSubDelegateService.getInstance().locationedCity
            if (null == locationedCity) {
                //没有定位城市时，发出定位城市变更事件
                QjEdSubDelegateService.getInstance().locationCityChangeEvent(defaultCity!!.areaCode, defaultCity!!.cityName)
            }
        } else {
            defaultCity = QjDBSubDelegateService.getInstance().locationedCity
            if (null == defaultCity) {
                defaultCity = QjDBSubDelegateService.getInstance().defaultedCity
            }
            if (null != defaultCity) {
                QjEdSubDelegateService.getInstance().locationCityChangeEvent(defaultCity.areaCode, defaultCity.cityName)
            }
        }
        QjEdSubDelegateService.getInstance().dealDeskPushCityInfo(defaultCity)
    }

    /**
     * 设置默认城市
     * @param clickPosition 点击的位置
     */
    fun setDefaultCity(clickPosition: Int) {
        // Returns early for a null list or a negative position.
        if ((attentionCityWeatherModels == null) || (clickPosition < 0) || (clickPosition > attentionCityWeatherModels!!.size)) {
            return
        }
        val selectCity = attentionCityWeatherModels!![clickPosition]
        // Picking the city that is already default does nothing and records no statistic.
        if (selectCity.isDefaultCity) {
            return
        }
        //记录统计事件
        QjStatisticHelper.editcityClick(selectCity.cityName, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        //获取当前的默认的城市
        var curDefaultCity: AttentionCityEntity? = null
        for (attentionCityEntity in attentionCityWeatherModels!!) {
            if ((attentionCityEntity != null) && attentionCityEntity.isDefaultCity) {
                curDefaultCity = attentionCityEntity
                break
            }
        }
        //如果默认城市找不到，就不做处理了
        if (curDefaultCity == null) {
            return
        }
        //设置用户手动更换了默认城市的标识
        QjDBSubDelegateService.getInstance().saveManualSetDefaultCityFlag(true)
        //设置的默认城市就是当前的默认城市
        if (curDefaultCity === selectCity) {
            return
        }
        // The database swap happens before the in-memory sort and the adapter refresh, so the
        // redrawn rows reflect the new default.
        QjDBSubDelegateService.getInstance().updateDefaultCity(curDefaultCity, selectCity)
        //处理排序
        attentionCityWeatherModels?.sort()
        //重新设置一下默认城市
        resetDefaultCityInfo(selectCity)
        // Drawer listeners are notified only after the push city info has been reset.
        leftDrawerListener?.onDefaultCityChanged()
        myAdapterXt.notifyDataSetChanged()
        QjStatisticHelper.searchPageClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    /**
     * 更新列表的UI
     * @param attentionCityWeatherModels 更新的数据集合
     */
    fun updateAttentionCityUI(attentionCityWeatherModels: MutableList<AttentionCityEntity>) {
        // Replaces the reference rather than copying it, so later deletions and sorts edit the
        // caller's list. judgeShowTopLocationLayout only scans the list for a located city, so
        // sorting after it does not change its result.
        this.attentionCityWeatherModels = attentionCityWeatherModels
        //显示隐藏「设置过去地区的布局」
        judgeShowTopLocationLayout()
        this.attentionCityWeatherModels?.sort()
        myAdapterXt.setNewData(this.attentionCityWeatherModels)
        // The footer is inflated again on each call. setFooterView at index 0 replaces the
        // existing footer instead of adding another, and footer clicks go to the listener passed
        // to the constructor.
        val footerView = LayoutInflater.from(mContext).inflate(R.layout.qj_item_search_weather_my_city_foot, myAdapterXt.footerLayout, false)
        footerView.setOnClickListener(listener)
        myAdapterXt.setFooterView(footerView, 0, 0)
        // The push-city area stays hidden until data has been supplied once.
        mBinding.llEditAttentionCity.visibility = View.VISIBLE
        refreshPushCity()
    }

    override fun bindData(bean: CommItemBean?, payloads: MutableList<Any>?) {
        // A null bean is ignored.
        if (bean == null) return
        // A full bind (no payloads) wires the RecyclerView and the header click listeners. A bind
        // with payloads does no view work.
        if (payloads.isNullOrEmpty()) {
            initMineCityView()
            mBinding.apply {
                rlTopLocationRoot.setOnClickListener(this@QjSearchWeatherMyCityHolder)
                ecEditBtn.setOnClickListener(this@QjSearchWeatherMyCityHolder)
                llEditAttentionCity.setOnClickListener(this@QjSearchWeatherMyCityHolder)
            }
        } else {
            try {
                for (i in 0 until payloads.size) {
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
