/*
 * Shows city and scenic-area search results as a two-type list, and turns a tap on a row into
 * switching to or adding a followed city. Each row's type comes from the entity's cityType, and
 * both row types show the name with the search keyword highlighted. A tap first asks the
 * activity's gaoDeSearchService to resolve the item's coordinates to an area code. dealClick then
 * checks the stored followed cities, posts a switch or add event on EventBus, and closes the
 * activity.
 */
package com.component.modifycity.adapters

import android.content.res.Resources
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.comm.common_res.entity.SearchCityResponseEntity
import com.component.modifycity.mvp.ui.activity.QjAddCityActivity2
import com.component.modifycity.service.QjDBSubDelegateService
import com.component.modifycity.service.QjEdSubDelegateService
import com.component.modifycity.utils.QjWeatherCityHelper
import com.zalrilor.libary.utils.TsNetworkUtils
import com.ideal.element.R
import com.service.dbcitys.entity.AttentionCityEntity
import com.service.dbcitys.entity.event.QjAddAttentionDistrictEvent
import com.service.dbcitys.entity.event.QjSwichAttentionDistrictEvent
import org.simple.eventbus.EventBus
import unnamed.BigFontManager
import unnamed.ItemTypeDelegate
import unnamed.ScreenUtils
import unnamed.ToastHelper
import unnamed.setTrackedClickListener

/**
 * 功能描述：查询城市结果适配器adapter
 */
class QjAddCityAdapter(val addCityActivity: QjAddCityActivity2) : BaseQuickAdapter<SearchCityResponseEntity, BaseViewHolder>(null) {

    /**
     * 搜索的关键字
     */
    var searchText = ""


    /**
     * Pixel paddings for the tag label, converted once from dp in init: 4dp left and right, 1dp
     * top and bottom.
     */
    private val leftRightPadding: Int
    private val topBottomPadding: Int


    init {
        leftRightPadding = ScreenUtils.dpConverter.dpToPx(addCityActivity, 4f)
        topBottomPadding = ScreenUtils.dpConverter.dpToPx(addCityActivity, 1f)
        //适配器的类型处理
        multiTypeDelegate = object : ItemTypeDelegate<SearchCityResponseEntity>() {
            // Only cityType 5 gives a scenic row; every other value, including unknown ones, falls
            // back to the normal area row.
            override fun getItemType(searchCityResponseEntity: SearchCityResponseEntity): Int {
                var itemType: Int = SEARCH_RESULT_NORMAL_AREA_ITEM_TYPE
                if (5 == searchCityResponseEntity.cityType) {
                    itemType = SEARCH_RESULT_SCENE_ITEM_TYPE
                }
                return itemType
            }
        }
        // Links each type id to the layout that convert expects: scenic rows need tvScenicLocation
        // and llScenicTagsLayout, while area rows use only tvSceneName and vAddCityRoot.
        multiTypeDelegate
                .registerItemType(SEARCH_RESULT_SCENE_ITEM_TYPE, R.layout.qj_item_add_city_scene)
                .registerItemType(SEARCH_RESULT_NORMAL_AREA_ITEM_TYPE, R.layout.qj_item_add_city_area)
    }


    /**
     * 处理点击item
     *
     * @param searchCityResponseEntity
     */
    private fun dealClick(searchCityResponseEntity: SearchCityResponseEntity) {
        // A stored city matches only by a non-empty areaCode equal to the item's code.
        var isContain = false //是否有存在的城市
        //先判断选择的是否为已存在的
        val attentionCityList: List<AttentionCityEntity?>? = QjDBSubDelegateService.getInstance().queryAllAttentionCitys()
        if (attentionCityList != null && attentionCityList.isNotEmpty()) {
            for (attentCityEntity in attentionCityList) {
                if (null != attentCityEntity && !TextUtils.isEmpty(attentCityEntity.areaCode) && attentCityEntity.areaCode == searchCityResponseEntity.areaCode) {
                    // The loop stops at the first match, so at most one switch event is posted
                    // even if the stored list holds the same code twice.
                    isContain = true
                    //切换选中城市
                    EventBus.getDefault().post(QjSwichAttentionDistrictEvent(QjWeatherCityHelper.getUserSearchAttentionCityEntity(searchCityResponseEntity)))
                    //已经有存在的
                    break
                }
            }
        }
        // New cities are capped at 9 stored ones; with 9 already stored, the limit toast is shown,
        // nothing is inserted, and the activity still finishes.
        if (!isContain) {
            //是否能够添加城市
            if (QjDBSubDelegateService.getInstance().queryAttentionCityCounts() >= 9) {
                ToastHelper.showCentered(addCityActivity.resources.getString(R.string.xt_add_city_max_hint_prefix) + "9" + addCityActivity.resources.getString(R.string.xt_add_city_max_hint_suffix))
            } else {
                //是否有网络
                if (!TsNetworkUtils.isNetworkAvailable(addCityActivity)) {
                    ToastHelper.showCentered(addCityActivity.resources.getString(R.string.xt_toast_string_tips_no_net))
                    // The only path that returns before finish, so the user stays on the search
                    // page and can tap again once online.
                    return
                }
                //入库
                val attentionCityEntity: AttentionCityEntity = QjWeatherCityHelper.getUserSearchAttentionCityEntity(searchCityResponseEntity)
                // The insert and notificationHWWatch run before the add event is posted.
                QjDBSubDelegateService.getInstance().insertCity(attentionCityEntity)
                QjEdSubDelegateService.getInstance().notificationHWWatch()
                //添加城市
                EventBus.getDefault().post(QjAddAttentionDistrictEvent(attentionCityEntity))
            }
        }
        // Reached after a switch, after the limit toast and after an add.
        addCityActivity.finish()
    }

