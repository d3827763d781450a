/*
 * Starts the page with an intent that carries the URL extra only when a URL is given, and takes
 * the content frame's first child as its WebView. Robolectric's shadow WebView records the last
 * URL passed to it, so the test reads that value for a URL, for no extra, and for an empty string.
 */
package com.jalriria.webview.web.activity;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The page without a title bar loads the URL it is given, and with none loads nothing. */
@RunWith(RobolectricTestRunner.class)
public class OsWebPageWithoutTitleActivityTest {

    private static WebView open(String url) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), OsWebPageWithoutTitleActivity.class);
        if (url != null) {
            intent.putExtra(OsWebPageWithoutTitleActivity.KEY_URL, url);
        }
        OsWebPageWithoutTitleActivity activity = Robolectric.buildActivity(OsWebPageWithoutTitleActivity.class, intent).setup().get();
        // The cast assumes the WebView is the first child of the content frame; any other layout
        // throws ClassCastException here.
        return (WebView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void loadsTheGivenUrlAndNothingWithoutOne() {
        assertEquals("http://127.0.0.1:1/h5/award", shadowOf(open("http://127.0.0.1:1/h5/award")).getLastLoadedUrl());
        assertNull(shadowOf(open(null)).getLastLoadedUrl());
        // An empty extra is treated like no extra: nothing is loaded.
        assertNull(shadowOf(open("")).getLastLoadedUrl());
    }
}
