/*
 * Runs a login request in a coroutine on GlobalScope and decodes the session data the server
 * returns. It then stores the token and user id in several stores, updates the user center and
 * reports the outcome through the callback's onFinish. A missing response, a non-success response,
 * empty data or any thrown exception all end in onFinish(false).
 */
package unnamed

import android.text.TextUtils
import com.component.statistic.helper.QjStatisticHelper
import com.service.user.bean.QjUserBean
import com.service.user.bean.QjUserCenter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoginHelper {

    companion object {


        fun login(callback: LoginCallback3) {
            GlobalScope.launch {
                try {
                    // coroutineScope allows the early return@coroutineScope below and passes any
                    // failure inside it to the outer catch.
                    coroutineScope {

                        val apiService = RetrofitManager.instance.getRetrofit()!!.create(ApiService::class.java)

                        val baseResponse = apiService.login()

                        if(null == baseResponse) {

                            withContext(Dispatchers.IO){
                                callback?.onFinish(false)
                            }

                            return@coroutineScope
                        }


                        if(!baseResponse.isSuccess) {
                            // Throwing here sends a non-success response into the catch block,
                            // which reports false.
                            throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        }

                        val key = baseResponse.data as String?
                        if (!TextUtils.isEmpty(key)) {

                            // The response data is wrapped and encrypted
                            val decrypt = ResponseDecoder.unwrap(key)
                            val content = ResponseDecoder.toText(decrypt)
                            // The decoded text is stored before parsing, so it is saved even when
                            // parsing yields no bean.
                            KvStore.putString(KvStore.KEY_USER_SESSION_INFO, content)

                            val bean: QjUserBean? = JsonParser2.instance.fromJson(content, QjUserBean::class.java)
                            // A null bean only skips the sign-in statistic; the flow continues and
                            // stores null token and id values.
                            if (null != bean) {
                                QjStatisticHelper.signInSuccess(
                                    bean.id,
                                    bean.isNewUser, StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                )
                            }

                            AdStatusManager.getInstance().release()
                            val userStoreInstance = PreferenceStore.store

                            userStoreInstance.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()),bean?.token)

                            userStoreInstance.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()),bean?.id)

                            KvStore.putString(KvStore.KEY_USER_TOKEN, bean?.token)

                            QjUserCenter.getInstance().setUserBean(bean)
                            // onFinish runs on the IO dispatcher rather than the main thread, so
                            // callers that update UI must switch threads themselves.
                            withContext(Dispatchers.IO){
                                callback?.onFinish(true)
                            }

                        } else {
                            withContext(Dispatchers.IO){
                                callback?.onFinish(false)
                            }
                        }


                    }


                } catch (e: Exception) {
                    // Any exception from the scope lands here and reports false, including one
                    // thrown by the onFinish(true) call.
                    withContext(Dispatchers.IO){
                        callback?.onFinish(false)
                    }
                    e.printStackTrace()
                }

            }

        }


    }
}
