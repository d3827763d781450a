/*
 * Complaint form: the user toggles up to three problem-type buttons, types a description and a
 * phone number, and submits. On submit, the description and the labels of the selected types are
 * joined and checked against a minimum length. The phone number is then stripped of spaces,
 * appended and validated, and the text goes to QjComplainModel; a non-empty value from the model's
 * LiveData closes the page. Typing 13 or more characters into the phone field validates the number
 * early, enabling the submit button and hiding the keyboard. Each resume refetches remote config
 * and initialises the ad loader.
 */
package com.module.core.pay.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bytedance.applog.tracker.Tracker;
import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity;
import com.zalrilor.libary.utils.TsNetworkUtils;
import com.ideal.element.R;
import com.module.core.user.databinding.QjActivityComplainLayoutBinding;
import com.module.core.vm.QjComplainModel;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.simple.eventbus.EventBus;

import unnamed.ToastHelper;
import unnamed.AdLoader;
import unnamed.ClickGuard;
import unnamed.ConfigCallback;
import unnamed.ConfigManager2;
import unnamed.StringDecoder;
import unnamed.StatusBarUtils4;
import unnamed.CallbackHelper;
import unnamed.RequestCallback;
import unnamed.StatusBarModeUtils;

//5、投诉
@Route(path = "/complaint/user")
public class QjComplaintActivity extends BaseBusinessActivity<QjActivityComplainLayoutBinding> implements View.OnClickListener {

    /**
     * Obtained from ViewModelProvider in initData, so it is scoped to this activity and is set
     * before any listener can fire.
     */
    private QjComplainModel mComplainModel;

    @Override
    public void initView() {
        StatusBarUtils4.setStatusBarColor(this, getResources().getColor(R.color.app_theme_transparent), 0);
        StatusBarModeUtils.setStatusBarDarkModeByRom(this, true, true);

        EventBus.getDefault().register(this);
        initData();
    }

