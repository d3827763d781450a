/*
 * Installs a circular indeterminate drawable on a standard ProgressBar. In the layout editor
 * preview it skips attribute reading and builds a drawable with the Builder's second argument set
 * to true. At runtime it reads color, stroke width, rotation and sweep speeds, an optional color
 * array and min/max sweep angles from the CircularProgressBar styleable, then feeds them into
 * CircularProgressDrawable.Builder.
 */
package com.pridenor.main.modules.widget.circularprogressbar;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.ideal.element.R;

public class QjCircularProgressBar extends ProgressBar {
    public QjCircularProgressBar(Context context, AttributeSet attrs) {
        // Passes R.attr.cpbStyle as the default style attribute, so a theme value for it styles
        // bars declared in XML.
        this(context, attrs, R.attr.cpbStyle);
    }

    public QjCircularProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (isInEditMode()) {
            CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable.Builder(context, true).build();
            setIndeterminateDrawable(circularProgressDrawable);
        } else {
            final Resources res = context.getResources();
            // Values are read by position in the styleable array (indexes 1 to 7), so reordering
            // that styleable changes which attribute each read returns.
            final TypedArray a = context.obtainStyledAttributes(attrs,
                    com.pridenor.weather.app.R.styleable.CircularProgressBar, defStyle, 0);
            final int color = a.getColor(1,
                    res.getColor(R.color.cpb_default_color));
            // The fallback is set before the try, so an exception from the styled read leaves the
            // dp_3 width in place.
            float strokeWidth = res.getDimension(R.dimen.dp_3);
            try {
                strokeWidth = a.getDimension(6,
                        res.getDimension(R.dimen.dp_3));
            }catch (Exception e){
                e.printStackTrace();
            }
            // With no attributes set, both speeds default to 1.0 and the sweep runs between 30 and
            // 360.
            final float rotationSpeed = a.getFloat(7, 1.0f);
            final float sweepSpeed = a.getFloat(5, 1.0f);
            final int colorsId = a.getResourceId(2, 0);
            final int minSweepAngle = a.getInteger(4, 30);
            final int maxSweepAngle = a.getInteger(3, 360);
            // Every read happens before recycle, because the TypedArray must not be used after it
            // is returned.
            a.recycle();

            int[] colors = null;
            // A resource id of 0 means the color-array attribute is absent, so no array is loaded.
            if (colorsId != 0) {
                colors = res.getIntArray(colorsId);
            }
            CircularProgressDrawable.Builder builder = new CircularProgressDrawable.Builder(context)
                    .setRotationSpeed(rotationSpeed)
                    .setSweepSpeed(sweepSpeed)
                    .setStrokeWidth(strokeWidth)
                    .setMinSweepAngle(minSweepAngle)
                    .setMaxSweepAngle(maxSweepAngle);
            // A non-empty color array takes precedence, while a null or zero-length array falls
            // back to the single color.
            if (colors != null && colors.length > 0) {
                builder.setColors(colors);
            } else {
                builder.setColor(color);
            }
            CircularProgressDrawable circularProgressDrawable = builder.build();
            setIndeterminateDrawable(circularProgressDrawable);
        }
    }
}
