/*
 * Hosts the lottery centre web page at a fixed address built from the server base, ignoring intent
 * extras. It records the opening time in preferences, and on every resume it sets the page id and
 * sends a show event.
 */
package com.module.luckdraw.activity;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.component.statistic.QjPageId;
import com.component.statistic.helper.QjLuckDrawStatisticHelper;
import com.ideal.element.R;
import com.module.luckdraw.databinding.QjActivityLuckdrawBinding;

import unnamed.PreferenceStore;
import unnamed.ServerUrls;
import unnamed.StatusBarModeUtils;
import unnamed.StatusBarUtils4;
import unnamed.StringDecoder;

/**
 * 抽奖H5中心页
 */
@Route(path = "/luckdraw/LuckDrawActivity")
public class QjLuckDrawActivity extends QjBaseLuckdrawActivity<QjActivityLuckdrawBinding> {

    private FragmentActivity mActivity;

    @Override
    public void initView() {
        // The base builds and loads the page here, ahead of the attach below.
        super.initView();

        mActivity = this;

        // Makes the status bar transparent, then applies the ROM-specific mode with both flags
        // true.
        StatusBarUtils4.setStatusBarColor(this, getResources().getColor(R.color.transparent), 0);

        StatusBarModeUtils.setStatusBarDarkModeByRom(mActivity, true, true);

        addWebView(binding.activityWebviewLlyt);

        // Saves the current time in milliseconds under a decoded key each time the view is set up.
        PreferenceStore.getInstance().putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
    }

    @Override
    public String getUrl() {
        // Does not read the intent, so every launch loads the same server base plus decoded path.
        return ServerUrls.getPrimaryToken() + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    @Nullable
    public String getPageSource() {
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reset on each resume so the page id points back to this screen after leaving it.
        QjPageId.getInstance().setPageId(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Sent on every resume, not only on the first display.
        QjLuckDrawStatisticHelper.chouJiangJiangChiShow();
    }

}
