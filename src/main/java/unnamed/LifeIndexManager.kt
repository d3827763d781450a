/*
 * Lazily created singleton that forwards life-index requests to a delegate fetched from
 * ServiceLocator. Both entry points drop calls that ClickGuard flags as fast clicks, and do
 * nothing when no delegate is registered.
 */
package unnamed

import android.content.Context
import com.service.lifes.QjLifeIndexServerDelegate

/**
 * 生活指数相关对外接口管理类
 * */
class LifeIndexManager private constructor() {

    companion object {
        private var instance: LifeIndexManager? = null

        /**
         * Resolved once, on first access; lazy caches a null result too, so a missing service
         * stays missing for the rest of the process.
         */
        val delegate: QjLifeIndexServerDelegate? by lazy { ServiceLocator.getInstance().get(QjLifeIndexServerDelegate::class.java) }

        fun getInstance(): LifeIndexManager = getInstanceOrThrow()

        @Synchronized
        fun getInstanceOrThrow(): LifeIndexManager {
            return ensureInstance()!!
        }

        fun ensureInstance(): LifeIndexManager? {
            if (instance == null) {
                instance = LifeIndexManager()
            }
            return instance
        }
    }

    fun reportLivingEvent(context: Context, livingCode: String, livingName: String, source: String) {
        if (ClickGuard.isFastClick()) return
        delegate?.showLifeIndexDetail(context, livingCode, livingName, source)
    }

    fun refreshLiving(context: Context) {
        if (ClickGuard.isFastClick()) return
        delegate?.startLifeIndexTab(context)
    }
}
