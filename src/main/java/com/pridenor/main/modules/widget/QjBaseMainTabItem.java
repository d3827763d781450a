/*
 * A base for bottom tab items that adds a red dot each subclass must show and hide itself. The
 * three constructors only pass through to BaseTabItem, for creation from code and from XML.
 */
package com.pridenor.main.modules.widget;

import android.content.Context;
import android.util.AttributeSet;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

public abstract class QjBaseMainTabItem extends BaseTabItem {

    public QjBaseMainTabItem(Context context) {
        super(context);
    }

    public QjBaseMainTabItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QjBaseMainTabItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public abstract void showRedDot();

    public abstract void hideRedDot();
}
