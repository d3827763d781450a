/*
 * Feeds a RecyclerView with news items. The item at position 0 uses the big-image-plus-title
 * layout, and every later item uses the title-only layout. Callers fill dataList through setData
 * or addData, and each of those redraws the whole list. getItemViewType picks the layout by
 * position, onCreateViewHolder inflates the matching holder, and onBindViewHolder passes the item
 * and the shared click handler to that holder's data binding.
 */
package com.module.voicebroadcast.mvp.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.module.voicebroadcast.bean.QjInfoItemBean
import com.module.voicebroadcast.databinding.QjVoiceNewsBigImageBinding
import com.module.voicebroadcast.databinding.QjVoiceNewsTextBinding
import unnamed.InfoItemClickHandler

class NewsListAdapter(private val onItemClickListener: InfoItemClickHandler) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Public and mutable, so changing it directly skips the notifyDataSetChanged call that addData
     * and setData make, and the rows on screen go stale.
     */
    val dataList = ArrayList<QjInfoItemBean>()


    /**
     * Appends after the existing items, so 10 items plus 5 gives 15 rows, but it redraws all 15
     * rather than only the new range.
     */
    fun addData(list: List<QjInfoItemBean>) {
        dataList.addAll(list)
        notifyDataSetChanged()
    }

    fun setData(list: List<QjInfoItemBean>) {
        dataList.clear()
        dataList.addAll(list)
        notifyDataSetChanged()
    }

    fun getTotalSize(): Int {
        return dataList.size
    }

    override fun getItemCount(): Int {
        return dataList.size
    }


    /**
     * Only the position decides the type: 0 for the first row and 1 for all the others.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            //大图加标题
            return 0
        } else {
            //就是标题
            return 1
        }
    }

    /**
     * Casts by position rather than by holder.itemViewType. This works only because
     * getItemViewType also keys on position 0, and changing one rule without the other throws
     * ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = dataList[position]
        if (position == 0) {
            //大图加标题
            holder as ImageTextViewHolder
            holder.bind(data, onItemClickListener)
        } else {
            //就是标题
            holder as TextViewHolder
            holder.bind(data, onItemClickListener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        if (viewType == 0) {
            //大图加标题
            return ImageTextViewHolder.createViewHolder(parent)
        } else {
            //就是标题
            return TextViewHolder.createViewHolder(parent)
        }
    }


    /**
     * 只有标题
     */
    class TextViewHolder(private val binding: QjVoiceNewsTextBinding) :
        RecyclerView.ViewHolder(binding.root) {


        companion object {
            /**
             * Inflates with attachToParent set to false because RecyclerView attaches the row
             * itself.
             */
            fun createViewHolder(parent: ViewGroup): TextViewHolder {
                return TextViewHolder(
                    QjVoiceNewsTextBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }


        /**
         * executePendingBindings applies the new bean at once, so a recycled row does not briefly
         * show the previous item's data.
         */
        fun bind(infoBean: QjInfoItemBean, onItemClickListener: InfoItemClickHandler) {
            binding.dataBean = infoBean
            binding.clickListener = onItemClickListener
            binding.executePendingBindings()
        }

    }


    /**
     * 大图片加标题
     */
    class ImageTextViewHolder(private val binding: QjVoiceNewsBigImageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun createViewHolder(parent: ViewGroup): ImageTextViewHolder {
                return ImageTextViewHolder(
                    QjVoiceNewsBigImageBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }

        fun bind(infoBean: QjInfoItemBean, onItemClickListener: InfoItemClickHandler) {
            binding.dataBean = infoBean
            binding.clickListener = onItemClickListener
            binding.executePendingBindings()
        }
    }
}
