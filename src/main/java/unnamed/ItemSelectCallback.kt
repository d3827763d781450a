package unnamed

/** Click on one item of the home 24-hour strip. */
interface ItemSelectCallback {
    fun onItemSelected(position: Int)

    fun onItemClick(index: Int) = onItemSelected(index)
}

typealias HourCallback = ItemSelectCallback
typealias ItemClickCallback = ItemSelectCallback
