/*
 * Shows up to five time labels, each paired by index with a tick line view, all inflated from one
 * layout. setTimeStrings fills labels in order and hides the lines past the last given string. The
 * centres of the first and last line views give the horizontal span that the labels cover.
 */
package com.pridenor.weather.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ideal.element.R;

public class QjMinWaterTimeLayout extends FrameLayout {

    /**
     * Index i in timeViews and lineViews refers to the same slot, and initViews fills all five
     * entries of both arrays.
     */
    public final TextView[] timeViews = new TextView[5];

    public final View[] lineViews = new View[5];
    public View firstLine;
    public View lastLine;

    public QjMinWaterTimeLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    /**
     * 初始化控件
     */
    public final void initViews() {

        View view = View.inflate(getContext(), R.layout.qj_min_water_time_view, this);
        timeViews[0] = view.findViewById(R.id.tvTime1);
        timeViews[1] = view.findViewById(R.id.tvTime2);
        timeViews[2] = view.findViewById(R.id.tvTime3);
        timeViews[3] = view.findViewById(R.id.tvTime4);
        timeViews[4] = view.findViewById(R.id.tvTime5);

        lineViews[0] = view.findViewById(R.id.viewFirstLine);
        lineViews[1] = view.findViewById(R.id.viewSecondLine);
        lineViews[2] = view.findViewById(R.id.viewThirdLine);
        lineViews[3] = view.findViewById(R.id.viewForthLine);
        lineViews[4] = view.findViewById(R.id.viewLastLine);

        firstLine = view.findViewById(R.id.viewFirstLine);
        lastLine = view.findViewById(R.id.viewLastLine);

    }

    /**
     * Centre X of the first line in this layout's coordinates, valid only after layout. A line at
     * x 12 with measured width 2 gives 12 + 1 = 13.
     */
    public int getFirstTimePosX() {
        return (int) firstLine.getX() + firstLine.getMeasuredWidth() / 2;
    }

    public int getLastTimePosX() {
        return (int) lastLine.getX() + lastLine.getMeasuredWidth() / 2;
    }

    public void setTimeStrings(String[] timeStrings) {
        if (timeStrings == null || timeStrings.length == 0) return;
        int i;
        for (i = 0; i < timeStrings.length; i++) {
            if (timeViews.length <= i) break;
            lineViews[i].setVisibility(VISIBLE);
            timeViews[i].setText(timeStrings[i]);
        }
        //文字少然后把它隐藏掉
        for (; i < lineViews.length; i++) {
            lineViews[i].setVisibility(GONE);
        }
    }
}
