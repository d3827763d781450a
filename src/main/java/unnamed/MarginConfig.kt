/*
 * Holds a value type for four integer margins: left, top, right and bottom.
 */
package unnamed

object MarginConfig {
    data class Margins(val left: Int, val top: Int, val right: Int, val bottom: Int)
}
