/*
 * Fetches a red packet configuration over Retrofit in a coroutine on the app scope, decodes the
 * response text, parses it as JSON into QjRedPacketConfig and passes the result to a callback on
 * the main dispatcher. loadConfig starts the coroutine and fetchConfig performs the request and
 * parsing. Exceptions that escape SafeRunner.runScoped are printed, and the callback then receives
 * null.
 */
package unnamed

import android.text.TextUtils
import com.google.gson.Gson
import com.service.redpacket.bean.QjRedPacketConfig

class RedPacketConfigLoader {

    companion object {

        private val tag = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        private val gson = Gson()

        /**
         * The callback receives the parsed config, or null when the data is empty or an exception
         * reaches the catch below.
         */
        fun loadConfig(block: (QjRedPacketConfig?) -> Unit) {
            CoroutineLauncher.launch(
                scope = AppScope.instance,
                block = {
                    try {
                        SafeRunner.runScoped {
                            fetchConfig(block)
                        };
                    } catch (e: Exception) {
                        e.printStackTrace();
                        CoroutineLauncher.withContext(DispatcherProvider.main()) {
                            block(null)
                        }
                    }
                });
        }

        private suspend fun fetchConfig(block: (QjRedPacketConfig?) -> Unit) {
            // getRetrofit() is asserted non-null, so a missing Retrofit instance throws before any
            // request is made.
            val api = RetrofitManager.instance.getRetrofit()!!.create(RedPacketApi2::class.java);
            ((api.requestConfig()))?.let {
                // Throwing here is how a non-success response is turned into a failure.
                if (!it.isSuccess()) {
                    throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()));
                }
                (it.getData() as String?).let { data ->
                    if (TextUtils.isEmpty(data)) {
                        CoroutineLauncher.withContext(DispatcherProvider.main()) {
                            block(null)
                        }
                    } else {
                        // The data is decoded in two ResponseDecoder steps before it is parsed as
                        // JSON.
                        val decodeData = ResponseDecoder.decodeText(ResponseDecoder.decode(data));
                        val config = (JsonParser2.instance.fromJson(decodeData, QjRedPacketConfig::class.java)) as QjRedPacketConfig?;
                        CoroutineLauncher.withContext(DispatcherProvider.main()) {
                            block(config)
                        }
                    }
                };
            }
        }
    }

}
