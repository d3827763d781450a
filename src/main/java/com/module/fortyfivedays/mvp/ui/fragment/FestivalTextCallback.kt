/*
 * Chooses a cell's date label from a festival lookup result and writes it both to titleView and to
 * the adapter's textCache under the day's date. The label is chuantong if it is non-empty,
 * otherwise solarTerm24, otherwise defaultDate.
 */
package com.module.fortyfivedays.mvp.ui.fragment

import android.text.TextUtils
import android.widget.TextView
import com.module.fortyfivedays.mvp.entity.QjFestivalBean
import unnamed.FestivalCallback

class FestivalTextCallback(
    private val titleView: TextView,
    private val adapter: CalendarAdapter,
    private val date: Long,
    private val defaultDate: String
) :
    FestivalCallback<QjFestivalBean> {
    override fun onSuccess(festivalBean: QjFestivalBean?) {
        val text = if (!TextUtils.isEmpty(festivalBean?.chuantong)) {
            festivalBean?.chuantong
        } else {
            if (!TextUtils.isEmpty(festivalBean?.solarTerm24)) {
                festivalBean?.solarTerm24
            } else null
        }
        // A null bean also reaches this branch, so the cache gets an entry whenever onSuccess
        // runs.
        if (TextUtils.isEmpty(text)) {
            titleView.text = defaultDate
            adapter.dataHelper.textCache[date] = defaultDate
        } else {
            titleView.text = text
            adapter.dataHelper.textCache[date] = text!!
        }
    }
}
