/*
 * Feedback kinds, each with a title and a hint built by StringDecoder; FeedbackInfo is a second
 * name for this type.
 */
package unnamed

typealias FeedbackInfo = FeedbackType

enum class FeedbackType(val title: String, val hint: String) {
    TEXT_ONLY(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
}
