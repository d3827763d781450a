/*
 * TextView that applies FontApplier's Medium family when it is created. The one- and two-argument
 * constructors chain into the three-argument one with android.R.attr.textViewStyle as the default
 * style, so every construction path applies the font.
 */
package com.pridenor.weather.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import unnamed.FontApplier;

/**
 * 使用 DIN 字体的 TextView
 */
public class QjFontTextView extends AppCompatTextView {

    public QjFontTextView(Context context) {
        this(context, null);
    }

    public QjFontTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public QjFontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        FontApplier.apply(this, FontApplier.FontFamily.Medium);
    }
}
