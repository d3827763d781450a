/*
 * Builds an implicit Intent that carries the caller's model, platform type and string value, a
 * boolean flag set to true, and a fixed list of choice codes. It starts that Intent for a result
 * only when some installed activity can handle it, and otherwise shows a short toast. A successful
 * launch also sets the shared PermissionFlags.requesting flag.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import java.util.ArrayList;

public class ActivityLauncher2 {

    public static void startForResult(final Activity activity,
                                      int fromModel,
                                      int platformType,
                                      String malleable,
                                      int requestCode) {
        // The order is fixed, with 2 through 7 first and 1 last, and the list is sent as an
        // ArrayList<Integer> extra, so the receiver gets exactly this order.
        ArrayList<Integer> choices = new ArrayList<>();
        choices.add(2);
        choices.add(3);
        choices.add(4);
        choices.add(5);
        choices.add(6);
        choices.add(7);
        choices.add(1);

        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));

        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), fromModel);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), platformType);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), malleable);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), choices);

        // resolveActivity returns null when no activity matches, and in that case
        // startActivityForResult would throw ActivityNotFoundException instead of showing the
        // toast.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivityForResult(intent, requestCode);
            // The flag is set only after the launch call returns, so the toast branch leaves it
            // unchanged.
            PermissionFlags.requesting = true;
        } else {
            Toast.makeText(activity, StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
        }
    }
}
