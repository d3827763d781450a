/*
 * Pretty-prints JSON text and supplies an input filter for text fields. formatJson trims
 * characters at or below a space from both ends. It then re-serialises the text with four-space
 * indentation as a JSONObject or a JSONArray, chosen by how the text starts. Text that fails to
 * parse comes back trimmed, and an out-of-memory error returns a decoded constant instead.
 */
package unnamed

import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils
import java.util.regex.Pattern
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class JsonTextUtils {

    companion object JsonFormatter {

        @JvmStatic
        fun formatJson(jsonStr: String?): String {
            // Null or empty input returns the decoded constant without any parsing.
            if (TextUtils.isEmpty(jsonStr)) {
                return StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }

            var jsonStr = jsonStr

            try {
                var start = 0
                var end = jsonStr!!.length - 1
                var bObjStart = true

                // One pass trims both ends: start moves forward while bObjStart is set, the first
                // visible character switches to moving end backward, and the first visible
                // character from the back stops the loop. For "  {a} ", start becomes 2 and end
                // becomes 4, which gives "{a}".
                for (i in 0..end) {
                    val charAt = if (bObjStart) start else end
                    if (jsonStr[charAt] <= ' ') {
                        if (bObjStart) {
                            start++
                        } else {
                            end--
                        }
                    } else if (bObjStart) {
                        bObjStart = false
                    } else {
                        break
                    }
                }

                jsonStr = jsonStr.subSequence(start, end + 1).toString()

                // The first prefix that matches wins, so the object branch is tried before the
                // array branch; any other text is returned as it is after trimming.
                return when {
                    jsonStr.startsWith(StringDecoder.decode(byteArrayOf(), byteArrayOf())) -> {
                        val json = JSONObject(jsonStr)
                        json.toString(4)
                    }

                    jsonStr.startsWith(StringDecoder.decode(byteArrayOf(), byteArrayOf())) -> {
                        val json = JSONArray(jsonStr)
                        json.toString(4)
                    }

                    else -> jsonStr
                }

            } catch (e: JSONException) {
                // Not valid JSON: fall back to the trimmed text
            } catch (e: OutOfMemoryError) {
                return StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }

            // Reached only after a JSONException, and it returns the trimmed text rather than the
            // raw input.
            return jsonStr!!
        }

        // Rejects any input that matches the pattern
        @JvmField
        val filter: InputFilter = object : InputFilter {
            // The flag 66 combines Pattern.CASE_INSENSITIVE (2) and Pattern.UNICODE_CASE (64), so
            // matching ignores case, including for non-ASCII letters.
            val pattern: Pattern = Pattern.compile(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 66)

            override fun filter(
                source: CharSequence,
                start: Int,
                end: Int,
                dest: Spanned,
                dstart: Int,
                dend: Int
            ): CharSequence? {
                // Only the newly inserted source is checked, not the field's resulting text. An
                // empty string drops the whole inserted chunk when the pattern occurs anywhere in
                // it, and null accepts the chunk unchanged.
                return if (pattern.matcher(source).find()) "" else null
            }
        }
    }
}
