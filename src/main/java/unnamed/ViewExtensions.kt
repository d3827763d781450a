/*
 * Extensions on View for editing layout params and handling clicks. The layout setters change the
 * params in place, reassign them, and return the view so calls can be chained. The margin setters
 * do nothing unless the params are MarginLayoutParams. setTrackedClickListener logs each click
 * with Tracker, then drops it when ClickGuard reports a fast click.
 */
@file:JvmName("ViewExtensions")

package unnamed

import android.view.View
import android.view.ViewGroup

import com.bytedance.applog.tracker.Tracker

fun View.setHeight(value: Int):View {
    // layoutParams must already exist; a view without params throws a NullPointerException here,
    // and setSize behaves the same way.
    val layoutParams = this.layoutParams
    layoutParams.height = value
    // Reassigning goes through setLayoutParams, which requests a new layout; changing the field
    // alone would not.
    this.layoutParams = layoutParams
    return this;
}

fun View.setBottomMargin(bottomMargin: Int):View {
    val layoutParams = this.layoutParams
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        layoutParams.bottomMargin = bottomMargin
        this.layoutParams = layoutParams
    }
    return this
}

fun View.setTopMargin(topMargin: Int):View {
    val layoutParams = this.layoutParams
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        layoutParams.topMargin = topMargin
        this.layoutParams = layoutParams
    }
    return this
}

fun View.setMargins2(
    left: Int = 0,
    top: Int = 0,
    right: Int = 0,
    bottom: Int = 0
):View {
    val layoutParams = this.layoutParams
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        layoutParams.setMargins(left, top, right, bottom)
        this.layoutParams = layoutParams
    }
    return this
}

fun View.setTrackedClickListener(listener: View.OnClickListener?) {
    setOnClickListener { view ->
        dispatchTrackedClick(listener, view)
    }
}

private fun dispatchTrackedClick(listener: View.OnClickListener?, view: View) {
    // The click is logged even when ClickGuard then swallows it, and with a null listener it is
    // only logged.
    Tracker.onClick(view)
    if (ClickGuard.isFastClick()) {
        return
    }
    listener?.onClick(view)
}

fun View.setSize(width: Int, height: Int):View {
    val lp = layoutParams
    lp.width = width
    lp.height = height
    layoutParams = lp
    return this;
}
