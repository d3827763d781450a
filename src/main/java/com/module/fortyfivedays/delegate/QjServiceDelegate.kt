/*
 * Serves the forty-five-day weather feature through a routed service. It builds or reuses the
 * compact day-list view, starts the full activity with a source extra, and creates the weather
 * view with its ad positions. Compact views are cached per caller key, so repeated calls with one
 * key refresh the same instance.
 */
package com.module.fortyfivedays.delegate

import android.content.Context
import android.content.Intent
import android.view.ViewGroup

import com.alibaba.android.arouter.facade.annotation.Route
import com.comm.common_res.entity.D45WeatherX
import com.module.fortyfivedays.mvp.ui.activity.QjFortyFiveDaysActivity
import com.module.fortyfivedays.widget.QjFortyFiveDaysItemView
import com.module.fortyfivedays.widget.QjFortyFiveDaysItemViewNew
import com.service.fortyfive.FortyFiveDaysService

import unnamed.StringDecoder
import unnamed.TempRange

@Route(path = "/fortyFiveDays/service")
class QjServiceDelegate : FortyFiveDaysService {
    /**
     * Keyed by the caller's hashCode string; nothing in this class removes entries, so cached
     * views and their contexts stay referenced as long as this object lives.
     */
    @JvmField
    val viewCache = hashMapOf<String, QjFortyFiveDaysItemViewNew>()
    override fun init(context: Context?) {

    }

    override fun getOrCreateView(
        context: Context,
        hashCode: String,
        data: MutableList<D45WeatherX>,
    ): ViewGroup? {
        // On a cache hit the stored view receives the new data through refreshData; on a miss it
        // is built with the data and stored under the key.
        return if (viewCache[hashCode] != null) {
            var itemView = viewCache[hashCode]!!
            itemView.refreshData(data)
            itemView
        } else {
            var itemView = QjFortyFiveDaysItemViewNew(context, data)
            viewCache[hashCode] = itemView
            itemView
        }
    }

    override fun openActivity(context: Context, source: String) {
        val intent = Intent(context, QjFortyFiveDaysActivity::class.java)
        intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), source)
        context.startActivity(intent)
    }

    override fun createWeatherView(
        context: Context,
        topWeatherBean: TempRange,
        videoAdPosition: String,
        interactionAdPosition: String,
        source: String,
    ): ViewGroup {
        // This view is built fresh on every call and is not cached.
        val itemView = QjFortyFiveDaysItemView(
            context,
            topWeatherBean,
            videoAdPosition,
            interactionAdPosition, source
        )
        return itemView
    }
}
