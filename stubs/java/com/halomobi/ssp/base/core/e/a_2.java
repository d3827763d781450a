// Stand-in for the Halomobi SSP ad SDK (com.halomobi.ssp.base) ad view: an empty container, there being no ad.
package com.halomobi.ssp.base.core.e;

import android.content.Context;
import android.widget.FrameLayout;

public class a_2 extends FrameLayout implements unnamed.AdView {
    public a_2(Context context, int width, int height) {
        super(context);
        setLayoutParams(new LayoutParams(width, height));
    }
}
