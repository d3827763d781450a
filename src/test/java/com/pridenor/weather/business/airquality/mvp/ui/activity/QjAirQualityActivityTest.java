/*
 * Draws the single-line chart offscreen into a 300 by 60 bitmap, with a day series whose middle
 * entry is the no-value marker -1000, then scans pixel row 0. The test counts any painted pixel in
 * that row as a line drawn toward the missing day, so the row must stay empty.
 */
package com.pridenor.weather.business.airquality.mvp.ui.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.pridenor.weather.widget.chart.QjSingleLineChartView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import unnamed.WeatherUtils2;

import static org.junit.Assert.assertEquals;

/** The air-quality screen's 15-day chart, fed as its holder feeds it (QjAirQuality15DayAqiHolder), a day without its value being -1000. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QjAirQualityActivityTest {

    @Test
    public void theFifteenDayChartDrawsNoLineToADayWithoutValue() {
        // The -1000 entry has real days on both sides, so any line drawn through it would have to
        // reach it from a neighbour.
        int[] days = {40, 60, -1000, 80, 50};
        QjSingleLineChartView chart = new QjSingleLineChartView(RuntimeEnvironment.getApplication(), null);
        chart.setTempDay(days);
        chart.setmPointColorDay(WeatherUtils2.fillBlueColors(days));
        // EXACTLY specs pin the view to the bitmap's 300 by 60 size. Without measure and layout
        // the view would have zero size and draw nothing.
        chart.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(60, View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, 300, 60);
        Bitmap bitmap = Bitmap.createBitmap(300, 60, Bitmap.Config.ARGB_8888);
        chart.draw(new Canvas(bitmap));

        int drawnOnTopRow = 0;
        for (int x = 0; x < 300; x++) {
            // A fresh ARGB_8888 bitmap is fully transparent (0), so any non-zero pixel is
            // something the chart painted.
            if (bitmap.getPixel(x, 0) != 0) {
                drawnOnTopRow++;
            }
        }
        assertEquals(0, drawnOnTopRow);
    }
}
