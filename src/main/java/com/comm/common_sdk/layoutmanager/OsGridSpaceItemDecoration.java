/*
 * Gives RecyclerView grid items spacing. mColumnSpacing is split across the columns, and
 * mRowSpacing is added above every row but the first. The column comes from the adapter position
 * modulo mSpanCount, so items must fill rows left to right in position order.
 */
package com.comm.common_sdk.layoutmanager;

import android.graphics.Rect;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.StringDecoder;

public class OsGridSpaceItemDecoration extends RecyclerView.ItemDecoration {
  private final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

  private int mSpanCount;
  private int mRowSpacing;
  private int mColumnSpacing;

  public OsGridSpaceItemDecoration(int spanCount, int rowSpacing, int colSpacing) {
    this.mSpanCount = spanCount;
    this.mRowSpacing = rowSpacing;
    this.mColumnSpacing = colSpacing;
  }

  @Override
  public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
    int childPostion = parent.getChildAdapterPosition(view);
    // Example: with span 3, position 7 is in column 1.
    int col = childPostion % mSpanCount;

    // With span 3 and spacing 30, column 0 gets left 0 and right 20, column 1 gets 10 and 10, and
    // column 2 gets 20 and 0. Each item loses 20 in total, and every gap adds up to 30.
    outRect.left= col*mColumnSpacing/mSpanCount;
    outRect.right = mColumnSpacing - (col+1)*mColumnSpacing/mSpanCount;

    Log.e(TAG,StringDecoder.decode(new byte[]{}, new byte[]{})+childPostion+StringDecoder.decode(new byte[]{}, new byte[]{})+col+StringDecoder.decode(new byte[]{}, new byte[]{})+outRect.left+StringDecoder.decode(new byte[]{}, new byte[]{})+outRect.right);
    // Positions below mSpanCount form the first row, so they get no top offset.
    if(childPostion>=mSpanCount){
      outRect.top = mRowSpacing;
    }
  }
}
