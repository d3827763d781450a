/*
 * Shows a popup offering four fixed labels (home, company, family, trip) next to an anchor view,
 * at its end side and bottom. It reuses the city popup's layout. Init prepares the list, the
 * adapter and the placement, and stores no data. Each showPopup copies the current listener into
 * the adapter, rebuilds the label list and opens the window.
 */
package com.component.modifycity.mvp.ui.popup

import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.comm.common_sdk.utils.setupRecyclerView
import com.component.modifycity.adapters.QjSearchWeatherMyCityPopupLabelAdapter
import com.ideal.element.R
import com.service.dbcitys.entity.AttentionCityEntity
import com.service.editcity.bean.QjSearchWeatherMyCityPopupLabelPojo
import razerdp.basepopup.BasePopupWindow
import unnamed.getColor

class QjSearchWeatherLabelPopup(mContext: Context) :
    BasePopupWindow(mContext) {

    val adapter: QjSearchWeatherMyCityPopupLabelAdapter
    /**
     * Callers set this before showPopup; a change made while the popup is showing reaches the
     * adapter only on the next showPopup.
     */
    var listener: View.OnClickListener? = null

    init {
        val view = createPopupById(R.layout.qj_popup_search_weather_city)
        setContentView(view)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        setupRecyclerView(recyclerView)
        adapter = QjSearchWeatherMyCityPopupLabelAdapter()
        recyclerView.adapter = adapter
        setPopupGravity(Gravity.END or Gravity.BOTTOM)
        // Both gravity modes place the popup relative to the anchor view rather than the screen.
        setPopupGravityMode(
            BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE,
            BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR
        )
        setBackgroundColor(getColor(mContext, R.color.transparent))
    }

    fun showPopup(view: View) {
        // The listener is copied here rather than in init, so a listener assigned after
        // construction is still used.
        adapter.listener = listener
        // A new list is built on every call in the same order, so the popup always shows the same
        // four entries.
        val dataList = ArrayList<QjSearchWeatherMyCityPopupLabelPojo>()
        dataList.add(QjSearchWeatherMyCityPopupLabelPojo(AttentionCityEntity.LabelType.HOME))
        dataList.add(QjSearchWeatherMyCityPopupLabelPojo(AttentionCityEntity.LabelType.COMPANY))
        dataList.add(QjSearchWeatherMyCityPopupLabelPojo(AttentionCityEntity.LabelType.FAMILY))
        dataList.add(QjSearchWeatherMyCityPopupLabelPojo(AttentionCityEntity.LabelType.TRIP))
        adapter.setNewData(dataList)
        showPopupWindow(view)
    }


}
