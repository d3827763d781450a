/*
 * Hosts a routed web page whose address comes from the launching intent. The page sits in a
 * full-size container under a transparent status bar, and a statistics event fires each time the
 * screen resumes.
 */
package com.module.luckdraw.activity;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.component.statistic.helper.QjLuckDrawStatisticHelper;
import com.ideal.element.R;
import com.module.luckdraw.databinding.QjActivityAppraiseCenterBinding;

import unnamed.StatusBarModeUtils;
import unnamed.StatusBarUtils4;
import unnamed.StringDecoder;

/**
 * 抽奖晒单页
 */
@Route(path = "/luckdraw/AppraiseCenterActivity")
public class QjAppraiseCenterActivity extends QjBaseLuckdrawActivity<QjActivityAppraiseCenterBinding> {

    /**
     * Holds this activity once initView runs; it is only passed to the status bar call.
     */
    private FragmentActivity mActivity;

    @Override
    public void initView() {
        // Must come first, because the base initView creates and loads the web page that
        // addWebView attaches below.
        super.initView();

        mActivity = this;

        // Sets a transparent status bar colour, then applies the ROM-specific status bar mode with
        // both flags true.
        StatusBarUtils4.setStatusBarColor(this, getResources().getColor(R.color.transparent), 0);

        StatusBarModeUtils.setStatusBarDarkModeByRom(mActivity, true, true);

        addWebView(binding.appraiseWebviewLlyt);
    }

    @Override
    public String getUrl() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            // Reads the string extra under a decoded key; it is null when the intent has extras
            // but not this one.
            return getIntent().getExtras().getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Used only when the intent carries no extras at all.
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    @Nullable
    public String getPageSource() {
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, including returns from other screens, not only the first display.
        QjLuckDrawStatisticHelper.chouJiangShaiDanShow();
    }

}
