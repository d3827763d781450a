// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base) MultiItemEntity: an item that names its view type.
package com.chad.library.adapter.base.entity

interface MultiItemEntity {
    val itemType: Int
}
