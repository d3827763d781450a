/*
 * decodeSampled and blur are separate steps that a caller chains. The first decodes a resource at
 * half size and redraws it with scaled alpha onto a new ARGB_8888 bitmap. The second runs a
 * separable box blur: a horizontal pass into a scratch array, then a vertical pass back into the
 * pixel array.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;

/** Blurred backgrounds: a half-size decode drawn at an opacity percent, then a box blur. */
public final class BitmapBlurUtils {
    private BitmapBlurUtils() {
    }

    public static Bitmap decodeSampled(Context context, int resId, int opacityPercent) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // inSampleSize 2 halves both sides, so a 1080x1920 image decodes at 540x960, a quarter of
        // the pixels.
        options.inSampleSize = 2;
        Bitmap source = BitmapFactory.decodeResource(context.getResources(), resId, options);
        Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        // The percent is clamped to 0..100 and scaled to 0..255 with integer math, so 40 gives
        // 40*255/100 = 102.
        paint.setAlpha(Math.max(0, Math.min(100, opacityPercent)) * 255 / 100);
        new Canvas(result).drawBitmap(source, 0, 0, paint);
        return result;
    }

    public static Bitmap blur(Bitmap source, int radius) {
        int w = source.getWidth();
        int h = source.getHeight();
        int[] pixels = new int[w * h];
        source.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] tmp = new int[w * h];
        boxPass(pixels, tmp, w, h, radius, true);
        boxPass(tmp, pixels, w, h, radius, false);
        Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, w, 0, 0, w, h);
        return result;
    }

    private static void boxPass(int[] in, int[] out, int w, int h, int r, boolean horizontal) {
        int lines = horizontal ? h : w;
        int len = horizontal ? w : h;
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < len; i++) {
                long a = 0, red = 0, g = 0, b = 0;
                int n = 0;
                // The window is cut at the edges, so fewer pixels are averaged near borders: in a
                // line of at least three pixels with r = 2, i = 0 covers k = 0..2 and n is 3.
                for (int k = Math.max(0, i - r); k <= Math.min(len - 1, i + r); k++) {
                    int c = horizontal ? in[line * w + k] : in[k * w + line];
                    a += c >>> 24;
                    red += (c >> 16) & 0xff;
                    g += (c >> 8) & 0xff;
                    b += c & 0xff;
                    n++;
                }
                // Each channel is averaged on its own and truncated, so reds of 10, 20 and 31 give
                // 61/3 = 20.
                int c = (int) (a / n) << 24 | (int) (red / n) << 16 | (int) (g / n) << 8 | (int) (b / n);
                out[horizontal ? line * w + i : i * w + line] = c;
            }
        }
    }
}
