/*
 * Shared singleton that shows a short toast centred on screen, made only of an image resource with
 * no text.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.Toast;

public class ToastUtil {

    private static final ToastUtil INSTANCE = new ToastUtil();

    public static ToastUtil getInstance() {
        return INSTANCE;
    }

    public void showToast(Context context, int imageRes) {
        // A null context shows nothing and does not throw.
        if (context == null) {
            return;
        }
        ImageView imageView = new ImageView(context);
        imageView.setImageResource(imageRes);
        Toast toast = new Toast(context);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        // A custom view replaces the default text layout, so the toast carries the image alone.
        toast.setView(imageView);
        ToastCompat.show(toast);
    }
}
