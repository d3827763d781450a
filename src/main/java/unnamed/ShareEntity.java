/*
 * Base holder for share data. Its fields are protected, so subclasses such as ShareParamModel and
 * ShareRequest fill them, while this class offers only getters. Nothing checks the values, so a
 * field reads as null, or 0 for platform, until something sets it.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;

/** What to share, where to, and who hears the result. */
public class ShareEntity {
    protected Activity activity;
    /**
     * Holds a platform code of the kind listed on ShareResultCallback.
     */
    protected int platform;
    protected ShareResultCallback callback;
    protected Bitmap bitmap;
    protected String imagePath;
    protected String title;
    protected String description;
    protected String url;
    protected Bitmap thumb;

    public Activity getActivity() {
        return activity;
    }

    public int getPlatform() {
        return platform;
    }

    public ShareResultCallback getCallback() {
        return callback;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getUrl() {
        return url;
    }

    public Bitmap getThumb() {
        return thumb;
    }
}
