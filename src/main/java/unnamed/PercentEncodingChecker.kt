/*
 * Tests whether a string looks percent-encoded by checking for a '%' followed by two hexadecimal
 * digits.
 */
package unnamed

class PercentEncodingChecker {

    companion object {
        // Only the first '%' that has two characters after it is examined
        @JvmStatic
        fun isPercentEncoded(str: String): Boolean {
            val len = str.length
            var hasEnc = false
            for (i in 0 until len) {
                // The check i + 2 < length makes sure both following characters exist, so a '%' in
                // the last two positions is passed over. For "a%2G%41", the first '%' decides the
                // result, which is false.
                if (str[i] == '%' && i + 2 < str.length) {
                    val c1 = str[i + 1]
                    val c2 = str[i + 2]
                    hasEnc = isHexDigit(c1) && isHexDigit(c2)
                    break
                }
            }
            return hasEnc
        }

        private fun isHexDigit(ch: Char): Boolean {
            // Upper-case and lower-case hex letters are both accepted.
            return ch in '0'..'9' || ch in 'a'..'f' || ch in 'A'..'F'
        }
    }
}
