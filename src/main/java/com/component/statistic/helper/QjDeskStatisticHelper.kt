/*
 * Builds a click event for a permission element from the given content and position, sets the
 * remaining fields itself, and passes it to QjStatistic.onClick.
 */
package com.component.statistic.helper

import com.component.statistic.base.QjStatistic
import com.component.statistic.bean.QjEventBean
import unnamed.StringDecoder

class QjDeskStatisticHelper {
    companion object {
        @JvmStatic
        fun permissionClick(
            elementContent: String?,
            elementPosition: String?,
        ) {
            QjEventBean().apply {
                eventCode = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                pageTitle = ""
                pageId = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                // The this qualifier is needed because the parameter shadows the bean property of
                // the same name; a bare name would not compile.
                this.elementContent = elementContent
                elementType = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                this.elementPosition = elementPosition
                eventName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }.also {
                QjStatistic.onClick(it)
            }
        }
    }
}
