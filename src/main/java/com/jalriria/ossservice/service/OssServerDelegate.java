/*
 * Registered with ARouter as a provider at the route path. init and initService keep the
 * application context; initialize also stores the storage key. downloadDayVoice and
 * downloadMonthVoice raise a volatile flag, pass the model's area code to download, and lower the
 * flag in a finally block, so the status getters read true only while such a call is in progress.
 * Downloads and uploads answer through their listener on the calling thread. Speech files are
 * located under the app's files directory, and the background track is read from the assets.
 */
package com.jalriria.ossservice.service;

import android.app.Application;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.jalriria.ossservice.data.OsSpeechDayModel;
import com.jalriria.ossservice.data.OsSpeechMonthModel;

import java.io.File;
import java.io.IOException;

import unnamed.OssUploadListener;
import unnamed.VoiceDownloadListener;

/**
 * Speech clips and log uploads kept on the object storage service. The storage address comes with
 * {@link #initialize}; while none is set, downloads and uploads report failure.
 */
@Route(path = "/com_jalriria_ossservice/ossServer")
public class OssServerDelegate implements IProvider {
    private static final String SPEECH_DIR = "speech";
    private static final String SPEECH_BACKGROUND = "speech/background.mp3";

    private Context context;
    /**
     * Never null: initialize turns a null key into an empty string, so the TextUtils.isEmpty
     * checks cover both cases.
     */
    private String storageKey = "";
    /**
     * volatile, so another thread polling the status getters sees a flag set by the downloading
     * thread.
     */
    private volatile boolean dayDownloading;
    private volatile boolean monthDownloading;
    private volatile boolean uploading;
    private String backgroundPath = "";

    @Override
    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * configType is not stored.
     */
    public void initialize(Application application, String key, int configType) {
        this.context = application;
        this.storageKey = key == null ? "" : key;
    }

    public void initService(Context context, String tag) {
        this.context = context.getApplicationContext();
    }

    /**
     * Clears only the two download flags; the upload flag is reset by uploadFile's own finally.
     */
    public void releaseService(Context context) {
        dayDownloading = false;
        monthDownloading = false;
    }

    /**
     * isReady and isSpeechReady both read the day-download flag; isSpeechEnabled is true while
     * either download is running.
     */
    public boolean isReady() {
        return dayDownloading;
    }

    public boolean isSpeechReady() {
        return dayDownloading;
    }

    public boolean isSpeechOn() {
        return monthDownloading;
    }

    public boolean isSpeechEnabled() {
        return dayDownloading || monthDownloading;
    }

    public boolean isUploading() {
        return uploading;
    }

    public String getSpeechName() {
        return backgroundPath;
    }

    public String getVersion() {
        return backgroundPath;
    }

    public String getSpeechPath() {
        // Returns an empty string before any init call. The directory is only named here, not
        // created.
        return context == null ? "" : new File(context.getFilesDir(), SPEECH_DIR).getPath();
    }

    public AssetFileDescriptor openSpeechAsset(Context context) {
        try {
            // openFd works only on uncompressed assets; any IOException, including a missing file,
            // yields null, so callers must check for null.
            return context.getAssets().openFd(SPEECH_BACKGROUND);
        } catch (IOException e) {
            return null;
        }
    }

    public AssetFileDescriptor getSpeechFileDescriptor(Context context) {
        return openSpeechAsset(context);
    }

    public void downloadSpeech(String tag, OsSpeechDayModel model, VoiceDownloadListener listener) {
        downloadDayVoice(tag, model, listener);
    }

    public void downloadDayVoice(String tag, OsSpeechDayModel model, VoiceDownloadListener listener) {
        dayDownloading = true;
        try {
            // The finally block lowers the flag even if the listener throws, so a failed call
            // never leaves the service reporting a download in progress.
            download(model.getAreaCode(), listener);
        } finally {
            dayDownloading = false;
        }
    }

    public void downloadMonthVoice(String tag, OsSpeechMonthModel model, VoiceDownloadListener listener) {
        monthDownloading = true;
        try {
            download(model.getAreaCode(), listener);
        } finally {
            monthDownloading = false;
        }
    }

    private void download(String areaCode, VoiceDownloadListener listener) {
        // With no listener there is nowhere to report, so nothing happens.
        if (listener == null) {
            return;
        }
        if (TextUtils.isEmpty(storageKey)) {
            listener.onDownloadFailed("no speech storage for " + areaCode);
            return;
        }
        listener.onDownloading(areaCode);
        listener.onDownloadFailed("speech storage unreachable for " + areaCode);
    }

    public void uploadFile(String path, OssUploadListener listener) {
        uploading = true;
        try {
            // A null listener throws here; the finally block still clears the flag.
            listener.onFailure(TextUtils.isEmpty(storageKey) ? "no storage for " + path : "storage unreachable for " + path);
        } finally {
            uploading = false;
        }
    }
}
