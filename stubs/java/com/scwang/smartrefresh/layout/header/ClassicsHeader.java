// Stand-in for SmartRefreshLayout 1.x's ClassicsHeader (com.scwang.smartrefresh.layout.header), on the served 2.x one.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class ClassicsHeader extends com.scwang.smart.refresh.header.ClassicsHeader {
    public boolean isNeedSuccessLogo = true;

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTitleColor(int colorRes) {
        mTitleText.setTextColor(ContextCompat.getColor(getContext(), colorRes));
    }

    public void setDotColor(int colorRes) {
        mLastUpdateText.setTextColor(ContextCompat.getColor(getContext(), colorRes));
    }

    public void setIsNeedSuccessLogo(boolean needSuccessLogo) {
        this.isNeedSuccessLogo = needSuccessLogo;
    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        int delay = super.onFinish(layout, success);
        if (!isNeedSuccessLogo) {
            mArrowView.setVisibility(GONE);
            mProgressView.setVisibility(GONE);
        }
        return delay;
    }
}
