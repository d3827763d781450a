/*
 * A singleton that holds the current page id; each assignment to pageId first moves the previous
 * value into lastPageId.
 */
package com.component.statistic

class QjPageId private constructor() {
    var lastPageId: String = ""
        private set

    var pageId: String = ""
        set(value) {
            lastPageId = field
            field = value
        }

    companion object {
        private val INSTANCE = QjPageId()

        @JvmStatic
        fun getInstance(): QjPageId = INSTANCE

        val instance: QjPageId
            @JvmName("instance") get() = INSTANCE
    }
}
