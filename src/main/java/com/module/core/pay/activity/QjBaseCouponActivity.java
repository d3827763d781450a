/*
 * Shows a coupon purchase screen and runs payment for one commodity. initView reads the source
 * extra, registers with EventBus and builds the title, list, pay-method toggles and scroll
 * listener, and only then does requestData fetch the commodity for the subclass's
 * getCommodityType. The loaded commodity picks a selected price, becomes list rows for
 * QjNineteenAdapter and sets the countdown deadline in startTime, which the timer started in
 * onResume redraws. A pay tap goes through the selected method, a login check, optionPay and
 * PayApi.payWithCoupon. mOrderCallback opens the Alipay or WeChat dialog with request code 4, and
 * onOsPayEvent reacts only to that code.
 */
package com.module.core.pay.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.entity.EndTimeBean;
import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity;
import com.zalrilor.libary.utils.TsNetworkUtils;
import com.ideal.element.R;
import com.module.core.pay.adapter.QjNineteenAdapter;
import com.module.core.pay.bean.QjCouponNoadBean;
import com.module.core.pay.bean.QjCouponRightsBean;
import com.module.core.pay.bean.QjCouponTopBean;
import com.module.core.user.databinding.QjActivityPayNineteenLayoutBinding;
import com.pridenor.fuqi.wxapi.WeChatFactory;
import com.service.user.QjUserService;
import com.service.user.bean.QjCommodityBean;
import com.service.user.bean.QjCouponBean;
import com.service.user.bean.QjPayExtraBean;
import com.service.user.bean.QjPayResultBean;
import com.service.user.bean.QjPriceBean;
import com.service.user.bean.QjUserCenter;
import com.service.user.event.QjLoginEvent;
import com.service.user.event.QjPayEvent;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.AppLogger2;
import unnamed.CommodityCallback;
import unnamed.CountDownTimer2;
import unnamed.CountdownFormatter;
import unnamed.CouponActionListener;
import unnamed.DialogAnimator;
import unnamed.PageNavigator2;
import unnamed.PayApi;
import unnamed.PayConfig;
import unnamed.PayDialogs;
import unnamed.PayResultListener;
import unnamed.PermissionFlags;
import unnamed.RemoteConfig;
import unnamed.ServiceLocator;
import unnamed.StatusBarModeUtils;
import unnamed.StatusBarUtils4;
import unnamed.StringDecoder;
import unnamed.ToastHelper;

/**
 * Implements CouponActionListener because the adapter reports row actions (pay, feedback, customer
 * service, statistics) back to this activity through setItemCallback.
 */
public abstract class QjBaseCouponActivity extends BaseBusinessActivity<QjActivityPayNineteenLayoutBinding> implements View.OnClickListener, CouponActionListener {
    /**
     * Extras key that initView uses to read mSourceFrom, so callers must put the source string
     * under this same key.
     */
    public static final String SOURCE_FROM = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Assigned in initView before initData installs any listener, so every click path that uses it
     * as a Context sees it set.
     */
    public ComponentActivity mActivity;

    /**
     * Stays empty when there are no extras, but Bundle.getString returns null when the key is
     * missing, so it can become null.
     */
    public String mSourceFrom = "";
    /**
     * 价格的实体类
     */
    public QjPriceBean mPriceBean = null;
    /**
     * 商品实体类
     */
    public QjCommodityBean mCommodityBean = null;
    /**
     * recyclerview 的数据
     */
    public List<CommItemBean> mList = null;
    /**
     * recyclerview 的 adapter
     */
    public QjNineteenAdapter mAdapter = null;

    /**
     * Set by onClickAlipay or onClickWechat before optionPay, and kept across the login round trip
     * so that onLoginEvent pays with the method chosen before login.
     */
    private String mPayType = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * scrollView 头部滑动临界值
     */
    private int height = 300;
    /**
     * Created in initPay, started in onResume and stopped in onPause and onDestroy; the null
     * checks cover lifecycle calls made before initPay has run.
     */
    private CountDownTimer2 mTimerHelper;
    /**
     * 总的滑动距离
     */
    private int overallXScroll = 0;

