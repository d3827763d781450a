/*
 * A mutable share whose fields start empty, with null activity, callback, path and bitmap and
 * platform 0. The setters fill them one at a time before the request is used.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;

/** A share filled in step by step by the share page. */
public class ShareRequest extends ShareParamModel {
    public ShareRequest() {
        // Platform 0 is not one of the codes 1 to 5 listed on ShareResultCallback, so setPlatform
        // is expected before sharing.
        super(null, 0, null, null, null);
    }

    public void setContext(Activity context) {
        this.activity = context;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setCallback(ShareResultCallback callback) {
        this.callback = callback;
    }
}
