package unnamed

/** An item of a list where one can be chosen. */
interface SelectableItem {
    var selected: Boolean
}
