/*
 * Holds push calls that take a context and do nothing.
 */
package unnamed

import android.content.Context

object PushTagManager {

    /** 上报调用点，当前为空实现 */
    fun reportSequence(context: Context, sequence: Int) {
    }

    /** 设置标签，当前为空实现 */
    fun addTags(context: Context, tags: Set<String>) {
    }
}
