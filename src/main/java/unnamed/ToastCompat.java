/*
 * Shows a prepared toast; ToastUtil routes its image toasts through this call.
 */
package unnamed;

import android.widget.Toast;

public class ToastCompat {

    public static void show(Toast toast) {
        toast.show();
    }
}
