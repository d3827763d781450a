/*
 * Shows a list of SelectionItem entries, with each row inflated from a data-binding item layout.
 * setData replaces the list and addData appends to it, and both redraw every row. On bind, each
 * holder receives its item, the current item count and the shared click handler, which the layout
 * wires up. It then sets the margins of its date view depending on whether it is the first, last
 * or a middle row.
 */
package com.module.voicebroadcast.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.module.voicebroadcast.databinding.QjVoiceLayoutItemRepeatBinding
import unnamed.ActivityProvider
import unnamed.ScreenUtils
import unnamed.SelectionItem
import unnamed.TimeClickHandler

class TimeSelectAdapter(private val onTaskClickListener: TimeClickHandler) :
    RecyclerView.Adapter<TimeSelectAdapter.ViewHolder>() {
    /**
     * Public backing list: editing it directly skips the notify calls in setData and addData, so
     * the view is not refreshed.
     */
    val dataList = ArrayList<SelectionItem>()

    fun getTotalSize(): Int {
        return dataList.size
    }

    fun addData(list: List<SelectionItem>) {
        dataList.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    fun setData(list: List<SelectionItem>) {
        dataList.clear()
        dataList.addAll(list)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val informationEntity = dataList[position]
        // itemCount is passed so the holder can tell whether it is the last row.
        holder.bind(informationEntity, itemCount, onTaskClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent)
    }

    class ViewHolder(private val binding: QjVoiceLayoutItemRepeatBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Gap unit computed once per holder as screen width minus 280dp, split into ten; e.g.
         * 1080px wide at 3x density gives (1080 - 840) / 10 = 24px. The current activity's context
         * must be non-null, or the !! throws while the holder is built.
         */
        private val margin =
            (ScreenUtils.DpConverter.getScreenWidth(ActivityProvider.instance.getCurrent().context!!)
                    - ScreenUtils.DpConverter.dpToPx(ActivityProvider.instance.getCurrent().context!!, 280f)) /
                    10

        private fun initLayoutParams(
            binding: QjVoiceLayoutItemRepeatBinding,
            itemCount: Int
        ) {
            val layoutParams = binding.textDate.layoutParams as RecyclerView.LayoutParams

            val currentPosition = layoutPosition
            // Position 0 is checked before itemCount - 1, so a single-item list gets the first-row
            // margins (left two units, right one), not the last-row ones.
            when (currentPosition) {
                0 -> {
                    // 第一个项目
                    layoutParams.leftMargin = margin * 2
                    layoutParams.rightMargin = margin
                }

                itemCount - 1 -> {
                    // 最后一个项目
                    layoutParams.rightMargin = margin * 2
                }

                else -> {
                    // 中间项目
                    layoutParams.rightMargin = margin
                }
            }
        }

        fun bind(
            timeEntity: SelectionItem,
            itemCount: Int,
            onTaskClickListener: TimeClickHandler
        ) {
            binding.timeEntity = timeEntity
            initLayoutParams(binding, itemCount)
            binding.onClickListener = onTaskClickListener
            // Applies the new binding variables at once so the row is correct before it is
            // measured.
            binding.executePendingBindings()
        }

        companion object ViewHolderFactory {
            fun create(parent: ViewGroup): ViewHolder {
                val binding = QjVoiceLayoutItemRepeatBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return ViewHolder(binding)
            }
        }

    }
}
