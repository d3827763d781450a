/*
 * Fetches typhoon data in a coroutine on AppScope and hands the parsed list to a callback on the
 * main dispatcher. The typhoon_v3 text of a successful response is decoded with StringCodec2 and
 * parsed by JsonHelper into QjTyphoonSingleNew items. An empty field, or an exception that reaches
 * the catch, gives block(null).
 */
package unnamed

import android.text.TextUtils
import com.pridenor.weather.business.typhoon.mvp.entitynew.QjTyphoonSingleNew

class TyphoonFetcher {

    companion object {
        /**
         * 获取台风信息
         */
        fun fetchTyphoons(block: (List<QjTyphoonSingleNew>?) -> Unit) {
            CoroutineLauncher.launch(AppScope.scope) {
                try {
                    SafeRunner.run {
                        val params = DeviceInfoHolder.getInstance().getInfo()
                        val data = RetrofitManager.getInstance().retrofit!!
                            .create(TyphoonService::class.java)
                            .getTyphoons(StringDecoder.decode(byteArrayOf(), byteArrayOf()), params)

                        // A null response returns from run without calling block, so the caller
                        // gets no callback at all.
                        if (data == null) return@run

                        if (!data.isSuccess) {
                            // A failed response becomes a RuntimeException, which skips the
                            // parsing below.
                            throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        } else {
                            val qjTyphoonEntityNew = data.data
                            // isEmpty covers both a null data object and a null or empty string.
                            if (!TextUtils.isEmpty(qjTyphoonEntityNew?.typhoon_v3)) {
                                val typhoonArray = JsonHelper.instance.parseList(
                                    StringCodec2.decode(qjTyphoonEntityNew!!.typhoon_v3),
                                    QjTyphoonSingleNew::class.java
                                )
                                CoroutineLauncher.withContext(DispatcherProvider.getMain()) {
                                    block(typhoonArray)
                                }
                            } else {
                                CoroutineLauncher.withContext(DispatcherProvider.getMain()) {
                                    block(null)
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Errors that reach here still end in a single null callback.
                    e.printStackTrace()
                    CoroutineLauncher.withContext(DispatcherProvider.getMain()) {
                        block(null)
                    }
                }
            }
        }
    }
}
