/*
 * A singleton keeps the last newer version's JSON, the target file path and the current download
 * task. checkUpgrade fills these and reports to the listener, while startDownload, the getters,
 * verifyFiles and UpgradeChecker read them. Check answers arrive on OkHttp's threads and are
 * posted to the main thread before any field or listener is touched. A check that finds nothing
 * newer clears latest, which makes startDownload do nothing and getLatestVersionCode return 0.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ideal.element.R;
import com.jalriria.upgrade.bean.OsShowInfoEntity;
import com.jalriria.upgrade.bean.OsUpgradeRequestEntity;
import com.pridenor.main.down.DownloadTask;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The app's upgrade check: asks the server (path "upgrade/latest") for the latest version of this product and
 * channel; for one newer than the installed version it reports the version to offer, then downloads its package
 * through OkDownload and checks the package's MD5 before handing it on to be installed.
 */
public class UpgradeService {
    private static final UpgradeService INSTANCE = new UpgradeService();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final OkHttpClient client = new OkHttpClient();
    private Context context;
    private UpgradeListener listener;
    /**
     * Set only when the server's version is newer than the requesting one; null otherwise, and the
     * getters then return empty text or zero.
     */
    private JsonObject latest;
    /**
     * Planned download target after a check, replaced by the real file path once a download passes
     * its MD5 check.
     */
    private String filePath = "";
    private DownloadTask task;

    public static UpgradeService getInstance() {
        return INSTANCE;
    }

    public void init(Context context, boolean isDebug) {
        // Keeps the application context, so an Activity passed in is not held past its life.
        this.context = context.getApplicationContext();
    }

