/*
 * Stores and reads tab values in SpStorage under keys built from the current QjPageId page ID plus
 * a suffix, so each page keeps its own values.
 */
package unnamed

import unnamed.PreferenceStore.SpStorage
import com.component.statistic.QjPageId

object TabPageTracker {

    @JvmStatic
    fun getTabName(): String {
        val pageId = QjPageId.getInstance().pageId
        // An unset value reads as an empty string, whereas getDefaultTabName falls back to its own
        // default.
        return SpStorage.getInstance().getString(pageId + StringCipher.decrypt(byteArrayOf(), byteArrayOf()), "")
    }

    @JvmStatic
    fun getDefaultTabName(): String {
        val pageId = QjPageId.getInstance().pageId
        return SpStorage.getInstance().getString(
            pageId + StringCipher.decrypt(byteArrayOf(), byteArrayOf()),
            StringCipher.decrypt(byteArrayOf(), byteArrayOf())
        )
    }

    @JvmStatic
    fun setTabName(tabName: String?) {
        val pageId = QjPageId.getInstance().pageId
        SpStorage.getInstance().putString(pageId + StringCipher.decrypt(byteArrayOf(), byteArrayOf()), tabName)
    }

    @JvmStatic
    fun setTabIndex(index: Int) {
        val pageId = QjPageId.getInstance().pageId
        // The index is stored as decimal text; for example, index 2 is saved as the string "2".
        SpStorage.getInstance().putString(pageId + StringCipher.decrypt(byteArrayOf(), byteArrayOf()), "" + index)
    }
}
