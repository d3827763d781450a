/*
 * Renders a view into a new ARGB_8888 bitmap of its measured size, drawing the background first
 * and then the view. Returns null when the view is null or the bitmap cannot be created.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

public class ViewBitmapUtil {
    public static Bitmap captureView(View view) {
        if (view == null) {
            return null;
        }

        Bitmap bitmap = null;
        try {
            // The view must already be measured. A zero width or height makes createBitmap throw,
            // the catch logs it, and the method returns null.
            bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        } catch (Exception e) {
            Log.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
            e.printStackTrace();
        }
        if (bitmap == null) {
            return null;
        }

        Canvas canvas = new Canvas(bitmap);
        Drawable bgDrawable = view.getBackground();
        if (bgDrawable != null) {
            bgDrawable.draw(canvas);
        } else {
            canvas.drawColor(Color.TRANSPARENT);
        }
        // view.draw paints the view and its children on top of the background already drawn onto
        // the canvas.
        view.draw(canvas);
        return bitmap;
    }
}
