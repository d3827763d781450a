package com.jalriria.component.share.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/** A grid of share targets that takes the height of all its rows instead of scrolling. */
public class QjShareGridview extends GridView {
    public QjShareGridview(Context context) {
        super(context);
    }

    public QjShareGridview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
