/*
 * Holds two temperature strings alongside two nullable integers. Each getter substitutes a decoded
 * default for a null temperature and appends a fixed decoded suffix. toString joins all four
 * fields with decoded labels.
 */
package unnamed

data class TempRange(
    val leftDesc: Int?,
    private val highTemp: String?,
    private val lowTemp: String?,
    val position: Int?
) {
    fun getHighTemp(): String {
        // Because a null highTemp becomes the default, the result is never null.
        return (highTemp ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())) + StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    fun getLowTemp(): String {
        return (lowTemp ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())) + StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    /**
     * toString uses the raw fields, so a null temperature prints as "null" rather than the
     * getters' default.
     */
    override fun toString(): String =
        "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$leftDesc${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$highTemp" +
            "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$lowTemp${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$position)"
}
