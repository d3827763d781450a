package unnamed

// Server payloads: each step peels one layer of base64(gzip(JSON)) as ResponseDecoder does; plain JSON passes through.
object StringCodec {
    @JvmStatic
    fun decode(data: ByteArray, key: ByteArray): String = String(data)

    @JvmStatic
    fun decode(payload: String?): String? = ResponseDecoder.unwrap(payload)

    @JvmStatic
    fun encode(payload: String?): String? = ResponseDecoder.unwrap(payload)

    @JvmStatic
    fun decrypt(payload: String?): String? = ResponseDecoder.unwrap(payload)

    @JvmStatic
    fun toJson(payload: String?): String? = ResponseDecoder.unwrap(payload)
}
