package unnamed

object m62 {
    @JvmStatic
    fun a(data: ByteArray, key: ByteArray): String = String(data)
}
