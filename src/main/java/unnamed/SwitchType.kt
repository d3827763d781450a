/*
 * Three modes with values 0, 1 and 2. DEFAULT, FIRST and SECOND are static Java fields that alias
 * NOT_USE, EVERY_DAY and EVERY_TIME.
 */
package unnamed

enum class SwitchType(val value: Int) {
    NOT_USE(0), EVERY_DAY(1), EVERY_TIME(2);

    companion object {
        @JvmField
        val DEFAULT = NOT_USE

        @JvmField
        val FIRST = EVERY_DAY

        @JvmField
        val SECOND = EVERY_TIME
    }
}
