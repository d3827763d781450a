/*
 * Builds and launches an intent that hands a local APK file to the system installer. getInstance
 * lazily creates one shared object. Its installApk first tells the optional taskListener that its
 * task has ended, then starts the activity built by createInstallIntent. That static helper
 * chooses how to expose the file by platform level: from Android 7.0 (N) up it wraps the path in a
 * FileProvider content Uri with read and write grants, and below that it passes a plain file Uri.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * APK安装对象
 */
public class ApkInstaller2 {
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Optional; when set, it gets taskEnd just before each install activity is started.
     */
    public InstallTask taskListener;

    public static volatile ApkInstaller2 instance;
    public static final String externalRoot = Environment.getExternalStorageDirectory().getAbsolutePath();
    public static final String appDir = externalRoot + StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String KEY_DEFAULT = StringDecoder.decode(new byte[]{},
            new byte[]{});
    /**
     * Double-checked locking: the volatile field and the second null check inside the lock keep
     * two threads from each creating an instance.
     */
    public static ApkInstaller2 getInstance() {
        if(instance == null){
            synchronized (ApkInstaller2.class) {
                if (instance == null) {
                    instance = new ApkInstaller2();
                }
            }
        }
        return instance;
    }
    public void installApk(Context context, String apkPath) {
        Log.d(TAG, StringDecoder.decode(new byte[]{},
                new byte[]{}) + apkPath);
        if (taskListener != null) {
            // The listener is told the task ended before startActivity runs, so it is notified
            // even if the launch throws.
            taskListener.taskEnd();
        }
        context.startActivity(createInstallIntent(context, apkPath));
    }

    public static Intent createInstallIntent(Context context, String apkPath) {
        Log.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + apkPath);
        File file = new File(apkPath);
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));//instance Intent with action name
        // NEW_TASK lets a non-activity context, such as the application context, start the
        // installer activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Log.d(TAG, StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            //添加这一句表示对目标应用临时授权该Uri所代表的文件
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            // The authority is the package name plus a suffix; it must match a FileProvider
            // declared in the manifest, or getUriForFile throws IllegalArgumentException.
            Uri contentUri = FileProvider.getUriForFile(context, context.getPackageName() + StringDecoder.decode(new byte[]{}, new byte[]{}), file);//通过FileProvider创建一个content类型的Uri
            intent.setDataAndType(contentUri, StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        } else {
            Log.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Below N a file Uri is still accepted, so this branch adds no permission grant.
            Uri uri = Uri.fromFile(file);
            intent.setDataAndType(uri, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return intent;
    }
}