    public void setListener(UpgradeListener listener) {
        this.listener = listener;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFileMd5() {
        return latest == null ? "" : latest.get("md5").getAsString();
    }

    public int getLatestVersionCode() {
        // UpgradeChecker compares this with the installed version code; it is 0 before any newer
        // version is found, so no upgrade is offered then.
        return latest == null ? 0 : latest.get("versionCode").getAsInt();
    }

    /** Where the download of the latest version is: the server's address for it. */
    public String getDownloadUrl() {
        return latest == null ? "" : latest.get("downloadUrl").getAsString();
    }

    private Context context() {
        // Falls back to AppContextHolder's context when init was never called.
        return context != null ? context : AppContextHolder.getContext();
    }

    public void checkUpgrade(OsUpgradeRequestEntity entity, boolean isShowToast) {
        // The path is appended to the base from ServerUrls; an address HttpUrl cannot parse is
        // reported as a failed check with code -1 and no request is sent.
        HttpUrl base = HttpUrl.parse(ServerUrls.getApgu() + "upgrade/latest");
        if (base == null) {
            report(-1, context().getString(R.string.b_upgrade_check_failed));
            return;
        }
        // HttpUrl encodes each value; a null value from the entity adds the parameter name without
        // a value.
        HttpUrl url = base.newBuilder()
                .addQueryParameter("appType", entity.getAppType())
                .addQueryParameter("productId", entity.getProductId())
                .addQueryParameter("channel", entity.getChannel())
                .addQueryParameter("versionCode", entity.getVersionCode())
                .addQueryParameter("versionName", entity.getVersionName())
                .addQueryParameter("osVersion", entity.getOsVersion())
                .build();
        // The call is asynchronous; a failure such as no network posts a -1 error to the main
        // thread.
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainHandler.post(() -> report(-1, context().getString(R.string.b_upgrade_check_failed)));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on the OkHttp thread before posting; a missing body reads as
                // empty text.
                String body = response.body() == null ? "" : response.body().string();
                mainHandler.post(() -> onLatest(body, entity, isShowToast));
            }
        });
    }

    private void onLatest(String body, OsUpgradeRequestEntity entity, boolean isShowToast) {
        JsonObject answer;
        try {
            answer = JsonParser.parseString(body).getAsJsonObject();
        } catch (RuntimeException e) {
            report(-1, context().getString(R.string.b_upgrade_check_failed));
            return;
        }
        // Any non-zero code, or a zero code without data, is passed on as the error code with the
        // generic failure text; onCheckResult is not called then.
        if (answer.get("code").getAsInt() != 0 || !answer.has("data")) {
            report(answer.get("code").getAsInt(), context().getString(R.string.b_upgrade_check_failed));
            return;
        }
        JsonObject version = answer.getAsJsonObject("data");
        // Example: a server versionCode of 120 against the entity's "118" is newer; 118 or lower
        // clears the previous latest and path.
        boolean newer = version.get("versionCode").getAsInt() > Integer.parseInt(entity.getVersionCode());
        latest = newer ? version : null;
        filePath = newer ? new File(DownloadTask.getDownloadDir(context()), fileName(version)).getPath() : "";
        // Without a listener the fields are still updated, so a later startDownload or
        // UpgradeChecker still sees the result.
        if (listener == null) {
            return;
        }
        listener.onCheckResult(newer);
        if (newer) {
            listener.onShowInfo(new OsShowInfoEntity(version.get("versionName").getAsString(),
                    version.get("upgradeRate").getAsString(), version.get("changeDesc").getAsString(),
                    version.get("dialogType").getAsInt()));
        } else if (isShowToast) {
            // With no newer version, a check made with isShowToast gets an error with code 0 and
            // the already-latest text, while a silent check only gets onFinish.
            listener.onError(0, context().getString(R.string.b_upgrade_latest));
        } else {
            listener.onFinish();
        }
    }

    private void report(int code, String msg) {
        if (listener != null) {
            listener.onError(code, msg);
        }
    }

    private static String fileName(JsonObject version) {
        // Example: versionName 2.3.1 gives upgrade-2.3.1.apk, so the check's planned path and the
        // download use the same name.
        return "upgrade-" + version.get("versionName").getAsString() + ".apk";
    }

    /** Downloads the latest version's package through OkDownload; a package whose MD5 differs is deleted. */
    public void startDownload() {
        // Nothing to download until a check has found a newer version.
        if (latest == null) {
            return;
        }
        // A second call while a download runs is ignored, so the service drives one download at a
        // time.
        if (task != null && task.isDownloading()) {
            return;
        }
        task = new DownloadTask.Builder(context(), getDownloadUrl()).setFileName(fileName(latest)).build();
        task.start(new DownloadListener() {
            @Override
            public void taskStart() {
            }

            @Override
            public void progress(long currentBytes, long totalBytes) {
                if (listener != null) {
                    // without a length from the download, the size that the check announced
                    listener.onProgress(currentBytes, totalBytes > 0 ? totalBytes : latest.get("size").getAsLong());
                }
            }

            @Override
            public void taskEnd(boolean isSuccess) {
                File file = new File(task.getFilePath());
                // Compared case-insensitively, since md5() writes lower-case hex and the server's
                // value may differ in case.
                if (isSuccess && getFileMd5().equalsIgnoreCase(md5(file))) {
                    filePath = file.getPath();
                    if (listener != null) {
                        listener.onSuccess(filePath);
                    }
                } else {
                    file.delete();
                    if (listener != null) {
                        // The error code tells the two failures apart: "md5" for a finished
                        // download with a wrong hash, "download" for a failed transfer; the file
                        // is deleted in both cases.
                        listener.onProcessError(isSuccess ? "md5" : "download", context().getString(R.string.b_upgrade_download_failed));
                    }
                }
            }

            @Override
            public void taskCancel() {
            }
        });
    }

    public void pauseDownload() {
        // Cancels the underlying OkDownload task but keeps this DownloadTask and its partial file;
        // cancelDownload also removes both.
        if (task != null && task.task != null) {
            task.task.cancel();
        }
    }

    public void cancelDownload() {
        pauseDownload();
        if (task != null && task.task != null) {
            // The partial file is deleted only when the inner task knows its file.
            File file = task.task.getFile();
            if (file != null) {
                file.delete();
            }
        }
        // Clearing the task lets the next startDownload build a fresh one.
        task = null;
    }

    /** The files whose MD5 is the latest version's. */
    public void verifyFiles(List<File> files, FileVerifyCallback callback) {
        List<String> passed = new ArrayList<>();
        for (File file : files) {
            // Before any newer version is known, the expected MD5 is empty, so no file passes.
            // Example: of two cached packages where one matches, the result holds just that path.
            if (!getFileMd5().isEmpty() && getFileMd5().equalsIgnoreCase(md5(file))) {
                passed.add(file.getPath());
            }
        }
        // The callback runs on the caller's thread after every file is hashed; an empty list means
        // no file matched.
        callback.onResult(passed);
    }

    static String md5(File file) {
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buf = new byte[8192];
            // Reads in 8 KB blocks, so large packages are hashed without loading them whole.
            for (int n; (n = in.read(buf)) > 0; ) {
                digest.update(buf, 0, n);
            }
            // %032x pads with leading zeros, so a digest that starts with zero bytes still gives
            // 32 hex characters.
            return String.format("%032x", new BigInteger(1, digest.digest()));
        } catch (Exception e) {
            // Any read or digest error yields empty text, which never equals a real 32-character
            // hash.
            return "";
        }
    }
}
