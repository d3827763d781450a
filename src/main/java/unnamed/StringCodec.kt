package unnamed

// Payloads from the server stand-in arrive as plain JSON, so the codec steps pass them through.
object StringCodec {
    @JvmStatic
    fun decode(data: ByteArray, key: ByteArray): String = String(data)

    @JvmStatic
    fun decode(payload: String?): String? = payload

    @JvmStatic
    fun encode(payload: String?): String? = payload

    @JvmStatic
    fun decrypt(payload: String?): String? = payload

    @JvmStatic
    fun toJson(payload: String?): String? = payload
}
