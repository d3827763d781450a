/*
 * Runs file downloads as a background service and mirrors each download's state in a notification,
 * keyed by an int task id. Callers send intents with an action and a bundle, either directly or
 * through enqueue. onHandleIntent runs on the IntentService worker thread and turns each intent
 * into a numbered Message for messageHandler, which starts, restarts, pauses, resumes, cancels or
 * installs. Download callbacks do not touch notifiers directly; they send new intents back to the
 * service, so progress and results take the same intent-to-handler path. The two static
 * SparseArrays hold the notifier and the DownloadTask for each id, shared by every service
 * instance in the process.
 */
package com.pridenor.weather.tools.down;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.webkit.URLUtil;

import androidx.annotation.NonNull;

import unnamed.ApkInstaller;
import unnamed.DownloadListener;
import unnamed.DownloadRequest;
import unnamed.StringDecoder;
import unnamed.ToastHelper;

public class QjDownIntentService extends IntentService {
    /**
     * The name given to the IntentService superclass is used for the name of its worker thread.
     */
    public QjDownIntentService() {
        super(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * The action and key constants are decoded once at class load; enqueue writes with them and
     * onHandleIntent compares incoming actions against the action constants.
     */
    public final static String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    public final static String ACTION_DELETE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public final static String ACTION_START = StringDecoder.decode(new byte[]{}, new byte[]{});
    public final static String ACTION_RESTART = StringDecoder.decode(new byte[]{}, new byte[]{});
    public final static String ACTION_PAUSE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public final static String ACTION_RESUME = StringDecoder.decode(new byte[]{}, new byte[]{});
    public final static String ACTION_PROGRESS = StringDecoder.decode(new byte[]{}, new byte[]{});
    public final static String ACTION_SUCCESS = StringDecoder.decode(new byte[]{}, new byte[]{});
    public final static String ACTION_FAILURE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public final static String KEY_SILENT_FLAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    public final static String KEY_INSTALL_FLAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    public final static String KEY_URL = StringDecoder.decode(new byte[]{}, new byte[]{});
    public final static String KEY_TASK_ID = StringDecoder.decode(new byte[]{}, new byte[]{});
    public final static String KEY_FILE_PATH = StringDecoder.decode(new byte[]{}, new byte[]{});
    public final static String KEY_FILE_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});
    public final static String KEY_PROGRESS_DONE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public final static String KEY_PROGRESS_TOTAL = StringDecoder.decode(new byte[]{}, new byte[]{});
    public final static String KEY_ERROR_MESSAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Maps a task id to its notifier; being static, entries outlive any one service instance and
     * stay until cancelTask deletes them.
     */
    public final static SparseArray<DownloadNotifier> downloadTasks = new SparseArray<>();
    /**
     * Maps a task id to its DownloadTask, filled under the same id as downloadTasks; pause and
     * resume act only when both arrays hold the id.
     */
    public final static SparseArray<DownloadTask> downloadRequests = new SparseArray<>();
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the service, so
     * these branches run there rather than on the worker thread that calls onHandleIntent.
     */
    public Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            int action = msg.what;
            Bundle data = msg.getData();
            // The what codes come only from onHandleIntent: 2 start, 3 restart, 4 pause, 5 resume,
            // 6 progress, 7 success, 8 failure, 1 delete; any other code falls through with no
            // effect.
            if (2 == action) {
                String url = data.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                String fileName = data.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                String path = data.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                boolean isSilent = data.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                boolean isInstall = data.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                forwardDownload(QjDownIntentService.this, url, fileName, path, isSilent, isInstall);
            } else if (3 == action) {
                String url = data.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                String fileName = data.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                String path = data.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                boolean isSilent = data.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                boolean isInstall = data.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                // With the key absent the id defaults to 0, so the cancel below then targets id 0.
                int taskId = data.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                // 先取消
                forwardCancel(QjDownIntentService.this, taskId);
// 再执行下载
                forwardDownload(QjDownIntentService.this, url, fileName, path, isSilent, isInstall);
            } else if (4 == action) {
                int taskId = data.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                DownloadNotifier downloadNotifier = downloadTasks.get(taskId);
                DownloadTask downloadRequest = downloadRequests.get(taskId);
                // Either entry missing ends the branch silently, so a pause for an unknown or
                // cancelled id does nothing.
                if (downloadNotifier == null) return;
                if (downloadRequest == null) return;
                downloadRequest.stop();
                downloadNotifier.pause(taskId);
            } else if (5 == action) {
                int taskId = data.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                DownloadNotifier downloadNotifier = downloadTasks.get(taskId);
                DownloadTask downloadRequest = downloadRequests.get(taskId);
                if (downloadNotifier == null) return;
                if (downloadRequest == null) return;
                // Resuming re-attaches the task's listener rather than building a new task, so the
                // id and its notifier entry stay the same.
                downloadRequest.attachListener();
                downloadNotifier.resume(taskId);
            } else if (6 == action) {
                int taskId = data.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                long currentBytes = data.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L);
                // If the total is missing it defaults to 100, so a progress of 40 with no total
                // reads as 40 of 100.
                long totalBytes = data.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 100L);
                DownloadNotifier downloadNotifier = downloadTasks.get(taskId);
                if (downloadNotifier == null) return;
                // Both byte counts are cast to int before reaching the notifier, and the total is
                // passed ahead of the current count.
                downloadNotifier.update(taskId, (int) totalBytes, (int) currentBytes);
            } else if (7 == action) {
                int taskId = data.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                String filePath = data.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                DownloadNotifier downloadNotifier = downloadTasks.get(taskId);
                if (downloadNotifier == null) return;
                downloadNotifier.showComplete(taskId, filePath);
            } else if (8 == action) {
                int taskId = data.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                String errorMessage = data.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                DownloadNotifier downloadNotifier = downloadTasks.get(taskId);
                if (downloadNotifier == null) return;
                downloadNotifier.showError(taskId, errorMessage);
            } else if (1 == action) {
                // The install flag below is read without a default, so a missing key gives false
                // and no install takes place.
                String filePath = data.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                int taskId = data.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                // The id's notifier is cancelled and both map entries removed before the install
                // is attempted.
                forwardCancel(QjDownIntentService.this, taskId);
                boolean isInstall = data.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));
                forwardInstall(QjDownIntentService.this, QjDownIntentService.this, filePath, isInstall);
            }
        }
    };

    /**
     * The three forward methods only pass their arguments on to the matching instance method of
     * the given service.
     */
    public static void forwardDownload(QjDownIntentService qjDownIntentService, String url, String fileName,
                                       String path, boolean isSilent, boolean isInstall) {
        qjDownIntentService.startDownload(
                url,
                fileName,
                path,
                isSilent,
                isInstall
        );
    }

    public static void forwardCancel(QjDownIntentService qjDownIntentService, int taskId) {
        qjDownIntentService.cancelTask(taskId);
    }

    public static void forwardInstall(QjDownIntentService qjDownIntentService, Context context, String filePath,
                                      boolean isInstall) {
        qjDownIntentService.installFile(context, filePath, isInstall);
    }

    /**
     * 开启下载
     *
     * @param downloadRequest
     */
    public static void enqueue(DownloadRequest downloadRequest, boolean isInstall, boolean isSilent) {
        // The bundle built here is read back by the start branch of messageHandler after
        // onHandleIntent maps ACTION_START to code 2.
        Intent intent = new Intent(downloadRequest.getContext(), QjDownIntentService.class);
        intent.setAction(ACTION_START);
        Bundle bundle = new Bundle();
        bundle.putString(KEY_URL, downloadRequest.getUrl());
        bundle.putBoolean(KEY_INSTALL_FLAG, isInstall);
        bundle.putBoolean(KEY_SILENT_FLAG, isSilent);
        String filePath = downloadRequest.getFilePath();
        // Path and file name are stored only when non-empty, so the start branch reads null for
        // them and startDownload falls back to a guessed name.
        if (!TextUtils.isEmpty(filePath)) {
            bundle.putString(KEY_FILE_PATH, filePath);
        }
        String filename = downloadRequest.getFileName();
        if (!TextUtils.isEmpty(filename)) {
            bundle.putString(KEY_FILE_NAME, filename);
        }
        intent.putExtras(bundle);
        // Any exception from startService is printed and dropped, so the caller gets no sign that
        // the download was not queued.
        try {
            downloadRequest.getContext().startService(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns at once on a null or empty path; with a path, it installs only when isInstall is
     * true.
     */
    public final void installFile(Context context, String filePath, boolean isInstall) {
        if (TextUtils.isEmpty(filePath)) return;
        if (isInstall) {
            if (TextUtils.isEmpty(filePath)) return;
            Log.d(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            ApkInstaller.getInstance().install(context, filePath);
        }
    }

    public final void startDownload(String url, String fileName, String path, boolean isSilent, boolean isInstall) {
        // A null or empty url ends the request with no toast and no task.
        if (TextUtils.isEmpty(url)) return;
        if (TextUtils.isEmpty(fileName)) {
            // With no file name given, one is derived from the url by URLUtil.guessFileName,
            // passing an empty content disposition and a decoded MIME type.
            fileName = URLUtil.guessFileName(url, "", StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // The DownloadTask is built from url, name and directory before any state check, so
        // isRunning and isCompleted below describe that target.
        DownloadTask downloadRequest = new DownloadTask.TaskBuilder(QjDownIntentService.this, url)
                .setFileName(fileName)
                .setDirectory(path)
                .build();
        // A task that already reports running gets only a log line and a toast, with no new id and
        // no second start.
        if (downloadRequest.isRunning()) {
            Log.d(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            showToast(QjDownIntentService.this, StringDecoder.decode(new byte[]{}, new byte[]{}), isSilent);
        } else if (downloadRequest.isCompleted()) {
            Log.d(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            installFile(getApplicationContext(), downloadRequest.getPath2(), isInstall);
        } else {
            // Only this branch allocates an id and registers a notifier and task, so only
            // downloads started here take part in later pause, resume and progress handling.
            showToast(QjDownIntentService.this, StringDecoder.decode(new byte[]{}, new byte[]{}), isSilent);
            // 通知栏显示进度条
            DownloadNotifier downloadNotifier = new DownloadNotifier.NotifierBuilder(QjDownIntentService.this.getApplication())
                    .setFileName(fileName)
                    .setSilent(isSilent)
                    .build();
            // The id is appended to both arrays before start, so callbacks fired during start
            // already find their entries.
            int taskId = DownloadNotifier.nextId();
            downloadTasks.append(taskId, downloadNotifier);
            downloadRequests.append(taskId, downloadRequest);
            // The listener captures taskId, url and the two flags, and echoes them in each intent
            // it sends back to the service.
            downloadRequest.start(new DownloadListener() {
                // Holds the percentage last reported, per download, and drives the throttle in
                // progress.
                public float lastP = 0.0F;

                @Override
                public void progress(long currentBytes, long totalBytes) {
                    Log.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + currentBytes + StringDecoder.decode(new byte[]{}, new byte[]{}) + totalBytes);
                    // Progress as a percentage; 512 of 2048 bytes gives 25.0.
                    float p = currentBytes * 100f / totalBytes;
                    // Reports only after a rise of at least ten points: from lastP 0, a p of 7 is
                    // skipped, a p of 12 is sent and lastP becomes 12, so the next report needs 22
                    // or more. A total of 0 yields Infinity or NaN, neither of which makes this
                    // test true, so that callback is sent.
                    if (p < (lastP + 10)) return;
                    lastP = p;
                    // The progress goes back through startService with a decoded action, so it
                    // reaches messageHandler only if onHandleIntent matches that action.
                    Intent intent = new Intent(QjDownIntentService.this, QjDownIntentService.class);
                    intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    Bundle bundle = new Bundle();
                    bundle.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), totalBytes);
                    bundle.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), currentBytes);
                    bundle.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), taskId);
                    bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), isSilent);
                    bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), isInstall);
                    intent.putExtras(bundle);
                    try {
                        startService(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void taskCancel() {
                }

                @Override
                public void taskEnd(boolean isSuccess) {
                    Log.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (isSuccess) {
                        // On success the install runs here first, doing nothing unless isInstall
                        // is set and the path is non-empty, and only then is the result sent to
                        // the service.
                        forwardInstall(QjDownIntentService.this, getApplicationContext(), downloadRequest.getPath2(), isInstall);

                        Intent intent = new Intent(QjDownIntentService.this, QjDownIntentService.class);
                        intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        Bundle bundle = new Bundle();
                        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), downloadRequest.getPath2());
                        bundle.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), taskId);
                        bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), isSilent);
                        bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), isInstall);
                        intent.putExtras(bundle);
                        try {
                            startService(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // On failure the bundle carries the url and flags with the id, but no
                        // message text is put into it.
                        Intent intent = new Intent(QjDownIntentService.this, QjDownIntentService.class);
                        intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        Bundle bundle = new Bundle();
                        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
                        bundle.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), taskId);
                        bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), isSilent);
                        bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), isInstall);
                        intent.putExtras(bundle);
                        try {
                            startService(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void taskStart() {
                    Log.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        }
    }

    /**
     * 取消下载
     *
     * @param taskId
     */
    public final void cancelTask(int taskId) {
        // Cancels the notification only when one is registered, but removes the id from both
        // arrays either way; deleting an absent id changes nothing.
        DownloadNotifier notifier = QjDownIntentService.downloadTasks.get(taskId);
        if (notifier != null) {
            notifier.cancel(taskId);
        }
        QjDownIntentService.downloadTasks.delete(taskId);
        QjDownIntentService.downloadRequests.delete(taskId);
    }

    /**
     * 显示吐司
     */
    public final void showToast(Context context, String text, boolean isSilent) {
        // Silent downloads never show a toast.
        if (isSilent) return;
        // The toast is posted to the main Looper because showToast is called from the handler and
        // from download callbacks, whose threads may not be the main thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ToastHelper.showCentered(text);
            }
        });
    }

    @Override
    public void onHandleIntent(Intent intent) {
        // A null intent, or an action matching no constant, is ignored.
        if (intent != null) {
            String action = intent.getAction();
            if (ACTION_START.equals(action)) {
                Message message = new Message();
                message.what = 2;
                // The intent's extras are moved into the Message so the handler branches read the
                // same keys the sender wrote.
                message.setData(intent.getExtras());
                messageHandler.sendMessage(message);
            } else if (ACTION_RESTART.equals(action)) {
                Message message = new Message();
                message.what = 3;
                message.setData(intent.getExtras());
                messageHandler.sendMessage(message);
            } else if (ACTION_PAUSE.equals(action)) {
                Message message = new Message();
                message.what = 4;
                message.setData(intent.getExtras());
                messageHandler.sendMessage(message);
            } else if (ACTION_RESUME.equals(action)) {
                Message message = new Message();
                message.what = 5;
                message.setData(intent.getExtras());
                messageHandler.sendMessage(message);
            } else if (ACTION_PROGRESS.equals(action)) {
                Message message = new Message();
                message.what = 6;
                message.setData(intent.getExtras());
                messageHandler.sendMessage(message);
            } else if (ACTION_SUCCESS.equals(action)) {
                Message message = new Message();
                message.what = 7;
                message.setData(intent.getExtras());
                messageHandler.sendMessage(message);
            } else if (ACTION_FAILURE.equals(action)) {
                Message message = new Message();
                message.what = 8;
                message.setData(intent.getExtras());
                messageHandler.sendMessage(message);
            } else if (ACTION_DELETE.equals(action)) {
                Message message = new Message();
                message.what = 1;
                message.setData(intent.getExtras());
                messageHandler.sendMessage(message);
            }
        }
    }

}
