/*
 * Forwards a clicked selection item to the listener supplied at construction.
 */
package unnamed

class TimeClickHandler(private val clickListener: (SelectionItem) -> Unit) {
    fun onItemClick(timeEntity: SelectionItem) {
        clickListener(timeEntity)
    }
}
