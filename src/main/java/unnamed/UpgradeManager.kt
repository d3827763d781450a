/*
 * Gives one shared entry point to an upgrade service found through ARouter, so callers can check
 * for or start an upgrade without resolving the service themselves.
 */
package unnamed

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.service.upgrade.service.OsUpgradeServiceDelegate
import kotlin.LazyThreadSafetyMode

class UpgradeManager {
    /**
     * The ARouter lookup happens on first use, not at construction.
     */
    private val upgradeService by lazy {
        ARouter.getInstance().navigation(
            OsUpgradeServiceDelegate::class.java
        )
    }

    /**
     * 检查更新
     */
    fun checkUpgrade(mContext: Context) {
        getUpgradeService().checkUpgrade(mContext)

    }

    /**
     * 开始任务
     */
    fun startUpgrade(mContext: Context) {
        getUpgradeService().startUpgrade(mContext)

    }


    @JvmName("currentUpgradeService")
    fun getUpgradeService() = upgradeService


    companion object {

        /**
         * Synchronized lazy creation ensures only one manager is built even under concurrent first
         * access.
         */
        private val getInstanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { UpgradeManager() }

        val Companion = Accessor()
    }

    class Accessor {
        fun getInstance() = getInstanceLazy.value
    }
}
