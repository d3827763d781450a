/*
 * Drives a four-level area picker inside a list item that lets the user follow a city for weather.
 * It starts from a province list read from local assets. When the user taps an entry that is not
 * the last level, the holder fetches its children from the server and shows them in the same grid,
 * one level deeper. When the user taps a last-level entry, the holder stores it as a followed city
 * or switches to it if it is already followed. mCurrentSelectLevel, the per-level cached lists and
 * the selected entities are shared state between the click handler, showAreaInfo and the back
 * button, which steps one level up again.
 */
package com.component.modifycity.holders

import android.content.Context
import android.text.TextUtils
import android.view.View

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.bytedance.applog.tracker.Tracker
import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.holder.CommItemHolder
import com.comm.common_sdk.base.response.BaseResponse
import com.comm.common_sdk.utils.gridLayoutManager
import com.comm.widget.recyclerview.Expandable
import com.component.modifycity.adapters.QjSearchWeatherMyCityListAdapter
import com.component.modifycity.databinding.QjLayoutItemSearchWeatherAddCityBinding
import com.component.modifycity.dialog.QjRequestDataLoadingDialog
import com.component.modifycity.entitys.QjAreaInfoResponseEntity
import com.component.modifycity.service.QjCityService
import com.component.modifycity.service.QjDBSubDelegateService
import com.component.modifycity.service.QjEdSubDelegateService
import com.component.modifycity.utils.QjRxHelper
import com.component.modifycity.utils.QjWeatherCityHelper
import com.component.modifycity.widget.QjSearchWeatherActivity
import com.component.statistic.helper.QjStatisticHelper
import com.zalrilor.libary.utils.TsNetworkUtils
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.ideal.element.R
import com.service.dbcitys.entity.AttentionCityEntity
import com.service.dbcitys.entity.event.QjAddAttentionDistrictEvent
import com.service.dbcitys.entity.event.QjSwichAttentionDistrictEvent

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import me.jessyan.rxerrorhandler.handler.RetryWithDelay

import org.simple.eventbus.EventBus

import unnamed.AddCityCallback
import unnamed.AreaInfoAssets
import unnamed.ResponseDecoder
import unnamed.Logger
import unnamed.RetrofitManager
import unnamed.StringDecoder
import unnamed.ToastHelper
import unnamed.setTrackedClickListener

class QjSearchWeatherAddCityHolder : CommItemHolder<CommItemBean>, View.OnClickListener {

    val mActivity: FragmentActivity?
    val binding: QjLayoutItemSearchWeatherAddCityBinding

    val needLocation: Boolean  //是否需要地理位置
    val needExpand: Boolean

    var collapsedCount = 10   //折叠个数

    /**
     * Built lazily with this holder passed in; onClick expects tapped area views to carry their
     * adapter position under the R.id.position tag.
     */
    val adapter: QjSearchWeatherMyCityListAdapter by lazy {
        QjSearchWeatherMyCityListAdapter(this)
    }

    constructor(
        mActivity: FragmentActivity?,
        binding: QjLayoutItemSearchWeatherAddCityBinding,
        needLocation: Boolean = false,
        needExpand: Boolean = true
    ) : super(binding.root) {
        this.mActivity = mActivity
        this.binding = binding
        this.needLocation = needLocation
        this.needExpand = needExpand

        // When expanding is off, collapsedCount becomes Int.MAX_VALUE, so initProvinceAreaInfoList
        // puts every province in the visible list and the collapsed list stays empty.
        if (needExpand) {
            binding.tvExpand.visibility = View.VISIBLE
        } else {
            collapsedCount = Int.MAX_VALUE
            binding.tvExpand.visibility = View.GONE
        }
    }


    /**
     * provinceAreaInfoList holds the first collapsedCount provinces and
     * provinceCollapsedAreaInfoList holds the rest; cityAreaInfoList and districtAreaInfoList
     * cache the level-2 and level-3 results so the back button can redisplay them without a new
     * request.
     */
    private val provinceAreaInfoList = ArrayList<QjAreaInfoResponseEntity>()
    private val provinceCollapsedAreaInfoList = ArrayList<QjAreaInfoResponseEntity>()
    private val cityAreaInfoList = ArrayList<QjAreaInfoResponseEntity>()
    private val districtAreaInfoList = ArrayList<QjAreaInfoResponseEntity>()
    private val firstLevel = 1
    private val secondLevel = 2
    private val thirdLevel = 3
    private val fourthLevel = 4
    /**
     * Level whose entries the grid currently shows, from 1 (provinces) to 4; showAreaInfo raises
     * it and the back button lowers it.
     */
    private var mCurrentSelectLevel = 1

