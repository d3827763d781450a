/*
 * Hosts a routed web page at the address the launching intent provides. The page is placed in a
 * full-size container under a transparent status bar, and resuming only forwards to the base.
 */
package com.module.luckdraw.activity;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ideal.element.R;
import com.module.luckdraw.databinding.QjActivityAnnouncementBinding;

import unnamed.StatusBarModeUtils;
import unnamed.StatusBarUtils4;
import unnamed.StringDecoder;

/**
 * 开奖中心页
 */
@Route(path = "/luckdraw/AwardActivity")
public class QjAwardAnnouncementActivity extends QjBaseLuckdrawActivity<QjActivityAnnouncementBinding>{

    private FragmentActivity mActivity;

    @Override
    public void initView() {
        // The base initView builds and loads the page, so it has to run before addWebView.
        super.initView();

        mActivity = this;

        // The status bar is made transparent first, then switched to the ROM-specific mode with
        // both flags true.
        StatusBarUtils4.setStatusBarColor(this, getResources().getColor(R.color.transparent), 0);

        StatusBarModeUtils.setStatusBarDarkModeByRom(mActivity,true, true);

        addWebView(binding.awardWebviewLlyt);
    }

    @Override
    public String getUrl() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            // Gives null if the extras lack the decoded key.
            return getIntent().getExtras().getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Fallback for an intent with no extras.
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    @Nullable
    public String getPageSource() {
        return null;
    }

    @Override
    public void onResume() {
        // Only delegates; the base resumes the web page.
        super.onResume();
    }
}
