/*
 * Creates and binds the view holders of the life detail list, choosing weather, remind or news
 * holders by view type and an empty placeholder View for any other type. The latest weather and
 * news holders are kept in fields so the hosting screen can pass a title-change listener, the news
 * title visibility and a single-news request listener through to them. Those setters only reach a
 * holder after onCreateBaseViewHolder has built one, and before that the safe calls do nothing.
 */
package com.module.livinindex.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.comm.common_res.adapter.CommAdapter
import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.holder.CommItemHolder
import com.ideal.element.R
import com.module.livinindex.holder.QjLifeDetailRemindHolder
import com.module.livinindex.holder.QjLifeDetailWeatherHolder
import com.module.livinindex.holder.QjLifeIndexNewsHolder
import unnamed.LifeTitleChangeListener
import unnamed.SingleNewsRequestListener

class QjLifeDetailAdapter(var fragmentManager: FragmentManager, lifecycle: Lifecycle) : CommAdapter(lifecycle) {

    /**
     * Replaced each time a type 3 holder is created, so it points at the newest news holder.
     */
    var mNewHolder: QjLifeIndexNewsHolder? = null

    fun setLifeTitleChangeListener(changeListener: LifeTitleChangeListener?) {
        // The listener is not stored here, so a call made before the weather holder exists is
        // lost.
        detailWeatherHolder?.setLifeTitleChangeListener(changeListener)
    }

    fun setShowNewsTitle(isShow: Boolean) {
        mNewHolder?.setShowNewsTitle(isShow)
    }

    fun setSingleNewsRequestListener(requestListener: SingleNewsRequestListener?) {
        mNewHolder?.setSingleNewsRequestListener(requestListener)
    }

    override fun onBindBaseViewHolder(holder: CommItemHolder<Any>, position: Int, payloads: List<Any>) {
        if (mList.isEmpty()) {
            return
        }
        // Items must be CommItemBean, and any other type throws ClassCastException here.
        val entity = mList[position] as CommItemBean
        holder.bindData(entity, payloads)
    }

    var detailWeatherHolder: QjLifeDetailWeatherHolder? = null

    override fun onCreateBaseViewHolder(viewGroup: ViewGroup, viewType: Int): CommItemHolder<*> {
        val holder: CommItemHolder<*> = when (viewType) {
            2 -> QjLifeDetailRemindHolder(
                LayoutInflater.from(viewGroup.context)
                    .inflate(R.layout.qj_view_life_detail_remind_layout, viewGroup, false)
            )
            3 -> {
                val itemView = QjLifeIndexNewsHolder(LayoutInflater.from(viewGroup.context).inflate(R.layout.qj_view_life_detai_news,viewGroup,false),fragmentManager)
                mNewHolder = itemView
                itemView
            }
            1 -> {
                val itemView = QjLifeDetailWeatherHolder(LayoutInflater.from(viewGroup.context).inflate(R.layout.qj_view_life_detail_weather_layout,viewGroup,false),)
                detailWeatherHolder = itemView
                itemView
            }
            else -> CommItemHolder<Any>(View(viewGroup.context))
        }
        return holder
    }

    override fun onViewAttachedToWindow(holder: CommItemHolder<*>) {
        super.onViewAttachedToWindow(holder)
        holder.onAttachedToWindow()
    }
}
