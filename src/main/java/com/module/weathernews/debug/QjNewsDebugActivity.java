/*
 * Debug screen that shows the news feed fragment on its own. initData records one event and
 * reports another through the NewsServiceHelper singleton, then sets a debug config value. It also
 * starts a named task that calls getNewsText, and after 2000 ms it swaps the helper's fragment
 * into fragment_container.
 */
package com.module.weathernews.debug;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.comm.common_sdk.base.activity.BaseBusinessPresenterActivity;
import com.ideal.element.R;

import unnamed.ActivityViewBinder;
import unnamed.AppComponent;
import unnamed.DebugConfig;
import unnamed.DelayUtil;
import unnamed.NewsServiceHelper;
import unnamed.StringDecoder;
import unnamed.ThreadHelper;

/**
 * 资讯信息流调试界面
 */
public class QjNewsDebugActivity extends BaseBusinessPresenterActivity {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // This layout must contain the fragment_container id that replaceFragment targets.
        return R.layout.qj_activity_news_debug;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        NewsServiceHelper.getInstance().recordEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));

        NewsServiceHelper.getInstance().reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));


        DebugConfig.setValue(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // getNewsText runs inside the Runnable handed to ThreadHelper along with a name, so the
        // call is made from the started task rather than directly in initData.
        ThreadHelper.setThreadName(new ThreadHelper(new Runnable() {
            @Override
            public void run() {
                NewsServiceHelper.getInstance().getNewsText(QjNewsDebugActivity.this, 0);
            }
        }, StringDecoder.decode(new byte[]{}, new byte[]{})),
                StringDecoder.decode(new byte[]{}, new byte[]{})).start();


        // The fragment is added 2000 ms later rather than at once; by then the activity may
        // already have saved its state, which is why replaceFragment commits while allowing state
        // loss.
        DelayUtil.postDelayed(new Runnable() {
            @Override
            public void run() {
                replaceFragment();
            }
        }, 2000L);

    }

    @Override
    public View getBindingView(Bundle savedInstanceState) {
        return ActivityViewBinder.bind(this, savedInstanceState);
    }


    private void replaceFragment() {
        // The fragment returned by the helper replaces any fragment currently in
        // fragment_container.
        Fragment newsFragment = NewsServiceHelper.getInstance().getFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.fragment_container, newsFragment);
        // From API 24 (N) the transaction is executed synchronously; on older versions it is only
        // scheduled and runs later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            transaction.commitNowAllowingStateLoss();
        } else {
            transaction.commitAllowingStateLoss();
        }
    }
}
