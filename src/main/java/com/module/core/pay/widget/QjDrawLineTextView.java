/*
 * TextView that always draws its text struck through and anti-aliased. It sets the paint flags
 * once, when constructed.
 */
package com.module.core.pay.widget;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 带删除线的原价文本
 */
public class QjDrawLineTextView extends AppCompatTextView {

    public QjDrawLineTextView(Context context) {
        // Delegates to the two-argument constructor, so views created in code and views inflated
        // from XML get the same flags.
        this(context, null);
    }

    public QjDrawLineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // ORs the two flags into the existing ones, so other paint flags are kept. A later
        // setPaintFlags call that replaces all flags would remove the line.
        setPaintFlags(getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }
}
