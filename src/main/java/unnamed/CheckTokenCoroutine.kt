package unnamed

import android.util.Log
import com.service.user.bean.QjUserCenter
import com.service.user.event.QjLogoutEvent
import org.simple.eventbus.EventBus

/**
 * Checks the login token with the server and reports the result through
 * onCheckToken on the main dispatcher. Reports false when the user is not
 * logged in, when the call returns nothing, or when the check throws. A
 * rejected token logs the user out locally before the result is reported.
 */
suspend fun checkTokenCoroutine(callback: FeedbackEvent) {
    try {
        SafeRunner.run {
            if (!QjUserCenter.getInstance().isLogin()) {
                CoroutineLauncher.withContext(DispatcherProvider.main) { callback.onCheckToken(false) }
                return@run
            }

            val retrofit = RetrofitManager.getInstance().getRetrofit()!!
            val api: ApiService = retrofit.create(ApiService::class.java)
            val result = api.checkToken()

            if (result == null) {
                CoroutineLauncher.withContext(DispatcherProvider.main) { callback.onCheckToken(false) }
                return@run
            }
            if (!result.isSuccess()) {
                // Local logout: clear the cached user and stored values, then
                // post QjLogoutEvent.
                QjUserCenter.getInstance().setUserBean(null)
                KvStore.putString(KvStore.userKey, "")
                val store = PreferenceStore.instance
                store.getStorage().put(StringCipher.decrypt(byteArrayOf(), byteArrayOf()), "")
                store.getStorage().put(StringCipher.decrypt(byteArrayOf(), byteArrayOf()), "")
                AdStatusManager.getInstance().release()
                EventBus.getDefault().post(QjLogoutEvent())
            }

            CoroutineLauncher.withContext(DispatcherProvider.main) {
                Log.w(
                    StringCipher.decrypt(byteArrayOf(), byteArrayOf()),
                    StringCipher.decrypt(byteArrayOf(), byteArrayOf()) + result.isSuccess()
                )
                callback.onCheckToken(result.isSuccess())
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        CoroutineLauncher.withContext(DispatcherProvider.main) { callback.onCheckToken(false) }
    }
}
