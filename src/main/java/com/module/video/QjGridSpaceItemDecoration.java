/*
 * Item decoration for a grid RecyclerView that splits the horizontal gap between columns evenly
 * across items and adds a vertical gap above every row but the first.
 */
package com.module.video;

import android.graphics.Rect;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.StringDecoder;

/**
 * 设置Recyclerview 的间隔
 */
public class QjGridSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    private int mSpanCount; //GridView的列数
    private int mColumnSpacing;//item之间的水平间距
    private int mRowSpacing;//item之间的竖直间距

    /**
     * @param spanCount     GridView的列数
     * @param rowSpacing    item之间的竖直间距
     * @param columnSpacing item之间的水平间距
     */
    public QjGridSpaceItemDecoration(int spanCount, int rowSpacing, int columnSpacing) {
        this.mSpanCount = spanCount;
        this.mRowSpacing = rowSpacing;
        this.mColumnSpacing = columnSpacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        //获取 item 当前在列表中的位置（0，1，2，3，4，5，6，7，8）
        int position = parent.getChildAdapterPosition(view);
        //当前列数
        int column = position % mSpanCount;
        //均分  除以几再乘以几 ；均分间距
        //参数分别代表的意义为：边界矩形的左侧偏移量、顶部偏移量、右侧偏移量和底部偏移量
        outRect.left = column * mColumnSpacing / mSpanCount;//设置左间距 左间距由平均每列占全宽的mColumnSpacing* index/mSpanCount 得到
        // With spanCount 3 and columnSpacing 30, column 0 gets left 0 and right 20, column 1 gets
        // left 10 and right 10, and column 2 gets left 20 and right 0. Each item loses 20 and
        // every gap between neighbours is 30. Integer division can shift a pixel when
        // columnSpacing is not a multiple of spanCount.
        outRect.right = mColumnSpacing - (column + 1) * mColumnSpacing / mSpanCount;//设置右间距 右间距由mColumnSpacing - 每列占全宽的mColumnSpacing* (index+1)/mSpanCount 得到
        Log.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + position + StringDecoder.decode(new byte[]{}, new byte[]{}) + column+ StringDecoder.decode(new byte[]{}, new byte[]{}) + outRect.left+ StringDecoder.decode(new byte[]{}, new byte[]{}) + outRect.right);

        //非第一行
        if (position >= mSpanCount)
            outRect.top = mRowSpacing;//顶部间距
    }
}
