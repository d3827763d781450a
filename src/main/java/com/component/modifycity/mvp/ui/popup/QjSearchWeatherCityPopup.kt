/*
 * Shows a popup at the bottom with a list of attention cities on a transparent background. The
 * layout, the list and its adapter are built once in init, and the optional click listener is
 * passed to the adapter there. Each showPopup replaces the list data and opens the window from the
 * given view.
 */
package com.component.modifycity.mvp.ui.popup

import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.comm.common_sdk.utils.setupRecyclerView
import com.component.modifycity.adapters.QjSearchWeatherMyCityPopupCityAdapter
import com.ideal.element.R
import com.service.dbcitys.entity.AttentionCityEntity
import razerdp.basepopup.BasePopupWindow
import unnamed.getColor

class QjSearchWeatherCityPopup(mContext: Context, val listener: View.OnClickListener? = null) :
    BasePopupWindow(mContext) {

    val adapter: QjSearchWeatherMyCityPopupCityAdapter

    init {
        val view = createPopupById(R.layout.qj_popup_search_weather_city)
        setContentView(view)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        setupRecyclerView(recyclerView)
        // The listener is fixed at construction and may be null; it cannot be swapped later.
        adapter = QjSearchWeatherMyCityPopupCityAdapter(listener)
        recyclerView.adapter = adapter
        setPopupGravity(Gravity.BOTTOM)
        setBackgroundColor(getColor(mContext, R.color.transparent))
    }

    fun showPopup(view: View, dataList: List<AttentionCityEntity>?) {
        // A null list is passed to the adapter unchanged.
        adapter.setNewData(dataList)
        showPopupWindow(view)
    }


}
