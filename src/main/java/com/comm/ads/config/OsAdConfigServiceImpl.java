/*
 * Keeps ad-position entries in a map keyed by entry id, plus one flag for closed ads. Every int
 * state getter and both boolean checks funnel into getAdUseState, so one rule decides them all.
 * loadLocalConfig is the only method here that adds entries, and release is the only one that
 * removes them, so every position reads as off until a config file is loaded.
 */
package com.comm.ads.config;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.AdConfigEntry;
import unnamed.RequestCallback;

/**
 * Ad position switches. Entries come from a local config file (JSON array of AdConfigEntry);
 * the ad platform's config server is not reachable in this build, so requests keep the entries as they are.
 * A position is on (state 0) when it has an entry with status 0 and ads are not closed.
 */
@Route(path = "/comm_ads/config")
public class OsAdConfigServiceImpl implements OsAdConfigService {
    /**
     * Values returned by every state getter; isAdEnabled compares against STATE_ON.
     */
    public static final int STATE_ON = 0;
    public static final int STATE_OFF = 1;

    /**
     * Concurrent so that lookups on any thread can overlap loadLocalConfig and release; the map
     * rejects null keys, which is why getAdConfigEntry checks for null.
     */
    private final Map<String, AdConfigEntry> entries = new ConcurrentHashMap<>();
    /**
     * Volatile so that a closeAds or showAds on one thread is seen by the next getAdUseState on
     * another.
     */
    private volatile boolean adsClosed;

    @Override
    public void init(Context context) {
    }

    @Override
    public AdConfigEntry getAdConfigEntry(String adPosition) {
        // ConcurrentHashMap.get throws on a null key, so a null position returns null here and
        // then reads as off.
        return adPosition == null ? null : entries.get(adPosition);
    }

    @Override
    public AdConfigEntry getAdConfig(String adPosition) {
        return getAdConfigEntry(adPosition);
    }

    @Override
    public int getAdUseState(String adPosition) {
        AdConfigEntry entry = getAdConfigEntry(adPosition);
        // Example: an entry with status 0 while ads are shown gives 0; after closeAds the same
        // position gives 1; a missing entry or an entry with status 2 also gives 1.
        return !adsClosed && entry != null && entry.getStatus() == STATE_ON ? STATE_ON : STATE_OFF;
    }

    @Override
    public int getAdPositionState(String adPosition) {
        return getAdUseState(adPosition);
    }

    @Override
    public int getAdState(String adPosition) {
        return getAdUseState(adPosition);
    }

    @Override
    public int getAdStatus(String adPosition) {
        return getAdUseState(adPosition);
    }

    @Override
    public int getConfigState(String adPosition) {
        return getAdUseState(adPosition);
    }

    @Override
    public int getConfigStatus(String adPosition) {
        return getAdUseState(adPosition);
    }

    @Override
    public int getConfigInt(String adPosition) {
        return getAdUseState(adPosition);
    }

    @Override
    public boolean isAdEnabled(String adPosition) {
        return getAdUseState(adPosition) == STATE_ON;
    }

    @Override
    public boolean isAdAvailable(String adPosition) {
        return isAdEnabled(adPosition);
    }

    @Override
    public void requestConfig(String url, RequestCallback callback) {
        // The url is ignored, and the callback runs synchronously on the calling thread before
        // this returns; a null callback is skipped.
        if (callback != null) {
            callback.onSuccess();
        }
    }

    @Override
    public void requestAdData(Context context, String appId, RequestCallback callback) {
        requestConfig(null, callback);
    }

    @Override
    public void initAdConfig(Context context, String appId, RequestCallback callback) {
        requestConfig(null, callback);
    }

    @Override
    public void requestAdConfig(Context context, String adPosition, RequestCallback callback) {
        requestConfig(null, callback);
    }

    @Override
    public void requestYywConfig(String adPosition, RequestCallback callback) {
        requestConfig(null, callback);
    }

    @Override
    public void requestAdFree(Activity activity, String source, RequestCallback callback) {
        // Reports failure with STATE_OFF, which is 1, as the error code.
        callback.onFailed(STATE_OFF, "ad-free not purchased");
    }

    @Override
    public void loadLocalConfig(Context context, String fileName) {
        // Reads from the app's assets; try-with-resources closes the reader, and with it the asset
        // stream, on every path.
        try (Reader reader = new InputStreamReader(context.getAssets().open(fileName))) {
            AdConfigEntry[] list = new Gson().fromJson(reader, AdConfigEntry[].class);
            // Gson returns null for an empty file, so nothing is added in that case.
            if (list != null) {
                for (AdConfigEntry entry : list) {
                    // Entries merge into the map without clearing it first; a later entry with the
                    // same id replaces the earlier one.
                    entries.put(entry.getId(), entry);
                }
            }
        } catch (Exception e) {
            // A missing file or bad JSON is only logged; entries already in the map stay as they
            // were.
            e.printStackTrace();
        }
    }

    @Override
    public void closeAds() {
        adsClosed = true;
    }

    @Override
    public void showAds() {
        adsClosed = false;
    }

    @Override
    public void refreshAds() {
    }

    @Override
    public void release() {
        // Drops every entry, so all positions read as off until loadLocalConfig runs again.
        entries.clear();
    }

    @Override
    public void resetHeader() {
    }

    @Override
    public void resetAdCloseClick() {
    }
}
