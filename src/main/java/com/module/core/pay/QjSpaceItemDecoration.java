/*
 * Gives every RecyclerView item the same right-hand gap, fixed at construction, while the other
 * sides stay zero.
 */
package com.module.core.pay;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.StringDecoder;

/**
 * @Desc:RecycleView Space配置
 */
public class QjSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    private int mSpace = 0;

    public QjSpaceItemDecoration(int space) {
        this.mSpace = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // There is no position check, so a space of 12 also puts 12 px after the last item.
        outRect.right = mSpace;
    }
}
