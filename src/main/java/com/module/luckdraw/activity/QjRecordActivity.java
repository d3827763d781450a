/*
 * Hosts a routed record web page at the intent-supplied address. It stores the current time in
 * preferences each time the view is initialised.
 */
package com.module.luckdraw.activity;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ideal.element.R;
import com.module.luckdraw.databinding.QjActivityRecordBinding;

import unnamed.PreferenceStore;
import unnamed.StatusBarModeUtils;
import unnamed.StatusBarUtils4;
import unnamed.StringDecoder;

/**
 * 抽奖记录页
 */
@Route(path = "/luckdraw/RecordActivity")
public class QjRecordActivity extends QjBaseLuckdrawActivity<QjActivityRecordBinding>{

    private FragmentActivity mActivity;

    @Override
    public void initView() {
        // Creates and loads the page before this screen attaches it.
        super.initView();

        mActivity = this;

        StatusBarUtils4.setStatusBarColor(this, getResources().getColor(R.color.transparent), 0);

        // Applies the ROM-specific status bar mode with both flags true, after the transparent
        // colour.
        StatusBarModeUtils.setStatusBarDarkModeByRom(mActivity,true, true);

        addWebView(binding.recordWebviewLlyt);

        // Writes the time in milliseconds under a decoded key, once per initView call.
        PreferenceStore.getInstance().putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
    }

    @Override
    public String getUrl() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            // Null if the extras lack the decoded key.
            return getIntent().getExtras().getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Fallback when the intent has no extras.
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    @Nullable
    public String getPageSource() {
        return null;
    }

    @Override
    public void onResume() {
        // Delegates only; the base resumes the web page.
        super.onResume();
    }
}
