/*
 * Turns the given bytes into a string with the platform default charset. The key takes no part in
 * the result.
 */
package unnamed

object StringCipher {
    @JvmStatic
    fun decrypt(data: ByteArray, key: ByteArray): String = String(data)

    @JvmStatic
    fun decode(data: ByteArray, key: ByteArray): String = String(data)
}
