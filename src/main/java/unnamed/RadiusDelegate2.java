/*
 * Keeps one GradientDrawable as the TextView's background and rebuilds it from four fields
 * whenever any one of them changes.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 圆角背景代理：背景色、圆角、描边
 */
public class RadiusDelegate2 {

    private final TextView view;
    /**
     * The same drawable instance is reused, so each refresh mutates it in place rather than
     * replacing it.
     */
    private final GradientDrawable background = new GradientDrawable();
    private int backgroundColor;
    private int cornerRadius;
    private int strokeWidth;
    private int strokeColor;
    private boolean radiusHalfHeight;
    private boolean widthHeightEqual;

    public RadiusDelegate2(TextView view, Context context, AttributeSet attrs) {
        this.view = view;
    }

    public boolean isRadiusHalfHeight() {
        return radiusHalfHeight;
    }

    public boolean isWidthHeightEqual() {
        return widthHeightEqual;
    }

    public void setCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
        refreshBackground();
    }

    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        refreshBackground();
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        refreshBackground();
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        refreshBackground();
    }

    public void setTextColor(int textColor) {
        view.setTextColor(textColor);
    }

    /**
     * All four fields are applied every time, so fields never set keep their zero default: color 0
     * is fully transparent, radius 0 gives square corners and stroke width 0 draws no border.
     * Example: setCornerRadius(8) alone yields a transparent, borderless, rounded background.
     */
    public void refreshBackground() {
        background.setColor(backgroundColor);
        background.setCornerRadius(cornerRadius);
        background.setStroke(strokeWidth, strokeColor);
        view.setBackground(background);
    }
}
