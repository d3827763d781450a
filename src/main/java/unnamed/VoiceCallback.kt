package unnamed

/** Receives the texts of the day and month voice broadcasts, or nulls when the weather could not be had. */
interface VoiceCallback {
    fun onResult(dayState: SpeechAreaState?, monthState: AreaState?)
}
