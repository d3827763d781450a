/*
 * Binds QjQuickAddCityBean rows into one of two layouts, chosen by each bean's itemType: a titled
 * flow of city chips that users tap to follow a city, or a scenic-recommendation row whose list
 * view comes from QjPanoramaService. The init block registers the type delegate and both layouts,
 * and convert switches on the resulting view type. A chip tap goes to the listener set by
 * setClickItemListener, along with the row's layout position. The adapter itself never changes a
 * city's attention state.
 */
package com.component.modifycity.adapters

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.bytedance.applog.tracker.Tracker
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.comm.widget.flow.CommonFlowLayout
import com.component.modifycity.entitys.QjAreaEntity
import com.component.modifycity.entitys.QjQuickAddCityBean
import com.component.statistic.helper.QjStatisticHelper
import com.ideal.element.R
import com.service.panorama.QjPanoramaService

import unnamed.ItemTypeDelegate
import unnamed.ServiceLocator
import unnamed.StringDecoder

class QjQuickAddAttentionCityAdapter(
    context: Context?,
    data: List<QjQuickAddCityBean>?
) : BaseQuickAdapter<QjQuickAddCityBean, BaseViewHolder>(data) {

    /**
     * Stays null until setClickItemListener is called; while it is null, a chip tap only reaches
     * the tracker.
     */
    private var clickItemListener: QuickAddItemClickListener? = null

    /**
     * The handler gets the tapped city's entity and the layout position of the row that holds the
     * chip.
     */
    interface QuickAddItemClickListener {
        fun clickItem(areaEntity: QjAreaEntity, layoutPosition: Int)
    }

    fun setClickItemListener(clickListener: QuickAddItemClickListener?) {
        this.clickItemListener = clickListener
    }

    /**
     * These values must match the beans' itemType; a bean with any other itemType has no layout
     * registered here.
     */
    companion object {
        const val QUICK_ADD_CITY_ITEM_TYPE = 0    // 大家都在添加关注
        const val RECOMMEND_SCENIC = 1   // 推荐景点查看
    }


    /**
     * mContext is taken from the constructor argument because the chip code inflates views and
     * reads colours through it.
     */
    init {
        mContext=context
        multiTypeDelegate = object : ItemTypeDelegate<QjQuickAddCityBean>() {
            override fun getItemType( entity: QjQuickAddCityBean): Int {
                return entity.itemType
            }
        }
        multiTypeDelegate.registerItemType(QUICK_ADD_CITY_ITEM_TYPE,R.layout.qj_adapter_quick_add_city_layout)
            .registerItemType(RECOMMEND_SCENIC,R.layout.qj_adapter_recommend_scenic_layout)
    }

    override fun convert(helper: BaseViewHolder,  cityModelXt: QjQuickAddCityBean) {
        val viewType = helper.getItemViewType()
        when (viewType) {
            QUICK_ADD_CITY_ITEM_TYPE -> {
                helper.setText(R.id.tv_recommend_city_title, cityModelXt.moduleName);
                val cityFlowLayout = helper.getView<CommonFlowLayout>(R.id.city_flowLayout)
                val cityList = cityModelXt.cityList
                setCityFlowData(cityList, cityFlowLayout,helper.layoutPosition)
            }
            RECOMMEND_SCENIC -> {
                // Each bind replaces this listener. A tap opens the scenic recommendation only
                // when the service is registered, but records both statistic events either way.
                helper.getView<View>(R.id.tv_more_scenic).setOnClickListener { view ->
                    Tracker.onClick(view)
                    ServiceLocator.getInstance().getService(QjPanoramaService::class.java)?.let{
                        it.openScenicRecommend(mContext)
                    }
                    QjStatisticHelper.addcityClick("", StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    QjStatisticHelper.threeDAddcityEntryClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
                val conFlRecyclerview = helper.getView<ViewGroup>(R.id.fl_recyclerview)
                // The key depends only on this adapter's hash code, so every bind of this row asks
                // the service with the same key.
                val  tag = hashCode().toString() +""
                var recyclerview = ServiceLocator.getInstance().getService(QjPanoramaService::class.java)?.let {
                    it.getRecyclerView(tag,mContext)
                }
                (recyclerview?.parent as? ViewGroup)?.removeView(recyclerview)
                recyclerview?.let { conFlRecyclerview.addView(it) }
                QjStatisticHelper.threeDEntryShow(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        }
    }

    /**
     * Rebuilds one row's chips from scratch; a null list leaves whatever chips the flow layout
     * already holds.
     */
    private fun setCityFlowData(cityDatas: List<QjAreaEntity>?,
                                cityFlowLayout: CommonFlowLayout, layoutPosition: Int) {
        if (cityDatas == null) {
            return
        }
        //一定要先删除所有view  然后批量添加
        cityFlowLayout.removeAllViews()

        for (i in cityDatas.indices) {
            val headView = LayoutInflater.from(mContext)
                .inflate(R.layout.qj_item_add_city_flow_view, null, false)
            headView.layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            val tvName = headView.findViewById<TextView>(R.id.tv_name)
            val cityModel = cityDatas[i]
            val name = cityModel.getName()
            tvName.setText(name)
            // A chip with an empty or null name is inflated and styled but never added, so five
            // cities with one blank name show four chips.
            if (!TextUtils.isEmpty(name)) {
                cityFlowLayout.addView(headView)
            }

            // Followed cities get the blue text and the selected background, and the rest get the
            // second-level text and the unattention background, so a rebind after the bean changes
            // restyles the chip.
            if (cityModel.isHasAttentioned()) {
                tvName.setTextColor(mContext.getResources().getColor(R.color.app_theme_blue_color))
                tvName.setBackgroundResource(R.drawable.qj_add_city_item_bg_selected)
            } else {
                tvName.setTextColor(mContext.getResources().getColor(R.color.app_theme_text_second_level))
                tvName.setBackgroundResource(R.drawable.qj_add_city_bg_unattention)
            }

            // The tag is the index into cityDatas, not the chip's place in the flow layout; if
            // index 1 is blank, the second visible chip carries tag 2 and still reports the right
            // city.
            tvName.setTag(i)
            /**
             * 点击添加关注的城市
             */
            tvName.setOnClickListener(View.OnClickListener { view ->
                Tracker.onClick(view)
                val position = view.getTag() as Int
                if (clickItemListener != null) {
                        // layoutPosition was captured when the row was bound, not read at tap
                        // time.
                        clickItemListener?.clickItem(cityDatas[position], layoutPosition)

                }
            })
        }

    }


}