    /**
     * Forwarded to both PayApi.payWithCoupon and QjPayExtraBean; the pay button path sets it to an
     * empty string through clickPay.
     */
    public String mGiftName = null;
    /**
     * 订单生成成功后的回调
     */
    private PayResultListener mOrderCallback = new PayResultListener() {
        @Override
        public void onPayResult(QjPayResultBean result) {
            // A null result shows no dialog and changes nothing.
            if (result == null) {
                return;
            }

            // An invalid coupon refetches the commodity, which rebuilds the rows and reselects a
            // price; nothing calls optionPay again, so the user has to tap pay once more.
            if (result.isCouponInvalid()) {
                AppLogger2.log(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // 优惠券失效，需要重新获取列表
                requestData();
                return;
            }

            // The dialog is chosen from the result's own type, not from mPayType; request code 4
            // must match the check in onOsPayEvent.
            if (result.isAlipay()) {
                PayDialogs.showAlipayDialog(mActivity, result.msg, new PayDialogs.PayDialogCallback() {
                    @Override
                    public void onResult(String data) {
                    }
                }, 4);
            } else {
                PayDialogs.showWechatDialog(mActivity, result.msg, new PayDialogs.PayDialogCallback() {
                    @Override
                    public void onResult(String data) {
                    }
                }, 4);
            }
        }
    };
    /**
     * Absolute wall-clock deadline in milliseconds; initPay sets a provisional value, and
     * updateTime overwrites it each time a commodity loads.
     */
    public long startTime = 0;
    private CountDownTimer2.CountDownListener mCountDownCallback = new CountDownTimer2.CountDownListener() {
        // Each tick recomputes the remaining time from the clock, so ticks lost while paused cause
        // no drift.
        @Override
        public void onTick(long millisUntilFinished) {
            countDown();
        }

        @Override
        public void onComplete(String from) {

        }
    };

    /**
     * Routes to onClickStatistic, which is empty here, so subclasses decide whether and how clicks
     * are recorded.
     */
    private void clickStatistic(String type) {
        onClickStatistic(type);
    }

    /**
     * 设置倒计时效果
     */
    private void countDown() {
        // Example: a deadline 90,500 ms away gives time 90500, and 90 whole seconds go to the
        // formatter, so the sub-second part is dropped; once past the deadline the three fields
        // get fixed decoded text while the timer keeps ticking.
        long time = startTime - System.currentTimeMillis();
        if (time > 0) {
            EndTimeBean endTimeBean = CountdownFormatter.formatDuration(time / 1000);
            binding.paycouponEndtimeMinute.setText(endTimeBean.minutes);
            binding.paycouponEndtimeSecond.setText(endTimeBean.second);
            binding.paycouponEndtimeMillisecond.setText(endTimeBean.millisecond);
        } else {
            binding.paycouponEndtimeMinute.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            binding.paycouponEndtimeSecond.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            binding.paycouponEndtimeMillisecond.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Returns the coupon of the last price entry that has one, which is not necessarily the
     * selected price; returns null when the list is null or has no coupons.
     */
    private QjCouponBean getCoupon() {
        QjCouponBean couponBean = null;
        // mCommodityBean is non-null here because the only caller, updateTime, runs at the end of
        // onOptionCommodity after the bean is assigned.
        if (mCommodityBean.commodityPriceList == null) return couponBean;
        for (QjPriceBean bean : mCommodityBean.commodityPriceList) {
            if (bean.coupon != null) {
                couponBean = bean.coupon;
            }
        }

        return couponBean;
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Order matters: the adapter must exist before requestData, whose callback calls
        // mAdapter.replace, and initPay creates the timer and a provisional deadline.
        initTitle();
        // 初始化 recycleView
        initRecyclerView();
        // 初始化支付方式
        initPay();

        initListener();
        requestData();
    }

    private void initListener() {
        binding.payNineteenRecyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy is signed, so scrolling back up lowers the running total used for the title
                // fade.
                setTitleLayoutAlpha(dy);
            }
        });

    }

