/*
 * Reads the current Wi-Fi IPv4 address and renders its four bytes as separated text.
 */
package unnamed

import android.content.Context
import android.net.wifi.WifiManager

class IpAddressUtils {
    companion object {
        @JvmStatic
        fun getLocalIpAddress(context: Context): String {
            // Any exception, including a null service failing the cast, yields an empty string
            // instead of propagating.
            return try {
                val systemService = context.getSystemService(WifiManager::class.java)
                formatIpAddress((systemService as WifiManager).connectionInfo.ipAddress)
            } catch (e: Exception) {
                ""
            }
        }

        // The int holds the address with its first byte lowest
        @JvmStatic
        fun formatIpAddress(ipInt: Int): String {
            // Bytes are emitted lowest first, so 0x0100A8C0 becomes 192, 168, 0, 1 in that order.
            return "${ipInt and 0xFF}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${ipInt shr 8 and 0xFF}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${ipInt shr 16 and 0xFF}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${ipInt shr 24 and 0xFF}"
        }
    }
}
