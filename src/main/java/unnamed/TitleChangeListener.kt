/*
 * Single-method callback that is handed a new title string.
 */
package unnamed

interface TitleChangeListener {
    fun onTitleChanged(title: String)
}
