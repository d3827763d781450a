/*
 * Empties the app's external cache directory by deleting every file and subfolder beneath it while
 * keeping the directory itself. It returns quietly when there is no context or no cache directory.
 */
package unnamed;

import android.content.Context;

import com.pridenor.main.app.QjMainApp;

import java.io.File;

public class AppCleaner {

    public static void clean() {
        Context context = QjMainApp.getContext();
        if (context == null) {
            return;
        }
        File dir = context.getExternalCacheDir();
        if (dir != null) {
            delete(dir, false);
        }
    }

    private static void delete(File file, boolean self) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child, true);
            }
        }
        if (self) {
            // Children are deleted first so each folder is empty when its own delete runs; a
            // failed delete is ignored.
            file.delete();
        }
    }
}
