/*
 * A RecyclerView whose one addition, closeMenuNow, sets the horizontal translation of every
 * attached child row back to zero at once, without animation.
 */
package com.comm.widget.recyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class SwipeMenuRecyclerView extends RecyclerView {

    public SwipeMenuRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void closeMenuNow() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationX(0);
        }
    }
}
