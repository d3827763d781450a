/*
 * Renders the coupon header row of a list. On each bind it applies a banner background supplied by
 * the callback and requests an ad for the callback's position, putting any returned view into the
 * banner container. It also wires the regulation, customer and feedback links back to this holder.
 * Accepted clicks hide the soft keyboard, report a statistic name, then hand off to the callback.
 * The holder registers itself with the lifecycle when built and removes itself on destroy.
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

import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.comm.common_res.holder.CommItemHolder;
import com.module.core.pay.adapter.QjConponPriceItemAdapter;
import com.module.core.pay.bean.QjCouponTopBean;
import com.module.core.user.databinding.QjItemPayCouponTopLayoutBinding;
import com.service.user.bean.QjPriceBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdListener;
import unnamed.AdManager;
import unnamed.DialogAnimator;
import unnamed.CouponCallback;
import unnamed.FastClickGuard;
import unnamed.StringDecoder;

/**
 * =======================================================
 * 类描述：优惠券Item
 * ======================================================
 */
public class QjCouponTopItemHolder extends CommItemHolder<QjCouponTopBean> implements View.OnClickListener, LifecycleObserver {
    /**
     * Kept so that onDestroy can unregister this observer; otherwise the lifecycle would keep a
     * reference to the holder.
     */
    private Lifecycle mLifecycle;
    private QjConponPriceItemAdapter mPriceAdapter;
    private List<QjPriceBean> mList = new ArrayList<>();
    private QjItemPayCouponTopLayoutBinding mBinding;
    private CouponCallback mCallback;
    private Activity mActivity;

    /**
     * The lifecycle is used at once with no null check, so it must be non-null. The listener may
     * be null, because every later use of mCallback checks it first.
     */
    public QjCouponTopItemHolder(QjItemPayCouponTopLayoutBinding buinding, CouponCallback listener, Lifecycle lifecycle, Activity activity) {
        super(buinding.getRoot());
        this.mBinding = buinding;
        this.mCallback = listener;
        this.mLifecycle = lifecycle;
        this.mActivity = activity;
        lifecycle.addObserver(this);
    }

    @Override
    public void onClick(View view) {
        // Taps the guard reports as too fast are dropped before any keyboard, statistic or
        // callback work.
        if (FastClickGuard.isFastClick()) {
            return;
        }
        final int id = view.getId();
        // The keyboard is hidden for every accepted click, even when the id matches none of the
        // branches below.
        hideKeyboard(mContext, mBinding.paycouponPhoneEt);
        if (id == mBinding.paycouponRegulation.getId()) {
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
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachFromWindow() {
        super.onDetachFromWindow();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {

    }

    /**
     * Removing the observer is wrapped so that a failure is printed instead of breaking the
     * lifecycle dispatch.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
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
        // A null bean returns before the listeners are set, so the views keep whatever an earlier
        // bind left on them.
        if (data == null) {
            return;
        }
        if (mCallback != null) {
            int resId = mCallback.getCouponYywBackground();
            // A resource id of 0 means no override, and the layout's own banner background stays.
            if (resId != 0) {
                mBinding.paycouponTopBanner.setBackgroundResource(resId);
            }
        }
        // Every bind issues a fresh ad request, and a later success replaces the banner content.
        loadYyw();

        mBinding.paycouponRegulation.setOnClickListener(this);
        mBinding.paycouponCustomer.setOnClickListener(this);
        mBinding.paycouponFeedback.setOnClickListener(this);
        // Runs on every bind, so rebinding the row starts the pay button's scale animation again.
        DialogAnimator.INSTANCE.playButtonScaleAnimation(mBinding.paycouponNowPay, mContext);
    }

    /**
     * 关闭软键盘
     */
    private void hideKeyboard(Context context, EditText paycouponPhoneEt) {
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
        // Without a callback there is no ad position to ask for, so the banner keeps its current
        // children.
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
                // Existing children are cleared before the new ad view is added, so repeated loads
                // show one ad and do not stack. A null model or view leaves the banner untouched.
                if (adCommModel != null && adCommModel.getAdView() != null) {
                    mBinding.paycouponTopBanner.removeAllViews();
                    mBinding.paycouponTopBanner.addView(adCommModel.getAdView());
                }

            }

            // Click, close, error and exposure events are ignored; after an error the banner keeps
            // whatever it showed before.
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
