/*
 * Base fragment that hosts a web page. initData calls initWebView, which gets a page for the host
 * activity from the shared factory, registers this fragment as its callback and loads the URL from
 * the subclass's getUrl. Subclasses call addWebView to place that page's view in their layout; it
 * does nothing until initWebView has succeeded. The lifecycle overrides pass pause, resume and
 * destroy on to the page, and reload reads getUrl again and loads it.
 */
package com.module.shopping.fragment;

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
import unnamed.WebViewCallback;
import unnamed.WebPageFactory;

abstract public class QjBaseShoppingFragment<P extends BasePresenter2> extends AppBaseFragment<P> implements WebViewCallback {

    /**
     * This stays null until initWebView assigns it, and every later use checks for null, so a
     * failed creation leaves the fragment without a page instead of crashing it.
     */
    private WebPage mWebInterface = null;
    private String mURL;

    public void addWebView(ViewGroup rootView) {
        if (rootView == null) {
            return;
        }
        if (mWebInterface == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        rootView.addView(mWebInterface.getWebView(), layoutParams);
    }

    @Override
    public abstract ComponentActivity getCurActivity();

    public void initData(@Nullable Bundle savedInstanceState) {
        initWebView();
    }

    public void initWebView() {
        // Any failure, including requireActivity throwing while the fragment is detached, is
        // caught and printed; mWebInterface keeps whatever was assigned before the failing step.
        try {
            mWebInterface = WebPageFactory.getInstance().createWebPage(requireActivity());
            mWebInterface.setWebAppCallback(this);
            mURL = getUrl();
            if (TextUtils.isEmpty(mURL)) {
                new Throwable(StringDecoder.decode(new byte[]{},new byte[]{}));
            }

            mWebInterface.loadUrl(mURL);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onActivityBack(int i) {
        // Going back from the page finishes the whole host activity, not just this fragment.
        QjBaseShoppingFragment.this.requireActivity().finish();
    }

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

    public void onResume() {
        super.onResume();
        if (mWebInterface != null) {
            // Only the stored URL is refreshed here; nothing is loaded until reload runs.
            mURL = getUrl();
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
        mURL = getUrl();
        // A null or empty URL skips loading, so the page already shown stays in place.
        if (TextUtils.isEmpty(mURL)) {
            return;
        }

        mWebInterface.loadUrl(mURL);
    }

    @Override
    public abstract String getPageSource();

    public abstract String getUrl();

    @Override
    public abstract void setData(Object data);

    @Override
    public abstract void setupFragmentComponent(AppComponent appComponent);
}
