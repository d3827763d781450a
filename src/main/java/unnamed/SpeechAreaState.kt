/*
 * Holds mutable display state for one speech area. Its identity is defined only by areaCode, so
 * equality and hashing stay stable while the other fields change.
 */
package unnamed

import com.jalriria.ossservice.data.OsSpeechDayModel

class SpeechAreaState constructor(val areaCode: String) {
	var dayModel: OsSpeechDayModel? = null
	var speechName: String? = null
	var speechDesc: String? = null
	var enabled: Boolean = false
	var startTime: String? = null
	var endTime: String? = null
	var note: String? = null
	var label: String? = null

	override fun equals(other: Any?): Boolean {
		if (this === other) {
			return true
		}
		if (other !is SpeechAreaState) {
			return false
		}
		val state = other
		// Only areaCode is compared, so two states with different names, times or models are still
		// equal.
		if (areaCode != state.areaCode) {
			return false
		}
		return true
	}

	override fun hashCode(): Int {
		return areaCode.hashCode()
	}

	override fun toString(): String {
		return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + areaCode + ")"
	}
}
