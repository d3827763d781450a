/*
 * Holds a single shared instance that queues APK downloads through QjDownIntentService and later
 * launches the system installer for a finished file. startDownload stores the DownloadTask, so a
 * later install call can tell it the task has ended before the installer starts.
 * createInstallIntent is static and builds the intent alone. It picks a FileProvider content URI
 * on Android 7.0 and later, and a plain file URI below that.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.pridenor.weather.tools.down.QjDownIntentService;

import java.io.File;

/**
 * 提供操作安装应用相关的方法
 */
public class ApkInstaller {
    public static final String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
    // sdcard根路径
    public static final String storageRoot = Environment.getExternalStorageDirectory().getAbsolutePath();
    /**
     * Double-checked locking: the second null check inside the lock stops two threads that both
     * saw null from each creating an instance. volatile makes the fully built object visible to
     * other threads.
     */
    public static volatile ApkInstaller instance = null;
    /**
     * Only one listener is held, so a second startDownload replaces the first and install then
     * notifies only the latest.
     */
    public DownloadTask taskListener;

    public static ApkInstaller getInstance() {
        // 检查实例，如果不存在，就进入同步代码块
        if (instance == null) {
            synchronized (ApkInstaller.class) {
                if (instance == null) {
                    instance = new ApkInstaller();
                }
            }
        }
        return instance;
    }

    /**
     * 开启下载任务
     * @param downloadRequest 下载参数
     * @param downloadTask 下载任务
     * @param wifiAutoRetry wifi下是否自动重试
     */
    public void startDownload(DownloadRequest downloadRequest,
                              DownloadTask downloadTask,
                              boolean wifiAutoRetry,
                              boolean autoInstall) {
        // The listener is stored before enqueueing, so it is already in place whenever install is
        // reached.
        this.taskListener = downloadTask;
        QjDownIntentService.enqueue(downloadRequest,wifiAutoRetry,autoInstall);
    }

    /**
     * 安装APK
     * @param context 上下文
     * @param filePath 待安装APP文件路径
     */
    public void install(Context context, String filePath){
        Log.d(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + filePath);
        // install also works without a prior startDownload. The listener is not cleared
        // afterwards, so repeated installs call taskEnd on it again.
        if (taskListener != null) {
            taskListener.taskEnd();
        }
        context.startActivity(createInstallIntent(context,filePath));
    }

    /**
     * 创建Intent
     * @param context 上下文
     * @param filePath 待安装APP文件路径
     */
    public static Intent createInstallIntent(Context context, String filePath){
        Log.i(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + filePath);
        File file = new File(filePath);
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // NEW_TASK is set because the context passed in may not be an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // 版本在7.0以上是不能直接通过uri访问的
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Log.d(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The grant flags let the installer open the content URI that this app's FileProvider
            // issues.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            //参数1：上下文，参数2：Provider主机地址 和配置文件中保持一致，参数3：共享的文件，即apk包的file类
            Uri apkURI = FileProvider.getUriForFile(context, context.getPackageName()+StringDecoder.decode(new byte[]{}, new byte[]{}), file);
            // 通过Intent安装APK文件
            intent.setDataAndType(apkURI, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }else{
            Log.d(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.setDataAndType(Uri.fromFile(file), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return intent;
    }


}
