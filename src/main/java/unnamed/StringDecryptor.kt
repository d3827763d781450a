/*
 * Builds a string from the bytes with the platform default charset. The key takes no part in it.
 */
package unnamed

object StringDecryptor {
    @JvmStatic
    fun decrypt(data: ByteArray, key: ByteArray): String = String(data)
}
