/*
 * Hosts a web page inside an MVP fragment. initData calls initWebView, which gets a page from
 * WebPageFactory for the host activity, registers this fragment as its callback, takes the URL
 * from the subclass's getUrl and loads it. addWebView then places the page's view in a container,
 * so it only works after initWebView has created the page. The resume, pause and destroy callbacks
 * are passed on to the page whenever it exists. reload loads the stored URL again.
 */
package com.pridenor.weather.webview.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.Nullable;

import com.comm.common_sdk.base.fragment.AppBaseFragment;

import unnamed.AppComponent;
import unnamed.BasePresenter2;
import unnamed.StringDecoder;
import unnamed.WebPage;
import unnamed.WebPageFactory;
import unnamed.WebViewCallback;

/**
 * @一个mvp模式的Fragment基类
 */
public abstract class QjBaseWebViewFragment<P extends BasePresenter2> extends AppBaseFragment<P> implements WebViewCallback {

    /**
     * Stays null until the factory call in initWebView succeeds, and every method checks for null,
     * so they all do nothing until then.
     */
    private WebPage mWebInterface = null;

    /**
     * Cached result of getUrl, reused by reload so the subclass is asked only once.
     */
    private String mURL;

    public void addWebView(ViewGroup container) {
        // Does nothing when the page was never created, for example because initWebView hit an
        // exception.
        if (container != null && mWebInterface != null) {
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            container.addView(mWebInterface.getWebView(), lp);
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initWebView();
    }

    public void initWebView() {
        try {
            // requireActivity throws if the fragment is detached; the catch below logs that like
            // any other exception, and mWebInterface then stays null.
            mWebInterface = WebPageFactory.getInstance().createWebPage(requireActivity());
            mWebInterface.setWebAppCallback(this);
            mURL = getUrl();
            if (TextUtils.isEmpty(mURL)) {
                new Throwable(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            mWebInterface.loadUrl(mURL);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityBack(int index) {
        // Ignores index and finishes the host activity for any back request the page reports.
        requireActivity().finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mWebInterface != null) {
            mWebInterface.onDestroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mWebInterface != null) {
            mWebInterface.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mWebInterface != null) {
            mWebInterface.onResume();
        }
    }

    @Override
    public void onWebviewBack() {

    }

    public void reload() {
        if (mWebInterface == null) {
            return;
        }
        // Skips the reload when getUrl returned null or an empty string.
        if (!TextUtils.isEmpty(mURL)) {
            mWebInterface.loadUrl(mURL);
        }
    }

    public abstract String getUrl();

    @Override
    public abstract ComponentActivity getCurActivity();

    @Override
    public abstract String getPageSource();

    @Override
    public abstract void setData(Object data);

    @Override
    public abstract void setupFragmentComponent(AppComponent appComponent);
}
