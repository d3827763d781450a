/*
 * Routed weather graphic service that keeps one fragment per caller-supplied key and opens the
 * graphic activity. getOrCreateFragment logs the key and description, then looks the key up in
 * fragments. On a hit it refreshes that fragment in place with the new entities and description;
 * on a miss it builds a fragment and stores it under the key. This class only adds entries to the
 * cache, so a stored fragment stays referenced as long as the service instance does.
 */
package com.module.meteorogram.delegate

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.comm.common_res.entity.MinutelyShowerImages
import com.module.meteorogram.activity.QjWeatherGraphicActivity
import com.module.meteorogram.widget.QjWeatherGraphicFragment
import com.service.graphic.QjWeatherGraphicService
import unnamed.Logger
import unnamed.StringDecoder

@Route(path = "/weathergraphic/service")
class QjWeatherGraphicDelegateImpl : QjWeatherGraphicService {

    @JvmField
    val fragments: HashMap<String, QjWeatherGraphicFragment> = HashMap()

    override fun getOrCreateFragment(
        hashCode: String,
        waterEntity: MinutelyShowerImages?,
        tempEntity: MinutelyShowerImages,
        windEntity: MinutelyShowerImages,
        humidityEntity: MinutelyShowerImages,
        desc: String?,
        onItemClick: (onMenuClick: () -> Unit) -> Unit
    ): Fragment {
        Logger.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + hashCode + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + desc)
        val oldStorage = fragments[hashCode]
        var newStorage: QjWeatherGraphicFragment? = null
        if (oldStorage != null) {
            // A reused fragment keeps the onItemClick it was created with, so the callback passed
            // in this call has no effect on it.
            newStorage = oldStorage.apply { refreshData(waterEntity, tempEntity, windEntity, humidityEntity,desc) }
        } else {
            newStorage = QjWeatherGraphicFragment.createFragment(waterEntity, tempEntity, windEntity, humidityEntity, desc, onItemClick)
            fragments[hashCode] = newStorage
        }
        return newStorage
    }

    override fun openGraphicActivity(context: Context, checked: String) {
        val intent = Intent(context, QjWeatherGraphicActivity::class.java)
        val bundle = Bundle()
        // The checked value reaches the activity as a single string extra in this bundle.
        bundle.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), checked)
        intent.putExtras(bundle)
        context.startActivity(intent)
    }

    override fun init(context: Context) {
    }

}
