/*
 * Static page helpers for IView; prepare, release and dispose are empty, and only startIntent
 * acts, by checking the intent and then starting it.
 */
package unnamed

import android.content.Intent

/**
 * 描述 : [IView]页面状态代理
 */
object PageNavigator {
    @JvmStatic
    fun prepare(view: IView) {
    }

    @JvmStatic
    fun release(view: IView) {
    }

    @JvmStatic
    fun dispose(view: IView) {
    }

    /**
     * 跳转到一个新的页面
     * @param intent 想要跳转的意图
     */
    @JvmStatic
    fun startIntent(view: IView, intent: Intent) {
        ValueChecks.checkNotNull(intent)
        ToastUtil2.startActivity(intent)
    }
}
