/*
 * Maps a drawn progress length to a gradient color for an air-quality bar. selectPalette picks one
 * of six two-color palettes by totalLength, stores it in currentColors, and returns length as a
 * fraction of that band's upper bound. getColor2 calls it first, then finds the stop pair around
 * that fraction and mixes the two colors with blendColor. Because currentColors is set as a side
 * effect, each call depends on the palette the previous selectPalette call left behind.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;

import com.ideal.element.R;

public class AirQualityColorMapper {


    /**
     * Start/end color pairs loaded from resources, one per band in selectPalette; each pair has
     * two entries to match stops.
     */
    public int[] youColors;

    public int[] liangColors;

    public int[] qingduColors;

    public int[] modelColors;

    public int[] zhongduColors;

    public int[] yanzhongColors;


    /**
     * Gradient positions {0, 1}; stops points here, so stop i lines up with currentColors[i].
     */
    public float[] defaultStops;

    public int[] currentColors;
    public float[] stops;

    public AirQualityColorMapper(Context context) {
        youColors = new int[]{context.getResources().getColor(R.color.air_quality_progress_you_start), context.getResources().getColor(R.color.air_quality_progress_you_end)};
        liangColors = new int[]{context.getResources().getColor(R.color.air_quality_progress_liang_start), context.getResources().getColor(R.color.air_quality_progress_liang_end)};
        qingduColors = new int[]{context.getResources().getColor(R.color.air_quality_progress_qingdu_start), context.getResources().getColor(R.color.air_quality_progress_qingdu_end)};
        modelColors = new int[]{context.getResources().getColor(R.color.air_quality_progress_model_start), context.getResources().getColor(R.color.air_quality_progress_model_end)};
        zhongduColors = new int[]{context.getResources().getColor(R.color.air_quality_progress_zhongdu_start), context.getResources().getColor(R.color.air_quality_progress_zhongdu_end)};
        yanzhongColors = new int[]{context.getResources().getColor(R.color.air_quality_progress_yanzhong_start), context.getResources().getColor(R.color.air_quality_progress_yanzhong_end)};

        defaultStops = new float[]{0, 1.0f};
        stops = defaultStops;
    }

    /**
     * 获取渐变颜色
     *
     * @param value 绘制长度
     * @return 渐变颜色
     */
    public int getColor2(float value, float totalLength) {
        // Example: totalLength 0.25 selects qingduColors, and value 0.15 gives position 0.15 / 0.3
        // = 0.5. Position 0.5 is not <= stops[0] = 0 but is <= stops[1] = 1, so the result blends
        // the two colors at ratio 0.5.
        float position = selectPalette(value, totalLength);
        // Positions at or past 1 take the last color, while a negative position matches stops[0]
        // and returns the first color.
        if (position >= 1.0f) {
            return currentColors[currentColors.length - 1];
        }
        for (int i = 0; i < stops.length; i++) {
            if (position <= stops[i]) {
                if (i == 0) {
                    return currentColors[0];
                }
                return blendColor(currentColors[i - 1], currentColors[i], ratioBetween(position, stops[i - 1], stops[i]));
            }
        }

        // Reached only when no stop matches, for example with a NaN position.
        return -1;
    }

    /**
     * 按比例混合两种颜色
     */
    public int blendColor(int beginColor, int endColor, float ratio) {
        int berr = Color.red(beginColor);
        int bgreen = Color.green(beginColor);
        int bblue = Color.blue(beginColor);
        int eerr = Color.red(endColor);
        int egen = Color.green(endColor);
        int eblue = Color.blue(endColor);
        // Each channel moves ratio of the way from begin to end, with +0.5 added before
        // truncation. For example, red 100 to 200 at ratio 0.3 gives (int)(100 + 30.5) = 130.
        // Alpha is forced to 255.
        int rerr = (int) (berr + ((eerr - berr) * ratio + 0.5));
        int rgen = (int) (bgreen + ((egen - bgreen) * ratio + 0.5));
        int rblue = (int) (bblue + ((eblue - bblue) * ratio + 0.5));
        return Color.argb(255, rerr, rgen, rblue);
    }


    /**
     * 按总长度选择配色，并返回长度在对应区间内的比例
     */
    public float selectPalette(float length, float totalLength) {
        // Bands are checked in rising order, so the first upper bound that totalLength does not
        // exceed wins; above 0.6 the last palette with bound 1.0 applies. The returned fraction is
        // not clamped and exceeds 1 when length passes the bound.
        if (totalLength <= 0.1f) {
            currentColors = youColors;
            return ratioFromZero(0, 0.1f, length);

        } else if (totalLength <= 0.2f) {
            currentColors = liangColors;
            return ratioFromZero(0, 0.2f, length);

        } else if (totalLength <= 0.3f) {
            currentColors = qingduColors;
            return ratioFromZero(0, 0.3f, length);

        } else if (totalLength <= 0.4f) {
            currentColors = modelColors;
            return ratioFromZero(0, 0.4f, length);

        } else if (totalLength <= 0.6f) {
            currentColors = zhongduColors;
            return ratioFromZero(0, 0.6f, length);

        } else {
            currentColors = yanzhongColors;
            return ratioFromZero(0, 1.0f, length);
        }
    }


    public final float ratioFromZero(float begin, float end, float rate) {
        // Linear fraction of rate from begin to end; equal begin and end divide a float by zero.
        return (rate - begin) / (end - begin);
    }

    public float ratioBetween(float position, float begin, float end) {
        return (position - begin) / (end - begin);
    }
}
