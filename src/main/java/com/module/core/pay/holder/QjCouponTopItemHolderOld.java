/*
 * Renders the coupon header row together with a payment-method choice, a price grid and a live
 * countdown. bindData sets the deadline in startTime, fills a 3-column price grid, preselects
 * WeChat or Alipay from PayConfig, loads a banner ad and wires the clicks. The WeChat and Alipay
 * rows behave as a two-way toggle whose selected state the pay button reads to choose the
 * callback. CountDownTimer2 drives countDown, which redraws the minute, second and millisecond
 * fields from startTime on each tick. The timer starts on attach and resume and is cancelled on
 * detach, pause and destroy.
 */
package com.module.core.pay.holder;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.GridLayoutManager;

import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.comm.common_res.entity.EndTimeBean;
import com.comm.common_res.holder.CommItemHolder;
import com.module.core.QjGridSpaceItemDecoration;
import com.module.core.pay.adapter.QjConponPriceItemAdapter;
import com.module.core.pay.bean.QjCouponTopBean;
import com.module.core.user.databinding.QjItemPayCouponTopLayoutOldBinding;
import com.service.user.bean.QjCouponBean;
import com.service.user.bean.QjPriceBean;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.AdListener;
import unnamed.AdManager;
import unnamed.DialogAnimator;
import unnamed.CountDownTimer2;
import unnamed.CountdownFormatter;
import unnamed.CouponCallback;
import unnamed.DimenUtils;
import unnamed.FastClickGuard;
import unnamed.PayConfig;
import unnamed.PriceItemCallback;
import unnamed.StringDecoder;

/**
 * =======================================================
 * 类描述：优惠券Item
 * ======================================================
 */
public class QjCouponTopItemHolderOld extends CommItemHolder<QjCouponTopBean> implements View.OnClickListener, LifecycleObserver {
    private Lifecycle mLifecycle;
    private QjConponPriceItemAdapter mPriceAdapter;
    /**
     * Absolute deadline in epoch milliseconds, compared against System.currentTimeMillis in
     * countDown.
     */
    public long startTime = 0;
    private List<QjPriceBean> mList = new ArrayList<>();
    private CountDownTimer2 mTimerHelper;
    /**
     * Each tick recomputes the remaining time from the wall clock, so missed or late ticks never
     * drift the display. Completion is ignored, and countDown itself handles the expired state.
     */
    private CountDownTimer2.CountDownListener mCountDownCallback = new CountDownTimer2.CountDownListener() {
        @Override
        public void onTick(long millisUntilFinished) {
            countDown();
        }

        @Override
        public void onComplete(String endTime) {

        }
    };
    private QjItemPayCouponTopLayoutOldBinding mBinding;
    private CouponCallback mCallback;
    private Activity mActivity;

    public QjCouponTopItemHolderOld(QjItemPayCouponTopLayoutOldBinding buinding, CouponCallback listener, Lifecycle lifecycle, Activity activity) {
        super(buinding.getRoot());
        this.mBinding = buinding;
        this.mCallback = listener;
        this.mLifecycle = lifecycle;
        this.mActivity = activity;
        lifecycle.addObserver(this);
        // Created here so the attach, resume, pause, detach and destroy handlers can use it.
        // onDestroy relies on this and calls cancel without a null check.
        mTimerHelper = new CountDownTimer2("");
    }