    private void initPay() {
        mTimerHelper = new CountDownTimer2("");
        // Provisional deadline, now plus the remotely configured duration, shown until the
        // commodity response arrives.
        startTime = System.currentTimeMillis() + RemoteConfig.getAcdtMillis();
        // With WeChat disabled, Alipay starts selected; otherwise WeChat does. clickPay follows
        // this selection state.
        if (!PayConfig.getInstance().isWechatEnabled()) {
            binding.paycouponWechatRlyt.setVisibility(View.GONE);
            binding.paycouponAlipayRlyt.setSelected(true);
        } else {
            binding.paycouponWechatRlyt.setSelected(true);
        }

        if (!PayConfig.getInstance().isAlipayEnabled()) {
            binding.paycouponAlipayRlyt.setVisibility(View.GONE);
        }
        binding.paycouponWechatRlyt.setOnClickListener(this);
        binding.paycouponAlipayRlyt.setOnClickListener(this);
        binding.paycouponNowPay.setOnClickListener(this);
        DialogAnimator.INSTANCE.playButtonScaleAnimation(binding.paycouponNowPay, this);
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.payNineteenRecyclerview.setLayoutManager(layoutManager);
        // The adapter gets the lifecycle, and setItemCallback(this) sends row actions back to the
        // CouponActionListener methods below.
        mAdapter = new QjNineteenAdapter(getLifecycle(), this);
        mAdapter.setItemCallback(this);
        binding.payNineteenRecyclerview.setAdapter(mAdapter);
    }

    /**
     * 设置标题
     */
    private void initTitle() {
        binding.payNineteenCommontitle.setTitleColor(R.color.white).setTitleText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        binding.payNineteenCommontitle.getBackImageView().setImageResource(R.mipmap.common_icon_back_white);
        binding.payNineteenCommontitle.getBackImageView().setVisibility(View.VISIBLE);
        // The back arrow goes through toFinish so the exit statistic fires before finish.
        binding.payNineteenCommontitle.setSpecialLeftFinish(() -> toFinish());
        binding.payNineteenCommontitle.getRightTv().setOnClickListener(this);
    }

    // 滑动时 调整滑动状态
    private void setTitleLayoutAlpha(int dy) {
        overallXScroll += dy;//累加y值
        // A negative running total returns early and leaves the title as it was.
        if (overallXScroll < 0) return;
        //设置标题栏的背景色透明度
        if (overallXScroll < height / 2) {
            binding.payNineteenCommontitle.setLeftColor(R.color.white).setTitleText(StringDecoder.decode(new byte[]{}, new byte[]{})).setTitleColor(R.color.white);
            StatusBarModeUtils.setStatusBarDarkModeByRom(this, false, true);
        } else {
            binding.payNineteenCommontitle.setTitleText(StringDecoder.decode(new byte[]{}, new byte[]{})).setLeftColor(R.color.app_theme_text_first_level).setTitleColor(R.color.app_theme_text_first_level);
            StatusBarModeUtils.setStatusBarDarkModeByRom(this, true, true);
        }

        // Example: a total of 150 gives percent 0.5 and alpha 127; at 300 or more alpha is fixed
        // at 255. mutate keeps the alpha change off other users of the same drawable.
        float percent = overallXScroll / (height * 1.0f);
        int alpha = (int) (percent * 255);
        if (overallXScroll < height) {
            binding.payNineteenCommontitle.getRootView().getBackground().mutate().setAlpha(alpha);
        } else {
            binding.payNineteenCommontitle.getRootView().getBackground().mutate().setAlpha(255);
        }
    }

    /**
     * 更新后台返回的倒计时
     */
    private void updateTime() {
        QjCouponBean couponBean = getCoupon();
        // The coupon end time is used as an absolute millisecond deadline in the same unit as
        // currentTimeMillis; without one, the countdown restarts from now on every load.
        if (couponBean != null && couponBean.getEndTime() != null) {
            startTime = couponBean.getEndTime();
        } else {
            startTime = System.currentTimeMillis() + RemoteConfig.getAcdtMillis();
        }
    }

    /**
     * Pays with whichever row is selected; if neither is selected, nothing happens.
     */
    public void clickPay(String giftResId) {
        mGiftName = giftResId;
        if (binding.paycouponWechatRlyt.isSelected()) {
            onClickWechat();
        } else if (binding.paycouponAlipayRlyt.isSelected()) {
            onClickAlipay();
        }
    }