    /**
     * 使用高德接口获取区域编码
     */
    private fun gaoDeDealClick(searchCityResponseEntity: SearchCityResponseEntity) {
        // Nothing happens if gaoDeSearchService is null, and a null result or an empty area code
        // in the callback silently drops the tap.
        addCityActivity.gaoDeSearchService?.requestAreaCode(searchCityResponseEntity.longitude, searchCityResponseEntity.latitude) { regeocodeCityEntity ->
            if (null == regeocodeCityEntity) {
                return@requestAreaCode
            }
            val areaCode = regeocodeCityEntity.areaCode
            if (areaCode.isNullOrEmpty()) {
                return@requestAreaCode
            }
            // This writes into the adapter's own list item, so a later tap on the same row carries
            // the resolved codes.
            searchCityResponseEntity.areaCode = areaCode
            searchCityResponseEntity.parentAreaCode = regeocodeCityEntity.parentAreaCode
            dealClick(searchCityResponseEntity)
        }
    }


    /**
     * 获取区域或者景区的名称，支持关键字的高亮显示
     * @param areaSceneName
     */
    private fun getAreaSceneName(areaSceneName: String): SpannableString {
        val spannableString = SpannableString(areaSceneName)
        val foregroundColorSpan = ForegroundColorSpan(ContextCompat.getColor(addCityActivity, R.color.app_theme_blue_color))
        //对文本进行着色
        val index: Int = areaSceneName.indexOf(searchText)
        if (index >= 0) {
            spannableString.setSpan(foregroundColorSpan, index, (index + searchText.length), Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        return spannableString
    }


    /**
     * The keyword is stored before the data is replaced, so rows bound from the new list are
     * highlighted with the new keyword.
     */
    fun setNewData(searchText: String, data: MutableList<SearchCityResponseEntity>?) {
        this.searchText = searchText
        super.setNewData(data)
    }

    /**
     * Rows are recycled, so every bind replaces the click listener and rebuilds the tag views
     * instead of relying on the view's earlier state.
     */
    override fun convert(helper: BaseViewHolder, item: SearchCityResponseEntity) {
        val itemViewType = helper.itemViewType
        if (itemViewType == SEARCH_RESULT_SCENE_ITEM_TYPE) {
            val showName = item.showName
            helper.setText(R.id.tvSceneName, getAreaSceneName(showName)).setText(R.id.tvScenicLocation, item.extra2)
            val extra2 = item.extra2
            // The location line is visible only when extra2 is non-blank; otherwise it is gone.
            helper.setGone(R.id.tvScenicLocation, !(extra2.isNullOrBlank()))
            val vAddCityRoot: View = helper.getView(R.id.vAddCityRoot)
            // Set again on each bind so that a recycled row acts on its current item, not on the
            // one it showed before.
            vAddCityRoot.setTrackedClickListener {
                gaoDeDealClick(item)}
            val mLlTags = helper.getView<ViewGroup>(R.id.llScenicTagsLayout)
            // Clears tags left over from the item this view showed before.
            mLlTags.removeAllViews()
            try {
                val extra1 = item.extra1
                // At most one tag is built, from extra1, and only when it is non-blank.
                if (!extra1.isBlank()) {
                    val textView = TextView(addCityActivity)
                    val layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT)
                    layoutParams.gravity = Gravity.CENTER_VERTICAL
                    textView.layoutParams = layoutParams
                    textView.text = extra1
                    textView.setTextColor(addCityActivity.resources.getColor(R.color.white))
                    // Big-font mode enlarges the tag text from 10dip to 12dip.
                    if (BigFontManager.getInstance().isBigFontEnabled()) {
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
                    } else {
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f)
                    }
                    textView.gravity = Gravity.CENTER
                    textView.setPadding(leftRightPadding, topBottomPadding, leftRightPadding, topBottomPadding)
                    textView.setBackgroundResource(R.drawable.qj_scene_rect_solid_ffff9017_border_corner_8)
                    mLlTags.addView(textView)
                }
            } catch (e: Resources.NotFoundException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (itemViewType == SEARCH_RESULT_NORMAL_AREA_ITEM_TYPE) {
            // Area rows show only the highlighted name and use the same tap path as scenic rows.
            val showName = item.showName
            helper.setText(R.id.tvSceneName, getAreaSceneName(showName))
            //点击获取区域编码
            val rootView: View = helper.getView(R.id.vAddCityRoot)
            rootView.setTrackedClickListener {
                gaoDeDealClick(item)
            }
        }
    }

    /**
     * These ids must match those registered in init and checked in convert.
     */
    companion object {
        /**
         * 普通区域的item
         */
        val SEARCH_RESULT_NORMAL_AREA_ITEM_TYPE = 0

        /**
         * 景区item
         */
        val SEARCH_RESULT_SCENE_ITEM_TYPE = 1
    }
}
