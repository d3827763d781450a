/*
 * Holds one option of a selection box: an index, a description and a mutable selected flag, with
 * value equality over all three. Because the flag takes part in equals and hashCode, calling
 * setSelected changes the item's hash. An item should therefore not be toggled while it is a
 * HashSet member or a HashMap key.
 */
package unnamed

/**
 * 选择框对象
 */
class SelectionItem(
    private var index: Int,
    private val desc: String,
    private var isSelect: Boolean
) {

    fun getDesc(): String {
        return desc
    }

    fun getIndex(): Int {
        return index
    }

    fun isSelected() : Boolean{
        return isSelect
    }

    fun setSelected(isSelect: Boolean) {
        this.isSelect = isSelect
    }

    /**
     * Two items are equal only when index, description and selection all match, so the same option
     * selected and unselected compares unequal.
     */
    override fun equals(other: Any?): Boolean {

        if (this === other) return true
        if (other !is SelectionItem) return false

        if (index != other.index) return false
        if (desc != other.desc) return false
        if (isSelect != other.isSelect) return false

        return true
    }

    override fun hashCode(): Int {
        var result = index
        // For example, index 2 with description hash h and selected gives (2*31 + h)*31 + 1.
        result = 31 * result + desc.hashCode()
        result = 31 * result + (if (isSelect) 1 else 0)
        return result
    }

    override fun toString(): String {
        // Joins decoded literal segments with the index, description and flag.
        return "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$index${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$desc${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$isSelect)"
    }

}
