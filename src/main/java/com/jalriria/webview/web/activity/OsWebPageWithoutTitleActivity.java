/*
 * Shows a WebPage from the shared factory as the whole content of a title-less activity and acts
 * as that page's callback. onCreate builds the page, installs this activity as its callback, shows
 * its web view and loads the URL from the KEY_URL extra; onDestroy releases the page.
 */
package com.jalriria.webview.web.activity;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AppCompatActivity;

import unnamed.WebPage;
import unnamed.WebPageFactory;
import unnamed.WebViewCallback;

/** A web page shown full screen, without a title bar; the page calls the app through the bridge and is answered by jsCallback. */
public class OsWebPageWithoutTitleActivity extends AppCompatActivity implements WebViewCallback {
    public static final String KEY_URL = "url";
    private WebPage page;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        page = WebPageFactory.getInstance().createWebPage(this);
        page.setWebAppCallback(this);
        setContentView(page.getWebView());
        page.loadUrl(getIntent().getStringExtra(KEY_URL));
    }

    /**
     * Forwards a method name and JSON string to the page, so it needs onCreate to have created the
     * page first.
     */
    public void jsCallback(String method, String json) {
        page.jsCallback(method, json);
    }

    @Override
    public ComponentActivity getCurActivity() {
        return this;
    }

    @Override
    public String getPageSource() {
        return null;
    }

    @Override
    public void onActivityBack(int winCount) {
        // Any back request from the page closes this activity, whatever the window count.
        finish();
    }

    @Override
    public void onWebviewBack() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        page.onDestroy();
    }
}
