/*
 * onAdResult forwards to onResult unless it is overridden, so implementers supply only onResult.
 */
package unnamed

interface AdCallback4 {
    fun onResult(success: Boolean)

    fun onAdResult(success: Boolean) = onResult(success)
}