    @Override
    public void onClick(View view) {
        if (FastClickGuard.isFastClick()) {
            return;
        }
        final int id = view.getId();
        hideKeyboard(mContext, mBinding.paycouponPhoneEt);
        // Selecting one payment row clears the other. The pay branch below reads this selection.
        if (id == mBinding.paycouponWechatRlyt.getId()) {
            clickStatistic(StringDecoder.decode(new byte[]{}, new byte[]{}));
            mBinding.paycouponWechatRlyt.setSelected(true);
            mBinding.paycouponAlipayRlyt.setSelected(false);
        } else if (id == mBinding.paycouponAlipayRlyt.getId()) {
            clickStatistic(StringDecoder.decode(new byte[]{}, new byte[]{}));
            mBinding.paycouponWechatRlyt.setSelected(false);
            mBinding.paycouponAlipayRlyt.setSelected(true);
        } else if (id == mBinding.paycouponRegulation.getId()) {
            clickStatistic(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (mCallback != null) {
                mCallback.onClickRegulation(mContext);
            }
        } else if (id == mBinding.paycouponCustomer.getId()) {
            clickStatistic(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (mCallback != null) {
                mCallback.onClickCustomer(mContext);
            }
        } else if (id == mBinding.paycouponFeedback.getId()) {
            clickStatistic(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (mCallback != null) {
                mCallback.onClickFeedback(mContext);
            }
        } else if (id == mBinding.paycouponNowPay.getId()) {
            // WeChat is checked before Alipay. If neither row is selected, only the statistic is
            // sent.
            clickStatistic(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (mCallback != null) {
                if (mBinding.paycouponWechatRlyt.isSelected()) {
                    mCallback.onClickWechat();
                } else if (mBinding.paycouponAlipayRlyt.isSelected()) {
                    mCallback.onClickAlipay();
                }
            }
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // What is displayed comes from startTime in countDown, not from the arguments passed here.
        mTimerHelper.start(100 * 1000, 10, mCountDownCallback);
    }

    @Override
    public void onDetachFromWindow() {
        super.onDetachFromWindow();
        // Stops ticks while the row is off the window, and onAttachedToWindow starts them again.
        mTimerHelper.cancel();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        if (mTimerHelper != null) {
            mTimerHelper.start(100 * 1000, 10, mCountDownCallback);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        if (mTimerHelper != null) {
            mTimerHelper.cancel();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        mTimerHelper.cancel();
        try {
            if (mLifecycle != null) {
                mLifecycle.removeObserver(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void bindData(QjCouponTopBean data, List<Object> payloads) {
        super.bindData(data, payloads);
        if (data == null) {
            return;
        }
        if (mCallback != null) {
            int resId = mCallback.getCouponYywBackground();
            if (resId != 0) {
                mBinding.paycouponTopBanner.setBackgroundResource(resId);
            }
        }
        loadYyw();
        // A null price list is replaced with an empty one, so that getCoupon and the adapter can
        // always iterate it.
        mList = data.priceList;

        if (mList == null) {
            mList = new ArrayList<>();
        }

        // A coupon end time is used as the deadline when one exists. Otherwise the deadline is the
        // bind time plus countTime; for example, a countTime of 600000 puts it ten minutes after
        // the bind.
        QjCouponBean coupon = getCoupon();
        if (coupon != null && coupon.getEndTime() != null) {
            startTime = coupon.getEndTime();
        } else {
            startTime = System.currentTimeMillis() + data.countTime;
        }

        initRecyclerView();

        // The choice is reset on every bind. If WeChat is disabled, its row is hidden and Alipay
        // is preselected; otherwise WeChat is preselected.
        if (!PayConfig.getInstance().isWechatPayEnabled()) {
            mBinding.paycouponWechatRlyt.setVisibility(View.GONE);
            mBinding.paycouponAlipayRlyt.setSelected(true);
        } else {
            mBinding.paycouponWechatRlyt.setSelected(true);
        }

        if (!PayConfig.getInstance().isAlipayEnabled()) {
            mBinding.paycouponAlipayRlyt.setVisibility(View.GONE);
        }

        mBinding.paycouponWechatRlyt.setOnClickListener(this);
        mBinding.paycouponAlipayRlyt.setOnClickListener(this);
        mBinding.paycouponNowPay.setOnClickListener(this);
        mBinding.paycouponRegulation.setOnClickListener(this);
        mBinding.paycouponCustomer.setOnClickListener(this);
        mBinding.paycouponFeedback.setOnClickListener(this);
        DialogAnimator.INSTANCE.playButtonScaleAnimation(mBinding.paycouponNowPay, mContext);
    }

    private void initRecyclerView() {
        // Prices are laid out three per row, with spacing of 5 dp and 4 dp converted to pixels and
        // passed to the grid decoration.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        mBinding.paycouponRecyclerview.setLayoutManager(gridLayoutManager);
        mBinding.paycouponRecyclerview.setOverScrollMode(View.OVER_SCROLL_NEVER);
        int space1 = DimenUtils.dpToPx(getContext(), 4);
        int space2 = DimenUtils.dpToPx(getContext(), 5);
        mBinding.paycouponRecyclerview.addItemDecoration(new QjGridSpaceItemDecoration(3, space2, space1));
        mPriceAdapter = new QjConponPriceItemAdapter(mList);
        // The price-selection callback does nothing, so choosing a price does not change what the
        // pay button sends.
        mPriceAdapter.setItemCallback(new PriceItemCallback() {
            @Override
            public void onPriceSelected(QjPriceBean beanData) {
            }

        });
        mBinding.paycouponRecyclerview.setAdapter(mPriceAdapter);
    }

    /**
     * Takes the remaining milliseconds and truncates them to whole seconds before formatting. For
     * example, 83500 ms left gives 83 seconds. Once the deadline is reached or passed, all three
     * fields get fixed decoded text.
     */
    private void countDown() {
        long timeStamp = System.currentTimeMillis();
        long tt = startTime - timeStamp;
        if (tt > 0) {
            long seconds = (startTime - timeStamp) / 1000;
            EndTimeBean endTimeBean = CountdownFormatter.formatDuration(seconds);
            mBinding.paycouponEndtimeMinute.setText(endTimeBean.minutes);
            mBinding.paycouponEndtimeSecond.setText(endTimeBean.second);
            mBinding.paycouponEndtimeMillisecond.setText(endTimeBean.millisecond);
        } else {
            mBinding.paycouponEndtimeMinute.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            mBinding.paycouponEndtimeSecond.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            mBinding.paycouponEndtimeMillisecond.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Scans the whole list and keeps the last non-null coupon it meets. It returns null for an
     * empty list or when no price carries a coupon.
     */
    private QjCouponBean getCoupon() {
        QjCouponBean couponBean = null;
        for (QjPriceBean bean : mList) {
            if (bean.coupon != null) {
                couponBean = bean.coupon;
            }
        }
        return couponBean;
    }

    /**
     * 校验手机号
     */
    private boolean checkTel(String phone) {
        // The pattern is decoded and compiled on each call, and matches() requires the whole phone
        // string to fit it.
        Pattern p = Pattern.compile(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Matcher m = p.matcher(phone);
        return m.matches();
    }

    /**
     * 关闭软键盘
     */
    private void hideKeyboard(Context context, EditText paycouponPhoneEt) {
        // Called before every handled click, so the phone field must be attached to give a window
        // token.
        InputMethodManager imm = context.getSystemService(InputMethodManager.class);
        imm.hideSoftInputFromWindow(paycouponPhoneEt.getWindowToken(), 0);
    }

    private void clickStatistic(String clickName) {
        if (mCallback != null) {
            mCallback.onClickStatistic(clickName);
        }
    }

    /**
     * 加载优惠劵Banner
     */
    private void loadYyw() {
        // Same banner loading as the newer holder: a missing callback skips the request, and a
        // successful view replaces the banner's children.
        if (mCallback == null) {
            return;
        }
        String adPositionId = mCallback.getCouponYywId();
        OsAdRequestParams requestParams = new OsAdRequestParams();
        requestParams.setActivity(mActivity);
        requestParams.setAdPosition(adPositionId);
        AdManager adManager = AdManager.getInstance();
        adManager.loadAd(requestParams, new AdListener() {
            @Override
            public void onAdSuccess(@Nullable OsAdCommModel<?> adCommModel) {
                if (adCommModel != null && adCommModel.getAdView() != null) {
                    mBinding.paycouponTopBanner.removeAllViews();
                    mBinding.paycouponTopBanner.addView(adCommModel.getAdView());
                }

            }

            @Override
            public void onAdClicked(OsAdCommModel<?> adCommModel) {
            }

            @Override
            public void onAdClose(OsAdCommModel<?> adCommModel) {
            }

            @Override
            public void onAdError(OsAdCommModel<?> adCommModel, int errorCode, String errorMsg) {
            }

            @Override
            public void onAdExposed(OsAdCommModel<?> adCommModel) {
            }
        });
    }

}
