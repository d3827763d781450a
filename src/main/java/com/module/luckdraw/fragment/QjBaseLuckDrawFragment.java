/*
 * Base for fragments whose content is a web page. During initData it creates a WebPage from the
 * factory, registers itself as the page's callback and loads the URL that the subclass returns
 * from getUrl. Subclasses call addWebView to place the page's WebView inside their own container,
 * which works only once initWebView has produced the page. Lifecycle events are forwarded to the
 * page; onResume asks getUrl again and loads the result each time. A back request from the page
 * finishes the hosting activity.
 */
package com.module.luckdraw.fragment;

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

public abstract class QjBaseLuckDrawFragment<P extends BasePresenter2> extends AppBaseFragment<P> implements WebViewCallback {
    /**
     * Null until initWebView creates the page. Every lifecycle hook checks it, so if creation
     * throws, the fragment has no page and those hooks do nothing.
     */
    private WebPage mWebInterface = null;
    private String mURL;

    public void addWebView(ViewGroup contanerLayout) {
        // Does nothing if the container is null or no page was created.
        if (contanerLayout == null || this.mWebInterface == null) {
            return;
        }
        // MATCH_PARENT in both directions makes the WebView fill the container.
        ViewGroup.LayoutParams webViewLayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        contanerLayout.addView(this.mWebInterface.getWebView(), webViewLayoutParams);
    }

    /**
     * 初始化fragment的数据。默认完成WebView的初始化
     *
     * @param savedInstanceState
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initWebView();
    }

    /**
     * 初始化网页
     */
    public void initWebView() {
        // Any exception during creation or loading is printed and swallowed, so initData never
        // fails because of the web page. If the failure comes after creation, mWebInterface is
        // still set.
        try {
            this.mWebInterface = WebPageFactory.getInstance().createWebPage(this.requireActivity());
            mWebInterface.setWebAppCallback(this);
            this.mURL = getUrl();
            if (TextUtils.isEmpty(mURL)) {
                new Throwable(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            this.mWebInterface.loadUrl(mURL);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onWebviewBack() {

    }

    /**
     * winCount is not used; any back request from the page closes the whole activity.
     */
    @Override
    public void onActivityBack(int winCount) {
        //当要关闭当前activity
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
            // Calls getUrl again instead of reusing mURL, so a subclass whose URL changes between
            // resumes has the new address loaded on each resume.
            mURL = getUrl();
            mWebInterface.loadUrl(mURL);
            mWebInterface.onResume();
        }
    }

    /**
     * 重新加载WebView的内容
     */
    public void reload() {
        if (mWebInterface == null) {
            return;
        }
        // Reuses the URL cached at the last init or resume, and loads nothing when that URL is
        // null or empty.
        if (!TextUtils.isEmpty(mURL)) {
            mWebInterface.loadUrl(mURL);
        }
    }

    /**
     * 获取URL
     */
    public abstract String getUrl();

    @Override
    public abstract String getPageSource();

    @Override
    public abstract ComponentActivity getCurActivity();

    @Override
    public abstract void setupFragmentComponent(AppComponent appComponent);

    @Override
    public abstract void setData(@Nullable Object data);
}
