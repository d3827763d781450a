/*
 * Records once, at first use, whether the Material Snackbar class is on the classpath.
 */
package unnamed

object ClassChecker {
    @JvmField
    val classPresent: Boolean = try {
        Class.forName("com.google.android.material.snackbar.Snackbar")
        true
    } catch (e: ClassNotFoundException) {
        false
    }
}
