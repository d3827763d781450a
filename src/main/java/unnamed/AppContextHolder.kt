/*
 * Reads the main app's context on each access; instance and contextHolder both return this object.
 */
package unnamed

import android.content.Context
import com.pridenor.main.app.QjMainApp

object AppContextHolder {
    @JvmStatic
    val context: Context
        get() = QjMainApp.getContext()

    val instance: AppContextHolder get() = this

    val contextHolder: AppContextHolder get() = this
}