    @Override
    public void initView() {
        StatusBarUtils4.setStatusBarColor(this, getResources().getColor(R.color.app_theme_transparent), 0);
        StatusBarModeUtils.setStatusBarDarkModeByRom(this, false, true);

        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                mSourceFrom = bundle.getString(SOURCE_FROM);
            }
        }

        // Registered here and unregistered in onDestroy; both subscriber methods run on the main
        // thread.
        EventBus.getDefault().register(this);
        mActivity = this;

        initData();
    }

    @Override
    public void onClick(View v) {
        Tracker.onClick(v);
        if (v.getId() == binding.paycouponWechatRlyt.getId()) {
            clickStatistic(StringDecoder.decode(new byte[]{}, new byte[]{}));
            binding.paycouponWechatRlyt.setSelected(true);
            binding.paycouponAlipayRlyt.setSelected(false);
        } else if (v.getId() == binding.paycouponAlipayRlyt.getId()) {
            clickStatistic(StringDecoder.decode(new byte[]{}, new byte[]{}));
            binding.paycouponWechatRlyt.setSelected(false);
            binding.paycouponAlipayRlyt.setSelected(true);
        } else if (v.getId() == binding.paycouponNowPay.getId()) {
            clickStatistic(StringDecoder.decode(new byte[]{}, new byte[]{}));
            clickPay("");
       }
    }

    @Override
    public void onClickRegulation(Context context) {

    }

    @Override
    public void onClickFeedback(Context context) {
        PageNavigator2.openComplaintPage(context);
    }

    @Override
    public void onClickAlipay() {
        // With no network a toast is shown and mPayType is left unchanged.
        if (!TsNetworkUtils.isNetworkAvailable(mActivity)) {
            ToastHelper.showCentered(mActivity.getResources().getString(R.string.toast_no_net_tips));
            return;
        }
        mPayType = StringDecoder.decode(new byte[]{}, new byte[]{});
        // When logged out, the login page opens with a decoded source tag; onLoginEvent resumes
        // only when the returned fromSource equals its own decoded constant.
        if (!QjUserCenter.getInstance().isLogin()) {
            PageNavigator2.openLoginPage(mActivity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            optionPay();
        }
    }

    @Override
    public void onClickWechat() {
        if (!TsNetworkUtils.isNetworkAvailable(mActivity)) {
            ToastHelper.showCentered(mActivity.getResources().getString(R.string.toast_no_net_tips));
            return;
        }
        mPayType = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (!QjUserCenter.getInstance().isLogin()) {
            PageNavigator2.openLoginPage(mActivity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            optionPay();
        }
    }

    @Override
    public void onClickCustomer(Context context) {
        // Opening customer service through WeChat also requires a network connection.
        if (!TsNetworkUtils.isNetworkAvailable(this)) {
            ToastHelper.showCentered(getResources().getString(R.string.toast_no_net_tips));
            return;
        }
        WeChatFactory.openCustomerService(this, this);
    }

    @Override
    public void onClickStatistic(String type) {
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mTimerHelper != null) {
            mTimerHelper.stop();
        }
        EventBus.getDefault().unregister(this);
    }

    public void toFinish() {
        onClickStatistic(StringDecoder.decode(new byte[]{}, new byte[]{}));
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The menu key is consumed and does nothing.
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            return true;
        }
        // Only the first back press, without repeat, runs toFinish; repeats and presses while
        // finishing fall through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            try {
                if (!QjBaseCouponActivity.this.isFinishing()) {
                    toFinish();
                    return true;

                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onLoginEvent(QjLoginEvent event) {
        // The flag is reset for every login event, whether or not payment resumes.
        PermissionFlags.requesting = false;
        if (event.flag && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(event.fromSource)) {
            optionPay();
        }
    }

    /**
     * 选择商品
     *
     * @param commodityBean 商品实体类
     */
    public void onOptionCommodity(QjCommodityBean commodityBean) {
        // A null commodity shows a toast and keeps the previous state; the requestData callback
        // then reapplies the previous mList.
        if (commodityBean == null) {
            ToastHelper.showCentered(getResources().getString(R.string.toast_no_goods));
            return;
        }
        mCommodityBean = commodityBean;

        List<QjPriceBean> commodityPriceList = commodityBean.commodityPriceList;
        if (commodityPriceList != null) {
            boolean hasSelected = false;
            // The first entry that has isDefault 1 or is already selected wins and the loop stops.
            // Example: [none, isDefault 1, selected] picks the second entry, and the third is
            // never examined.
            for (QjPriceBean t : commodityPriceList) {
                if (t.isDefault == 1) {
                    t.selected = true;
                }
                if (t.selected) {
                    hasSelected = true;
                    mPriceBean = t;
                    break;
                }
            }
            if (!hasSelected) {
                // Falls back to the first entry; an empty list keeps whatever mPriceBean held from
                // an earlier load.
                if (commodityPriceList.size() > 0) {
                    mPriceBean = commodityPriceList.get(0);
                    mPriceBean.selected = true;
                }
            }


        }

        // The rows are rebuilt on every load, and their order (top card, optional no-ad row,
        // rights) is the display order.
        mList = new ArrayList<>();
        QjCouponTopBean topBean = new QjCouponTopBean();
        topBean.priceList = mCommodityBean.commodityPriceList;
        // The top card gets the configured duration, not the coupon-based deadline that updateTime
        // sets.
        topBean.countTime = RemoteConfig.getAcdtMillis();
        topBean.tips = mPriceBean == null ? null : mPriceBean.saveMoneyTips;
        mList.add(topBean);

        if (isNineteenCoupon()) {
            QjCouponNoadBean noadBean = new QjCouponNoadBean();
            mList.add(noadBean);
        }

        QjCouponRightsBean rightsBean = new QjCouponRightsBean();
        rightsBean.commodityDetail = mCommodityBean.commodityDetail;
        mList.add(rightsBean);

        updateTime();
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onOsPayEvent(QjPayEvent event) {
        // Only results from dialogs opened with request code 4 by mOrderCallback are handled.
        if (event.payRequestCode != 4) {
            return;
        }
        QjUserService otherService = ServiceLocator.getInstance().get(QjUserService.class);

        if (event.flag) {
            // paySuccess runs one second later on the main looper and reads mPriceBean as it is
            // when the delay ends.
            new Handler().postDelayed(() -> {
                paySuccess(mPriceBean);
            }, 1000);
        } else {
            ToastHelper.showCentered(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // The hand-off to QjUserService happens for both success and failure, but only when the
        // subclass opts in and the service is registered.
        if (isNineteenCoupon() && otherService != null) {
            QjPayExtraBean extraBean = new QjPayExtraBean();
            extraBean.setCouponNo(mPriceBean.coupon == null ? null : mPriceBean.coupon.getCouponNo());
            extraBean.setGiftName(mGiftName);
            otherService.handlePayResult(this, event, mPriceBean, extraBean);
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        if (mTimerHelper != null) {
            mTimerHelper.stop();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mTimerHelper != null) {
            // These arguments restart the timer on each resume; the display itself is always
            // computed from startTime.
            mTimerHelper.start(100000L, 10, mCountDownCallback);
        }
    }



    /**
     * 一键购买商品
     */
    public void optionPay() {
        // Does nothing when no price is selected, either before the first load or after an empty
        // price list.
        if (mPriceBean != null) {
            PayApi.payWithCoupon(mPayType, mPriceBean.id, mPriceBean.commodityInfoId, "", 1, mOrderCallback, mPriceBean.coupon == null ? null : mPriceBean.coupon.getCouponNo(), mGiftName);
        }
    }

    /**
     * 请求后台数据，获取商品
     */
    public void requestData() {
        PayApi.fetchCommodity(getCommodityType(), new CommodityCallback() {
            @Override
            public void onLoaded(QjCommodityBean commodityBean) {
                // onOptionCommodity must run first because it builds the mList that the adapter
                // then receives.
                onOptionCommodity(commodityBean);
                mAdapter.replace(mList);
            }
        });
    }

    /**
     * Commodity type passed to PayApi.fetchCommodity.
     */
    public abstract String getCommodityType();

    /**
     * When true, adds the no-ad row and forwards pay results to QjUserService.
     */
    public abstract boolean isNineteenCoupon();

    /**
     * Called one second after a successful request-code-4 payment, with the price selected at that
     * moment.
     */
    public abstract void paySuccess(QjPriceBean priceBean);

    /**
     * Defaults to 0; subclasses override it to provide their own id.
     */
    public int getNowPayTipsId() {
        return 0;
    }

    @Override
    public String getCouponYywId() {
        return null;
    }

    @Override
    public int getCouponYywBackground() {
        return 0;
    }
}
