package unnamed

data class TempRange(
    val leftDesc: Int?,
    private val highTemp: String?,
    private val lowTemp: String?,
    val position: Int?
) {
    fun getHighTemp(): String {
        return (highTemp ?: m62.a(byteArrayOf(), byteArrayOf())) + m62.a(byteArrayOf(), byteArrayOf())
    }

    fun getLowTemp(): String {
        return (lowTemp ?: m62.a(byteArrayOf(), byteArrayOf())) + m62.a(byteArrayOf(), byteArrayOf())
    }

    override fun toString(): String =
        "${m62.a(byteArrayOf(), byteArrayOf())}$leftDesc${m62.a(byteArrayOf(), byteArrayOf())}$highTemp" +
            "${m62.a(byteArrayOf(), byteArrayOf())}$lowTemp${m62.a(byteArrayOf(), byteArrayOf())}$position)"
}
