/*
 * Base for the lottery screens. Each subclass supplies a URL and a container, and this class
 * creates one web page per activity, loads the URL, attaches its view and forwards pause, resume
 * and destroy to it. The order matters: initView, which creates and loads the page, must run
 * before addWebView, which is why subclasses call super.initView() first. The activity is also the
 * page's callback: an activity-back request finishes it, and jsCallback relays status codes back
 * to the page.
 */
package com.module.luckdraw.activity;

import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity;

import unnamed.StringDecoder;
import unnamed.WebPage;
import unnamed.WebPageFactory;
import unnamed.WebViewCallback;

public abstract class QjBaseLuckdrawActivity<T extends ViewDataBinding> extends BaseBusinessActivity<T> implements WebViewCallback {

    /**
     * Null until initWebView runs; the lifecycle methods and jsCallback check for that.
     */
    private WebPage mWebInterface = null;

    public abstract String getUrl();

    @Override
    public abstract String getPageSource();

    @Override
    public void onActivityBack(int position) {
        // Finishes the activity whatever position is passed.
        finish();
    }

    @Override
    public void onWebviewBack() {

    }

    public void addWebView(ViewGroup viewGroup) {

        // A null container is ignored and the page stays unattached.
        if (viewGroup == null) {
            return;
        }

        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // Relies on initWebView having run; the web view fills the container in both dimensions.
        viewGroup.addView(mWebInterface.getWebView(), lp);
    }

    @Override
    public void initView() {
        initWebView();
    }

    public void initWebView() {
        // Created with this activity, then given this as callback so page events reach the
        // overrides above.
        mWebInterface = WebPageFactory.getInstance().createWebPage(this);
        mWebInterface.setWebAppCallback(this);

        // getUrl is called here, during initView, so a subclass must be able to build it from the
        // intent or constants alone.
        String url = getUrl();

        if (TextUtils.isEmpty(url)) {
            Throwable throwable = new Throwable(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        mWebInterface.loadUrl(url);
    }

    /**
     * Passes a status code and description to the page; it does nothing before the page exists.
     */
    public void jsCallback(String statusCode, String statusDesc) {
        if (mWebInterface != null) {
            mWebInterface.jsCallback(statusCode, statusDesc);
        }
    }

    @Override
    @Nullable
    public ComponentActivity getCurActivity() {
        return this;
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
    public void onDestroy() {
        super.onDestroy();

        if (mWebInterface != null) {
            mWebInterface.onDestroy();
        }
    }
}
