/*
 * Shows one voice fragment. When the base activity calls initView, it styles the status bar and
 * then adds a QjVoiceFragment to the frame_content container, built from two string extras of the
 * launching intent.
 */
package com.module.voicenew.activity;

import android.os.Build;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity;
import com.ideal.element.R;
import com.module.voicenew.databinding.QjActivityVoiceBinding;
import com.module.voicenew.fragment.QjVoiceFragment;

import unnamed.StatusBarUtils4;
import unnamed.StringDecoder;

@Route(path = "/voicenew/VoiceNewActivity")
public class QjVoiceActivity extends BaseBusinessActivity<QjActivityVoiceBinding> {

    private void addFragment() {
        try {
            String bookId = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String voiceType = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Integer.valueOf throws NumberFormatException on a null or non-numeric extra; the
            // catch below swallows it, so nothing is added to the container.
            QjVoiceFragment qjVoiceFragment = QjVoiceFragment.getInstance(Integer.valueOf(bookId), voiceType);
            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(R.id.frame_content, qjVoiceFragment);
            // On API 24 and later the transaction runs at once; on older devices it is queued.
            // Neither form checks for saved state.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                transaction.commitNowAllowingStateLoss();
            } else {
                transaction.commitAllowingStateLoss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initView() {
        StatusBarUtils4.applyStatusBar(this);
        addFragment();
    }
}
