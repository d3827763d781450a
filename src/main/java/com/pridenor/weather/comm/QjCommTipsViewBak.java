/*
 * A relative-layout tip row with the same marquee text, icon and Tracker click reporting as
 * QjCommTipsView. The difference is that setBackgroud applies the background to a separate
 * backgroundView child rather than to the layout itself.
 */
package com.pridenor.weather.comm;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.pridenor.weather.main.view.QjMarqueeTextView;

import unnamed.FontApplier;
import unnamed.StringDecoder;

public class QjCommTipsViewBak extends RelativeLayout implements View.OnClickListener{



    public QjMarqueeTextView textView;

    public ImageView iconView;

    /**
     * Receives the background resource in place of this layout.
     */
    public View backgroundView;

    public ImageView getIconView() {
        return iconView;
    }


    public TextView getTextView() {
        return textView;
    }


    public void setBackgroud(int backgroud) {
        // Only backgroundView changes; the layout's own background stays as it is.
        backgroundView.setBackgroundResource(backgroud);
    }

    public void setDesc(String desc) {
        textView.setText(desc);
    }

    /**
     * 以 dp 为单位设置描述文字大小
     */
    public void setDescSize(int size){
        // The size is in dp, so 14 on a density-2 screen gives 28 px. The log prints the resulting
        // pixel size.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
        Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})+textView.getTextSize());
    }

    public void setFont(FontApplier.FontFamily fontFamily) {
        FontApplier.apply(textView, fontFamily);
    }

    public void setIcon(int icon) {
        iconView.setImageResource(icon);
    }

    /**
     * Takes a View visibility constant such as VISIBLE or GONE.
     */
    public void setIconVisible(int visible) {
        iconView.setVisibility(visible);
    }




    public void setIcon(Drawable d) {
        this.iconView.setImageDrawable(d);
    }

    @Override
    public void onClick(View v) {
        // The click is only reported to Tracker and triggers no other action.
        Tracker.onClick(v);
    }

    /**
     * Passes a null context to the superclass.
     */
    protected QjCommTipsViewBak() {
        super(null);
    }
}
