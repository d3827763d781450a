/*
 * Scales a pager title between 75% and full size as its page enters or leaves, on top of what the
 * base title view does.
 */
package com.pridenor.main.modules.desktoptools.widget;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class QjScaleTransitionPagerTitleView extends SimplePagerTitleView {
    private static final float MIN_SCALE = 0.75f;

    public QjScaleTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.onEnter(index, totalCount, enterPercent, leftToRight);
        // Linear from MIN_SCALE at 0 up to 1 at full entry; at enterPercent 0.4 the scale is 0.75
        // + 0.25 × 0.4 = 0.85.
        float scale = MIN_SCALE + (1.0f - MIN_SCALE) * enterPercent;
        setScaleX(scale);
        setScaleY(scale);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        super.onLeave(index, totalCount, leavePercent, leftToRight);
        // The mirror of onEnter: 1 as leaving begins, down to 0.75 when gone; at leavePercent 0.4
        // it is 1 − 0.25 × 0.4 = 0.9.
        float scale = 1.0f + (MIN_SCALE - 1.0f) * leavePercent;
        setScaleX(scale);
        setScaleY(scale);
    }
}
