/*
 * Encrypts and decrypts strings with a block cipher and signs them with a MAC, exchanging the
 * results as Base64 text. The constructor fixes one key and IV from the app key, and every encrypt
 * or decrypt call builds a new Cipher from them, so no cipher state carries over between calls.
 * Signing uses a separate key that the caller supplies with each call.
 */
package unnamed

import android.util.Base64
import java.nio.charset.Charset
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.text.Charsets

class AesHmacCrypto(appKey: String) {
    private val secretKey: SecretKeySpec
    private val ivSpec: IvParameterSpec

    companion object {
        @JvmField
        val charsetName: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        private fun encodeBase64(input: ByteArray): String {
            // Flag 2 is Base64.NO_WRAP, so the text has no line breaks; decodeBase64 uses the same
            // flag to read it back.
            val encoded = Base64.encodeToString(input, 2)
            return encoded
        }

        private fun decodeBase64(input: String): ByteArray {
            return Base64.decode(input, 2)
        }
    }

    init {
        try {
            val keyBytes = appKey.toByteArray(Charsets.UTF_8)
            // the IV is the first 16 bytes of the key
            val ivBytes = ByteArray(16)
            // If appKey is shorter than 16 bytes in UTF-8, arraycopy throws here and the
            // constructor fails with a RuntimeException carrying the cause's message.
            System.arraycopy(keyBytes, 0, ivBytes, 0, ivBytes.size)
            secretKey = SecretKeySpec(keyBytes, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            ivSpec = IvParameterSpec(ivBytes)
        } catch (e: Exception) {
            throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + e.message)
        }
    }

    fun encrypt(str: String): String {
        try {
            val instance = Cipher.getInstance(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            // Mode 1 is Cipher.ENCRYPT_MODE; any failure is printed and comes back as an empty
            // string, so callers can't tell an error from empty output.
            instance.init(1, secretKey, ivSpec)
            return encodeBase64(instance.doFinal(str.toByteArray(Charset.forName(charsetName))))
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
    }

    fun decrypt(str: String): String {
        try {
            val instance = Cipher.getInstance(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            // Mode 2 is Cipher.DECRYPT_MODE; bad Base64, a wrong key or bad padding all end in the
            // empty string below.
            instance.init(2, secretKey, ivSpec)
            return String(instance.doFinal(decodeBase64(str)), Charset.forName(charsetName))
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
    }

    fun hmacSign(data: String, hmacKey: String): String {
        try {
            val instance = Mac.getInstance(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            val keyBytes = hmacKey.toByteArray(Charset.forName(charsetName))
            instance.init(SecretKeySpec(keyBytes, 0, keyBytes.size, StringDecoder.decode(byteArrayOf(), byteArrayOf())))
            return encodeBase64(instance.doFinal(data.toByteArray(Charset.forName(charsetName))))
        } catch (e: Exception) {
            // Unlike encrypt and decrypt, a signing failure is thrown to the caller rather than
            // turned into an empty result.
            throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + e.message)
        }
    }
}
