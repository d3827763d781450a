/*
 * Holds one selectable list entry whose identity is its key alone. Because equals and hashCode
 * ignore every other field, two items with the same key match in sets and maps even when their
 * names, icon or selection differ.
 */
package unnamed

import android.graphics.drawable.Drawable

class ListItem(var key: String?) {
    var cityName: String? = null
    var areaName: String? = null
    var nameText: String? = null
    var codeText: String? = null
    var isSelected: Boolean = false
    var icon: Drawable? = null
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + this.cityName + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + this.areaName + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + this.nameText + StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ) + this.codeText + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + this.isSelected + ")"
    }

    /**
     * Two null keys count as equal. If the key changes while the item sits in a hash-based
     * collection, the item stays filed under its old hash.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is ListItem) return false
        val item =
            o
        return (if (this.key != null) this.key == item.key else item.key == null)
    }

    /**
     * Kept consistent with equals: a null key hashes to 0, any other key to its string hash.
     */
    override fun hashCode(): Int {
        return if (this.key != null) this.key.hashCode() else 0
    }
}
