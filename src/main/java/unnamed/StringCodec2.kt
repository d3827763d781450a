/*
 * A single object whose decoder and instance properties both return itself, with JvmStatic
 * accessors for Java. decode hands the string to ResponseDecoder.decode.
 */
package unnamed

/** 服务端压缩编码字段的解码（同 ResponseDecoder） */
object StringCodec2 {
    @JvmStatic
    val decoder: StringCodec2
        get() = this

    @JvmStatic
    val instance: StringCodec2
        get() = this

    @JvmStatic
    fun decode(data: String?): String = ResponseDecoder.decode(data)
}
