package unnamed

/** Steps of a spoken broadcast: the sentence now spoken, the end, or a failure; each with the broadcast's play type. */
interface SpeechCallback {
    fun onProgress(index: Int, playType: Int)

    fun onComplete(playType: Int)

    fun onError(playType: Int)
}
