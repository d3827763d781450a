/*
 * A Parcelable wrapper around an optional list of PanoramaPojo items. writeToParcel writes a
 * presence flag, then the item count, then each item's own fields. CREATOR reads that same
 * sequence back and hands each item to PanoramaPojo.CREATOR, so the write order and the read order
 * must stay identical.
 */
package com.service.panorama.pojo

import android.os.Parcel
import android.os.Parcelable

data class PackPanoramaPojo(
    var content: ArrayList<PanoramaPojo>? = null
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        content.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // For a two-item list the parcel holds 1, then 2, then both items' fields one
                // after the other.
                parcel.writeInt(it.size)
                it.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PackPanoramaPojo> {
        override fun createFromParcel(parcel: Parcel): PackPanoramaPojo {
            // A leading 0 marks a null list, otherwise the size and the items follow
            val content = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                // The list is pre-sized with the count that was read, and the loop then reads
                // exactly that many items.
                val list = ArrayList<PanoramaPojo>(size)
                for (i in 0 until size) {
                    list.add(PanoramaPojo.CREATOR.createFromParcel(parcel))
                }
                list
            }
            return PackPanoramaPojo(content)
        }

        override fun newArray(size: Int): Array<PackPanoramaPojo?> {
            return arrayOfNulls(size)
        }
    }


}
