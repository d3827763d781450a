/*
 * After with, the chained setters store their values, and launch calls onStart on the calling
 * thread before running compress on a new thread. onSuccess or onError is then posted to the main
 * looper. A filter that rejects the path, or a file no larger than the limit, returns the source
 * file unchanged. Any other file is downsampled by powers of two and written as a quality-60 JPEG.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/** Compresses one picture to a JPEG in the cache folder, off the main thread, and reports on the main thread. */
public class ImageCompressor {
    private static final int MAX_SIDE = 1280;
    private final Context context;
    private String path;
    private int ignoreKb;
    private CompressionFilter filter;
    private CompressListener listener;

    private ImageCompressor(Context context) {
        // Only the application context is kept; it is used for the cache directory.
        this.context = context.getApplicationContext();
    }

    public static ImageCompressor with(Context context) {
        return new ImageCompressor(context);
    }

    public ImageCompressor load(String path) {
        this.path = path;
        return this;
    }

    /**
     * With the default 0, only files of length 0 are returned unchanged, and File.length also
     * reports 0 for a missing file.
     */
    public ImageCompressor ignoreBy(int kb) {
        this.ignoreKb = kb;
        return this;
    }

    public ImageCompressor filter(CompressionFilter filter) {
        this.filter = filter;
        return this;
    }

    public ImageCompressor setCompressListener(CompressListener listener) {
        this.listener = listener;
        return this;
    }

    public void launch() {
        Handler main = new Handler(Looper.getMainLooper());
        // setCompressListener must come before launch, because onStart is called on it at once.
        listener.onStart();
        new Thread(() -> {
            try {
                File out = compress();
                main.post(() -> listener.onSuccess(out));
            } catch (Exception e) {
                main.post(() -> listener.onError(e));
            }
        }).start();
    }

    private File compress() throws Exception {
        File source = new File(path);
        // For example, ignoreBy(100) keeps a file of 102400 bytes or fewer as it is.
        if ((filter != null && !filter.apply(path)) || source.length() <= ignoreKb * 1024L) {
            return source;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        // A bounds-only decode fills outWidth and outHeight without allocating pixels.
        BitmapFactory.decodeFile(path, bounds);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        // The sample size doubles while the next halving still leaves the long side at 1280 or
        // more. For a 5000 px side, 5000/2=2500 passes, then 5000/4=1250 fails, so the size stops
        // at 2 and the image decodes to 2500.
        while (Math.max(bounds.outWidth, bounds.outHeight) / (options.inSampleSize * 2) >= MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        // decodeFile returns null for content it cannot decode; this reaches onError on the main
        // thread.
        if (bitmap == null) {
            throw new IllegalArgumentException("not a picture: " + path);
        }
        // The name joins the current time with the source name, so repeated runs on one picture
        // write separate files.
        File out = new File(context.getCacheDir(), System.currentTimeMillis() + "_" + source.getName() + ".jpg");
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 60, os);
        }
        bitmap.recycle();
        return out;
    }
}
