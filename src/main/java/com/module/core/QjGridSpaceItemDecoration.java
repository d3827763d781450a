/*
 * Adds grid spacing to RecyclerView items: each item's left and right offsets are worked out from
 * its column so every column ends up the same width, and each item below the first row gets a top
 * offset. Each offset pass also logs the item's position, column and horizontal offsets.
 */
package com.module.core;

import android.graphics.Rect;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.StringDecoder;

public class QjGridSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private int mSpanCount;
    private int mRowSpacing;
    private int mColumnSpacing;

    private final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * spanCount must not be zero, because getItemOffsets divides and takes a remainder by it.
     */
    public QjGridSpaceItemDecoration(int spanCount, int rowSpacing, int columnSpacing) {
        this.mSpanCount = spanCount;
        this.mRowSpacing = rowSpacing;
        this.mColumnSpacing = columnSpacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The column comes from the adapter position, so the span count must match the one the
        // layout manager uses. For example, with span 3 and spacing 30, columns 0, 1 and 2 get
        // left/right offsets of 0/20, 10/10 and 20/0, so each gap between columns adds up to 30.
        final int itemPosition = parent.getChildAdapterPosition(view);
        final int column = itemPosition % mSpanCount; // 当前 item 所在列
        outRect.left = (mColumnSpacing * column) / mSpanCount;
        outRect.right = mColumnSpacing - ((column + 1) * mColumnSpacing / mSpanCount);
        Log.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + itemPosition
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + column
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + outRect.left
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + outRect.right);
        // Only the first row, positions below spanCount, gets no top offset.
        if (itemPosition >= mSpanCount) {
            outRect.top = mRowSpacing;
        }
    }
}
