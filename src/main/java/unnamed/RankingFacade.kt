/*
 * Exposes static entry points to the ranking service. Every method fetches the service through
 * getService and forwards its arguments unchanged, so each call quietly does nothing when the
 * service is null.
 */
package unnamed

import android.content.Context
import android.view.View
import androidx.activity.ComponentActivity
import androidx.lifecycle.LifecycleOwner
import com.service.ranking.QjRankingService

/**
 * 排名服务的外观(Facade)，所有调用都委托给懒加载的 [QjRankingService]，服务不存在时不做任何事
 */
class RankingFacade {

    companion object {
        /**
         * The default lazy is synchronized, so the factory runs at most once, on the first
         * getService call. Its result, null included, is cached and reused afterwards.
         */
        private val serviceLazy = lazy(RankingServiceFactory())

        @JvmStatic
        fun startTask(activity: ComponentActivity, callback: RankingTaskCallback, taskCode: String) {
            val service = getService()
            service?.startTask(activity, callback, taskCode)
        }

        fun getService(): QjRankingService? {
            return serviceLazy.value
        }

        @JvmStatic
        fun createView(context: Context?, lifecycleOwner: LifecycleOwner): View? {
            return getService()?.createView(context, lifecycleOwner)
        }

        @JvmStatic
        fun registerCallback(callback: RankingListener?) {
            getService()?.registerCallback(callback)
        }

        @JvmStatic
        fun onLoginSuccess(activity: ComponentActivity?) {
            // A successful login only attaches the activity to the service; nothing else happens
            // here.
            attachActivity(activity)
        }

        fun attachActivity(activity: ComponentActivity?) {
           getService()?.attachActivity(activity)
        }

        @JvmStatic
        fun release(context: Context) {
            getService()?.release(context)
        }
    }
}
