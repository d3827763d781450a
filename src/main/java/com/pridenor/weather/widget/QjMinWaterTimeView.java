/*
 * Custom view that draws short vertical tick lines and text labels on its canvas from two point
 * lists and a string array. onDraw draws all ticks first and the labels after, so text lands on
 * top of any tick it overlaps. Ticks come from linePoints, while labels pair labelPoints with
 * timeStrings by index. onSizeChanged keeps the current size and padding in fields, and the
 * constructor sets up both paints and the tick and offset lengths before any drawing.
 */
package com.pridenor.weather.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import unnamed.FontApplier;
import unnamed.ScreenUtils;
import unnamed.StringDecoder;

public class QjMinWaterTimeView extends View {

    public final static String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    public Paint textPaint;
    public Paint linePaint;
    public String[] timeStrings;
    public int width;
    public int height;

    public int paddingLeft;
    public int paddingTop;
    public int paddingRight;
    public int paddingBottom;

    /**
     * Tick start points and label baseline points, in view pixels. Both lists are final and start
     * empty, so nothing is drawn until they are filled.
     */
    public final List<PointF> linePoints = new ArrayList<>();
    public final List<PointF> labelPoints = new ArrayList<>();

    public float textSize;
    public float textOffset;
    public float lineLength;

    public QjMinWaterTimeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QjMinWaterTimeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initPaints();
    }

    /**
     * 最大值
     */
    public float maxValue = 800;

    /**
     * 步值
     */
    public float stepValue = 10;

    /**
     * 初始化画笔和大小
     */
    public final void initPaints() {
        initLinePaint();
        initTextPaint();

        // Both lengths are computed once, at construction, from the values 4 and 20.
        lineLength = ScreenUtils.dpToPx(getContext(), 4);
        textOffset = ScreenUtils.dpToPx(getContext(), 20);
    }

    public final void initTextPaint() {
        textPaint = new Paint();
        textPaint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        // 2.设置通用的坐标字符大小
        textSize = getResources().getDisplayMetrics().scaledDensity * 9;
        textPaint.setTextSize(textSize);
        textPaint.setAntiAlias(true);
        FontApplier.applyToPaint(textPaint, FontApplier.FontFamily.Regular);
    }

    public final void initLinePaint() {
        linePaint = new Paint();
        linePaint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        linePaint.setAntiAlias(true);
        // A stroke width of 3 is in raw pixels, so tick thickness does not scale with screen
        // density.
        linePaint.setStrokeWidth(3);
    }


    public String[] getTimeStrings() {
        return timeStrings;
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawLines(canvas);
        drawLabels(canvas);
    }


    public final void drawLines(Canvas canvas) {
        Log.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (linePoints == null || linePoints.isEmpty()) return;
        for (int i = 0; i < linePoints.size(); i++) {
            PointF point = linePoints.get(i);
            // Each tick runs straight down from its point by lineLength: x stays fixed and only y
            // grows.
            canvas.drawLine(point.x, point.y, point.x, point.y + lineLength, linePaint);
        }
    }

    public final void drawLabels(Canvas canvas) {
        if (timeStrings == null || timeStrings.length == 0) return;
        if (labelPoints == null || labelPoints.size() == 0) return;
        // Labels are drawn for the first min(labelPoints size, timeStrings length) entries. A null
        // or empty string skips its slot without shifting later labels onto other points.
        for (int i = 0; i < labelPoints.size(); i++) {
            if (i >= timeStrings.length) break;
            String label = timeStrings[i];
            PointF point = labelPoints.get(i);
            Log.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + label + StringDecoder.decode(new byte[]{}, new byte[]{}) + point.x + StringDecoder.decode(new byte[]{}, new byte[]{}) + point.y);
            if (TextUtils.isEmpty(label)) continue;
            // With the paint's default left alignment, point.x is the left edge of the text and
            // point.y its baseline, not its top.
            canvas.drawText(
                    label,
                    point.x,
                    point.y,
                    textPaint);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.width = w;
        this.height = h;

        Log.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + width + StringDecoder.decode(new byte[]{}, new byte[]{}) + height);

        // Padding is captured only here, so a later padding change is not seen until the size
        // changes again.
        this.paddingLeft = this.getPaddingLeft();
        this.paddingTop = this.getPaddingTop();
        this.paddingRight = this.getPaddingRight();
        this.paddingBottom = this.getPaddingBottom();
        Log.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + paddingLeft + StringDecoder.decode(new byte[]{}, new byte[]{}) + paddingTop + StringDecoder.decode(new byte[]{}, new byte[]{}) + paddingRight + StringDecoder.decode(new byte[]{}, new byte[]{}) + paddingBottom);

    }
}
