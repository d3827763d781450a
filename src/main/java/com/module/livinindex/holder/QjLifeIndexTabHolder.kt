/*
 * A list item holder for one life-index tab that shows a title and a two-column grid of items
 * through QjLifeIndextRootAdapter. The init block binds the views, sets the grid and its spacing
 * decoration, and creates the adapter with the given lifecycle, all before any bind. On each bind,
 * the tab's living list is copied into a list the holder owns. Ad placeholder entries are inserted
 * into that list at fixed positions, and the adapter's data is replaced with it. The decoration
 * leaves a 10dp gap under each child and fills that gap with a colour resource.
 */
package com.module.livinindex.holder

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.comm.common_res.entity.CommItemADBean
import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.holder.CommItemHolder
import com.ideal.element.R
import com.module.livinindex.adapter.QjLifeIndextRootAdapter
import com.module.livinindex.bean.QjLifeTabViewHolderBean
import com.module.livinindex.databinding.QjViewLifeTabHolderLayoutBinding
import unnamed.ScreenUtils
import unnamed.StringDecoder

class QjLifeIndexTabHolder(
    itemView: View,
    lifecycle: Lifecycle?
) : CommItemHolder<QjLifeTabViewHolderBean>(itemView) {

    /**
     * Holds the living type of the last bind that had a root bean.
     */
    private var mLivingType: String? = null

    var binding: QjViewLifeTabHolderLayoutBinding

    var medicalItemAdapter: QjLifeIndextRootAdapter
    /**
     * Reused on every bind and cleared before it is refilled, so items and ad entries from earlier
     * binds do not pile up.
     */
    var recommendDataList: MutableList<CommItemBean>

    override fun bindData(bean: QjLifeTabViewHolderBean?, payloads: MutableList<out Any>) {
        super.bindData(bean, payloads)
        // A null bean or root bean returns early and leaves the earlier content on screen.
        if (bean?.rootBean == null) {
            return
        }
        mLivingType = bean.rootBean.livingType
        binding.tvMdlTitle.text = bean.rootBean.livingType
        recommendDataList.clear()
        recommendDataList.addAll(bean.rootBean.livingList)

        assembleAdList(recommendDataList)
        medicalItemAdapter.replaceData(recommendDataList)
    }

    /**
     * 处理广告数据 放到数据源中
     */
    private fun assembleAdList(living: MutableList<CommItemBean>) {
        // Example: [A,B,C,D] gets an ad at 1, giving [A,ad1,B,C,D] with size 5. Then it gets an ad
        // at 4, giving [A,ad1,B,C,ad2,D]. With three items the list grows to only 4, so no second
        // ad is added. A single item gets no ads.
        if (living.size > 1) {//中间要显示广告
            living.add(1, CommItemADBean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), CommItemADBean.TYPE_AD_FIRST))
            if (living.size > 4) {
                living.add(4, CommItemADBean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), CommItemADBean.TYPE_AD_SECOND))
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    /**
     * After a bind that had a root bean, this returns the living type; otherwise it returns
     * whatever text the title view already holds.
     */
    fun currentTabName(): String {
        return binding.tvMdlTitle.text.toString()
    }

    init {
        binding = QjViewLifeTabHolderLayoutBinding.bind(itemView)
        // Two columns, so the ad entries take grid cells like normal items.
        binding.itemRlv.layoutManager = GridLayoutManager(mContext, 2)
        addDecoration()
        medicalItemAdapter = QjLifeIndextRootAdapter(mContext, lifecycle!!)
        binding.itemRlv.adapter = medicalItemAdapter
        recommendDataList = ArrayList()
    }

    private fun addDecoration() {
        val color: Int = mContext.resources.getColor(R.color.public_color_transparent)
        // This pixel value is both the bottom offset of each item and the height of the painted
        // strip.
        val left = ScreenUtils.DpConverter.dp2px(mContext, 10f)
        // 条目之间的间距，用指定颜色填充
        binding.itemRlv.addItemDecoration(object : RecyclerView.ItemDecoration() {
            private val paint = Paint().also { it.color = color }

            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                // Only the bottom offset is set, so items get vertical spacing and no horizontal
                // spacing.
                outRect.bottom = left
            }

            override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                super.onDraw(c, parent, state)
                // Each attached child gets a strip as wide as the child, running from its bottom
                // edge down by the gap. The strip is drawn before the items, so it sits beneath
                // them.
                for (i in 0 until parent.childCount) {
                    val child = parent.getChildAt(i)
                    c.drawRect(
                        child.left.toFloat(),
                        child.bottom.toFloat(),
                        child.right.toFloat(),
                        (child.bottom + left).toFloat(),
                        paint
                    )
                }
            }
        })
    }

}