    private var selectProvinceAreaInfoResponseEntity: QjAreaInfoResponseEntity? = null
    private var selectCityAreaInfoResponseEntity: QjAreaInfoResponseEntity? = null
    private var selectDistrictAreaInfoResponseEntity: QjAreaInfoResponseEntity? = null

    /**
     * Keyed by areaCode; if two stored cities share a code, the later one replaces the earlier
     * one. showAreaInfo uses it to flag last-level entries that are already followed.
     */
    private val hasAttentionedCityMaps = HashMap<String, AttentionCityEntity>()


    val gson: Gson by lazy {
        Gson()
    }

    //展开、折叠状态
    var expandState = Expandable.State.COLLAPSED

    override fun bindData(bean: CommItemBean?, payloads: List<Any>?) {
        if (null == bean) {
            return
        }
        // A full bind with no payloads sets up the grid, the data and the listeners; a partial
        // bind with payloads only walks the payload indices.
        if (null == payloads || payloads.isEmpty()) {
            setRecyclerView()
            initProvinceAreaInfoList()
            localHasAttentionedCitys()
            binding.stepFindBack.setOnClickListener(this)
            binding.tvExpand.setTrackedClickListener(this)
            if (needLocation) {
                binding.rlTopLocationRoot.setTrackedClickListener(this)
                binding.rlTopLocationRoot.visibility = View.VISIBLE
            } else {
                binding.rlTopLocationRoot.visibility = View.GONE
            }
        } else {
            try {
                for (i in 0..payloads.size - 1) {
                    when (i) {

                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    private fun initProvinceAreaInfoList() {
        // Returns early on a rebind, so the assets are parsed and the province lists are filled at
        // most once per holder.
        if (provinceAreaInfoList.isNotEmpty()) {
            return
        }
        val areaInfo: String? = AreaInfoAssets.readText(mContext,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        if (TextUtils.isEmpty(areaInfo)) {
            Logger.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        // A JSON syntax error leaves list null, and the adapter then gets the empty province list.
        val list: ArrayList<QjAreaInfoResponseEntity>? = try {
            gson.fromJson(areaInfo, object : TypeToken<ArrayList<QjAreaInfoResponseEntity>>() {}.type)
        } catch (e2: JsonSyntaxException) {
            e2.printStackTrace()
            null
        }

        // Entries are split by position; for example, with 34 provinces and collapsedCount 10,
        // indices 0 to 9 are shown and 10 to 33 are kept back for the expand button.
        if (list != null) {
            var index = 0
            for (ele in list) {
                if (index < collapsedCount) {
                    provinceAreaInfoList.add(ele)
                } else {
                    provinceCollapsedAreaInfoList.add(ele)
                }
                index ++
            }
        }
        adapter.setNewData(provinceAreaInfoList)
    }

    //设置分类样式
    private fun setRecyclerView() {
        binding.recyclerView.gridLayoutManager(2)
        binding.recyclerView.setAdapter(adapter)
    }

    /**
     * Passed to the location service so that it can close the hosting activity through
     * finishActivity; a null activity is ignored.
     */
    private val mAddListener: AddCityCallback = object : AddCityCallback {
        override fun finishActivity() {
            if (null != mActivity) {
                mActivity.finish()
            }
        }
    }

    override fun onClick(v: View) {
        Tracker.onClick(v)
        val viewId = v.id
        // Area item taps are told apart by view id, and the adapter position comes from the view
        // tag.
        if (viewId == R.id.tvItemAreaName) {
            //点击区域item
            val position =
                v.getTag(R.id.position) as Int
            onClickArea(adapter.getItem(position))

            QjStatisticHelper.searchPageClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        } else if (viewId == binding.stepFindBack.id) {
            //step Find Back
            when (mCurrentSelectLevel) {
                // At level 1 there is no parent, so back only hides the breadcrumb title.
                firstLevel -> {
                    binding.stepFindTitleRoot.visibility = View.GONE
                }
                // Back to provinces restores the province list and shows the expand button again
                // only when expanding is enabled.
                secondLevel -> {
                    binding.stepFindTitleRoot.visibility = View.GONE
                    adapter.setNewData(provinceAreaInfoList)
                    mCurrentSelectLevel = firstLevel
                    binding.tvExpand.visibility =if (needExpand) View.VISIBLE else View.GONE
                }
                // Going from level 3 to level 2 shows the cached city list under the chosen
                // province's name.
                thirdLevel -> {
                    if (selectProvinceAreaInfoResponseEntity != null) {
                        if (!TextUtils.isEmpty(selectProvinceAreaInfoResponseEntity?.areaName) && mContext != null) {
                            binding.stepFindTitleRoot.visibility = View.VISIBLE
                            binding.tvStepFindTitle.text = selectProvinceAreaInfoResponseEntity?.areaName
                        }
                    }

                    adapter.setNewData(cityAreaInfoList)
                    mCurrentSelectLevel = secondLevel
                    binding.tvExpand.visibility = View.GONE
                }
                // Going from level 4 to level 3 shows the cached district list under the chosen
                // city's name.
                fourthLevel -> {
                    if (selectCityAreaInfoResponseEntity != null) {
                        if (!TextUtils.isEmpty(selectCityAreaInfoResponseEntity?.areaName) && mContext != null) {
                            binding.stepFindTitleRoot.visibility = View.VISIBLE
                            binding.tvStepFindTitle.text = selectCityAreaInfoResponseEntity?.areaName
                        }
                    }

                    adapter.setNewData(districtAreaInfoList)
                    mCurrentSelectLevel = thirdLevel
                    binding.tvExpand.visibility = View.GONE
                }
                else -> {
                }
            }
        } else if (viewId == binding.tvExpand.id) {
            QjStatisticHelper.searchPageClick(binding.tvExpand.text.toString())
            //折叠、展开
            if (expandState == Expandable.State.COLLAPSED) {
                binding.tvExpand.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                expandState = Expandable.State.EXPANDED

                adapter.addData(provinceCollapsedAreaInfoList)
            } else {
                binding.tvExpand.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                expandState = Expandable.State.COLLAPSED

                provinceAreaInfoList.removeAll(provinceCollapsedAreaInfoList.toSet())
                adapter.notifyItemRangeRemoved(collapsedCount, provinceCollapsedAreaInfoList.size)
            }

        } else if (viewId == binding.rlTopLocationRoot.id) {
            // Locating is handed to the service, together with mAddListener so that it can finish
            // the activity.
            QjEdSubDelegateService.getInstance().startLocation(mActivity, mAddListener)
        }
    }


    //点击区域item
    fun onClickArea(areaInfoResponseEntity: QjAreaInfoResponseEntity?) {
        if (areaInfoResponseEntity == null) {
            return
        }
        QjStatisticHelper.addcityClick(areaInfoResponseEntity.areaName,StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        //已关注切到关注的城市
        if (areaInfoResponseEntity.isHasAttentioned) {
            EventBus.getDefault().post(QjSwichAttentionDistrictEvent(QjWeatherCityHelper.getUserAttentionCityEntity(areaInfoResponseEntity)))
        }

        // A tap on an already followed entry posts the switch event first, even without a network;
        // the network check only stops the save or fetch that follows.
        if (!TsNetworkUtils.isNetworkAvailable(mContext)) {
            ToastHelper.showCentered(mContext.resources.getString(com.ideal.element.R.string.xt_current_network_exception_please_check_netwrok_hint))
            return
        }
        // An entry counts as last level if it is flagged so or if its cityType is 4 or more; only
        // those are saved, and the rest open their children.
        if (areaInfoResponseEntity.isLastArea || areaInfoResponseEntity.cityType >= 4) {
            //若是末级，则关注保存添加的区域
            requestSaveAttentionCity(areaInfoResponseEntity)
        } else { //非末级
            // The tapped entity is remembered for the current level so that showAreaInfo and the
            // back button can show its name as the breadcrumb title.
            if (mCurrentSelectLevel == firstLevel) {
                selectProvinceAreaInfoResponseEntity = areaInfoResponseEntity
            } else if (mCurrentSelectLevel == secondLevel) {
                selectCityAreaInfoResponseEntity = areaInfoResponseEntity
            } else if (mCurrentSelectLevel == thirdLevel) {
                selectDistrictAreaInfoResponseEntity = areaInfoResponseEntity
            }

            getAreaInfo(context, areaInfoResponseEntity, mCurrentSelectLevel)
        }
    }


    //请求关注区域
    fun requestSaveAttentionCity(areaInfoResponseEntity: QjAreaInfoResponseEntity) {
        //判断是否重复添加
        if (areaInfoResponseEntity.isHasAttentioned) {
            //重复添加,切换城市
            EventBus.getDefault().post(QjSwichAttentionDistrictEvent(QjWeatherCityHelper.getUserAttentionCityEntity(areaInfoResponseEntity)))

        } else { //新增
            // A new city is stored only while fewer than 9 are saved, so with 8 saved the ninth is
            // accepted and with 9 saved the limit toast is shown and the activity stays open.
            if (QjDBSubDelegateService.getInstance().queryAttentionCityCounts() < 9) {
                //数据库存储城市
                val userAttentionCityEntity = QjWeatherCityHelper.getUserAttentionCityEntity(areaInfoResponseEntity)
                QjDBSubDelegateService.getInstance().insertCity(userAttentionCityEntity)

                QjEdSubDelegateService.getInstance().notificationHWWatch()
                EventBus.getDefault().post(QjAddAttentionDistrictEvent(userAttentionCityEntity))

        } else {
                ToastHelper.showCentered(context.getString(R.string.xt_add_city_max_hint_prefix) + "9" + context.resources.getString(R.string.xt_add_city_max_hint_suffix))
                return
            }

        }

        // After a switch or a successful insert, the search screen closes only when it is a
        // QjSearchWeatherActivity.
        if (mActivity is QjSearchWeatherActivity) {
            mActivity.finish()
        }
    }

    /**
     * 刷新数据
     */
    fun showAreaInfo(level: Int, areaInfoResponseEntitys: List<QjAreaInfoResponseEntity>?) {
        if (areaInfoResponseEntitys == null) {
            return
        }
        if (areaInfoResponseEntitys.isEmpty()) {
            return
        }
        // Only last-level entries whose areaCode is in hasAttentionedCityMaps get isHasAttentioned
        // set, and entries without a code are skipped. The flag is only ever set here, never
        // cleared.
        val iterator = areaInfoResponseEntitys.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            var areaCode = item.areaCode
            if (areaCode.isNullOrEmpty()) {
                continue
            }
            //是否末级判断
            if ((item.isLastArea || item.cityType >= 4) && hasAttentionedCityMaps.get(areaCode) != null) {
                item.isHasAttentioned = true
            }
        }


        // level is the level that was tapped, so the results belong one level deeper: the children
        // of a province become the cached city list and the level becomes 2.
        if (level == firstLevel) {
            cityAreaInfoList.clear()
            cityAreaInfoList.addAll(areaInfoResponseEntitys)

            if (selectProvinceAreaInfoResponseEntity != null) {
                if (!TextUtils.isEmpty(selectProvinceAreaInfoResponseEntity?.areaName) && mContext != null) {
                    binding.stepFindTitleRoot.visibility = View.VISIBLE
                    binding.tvStepFindTitle.text = selectProvinceAreaInfoResponseEntity?.areaName
                }
            }
            mCurrentSelectLevel = secondLevel
            binding.tvExpand.visibility = View.GONE
            adapter.setNewData(areaInfoResponseEntitys)
        } else if (level == secondLevel) {
            districtAreaInfoList.clear()
            districtAreaInfoList.addAll(areaInfoResponseEntitys)

            if (selectCityAreaInfoResponseEntity != null) {
                if (!TextUtils.isEmpty(selectCityAreaInfoResponseEntity?.areaName) && mContext != null) {
                    binding.stepFindTitleRoot.visibility = View.VISIBLE
                    binding.tvStepFindTitle.text = selectCityAreaInfoResponseEntity?.areaName
                }
            }
            mCurrentSelectLevel = thirdLevel
            binding.tvExpand.visibility = View.GONE
            adapter.setNewData(areaInfoResponseEntitys)
        } else if (level == thirdLevel) {
            if (selectDistrictAreaInfoResponseEntity != null) {
                if (!TextUtils.isEmpty(selectDistrictAreaInfoResponseEntity?.areaName) && mContext != null) {
                    binding.stepFindTitleRoot.visibility = View.VISIBLE
                    binding.tvStepFindTitle.text = selectDistrictAreaInfoResponseEntity?.areaName
                }
            }

            // Level-4 results are shown but not cached, because the back button from level 4 only
            // needs districtAreaInfoList.
            mCurrentSelectLevel = fourthLevel
            binding.tvExpand.visibility = View.GONE
            adapter.setNewData(areaInfoResponseEntitys)
        }
    }

    fun getAreaInfo(
        context: Context?, areaInfoResponseEntity: QjAreaInfoResponseEntity,
        currentLevel: Int
    ) {
        // With no areaCode there is nothing to request, so no loading dialog appears and the tap
        // does nothing.
        val areaCode = areaInfoResponseEntity.areaCode
        if (areaCode.isNullOrEmpty()) {
            return
        }

        loadingDialog.show()
        // The request is retried through RetryWithDelay(1, 1) before onError is reached, and
        // results are delivered on the main thread, where the views are updated.
        getAreaInfo(areaCode ?: "").retryWhen(RetryWithDelay(1, 1)).subscribeOn(Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread()
        ).subscribe(object : Observer<BaseResponse<String>> {
            override fun onSubscribe(d: Disposable) {}
            override fun onNext(areaInfoResponseEntityBaseResponse: BaseResponse<String>) {
                loadingDialog.dismiss()
                if (areaInfoResponseEntityBaseResponse.isSuccess()) {
                    try {
                        var areaInfo = areaInfoResponseEntityBaseResponse.data
                        if (!TextUtils.isEmpty(areaInfo)) {
                            // The data field is decoded with ResponseDecoder before Gson parses it
                            // into a list of areas.
                            areaInfo = ResponseDecoder.decode(areaInfo)
                            val list: ArrayList<QjAreaInfoResponseEntity>? =
                                gson.fromJson(areaInfo, object : TypeToken<ArrayList<QjAreaInfoResponseEntity>>() {}.type)
                            if (list != null && list.isNotEmpty()) {
                                showAreaInfo(currentLevel, list)
                                return
                            }
                        }
                    } catch (e: Exception) {
                        Logger.e(TAG, TAG + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                    + e.message)
                        e.printStackTrace()
                    }
                    // When a successful response yields no child list, or the decoding or parsing
                    // fails, a tap below level 1 saves the tapped entity itself as the followed
                    // city. A tap at level 1 ends with the server-error toast instead.
                    if (currentLevel > firstLevel) {
                        requestSaveAttentionCity(areaInfoResponseEntity)
                        return
                    }
                }
                if (context != null) {
                    ToastHelper.showCentered(context.resources.getString(R.string.xt_current_server_exception_please_try_again_later_hint))
                }
            }

            // Network or retry failures close the dialog, show the network toast when a context
            // exists, and log the message.
            override fun onError(t: Throwable) {
                loadingDialog.dismiss()
                if (context != null) {
                    ToastHelper.showCentered(context.resources.getString(R.string.xt_current_network_exception_please_check_netwrok_hint))
            }
                Logger.w(TAG, TAG + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + t.message);
            }

            override fun onComplete() {}
        })
    }

    //本地查询已关注的城市
    fun localHasAttentionedCitys() {
        // Fills the followed-city map from the database once per full bind, before any server
        // results arrive to be checked against it.
        val entities = QjDBSubDelegateService.getInstance().queryAllAttentionCitys()
        if (entities != null && !entities.isEmpty()) {
            for (ele in entities) {
                val areaCode = ele.areaCode
                if (!areaCode.isNullOrEmpty()) {
                    hasAttentionedCityMaps.put(areaCode, ele)
                }
            }
        }
    }


    /**
     * Created on first use with the activity; a lifecycle observer closes the dialog when the
     * activity is destroyed.
     */
    val loadingDialog: QjRequestDataLoadingDialog by lazy {
        var loading = QjRequestDataLoadingDialog(mActivity!!).apply {
            mActivity?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    dismiss()
                }
            })
        }
        loading
    }


    /**
     * Builds the QjCityService call for one area code and applies the scheduler composition from
     * QjRxHelper. The caller adds its own retry and main-thread observation.
     */
    fun getAreaInfo(areaCode: String): Observable<BaseResponse<String>> {
        return RetrofitManager.getInstance().retrofit!!.create(QjCityService::class.java).getAreaInfo(areaCode)
            ?.compose(QjRxHelper.rxSchedulerHelper())!!
    }
}
