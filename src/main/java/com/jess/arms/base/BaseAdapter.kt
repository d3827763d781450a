/*
 * Adapts a nullable mutable list to RecyclerView. Subclasses choose a layout per view type through
 * getLayoutId and wrap the inflated view through getHolder. Binding hands each item and its
 * position to the holder's setData. Holder clicks are forwarded with the view type and the item
 * read from infos at click time.
 */
package com.jess.arms.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView 的通用适配器, 由实现类提供条目布局和 [BaseHolder]
 */
abstract class BaseAdapter<T : Any>(var infos: MutableList<T>?) : RecyclerView.Adapter<BaseHolder<T>>() {

    /**
     * Star-projected, so any OnItemClickListener can be set; it receives the item typed as Any.
     */
    var mOnItemClickListener: OnItemClickListener<*>? = null

    /**
     * Holds the same list object as infos at construction; reassigning infos later does not update
     * it.
     */
    @JvmField
    var mInfos: MutableList<T>? = null
    private var mHolder: BaseHolder<T>? = null

    init {
        mInfos = infos
    }

    fun getItem(position: Int): T? {
        // Returns null only when the list itself is null; a position outside the list still
        // throws.
        return if (infos == null) null else infos!![position]
    }

    override fun getItemCount(): Int {
        // Requires infos to be non-null whenever RecyclerView asks for the count.
        return infos!!.size
    }

    fun setOnItemClickListener(listener: OnItemClickListener<*>?) {
        mOnItemClickListener = listener
    }

    override fun onBindViewHolder(holder: BaseHolder<T>, p: Int) {
        holder.setData(infos!![p], p)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder<T> {
        // item布局的实例
        val view = LayoutInflater.from(parent.context).inflate(
                getLayoutId(viewType), parent, false)
        // 把 item布局的实例 传到实现类
        mHolder = getHolder(view, viewType)
        // 设置item被点击接口
        mHolder!!.setOnItemClickListener(object : BaseHolder.ItemViewClickListener {
            override fun onItemClick(view: View?, position: Int) {
                // The item is looked up by the position reported at click time, so it reflects the
                // current list contents; nothing is forwarded while the list is empty.
                if (mOnItemClickListener != null && infos!!.size > 0) {
                    // 在这里对外提供了 ViewType
                    mOnItemClickListener!!.onItemClick(view!!, viewType, infos!![position], position)
                }
            }
        })
        // 把这个条目布局实例传到RecyclerView
        return mHolder!!
    }

    abstract fun getHolder(v: View, viewType: Int): BaseHolder<T>

    abstract fun getLayoutId(viewType: Int): Int

    interface OnItemClickListener<in T : Any> {
        fun onItemClick(view: View, viewType: Int, data: Any, position: Int)
    }

    companion object
}
