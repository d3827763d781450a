/*
 * Singleton whose foreground check returns false and whose reset and report have empty bodies.
 */
package unnamed

object ForegroundHelper {

    fun isForeground(): Boolean {
        return false
    }

    fun reset() {
    }


    fun report(foregrounding: Boolean, tag: String) {
    }

}
