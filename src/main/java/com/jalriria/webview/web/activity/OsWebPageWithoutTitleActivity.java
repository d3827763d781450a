package com.jalriria.webview.web.activity;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

/** A web page shown full screen, without a title bar; the page can be called back through JavaScript. */
public class OsWebPageWithoutTitleActivity extends AppCompatActivity {
    public static final String KEY_URL = "url";
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        setContentView(webView);
        String url = getIntent().getStringExtra(KEY_URL);
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    public void jsCallback(String method, String json) {
        webView.evaluateJavascript("javascript:" + method + "(" + json + ")", null);
    }
}
