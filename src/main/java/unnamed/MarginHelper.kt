/*
 * Holds a value type for four integer insets: left, top, right and bottom.
 */
package unnamed

object MarginHelper {
    data class MarginInsets(val left: Int, val top: Int, val right: Int, val bottom: Int)
}
