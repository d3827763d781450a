/*
 * Activity routed at /main/deskPlugIn that shows four fragments (4X1, 4X2, 4X3 and 5X2 setters) in
 * a view pager, with a tab indicator built from four titles. initView sets the status bar and
 * title, builds the pager and registers a QjWidgetReceiver, which onDestroy unregisters. While the
 * activity lives, it keeps QjDispatcherActivity.isFromDispatcherActivity true and clears it on
 * destroy. onResume and onPause record page-view statistics, and onResume also requests
 * configuration and initializes AdLoader on every resume.
 */
package com.pridenor.main.modules.desktoptools.act;

import android.content.IntentFilter;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity;
import com.component.statistic.base.QjStatistic;
import com.ideal.element.R;
import com.pridenor.main.databinding.QjActivityAppwidgetSettingBinding;
import com.pridenor.main.modules.desktoptools.fragment.QjAppWidget4X1SetFragment;
import com.pridenor.main.modules.desktoptools.fragment.QjAppWidget4X2SetFragment;
import com.pridenor.main.modules.desktoptools.fragment.QjAppWidget4X3SetFragment;
import com.pridenor.main.modules.desktoptools.fragment.QjAppWidget5X2SetFragment;
import com.pridenor.main.modules.desktoptools.receiver.QjWidgetReceiver;
import com.pridenor.main.modules.desktoptools.widget.QjCommonViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdLoader;
import unnamed.AppState;
import unnamed.ConfigCallback;
import unnamed.ConfigManager2;
import unnamed.CallbackHelper;
import unnamed.MagicIndicatorHelper;
import unnamed.RefreshFlags;
import unnamed.RequestCallback;
import unnamed.StatusBarHelper;
import unnamed.StatusBarUtils4;
import unnamed.StringDecoder;

@Route(path = "/main/deskPlugIn")
public class QjAppWidgetSettingActivity extends BaseBusinessActivity<QjActivityAppwidgetSettingBinding> {

    private List<Fragment> fragmentList;
    private QjCommonViewPagerAdapter viewPagerAdapter;

    private QjWidgetReceiver mWidgetReceiver;
    @Override
    public void initView() {
        // The static flag is shared with QjDispatcherActivity, which also sets it to true. It is
        // cleared in onDestroy.
        QjDispatcherActivity.isFromDispatcherActivity = true;
        StatusBarHelper.applyStatusBarStyle(
                this, true, false);
        StatusBarUtils4.applyStatusBar(this);
        binding.commonTitleLayout.setTitle(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .setBackEnabled(false)
                .setTitleColor(R.color.color_black_a80);
        initData();
        initListener();

        // The receiver listens for a single action. onDestroy must unregister it, and the null
        // check there covers a destroy that happens before initView ran.
        mWidgetReceiver = new QjWidgetReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        registerReceiver(mWidgetReceiver, filter);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private void initData(){
        fragmentList = new ArrayList<>();
        // Titles are added in the same order as the fragments below, and both lists go to the
        // adapter, so the nth title belongs to the nth fragment.
        List<String> titleList = new ArrayList();
        titleList.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        titleList.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        titleList.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        titleList.add(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Each fragment is created with the argument 1.
        fragmentList.add(QjAppWidget4X1SetFragment.newInstance(1));
        fragmentList.add(QjAppWidget4X2SetFragment.newInstance(1));
        fragmentList.add(QjAppWidget4X3SetFragment.newInstance(1));
        fragmentList.add(QjAppWidget5X2SetFragment.newInstance(1));

        this.viewPagerAdapter = new QjCommonViewPagerAdapter(getSupportFragmentManager(), fragmentList, titleList);


        binding.viewPager.setAdapter(viewPagerAdapter);

        // The indicator is given the same titleList and the pager that already has its adapter,
        // with adjust mode turned on.
        new MagicIndicatorHelper(this).setup(titleList,
                binding.magicIndicator,
                binding.viewPager,
                2)
                .setAdjustMode(true)
                .bind();


    }

    private void initListener(){

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        QjDispatcherActivity.isFromDispatcherActivity = false;

        if (mWidgetReceiver != null) {
            unregisterReceiver(mWidgetReceiver);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The page view that onResume starts is always ended here. When RefreshFlags.pending is
        // set, a second page view is started, and the next onResume ends it and clears the flag.
        QjStatistic.onViewPageEnd(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (RefreshFlags.pending) {
            QjStatistic.onViewPageStart(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reset on every resume, before any new request is made.
        AppState.requesting = false;
        QjStatistic.onViewPageStart(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (RefreshFlags.pending) {
            RefreshFlags.pending = false;
            QjStatistic.onViewPageEnd(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // The configuration is fetched on every resume. Both callbacks are empty, so the outcome
        // does not change this screen.
        ConfigManager2.getInstance().fetchConfig(this, new ConfigCallback() {
            @Override
            public void onConfigSuccess() {

            }

            @Override
            public void onConfigFailed(int code) {

            }
        });

        // Only failures are acted on. Inside the anonymous class, this refers to the
        // RequestCallback itself, and that is what is passed to CallbackHelper.dispatchFailed.
        AdLoader.getInstance().init(this, "", new RequestCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                CallbackHelper.dispatchFailed(this, errorCode, errorMsg);
            }
        });

    }
}
