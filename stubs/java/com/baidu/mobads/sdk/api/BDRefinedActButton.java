// Stand-in for Baidu Mobads SDK (com.baidu.mobads.sdk.api) BDRefinedActButton: an empty action button, there being no ad.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BDRefinedActButton extends FrameLayout {
    public BDRefinedActButton(Context context) {
        super(context);
    }

    public BDRefinedActButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdData(NativeResponse response) {
    }
}
