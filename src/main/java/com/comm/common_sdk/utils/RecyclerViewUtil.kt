/*
 * Extension functions that build a layout manager, attach it to the receiving RecyclerView, set
 * fixed size, nested scrolling and the item animator in one call, and return the manager for
 * further setup. There are two animator strategies. configureRecyclerView always installs a
 * DefaultItemAnimator and zeroes its durations when animation is off. The linear builders set the
 * animator to null when animation is off.
 */
package com.comm.common_sdk.utils

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.comm.common_sdk.banner.layoutmanager.CenterScrollListener
import com.comm.common_sdk.banner.layoutmanager.OverFlyingLayoutManager

fun RecyclerView.gridLayoutManager(
    spanCount: Int,
    orientation: Int = RecyclerView.VERTICAL,
    animator: Boolean = false,
    hasFixedSize: Boolean = true,
    isNestedScrollingEnabled: Boolean = true
): GridLayoutManager = GridLayoutManager(context, spanCount).apply {
    this.orientation = orientation
    // Assigns the grid manager to the RecyclerView before configuring the view.
    this@gridLayoutManager.layoutManager = this
    configureRecyclerView(hasFixedSize, isNestedScrollingEnabled, animator)
}

fun RecyclerView.preloadLinearLayoutManager(
    preloadSize: Int,
    orientation: Int = RecyclerView.VERTICAL,
    animator: Boolean = false,
    hasFixedSize: Boolean = true,
    isNestedScrollingEnabled: Boolean = true
): LinearLayoutManager = object : LinearLayoutManager(context) {
    // Returns preloadSize pixels of extra layout space, so items that far past the visible area
    // are laid out ahead of time; for example, 600 keeps about 600 px of off-screen items ready.
    override fun getExtraLayoutSpace(state: RecyclerView.State): Int {
        return preloadSize
    }
}.apply {
    this.orientation = orientation
    this@preloadLinearLayoutManager.layoutManager = this
}.let { linearLayoutManager ->
    linearLayoutManager.also {
        this.setHasFixedSize(hasFixedSize)
        this.isNestedScrollingEnabled = isNestedScrollingEnabled
        // Null disables item animations entirely when animator is false.
        this.itemAnimator = if (animator) (DefaultItemAnimator()).also {
            it.supportsChangeAnimations = true
        } else null
    }
}

fun RecyclerView.verticalLinearLayoutManager(
    animator: Boolean = false,
    hasFixedSize: Boolean = true,
    isNestedScrollingEnabled: Boolean = true
): LinearLayoutManager = linearLayoutManager(
    RecyclerView.VERTICAL,
    animator,
    hasFixedSize,
    isNestedScrollingEnabled
)

fun RecyclerView.configureRecyclerView(hasFixedSize: Boolean, isNestedScrollingEnabled: Boolean, animator: Boolean) {
    this.setHasFixedSize(hasFixedSize)
    this.isNestedScrollingEnabled = isNestedScrollingEnabled
    this.itemAnimator =
        // 未开启动画时关闭默认动画
        (DefaultItemAnimator()).apply {
            if (animator) {
                // Reached only when animator is true, so this always switches change animations
                // on.
                setSupportsChangeAnimations(animator)
            } else {
                // Zero durations make add, change, move and remove updates apply at once while an
                // animator stays installed.
                addDuration = 0L
                changeDuration = 0L
                moveDuration = 0L
                removeDuration = 0L
                supportsChangeAnimations = false
            }
        }

}

fun RecyclerView.linearLayoutManager(
    orientation: Int,
    animator: Boolean,
    hasFixedSize: Boolean,
    isNestedScrollingEnabled: Boolean
) = LinearLayoutManager(context).apply {
    this.orientation = orientation
    this@linearLayoutManager.layoutManager = this
}.let { linearLayoutManager ->
    linearLayoutManager.also {
        this.setHasFixedSize(hasFixedSize)
        this.isNestedScrollingEnabled = isNestedScrollingEnabled
        this.itemAnimator = if (animator) (DefaultItemAnimator()).also {
            it.supportsChangeAnimations = true
        } else null
    }
}


fun RecyclerView.horizontalLinearLayoutManager(
    animator: Boolean = false,
    hasFixedSize: Boolean = true,
    isNestedScrollingEnabled: Boolean = true
): LinearLayoutManager = linearLayoutManager(
    RecyclerView.HORIZONTAL,
    animator,
    hasFixedSize,
    isNestedScrollingEnabled
)


fun RecyclerView.overFlyingLayoutManager(
    minScale: Float = 0.75f,
    itemSpace: Int = 0,
    infinite: Boolean = false,
    maxVisibleItemCount: Int = 3,
    centerScroll: Boolean = true,
    orientation: Int = RecyclerView.HORIZONTAL,
    animator: Boolean = false,
    hasFixedSize: Boolean = true,
    isNestedScrollingEnabled: Boolean = true
): OverFlyingLayoutManager = OverFlyingLayoutManager(
    minScale,
    itemSpace,
    orientation
).apply {
    // Infinite looping and the visible item cap are set on the manager before it is attached to
    // the RecyclerView.
    this.setInfinite(infinite)
    this.setMaxVisibleItemCount(maxVisibleItemCount)
    if (centerScroll) {
        // Adds a CenterScrollListener to the RecyclerView rather than to the manager, so the
        // listener stays on the view if the manager is later replaced.
        this@overFlyingLayoutManager.addOnScrollListener(CenterScrollListener())
    }
    this@overFlyingLayoutManager.layoutManager = this
}.also {
    // Runs after the manager is attached; when animator is false, this uses the zero-duration
    // DefaultItemAnimator path.
    this.configureRecyclerView(hasFixedSize, isNestedScrollingEnabled, animator)
}
