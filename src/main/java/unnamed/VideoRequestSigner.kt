/*
 * Signs video requests in two ways. getSign builds a JSON payload of the video id and device, app,
 * network and screen details, then encrypts it with AesHmacCrypto. signParams HMAC-signs a string
 * against a timestamp. buildPayload gathers its values from helper classes and from two local
 * lookups, getNetworkType and getOperatorName, which map raw device readings onto fixed labels.
 * JSON errors during filling are printed, and the partly filled object is still returned.
 */
package unnamed

import android.content.Context
import android.telephony.TelephonyManager
import android.text.TextUtils
import kotlin.jvm.JvmStatic
import org.json.JSONException
import org.json.JSONObject

class VideoRequestSigner {
    companion object {
        @JvmStatic
        fun getSign(context: Context, id: String): String {
            // The payload is rebuilt on every call, so it reflects the device state at the moment
            // of signing.
            val payload = buildPayload(context, id)
            return AesHmacCrypto("").encrypt(payload)
        }

        @JvmStatic
        fun signParams(str: String?, timestamp: Long): String {
            // A null str throws NullPointerException through !!, and the timestamp is passed as
            // its decimal string, for example 1700000000 becomes "1700000000".
            return AesHmacCrypto("").hmacSign(str!!, timestamp.toString())
        }

        @JvmStatic
        fun getNetworkType(context: Context?): String {
            // There are only two outcomes: one label when NetworkUtils2 reports the value that
            // equals the first decoded string, and the other label for every other result.
            return if (StringDecoder.decode(byteArrayOf(), byteArrayOf()) == NetworkUtils2.getNetworkType(context)) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            } else {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
        }

        /**
         * 获取运营商名称
         */
        @JvmStatic
        fun getOperatorName(context: Context?): String {
            try {
                // A null context throws at this line, and the exception is caught below, so the
                // fallback value is returned.
                val manager =
                    context!!.getSystemService(TelephonyManager::class.java) as TelephonyManager
                // Reading subscriberId without the phone-state permission throws a
                // SecurityException, which the catch below also turns into the fallback.
                val imsi = manager.subscriberId
                var operatorName = ""
                // The prefix groups are tested in order and the first match wins; a null or
                // unmatched id returns the empty string, not the fallback value.
                if (imsi != null) {
                    if (imsi.startsWith(StringDecoder.decode(byteArrayOf(), byteArrayOf())) || imsi.startsWith(
                            StringDecoder.decode(
                                byteArrayOf(),
                                byteArrayOf()
                            )
                        ) || imsi.startsWith(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    ) {
                        operatorName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    } else if (imsi.startsWith(StringDecoder.decode(byteArrayOf(), byteArrayOf())) || imsi.startsWith(
                            StringDecoder.decode(
                                byteArrayOf(),
                                byteArrayOf()
                            )
                        )
                    ) {
                        operatorName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    } else if (imsi.startsWith(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                        operatorName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    }
                }
                return operatorName
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Reached only after an exception was caught above.
            return StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }

        /**
         * 构建视频签名用的payload
         */
        @JvmStatic
        fun buildPayload(context: Context?, vid: String?): String {
            val `object` = JSONObject()
            try {
                // did prefers DeviceHelper's identifier whenever it is non-empty, and otherwise
                // keeps DeviceIdHelper's id.
                var did: String? = DeviceIdHelper.getDeviceId()
                val deviceIdentifier: String? = DeviceHelper.getDeviceIdentifier()
                if (!TextUtils.isEmpty(deviceIdentifier)) {
                    did = deviceIdentifier
                }
                `object`.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), vid)
                // This field always gets DeviceIdHelper's id, even when did was replaced above.
                `object`.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), DeviceIdHelper.getDeviceId())
                `object`.put(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                `object`.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 9)
                `object`.put(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                // context!! throws NullPointerException for a null context; this is not a
                // JSONException, so it escapes the catch and reaches the caller.
                `object`.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), IpAddressUtils.getLocalIpAddress(context!!))
                `object`.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), AppVersionHelper.getVersionName())
                `object`.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), AppVersionHelper.getPackageName(context!!))
                `object`.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), did)
                // The hash is taken from the chosen did; if both identifiers were null, did!!
                // throws a NullPointerException that also escapes the catch.
                `object`.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), HashUtil.digestHex(did!!))
                `object`.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), DeviceInfo.getModel())
                `object`.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), DeviceInfo.getBrand())
                `object`.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), DeviceIdHelper2.getAndroidId(context))
                `object`.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), getNetworkType(context))
                `object`.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), getOperatorName(context))
                `object`.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), DeviceInfo.getOsVersion())
                `object`.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
                `object`.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ScreenUtils.DpConverter.getScreenWidth(context))
                `object`.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ScreenUtils.DpConverter.getScreenHeight(context))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            return `object`.toString()
        }
    }
}