    /**
     * Type buttons toggle before the fast-click guard, so rapid taps still flip them; the guard
     * only blocks the submit branch below.
     */
    @Override
    public void onClick(View v) {
        Tracker.onClick(v);
        int viewId = v.getId();
        if (viewId == binding.complainQuesttypePay.getId()
                || viewId == binding.complainQuesttypeLogin.getId()
                || viewId == binding.complainQuesttypeOrder.getId()) {
            v.setSelected(!v.isSelected());
        }

        if (ClickGuard.isFastClick()) {
            //重复点击操作
            return;
        }
        if (viewId == binding.complainPhoneOk.getId()) {
            //点击立即投诉
            if (!TsNetworkUtils.isNetworkAvailable(this)) {
                ToastHelper.show(getResources().getString(R.string.user_network_error));
                return;
            }

            String content = binding.complainQuesttypeEt.getText().toString();
            String phone = binding.complainPhoneEt.getText().toString();
            //发起投诉
            StringBuffer sbContent = new StringBuffer();
            sbContent.append(content);
            // Each selected type appends a separator and its button label, always in the order
            // pay, order, login, regardless of the order of taps.
            if (binding.complainQuesttypePay.isSelected()) {
                sbContent.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                sbContent.append(binding.complainQuesttypePay.getText().toString());
            }

            if (binding.complainQuesttypeOrder.isSelected()) {
                sbContent.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                sbContent.append(binding.complainQuesttypeOrder.getText().toString());
            }

            if (binding.complainQuesttypeLogin.isSelected()) {
                sbContent.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                sbContent.append(binding.complainQuesttypeLogin.getText().toString());
            }

            //匹配文字是否为5个字
            if (sbContent.toString().length() < MIN_TEXT_CONTENT_COUNT) {
                // The length check counts the appended separators and labels, not just the typed
                // description, so an empty description with a selected type passes once these add
                // up to 5 characters.
                ToastHelper.show(getResources().getString(R.string.complain__content_hint_prefix) + MIN_TEXT_CONTENT_COUNT + getResources().getString(R.string.complain__content_hint_suffix));
                return;
            }

            // A phone number is required: empty input shows a toast and nothing is sent. Otherwise
            // spaces are removed before the number is both appended and validated.
            if (!TextUtils.isEmpty(phone)) {
                phone = phone.replace(" ", "");
                //添加手机号
                sbContent.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(phone);

                //检查电话号码
                if (!checkTel(phone)) {
                    // A failed check returns before submitting, so the text built so far is
                    // discarded.
                    ToastHelper.show(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }

                hideKeyboard(binding.complainQuesttypeEt);
                mComplainModel.submitComplain(this, sbContent.toString());
            } else {
                ToastHelper.show(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    // 自定义变量
    private final int MIN_TEXT_CONTENT_COUNT = 5;//文本内容小最小字数

    private void initData() {
        mComplainModel = new ViewModelProvider(this).get(QjComplainModel.class);

        initTitle();//初始化标题
        initListener();//初始化监听
        initObserverListener();
        initObserverListener();
    }

    private void initEtListenr() {
        //手机号码
        binding.complainPhoneEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //手机号码
                if (s.length() >= 13) {
                    // At 13 or more characters, spaces included, the number is checked again on
                    // every change.
                    optionEdittext(s.toString());
                    return;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    //监听
    private void initListener() {
        initEtListenr();
        binding.complainPhoneOk.setOnClickListener(this);
        binding.complainQuesttypePay.setOnClickListener(this);
        binding.complainQuesttypeOrder.setOnClickListener(this);
        binding.complainQuesttypeLogin.setOnClickListener(this);
    }




    /**
     * A non-empty submission result closes the page. Empty or null values keep the page open.
     */
    private void initObserverListener() {
        mComplainModel.getComplainData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (!TextUtils.isEmpty(s)) {
                    finish();
                }
            }
        });
    }


    //初始化标题
    private void initTitle() {
        // The back arrow only finishes the page; no statistic hook is called here.
        binding.paycenterCommontitle.setBackgroundColorRes(R.color.transparent).setTitleColorRes(R.color.app_theme_text_first_level).setTitleText(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .getBackImageView().setImageResource(R.mipmap.common_icon_back);
        binding.paycenterCommontitle.getBackImageView().setVisibility(View.VISIBLE);
        binding.paycenterCommontitle.setSpecialLeftFinish(() -> finish());
    }

    /**
     * Only a valid number enables the submit button and hides the keyboard; an invalid number
     * leaves the button as it was.
     */
    private void optionEdittext(String content) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        String phone = content.replace(" ", "");
        boolean checkTel = checkTel(phone);
        if (checkTel) {
            binding.complainPhoneOk.setEnabled(checkTel);
            hideKeyboard(binding.complainPhoneEt);
        }
    }

    //工具方法，检查电话号码
    private boolean checkTel(String number) {
        // matches() requires the whole space-free string to fit the expression, not just a part of
        // it.
        Pattern pattern = Pattern.compile(StringDecoder.decode(new byte[]{}, new byte[]{}));//电话
        Matcher matcher = pattern.matcher(number);
        return matcher.matches();
    }

    //隐藏键盘
    private void hideKeyboard(EditText mEditText) {
        // Hides the soft keyboard for the window that holds the given field.
        InputMethodManager imm = getSystemService(InputMethodManager.class);
        imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
    }

    /**
     * Runs on every resume. Config results are ignored, and ad loader failures are passed to
     * CallbackHelper together with the callback object.
     */
    @Override
    public void onResume() {
        super.onResume();
        ConfigManager2.getInstance().fetchConfig(this, new ConfigCallback() {
            @Override
            public void onConfigFailed(int code) {
            }

            @Override
            public void onConfigSuccess() {
            }
        });
        AdLoader.getInstance().init(this, "", new RequestCallback() {
            @Override
            public void onFailed(int code, String msg) {
                CallbackHelper.onFailed(this, code, msg);
            }

            @Override
            public void onSuccess() {
            }
        });
    }

}
