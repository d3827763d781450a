/*
 * Holds mutable display state for one area. Equality and hashing use only areaCode, so two states
 * for the same area match in sets and maps even when their other fields differ.
 */
package unnamed

import com.jalriria.ossservice.data.OsSpeechMonthModel

data class AreaState(
    val areaCode: String
) {
    /**
     * 当前区域对应的月模型
     */
    var monthModel: OsSpeechMonthModel? = null

    var position = 0
    var label: String? = null
    var description: String? = null
    var minValue: Int? = 0
    var maxValue: Int? = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AreaState) return false

        if (areaCode != other.areaCode) return false

        return true
    }

    override fun hashCode(): Int {
        return areaCode.hashCode()
    }

    override fun toString(): String {
        return  StringCipher.decrypt(byteArrayOf(), byteArrayOf()) +areaCode + ")"
    }
}
