/*
 * Serves surrounding entries by area code. JSON stored under the code is parsed into a list, and
 * fresh data is loaded through a callback. Built views are kept in views under a hash key so they
 * can be reused; init does nothing.
 */
package com.module.surrounding.delegate

import android.content.Context
import android.text.TextUtils
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.module.surrounding.widget.QjSurroundingView
import com.service.surrounding.QjSurroundingService
import com.service.surrounding.bean.QjSurroundingEntity
import unnamed.JsonParser2
import unnamed.MmkvStore3
import unnamed.SurroundingCallback
import unnamed.SurroundingLoader
import unnamed.SurroundingTypeToken

@Route(path = "/surrounding/service")
class QjServiceDelegate : QjSurroundingService {

    @JvmField
    val views: HashMap<String, QjSurroundingView> = HashMap()

    override fun init(context: Context?) {
    }

    override fun getSurrounding(areaCode: String?): List<QjSurroundingEntity>? {
        val json = MmkvStore3.getString(areaCode)
        // A missing or empty stored string returns null rather than an empty list.
        if (TextUtils.isEmpty(json)) {
            return null
        }
        return JsonParser2.fromJson(json, SurroundingTypeToken().type)
    }

    override fun getSurroundingInfo(areaCode: String?, callback: SurroundingCallback) {
        SurroundingLoader.load(areaCode ?: "", callback)
    }

    override fun createSurroundingView(context: Context, hashCode: String, list: List<QjSurroundingEntity>?): ViewGroup? {
        if (list.isNullOrEmpty()) {
            return null
        }
        // A known key refreshes and returns its existing view instead of building a second one.
        val old = views[hashCode]
        if (old != null) {
            old.data = list
            old.refreshData(list)
            return old
        }
        val view = QjSurroundingView(context, list)
        views[hashCode] = view
        return view
    }
}
