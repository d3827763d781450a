/*
 * Fetches a weather reminder and a calendar record from a Retrofit service on a coroutine in
 * AppScope.scope, and hands each result to a callback. Both request methods take the same path.
 * They create the ReminderApi service, call it, and turn a non-success response into an exception.
 * They then switch to the dispatcher from DispatcherProvider before invoking the callback. An
 * exception that escapes SafeRunner.run, including the one from a missing Retrofit instance, is
 * printed and reported to the callback as null.
 */
package unnamed

import android.text.TextUtils
import com.comm.common_res.entity.CalendarBean
import com.comm.common_res.entity.WeatherReminderInfo
import com.comm.common_sdk.base.response.BaseResponse
import com.google.gson.Gson
import com.pridenor.weather.main.bean.QjWeatherBean

class ReminderRepository {
    companion object {
        @JvmField
        val gson = Gson()
        @JvmField
        val encodedTag = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        /**
         * The callback gets the reminder from the response data. It gets null when the data or its
         * reminder field is absent, or when the request fails.
         */
        fun requestWeatherReminder(block: (WeatherReminderInfo?) -> Unit) {
            CoroutineHelper.launch(AppScope.scope) {
                try {
                    SafeRunner.run {
                        val map = CommonParams.getInstance().getInfo()
                        val service = RetrofitManager.getInstance().getRetrofit()!!.create(ReminderApi::class.java)
                        val response: BaseResponse<QjWeatherBean>? =
                            service.fetchWeatherReminder(StringDecoder.decode(byteArrayOf(), byteArrayOf()), map)
                        if (response != null) {
                            if (!response.isSuccess) {
                                // Throwing here sends a failed response to the catch below, so it
                                // reaches the callback as null like a network error, provided
                                // SafeRunner.run lets the exception propagate.
                                throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                            }
                            val info = response.data?.weatherReminder
                            CoroutineHelper.withContext(DispatcherProvider.getDispatcher()) { block(info) }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    CoroutineHelper.withContext(DispatcherProvider.getDispatcher()) { block(null) }
                }
            }
        }

        /**
         * The callback gets a CalendarBean built from the response string, or null when that
         * string is null or empty or when any step throws.
         */
        fun requestCalendar(block: (CalendarBean?) -> Unit) {
            CoroutineHelper.launch(AppScope.scope) {
                try {
                    SafeRunner.run {
                        val service = RetrofitManager.getInstance().getRetrofit()!!.create(ReminderApi::class.java)
                        val response: BaseResponse<String>? = service.fetchCalendar()
                        if (response != null) {
                            if (!response.isSuccess) {
                                throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                            }
                            val raw = response.data
                            if (!TextUtils.isEmpty(raw)) {
                                // The payload arrives encoded and has to be decoded before parsing
                                val json = StringCodec.decrypt(StringCodec.decode(raw))
                                // JsonHelper parses the decrypted text into a CalendarBean, and
                                // that result goes to the callback unchanged.
                                val bean = JsonHelper.getInstance().fromJson(json, CalendarBean::class.java)
                                CoroutineHelper.withContext(DispatcherProvider.getDispatcher()) { block(bean) }
                            } else {
                                CoroutineHelper.withContext(DispatcherProvider.getDispatcher()) { block(null) }
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    CoroutineHelper.withContext(DispatcherProvider.getDispatcher()) { block(null) }
                }
            }
        }
    }
}
