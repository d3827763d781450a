package com.module.redpacket.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bytedance.applog.tracker.Tracker;
import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity;
import com.comm.common_sdk.utils.LifecycleEventBusKt;
import com.component.statistic.QjPageId;
import com.component.statistic.helper.QjRedPacketStatisticHelper;
import com.zalrilor.libary.utils.TsNetworkUtils;
import com.ideal.element.R;
import com.module.redpacket.databinding.QjActivityRedpacketBinding;
import com.module.redpacket.entity.QjPacketBean;
import com.module.redpacket.view.QjPacketView;
import com.module.redpacket.vm.QjRedPacketModel;
import com.module.redpacket.widget.QjMyScrollView;
import com.service.redpacket.bean.PacketEntity;
import com.service.redpacket.bean.RedPacketPojo;
import com.service.user.QjUserService;
import com.service.user.bean.QjCommodityBean;
import com.service.user.bean.QjPayExtraBean;
import com.service.user.bean.QjPriceBean;
import com.service.user.event.QjLoginEvent;
import com.service.user.event.QjPaidCardPaySuccessEvent;
import com.service.user.event.QjPayEvent;
import com.service.user.event.QjShoppingVipPaySuccessEvent;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.ServerUrls;
import unnamed.AdLoader;
import unnamed.ScreenUtils;
import unnamed.RedPacketDialogHelper;
import unnamed.ServiceLocator;
import unnamed.ClickGuard;
import unnamed.ConfigCallback;
import unnamed.ConfigManager2;
import unnamed.ExchangeDialogs;
import unnamed.RedPacketAdHelper;
import unnamed.StringDecoder;
import unnamed.PayCallback2;
import unnamed.UserHelper;
import unnamed.CollectionSearchKt;
import unnamed.StatusBarUtils4;
import unnamed.CallbackHelper;
import unnamed.RequestCallback;
import unnamed.ExchangeCallback;
import unnamed.PreferenceStore;
import unnamed.RegulationHelper;
import unnamed.RemoteConfig;
import unnamed.PermissionFlags;
import unnamed.StatusBarModeUtils;
import unnamed.CommodityOrderHelper;
import unnamed.RedPacketDialogs;

// Main activity for red packet feature: receiving red packets, exchanging for phone bills,
// managing wallet balance, and handling ad-based bonuses
@Route(path = "/redPacket/RedPacketActivity")
public class QjRedPacketActivity extends BaseBusinessActivity<QjActivityRedpacketBinding> implements QjPacketView.ReceiveCallback {
    // Top helper manages the red packet display UI
    public QjRedPacketTopHelper helper;
    // Dialog helper manages various red packet dialogs (receive, unmock, etc.)
    public RedPacketDialogs dialogHelper;
    // Price of the paid card
    public String price;
    // Next money amount to receive from the red packet
    public int nextMoney;
    // Flag indicating we need to refresh data on return to the activity
    public boolean needToRefresh = false;
    // Tracks if user skipped waiting for the next red packet
    public boolean hasSkip = false;
    // Tracks if we need to continue to the next red packet after processing current one
    public boolean checkNext = false;
    // Flag to track first load
    public boolean isFirst = true;
    // Flag indicating we need to receive after payment
    public boolean needToReceive = false;
    // Tracks skip status of current red packet after payment
    public boolean currentHasSkip = false;
    // Flag to track if payment was successful (for showing appropriate next dialog)
    public boolean payCardSuccess = false;
    // Source of navigation
    private String from;
    // Money of the last received packet
    private int currentMoney;
    private String money;
    private List<QjPacketBean> packetBeans;
    // Index of the next unopened packet in the list
    private int nextIndex;
    // ViewModel for red packet network operations and data
    private QjRedPacketModel model;
    private RedPacketPojo mRedPacketInfo;
    private FragmentActivity mContext;

    // Callback to execute after pressing back or confirm
    public interface BackCallback {
        void proceed();
    }

    private void showSkipDialog() {
        // Show dialog offering to skip the wait for the next red packet
        RedPacketDialogHelper.showSkipDialog(mContext, mRedPacketInfo, new RedPacketDialogHelper.RedPacketDialogListener() {
            @Override
            public void onConfirm() {
                // Watch an ad to skip the wait
                toLoadVideoAdSkip();
            }

            @Override
            public void cancel() {

            }
        });
    }

    private void showExchangeDialog() {
        // Show dialog informing user a request for phone bill submission was made
        RedPacketDialogHelper.showExchangeDialog(mContext, new RedPacketDialogHelper.RedPacketDialogListener() {
            @Override
            public void onConfirm() {

            }

            @Override
            public void cancel() {

            }
        });
    }

    private void showMultiDialog(boolean skip) {
        // Show dialog to pay for multiplier on red packets
        RedPacketDialogHelper.showMultiDialog(QjRedPacketActivity.this, nextMoney, mRedPacketInfo.getPaidMulti(), mRedPacketInfo.getPaidFree(), price, new RedPacketDialogHelper.RedPacketDialogListener() {
            @Override
            public void onConfirm() {
                // User agreed to pay for multiplier
                if (payCardCommodityBean == null) {
                    return;
                }
                QjPriceBean bean = CollectionSearchKt.getOrNull(payCardCommodityBean.commodityPriceList, 0);
                UserHelper.getInstance().pay(mContext, UserHelper.getInstance().getPayChannel(mContext),
                        bean, new QjPayExtraBean(), 7, new PayCallback2() {
                            @Override
                            public void onPayResult(QjPayEvent event) {
                                // Payment successful, record state for later processing
                                if (event.flag) {
                                    payCardSuccess = true;
                                    model.getRedPacketInfo();
                                }
                            }
                        });
                needToReceive = true;
                currentHasSkip = skip;
            }

            @Override
            public void cancel() {
                // User declined to pay for multiplier, process red packet receipt
                toReceive(skip);
            }
        });

    }

    private void showPaySuccessNextDialog() {
        // Show dialog about the next red packet after payment success
        RedPacketDialogHelper.showNextDialog(mContext, mRedPacketInfo, currentMoney + "", new RedPacketDialogHelper.RedPacketDialogListener() {
            @Override
            public void onConfirm() {
                // User confirmed interest in next red packet
                toLoadVideoAdSkip();
            }

            @Override
            public void cancel() {

            }
        });
    }

    private void showNextDayDialog() {

    }

    private void showNextDialog() {
        RedPacketDialogHelper.showNextDialog(mContext, mRedPacketInfo, currentMoney + "", new RedPacketDialogHelper.RedPacketDialogListener() {
            @Override
            public void onConfirm() {
                toLoadVideoAdSkip();
            }

            @Override
            public void cancel() {

            }
        });
    }

    private void showKeepDialog(boolean skip) {
        RedPacketDialogHelper.showKeepDialog(mContext, new RedPacketDialogHelper.RedPacketDialogListener() {
            @Override
            public void onConfirm() {
                toLoadVideoAd(skip);
            }

            @Override
            public void cancel() {

            }
        });
    }

    private void showReceiveDialog() {
        showReceiveDialog(false);
    }

    private void showReceiveDialog(boolean skip) {
        RedPacketAdHelper.getInstance().showNextMoneyAd(QjRedPacketActivity.this, StringDecoder.decode(new byte[]{}, new byte[]{}), nextMoney,
                skip, new RedPacketAdHelper.Callback2() {
                    @Override
                    public void close() {
                        showKeepDialog(skip);
                    }

                    @Override
                    public void next() {
                        toLoadVideoAd(skip);
                    }
                });
    }

    private void showLoginDialog() {
        // Show login dialog when user is not logged in
        RedPacketDialogHelper.showLoginDialog(mContext, new RedPacketDialogHelper.RedPacketDialogListener() {
            @Override
            public void onConfirm() {
                // Navigate to login page
                UserHelper.getInstance().toLogin(mContext, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void cancel() {
                // User canceled login, exit red packet page
                mContext.finish();
            }
        });
    }

    private void showBackReceiveDialog(boolean skip, BackCallback callback) {
        RedPacketDialogHelper.showBackReceiveDialog(mContext, new RedPacketDialogHelper.RedPacketDialogListener() {
            @Override
            public void onConfirm() {
                loadAdVideoBack(skip);
            }

            @Override
            public void cancel() {
                if (callback != null) {
                    callback.proceed();
                }
            }
        });
    }

    private void showBackUnmockDialog(BackCallback callback) {
        RedPacketDialogHelper.showBackUnmockDialog(mContext, mRedPacketInfo, new RedPacketDialogHelper.RedPacketDialogListener() {
            @Override
            public void onConfirm() {
                loadAdVideoBack(true);
            }

            @Override
            public void cancel() {
                if (callback != null) {
                    callback.proceed();
                }
            }
        });
    }

    // Initialize all data-dependent UI components
    private void initData() {
        helper.onRedPacketInfo(mRedPacketInfo);

        // Adjust exchange button position based on payment status
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.exchange.getLayoutParams();
        if (mRedPacketInfo.hasPaid()) {
            // Hide non-VIP notice and reduce bottom margin
            binding.nonvipNotice.setVisibility(View.GONE);
            layoutParams.bottomMargin = ScreenUtils.dp2px(mContext, 25);
        } else {
            // Show non-VIP notice and increase bottom margin
            binding.nonvipNotice.setVisibility(View.VISIBLE);
            layoutParams.bottomMargin = ScreenUtils.dp2px(mContext, 36);
        }
        binding.exchange.setLayoutParams(layoutParams);

        // Query paid card commodity and its price
        CommodityOrderHelper.fetchCommodityList(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), commodity -> {
            if (commodity != null) {
                if (commodity.commodityPriceList != null && commodity.commodityPriceList.size() != 0) {
                    if (commodity.commodityPriceList.get(0) != null) {
                        payCardCommodityBean = commodity;
                        price = commodity.commodityPriceList.get(0).price;
                    }
                }
            }
        });
        // Display exchange threshold notice based on payment status
        if (!mRedPacketInfo.hasPaid()) {
            binding.minePacketNotice.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + mRedPacketInfo.getExchangeMin() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            binding.minePacketNotice.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + mRedPacketInfo.getPaidExchangeMin() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Display current total wallet amount
        binding.count.setText("" + mRedPacketInfo.getCurrentMoney());
        // Load commodity details if user has enough money for withdrawal
        if ((!mRedPacketInfo.hasPaid() && mRedPacketInfo.getCurrentMoney() >= mRedPacketInfo.getExchangeMin())
                || (mRedPacketInfo.hasPaid() && mRedPacketInfo.getCurrentMoney() >= mRedPacketInfo.getPaidExchangeMin())) {
            // Query commodity for withdrawal
            CommodityOrderHelper.fetchCommodityList(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), commodity -> {
                if (commodity == null) {
                    return;
                }
                mCommodityBean = commodity;
            });
        }
        // Display daily earnings
        binding.todayReceive.setText("" + mRedPacketInfo.getDailyMoney());
        // Display number of packets remaining
        binding.remainCount.setText("" + mRedPacketInfo.getSurplusCount());
        List<PacketEntity> receiveInfo = mRedPacketInfo.getReceiveInfo();
        if (receiveInfo == null || receiveInfo.size() != 5) {
            // Five packets are expected
            return;
        }
        // Initialize packet beans list for UI display
        packetBeans = new ArrayList<>();
        // Process each packet
        for (int i = 0; i < receiveInfo.size(); i++) {
            QjPacketBean bean = new QjPacketBean();
            bean.money = receiveInfo.get(i).getMoney();
            bean.receive = receiveInfo.get(i).hasReceived();
            bean.multi = receiveInfo.get(i).getMulti();
            // Identify next packet to receive
            if (i == receiveInfo.size() - mRedPacketInfo.getSurplusCount()) {
                bean.isNext = true;
                nextIndex = i;
                // Check if user can receive it now (time elapsed)
                if (mRedPacketInfo.getTimestamp() >= mRedPacketInfo.getNextReceiveTime()) {
                    bean.canReceive = true;
                }
                // Store next packet amount
                nextMoney = receiveInfo.get(i).getMoney();
            }
            packetBeans.add(bean);
        }
        // Track current money for display
        if (nextIndex - 1 >= 0) {
            currentMoney = receiveInfo.get(nextIndex - 1).getMoney();
        }
        // Update each packet view with data and interaction callback
        binding.packetOne.setData(packetBeans.get(0), mRedPacketInfo.getNextReceiveTime(), this, mRedPacketInfo.getPaidMulti(), false, mRedPacketInfo.hasPaid());
        binding.packetTwo.setData(packetBeans.get(1), mRedPacketInfo.getNextReceiveTime(), this, mRedPacketInfo.getPaidMulti(), false, mRedPacketInfo.hasPaid());
        binding.packetThree.setData(packetBeans.get(2), mRedPacketInfo.getNextReceiveTime(), this, mRedPacketInfo.getPaidMulti(), false, mRedPacketInfo.hasPaid());
        binding.packetFour.setData(packetBeans.get(3), mRedPacketInfo.getNextReceiveTime(), this, mRedPacketInfo.getPaidMulti(), true, mRedPacketInfo.hasPaid());
        binding.packetFive.setData(packetBeans.get(4), mRedPacketInfo.getNextReceiveTime(), this, mRedPacketInfo.getPaidMulti(), true, mRedPacketInfo.hasPaid());
        // Show/hide VIP upgrade option based on payment status
        if (mRedPacketInfo.hasPaid()) {
            binding.mockVip.setVisibility(View.GONE);
        } else {
            binding.mockVip.setVisibility(View.VISIBLE);
        }
        // Process first-time actions based on from parameter and current state
        if (isFirst) {
            resetHasSkip();
            // Show receive dialog if the packet can be received now or the wait was skipped
            if (TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), from) && (mRedPacketInfo.getTimestamp() >= mRedPacketInfo.getNextReceiveTime() || hasSkip)
                    && mRedPacketInfo.hasNextToReceive()) {
                showReceiveDialog(hasSkip);
            }
            // Show next packet dialog if a next packet is available
            if (TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), from) && mRedPacketInfo.hasNextToReceive()) {
                showNextDialog();
            }
            // Handle successful payment scenarios depending on the source
            if (TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), from)) {
                paidCardPaySuccess();
            }
        }
        isFirst = false;
    }

    // Extract intent parameters to determine where user came from
    private void initIntent() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            from = getIntent().getExtras().getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // Register click and other event listeners for UI components
    private void initListener() {
        // Override back navigation to show appropriate dialogs
        binding.commonTitleLayout.setSpecialLeftFinish(() -> back(QjRedPacketActivity.super::finish));
        // Navigate to red packet regulations page
        binding.regulation.setOnClickListener(v -> {
            Tracker.onClick(v);
            if (!ClickGuard.isFastClick()) {
                // Track regulation page click for analytics
                QjRedPacketStatisticHelper.redPacketPageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Navigate to regulation page
                RegulationHelper.getInstance().open(mContext);
            }
        });
        // Navigate to customer service when help button clicked
        binding.kfc.setOnClickListener(v -> {
            Tracker.onClick(v);
            if (!ClickGuard.isFastClick()) {
                QjUserService service = ServiceLocator.getInstance().navigation(QjUserService.class);
                if (service != null) {
                    service.openCustomerService(mContext, this);
                }
            }
        });
        // Handle withdrawal button click based on user's wallet balance and VIP status
        binding.exchange.setOnClickListener(v -> {
            Tracker.onClick(v);
            if (mRedPacketInfo == null) {
                return;
            }
            if (!ClickGuard.isFastClick()) {
                // Track click on withdraw button for analysis
                QjRedPacketStatisticHelper.redPacketPageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Show different dialogs based on VIP status and balance
                if (!mRedPacketInfo.hasPaid()) {
                    // Non-VIP user
                    if (mRedPacketInfo.getCurrentMoney() < mRedPacketInfo.getExchangeMin()) {
                        // Not enough to withdraw for non-VIP
                        ExchangeDialogs.showUnpaidOneDialog(mContext, mRedPacketInfo.getPaidExchangeMin(), mRedPacketInfo.getExchangeMin(), mRedPacketInfo.getPaidFree(), price, exchangeDialogCallback);
                    } else {
                        // Enough to withdraw for non-VIP
                        ExchangeDialogs.showUnpaidThreeDialog(mContext, exchangeDialogCallback);
                    }
                } else {
                    // VIP user
                    if (mRedPacketInfo.getCurrentMoney() < mRedPacketInfo.getPaidExchangeMin()) {
                        // Not enough to withdraw for VIP
                        ExchangeDialogs.showPaidOneDialog(mContext, mRedPacketInfo.getPaidExchangeMin(), exchangeDialogCallback);
                    } else {
                        // Enough to withdraw for VIP
                        ExchangeDialogs.showPaidTwoDialog(mContext, mRedPacketInfo.getExchangeRatio(), exchangeDialogCallback);
                    }
                }
            }
        });
        // Handle no data refresh button click
        binding.noDataRefresh.setOnClickListener(v -> {
            Tracker.onClick(v);
            if (!ClickGuard.isFastClick()) {
                model.getRedPacketInfo();
                checkToken();
            }
        });
        // Handle VIP upgrade button click
        binding.mockVip.setOnClickListener(v -> {
            Tracker.onClick(v);
            if (!ClickGuard.isFastClick()) {
                UserHelper.getInstance().openVipPage(mContext, true);
                QjRedPacketStatisticHelper.redPacketPageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
    }

    /**
     * Initialize observers for ViewModel data
     */
    private void initObserver() {
        // Observe red packet data changes from ViewModel
        model.getRedPacketData().observe(this, pojo -> {
            if (pojo == null) {
                // No data available, show empty state if first load
                if (mRedPacketInfo == null) {
                    binding.content.setVisibility(View.GONE);
                    binding.noDataLayout.setVisibility(View.VISIBLE);
                }
                return;
            }
            // Show content and update data
            binding.content.setVisibility(View.VISIBLE);
            binding.noDataLayout.setVisibility(View.GONE);
            mRedPacketInfo = pojo;
            initData();
            // Handle next packet sequence if triggered by user action
            if (checkNext) {
                setHasSkip(false);
                checkNext = false;
                // Show appropriate dialog based on payment status
                if (payCardSuccess) {
                    showPaySuccessNextDialog();
                    payCardSuccess = false;
                } else if (mRedPacketInfo.hasNextToReceive()) {
                    showNextDialog();
                }
            }
        });
    }

    // Set up views, title bar, ViewModel and listeners
    @Override
    public void initView() {
        mContext = this;
        helper = new QjRedPacketTopHelper(this, binding);
        dialogHelper = new RedPacketDialogs(this);

        StatusBarModeUtils.setStatusBarDarkModeByRom(this, false, true);


        StatusBarUtils4.setStatusBarColor(this, getResources().getColor(R.color.app_theme_transparent), 0);

        binding.commonTitleLayout
                .setBackgroundColorRes(R.color.app_theme_transparent)
                .setLeftIconColor(R.color.white)
                .setTitleColor(R.color.white);
        model = new ViewModelProvider(this).get(QjRedPacketModel.class);
        //如果开启才显示
        if (RemoteConfig.isAohbrOn()) {
            binding.regulation.setVisibility(View.VISIBLE);
        } else {
            binding.regulation.setVisibility(View.GONE);
        }
        binding.scrollView.setOnScrollChanged(new QjMyScrollView.ScrollListener() {
            @Override
            public void onScroll(int l, int t, int oldl, int oldt) {
                if (t == 0) {
                    //透明,隐藏标题
                    binding.commonTitleLayout
                            .setBackgroundColorRes(R.color.app_theme_transparent)
                            .setTitleText("");
                } else {
                    //显示标题
                    binding.commonTitleLayout
                            .setBackgroundColorRes(R.color.color_f5412f)
                            .setTitleText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            }

            @Override
            public void onTouch(boolean b) {

            }
        });
        initIntent();
        model.getRedPacketInfo();
        initObserver();
        initListener();
        checkToken();
        LifecycleEventBusKt.bindEventBus(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        QjPageId.getInstance().setPageId(StringDecoder.decode(new byte[]{}, new byte[]{}));
        QjRedPacketStatisticHelper.redPacketPageShow();
        // Process pending receive operation after payment
        if (needToReceive) {
            toReceive(currentHasSkip);
            currentHasSkip = false;
            needToReceive = false;
        }
        // Refresh data if needed after dialog interactions
        if (needToRefresh) {
            model.getRedPacketInfo();
            needToRefresh = false;
        }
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
            public void onSuccess() {

            }

            @Override
            public void onFailed(int code, String msg) {
                CallbackHelper.onFailed(this, code, msg);
            }
        });
    }

    @Override
    public void onBackPressed() {
        back(QjRedPacketActivity.super::onBackPressed);
    }

    /**
     * 根据是否可领取红包：显示不同的弹窗
     * <p>
     * 1）可领取：显示领取弹窗
     * 2）不可领取：显示解锁弹窗
     */
    public void paidCardPaySuccess() {
        if (dialogHelper == null) {
            return;
        }

        //判断是否有红包领取
        if (mRedPacketInfo.enableReceive()) {
            dialogHelper.showReceiveDialog(new RedPacketDialogs.RedPacketCallback() {
                @Override
                public void onConfirm(@NonNull Dialog dialog) {
                    //开始广告弹窗
                    loadAdVideoBack(false);
                    dialog.dismiss();
                }
            }, mRedPacketInfo);
        } else {
            dialogHelper.showUnmockDialog(new RedPacketDialogs.RedPacketCallback() {
                @Override
                public void onConfirm(@NonNull Dialog dialog) {
                    //开始广告弹窗
                    loadAdVideoBack(true);
                    dialog.dismiss();
                }
            }, mRedPacketInfo);
        }
    }

    // Packet clicked: show the receive dialog
    @Override
    public void receive(boolean skip) {
        showReceiveDialog(skip);
        QjRedPacketStatisticHelper.redPacketPageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    // Load stored skip flag and update packet views
    public void resetHasSkip() {
        hasSkip = PreferenceStore.getInstance().getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        resetPacketView();
    }

    // Mark the next packet view as skipped
    public void resetPacketView() {
        if (hasSkip) {
            if (nextIndex == 1) {
                binding.packetTwo.setHasSkip(true);
            } else if (nextIndex == 2) {
                binding.packetThree.setHasSkip(true);
            } else if (nextIndex == 3) {
                binding.packetFour.setHasSkip(true);
            } else if (nextIndex == 4) {
                binding.packetFive.setHasSkip(true);
            }
        }
    }

    // Store skip flag and update packet views
    public void setHasSkip(boolean skip) {
        hasSkip = skip;
        PreferenceStore.getInstance().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), skip);
        resetPacketView();
    }

    @Override
    public void waitToReceive() {
        showSkipDialog();
        QjRedPacketStatisticHelper.redPacketPageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    // Decide which dialog to show before leaving the page
    private void back(BackCallback callback) {
        // Allow exit if no data
        if (mRedPacketInfo == null) {
            if (callback != null) {
                callback.proceed();
            }
            return;
        }
        // Allow exit if no more packets to receive
        if (!mRedPacketInfo.hasNextToReceive()) {
            if (callback != null) {
                callback.proceed();
            }
            return;
        }
        // Show appropriate dialog based on user's progress in the red packet system
        // Check if user needs to receive next packet after waiting
        if (System.currentTimeMillis() >= mRedPacketInfo.getNextReceiveTime()) {
            // Normal case: available to receive
            showBackReceiveDialog(false, callback);
        } else {
            // Different cases based on whether user skipped the wait
            if (hasSkip) {
                // User skipped - show receive dialog with skip parameter
                showBackReceiveDialog(true, callback);
            } else {
                // User hasn't skipped - show unmock dialog
                showBackUnmockDialog(callback);
            }
        }
    }

    // Load ad from the back and paid card dialogs
    public void loadAdVideoBack(boolean skip) {
        // Show ad with flag whether user skipped
        RedPacketAdHelper.getInstance().showRedPacketAdWithFlag(mContext, StringDecoder.decode(new byte[]{}, new byte[]{}), skip, new RedPacketAdHelper.Callback2() {
            @Override
            public void next() {
                if (skip) {
                    // Set skip flag for later tracking
                    setHasSkip(true);
                    // Show receive dialog with skip info
                    showReceiveDialog(true);
                } else {
                    // Initiate receive operation in ViewModel
                    model.receive(false);
                }
            }

            @Override
            public void close() {

            }
        });
    }

    // Load ad to skip the wait for the next red packet
    private void toLoadVideoAdSkip() {
        RedPacketAdHelper.getInstance().showUnmockRedPacketAd(QjRedPacketActivity.this, StringDecoder.decode(new byte[]{}, new byte[]{}), new RedPacketAdHelper.Callback2() {
            @Override
            public void next() {
                // Set skip state for later tracking
                setHasSkip(true);
                // Show receive dialog with skip info
                showReceiveDialog(true);
            }

            @Override
            public void close() {

            }
        });
    }

    // Show ad before receiving the red packet
    private void toLoadVideoAd(boolean skip) {
        RedPacketAdHelper.getInstance().showRedPacketAd(QjRedPacketActivity.this, StringDecoder.decode(new byte[]{}, new byte[]{}), new RedPacketAdHelper.Callback2() {
            @Override
            public void next() {
                // Receive directly if user paid, otherwise show multiplier payment dialog
                if (mRedPacketInfo.hasPaid()) {
                    toReceive(skip);
                } else {
                    showMultiDialog(skip);
                }
            }

            @Override
            public void close() {

            }
        });
    }

    // Receive action after ad completes
    private void toReceive(boolean skip) {
        model.receive(skip);
        checkNext = true;
    }

    // Handle pay card success events from event bus
    @Subscriber(mode = ThreadMode.MAIN)
    public void onPaidCardPaySuccessEvent(QjPaidCardPaySuccessEvent event) {
        model.getRedPacketInfo();
        paidCardPaySuccess();
    }

    // Monitor login events to refresh data
    @Subscriber(mode = ThreadMode.MAIN)
    private void onLoginEvent(QjLoginEvent event) {
        PermissionFlags.isLoggingIn = false;
        if (event.flag) {
            if (TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), event.fromSource)) {
                model.getRedPacketInfo();
            }
        } else {
            mContext.finish();
        }
    }

    // Check user login status with network verification
    private void checkToken() {
        if (!TsNetworkUtils.isNetworkAvailable(mContext)) {
            return;
        }
        UserHelper.getInstance().checkToken(aBoolean -> {
            if (!aBoolean) {
                showLoginDialog();
            }
        });
    }

    /**
     * Handle shopping member paid and init page data
     *
     * @param event Pay success event
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void onShoppingVipPaySuccessEvent(QjShoppingVipPaySuccessEvent event) {
        model.getRedPacketInfo();
    }

    // Exchange callback implementation for handling dialog actions
    private ExchangeCallback exchangeDialogCallback = new ExchangeCallback() {
        @Override
        public void onOpenWebPage() {
            QjRedPacketActivity.this.needToRefresh = true;
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), ServerUrls.getAltPrimaryUrl() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            ServiceLocator.getInstance().build(StringDecoder.decode(new byte[]{}, new byte[]{})).with(bundle).navigation();
        }

        @Override
        public void onOpenVip() {
            UserHelper.getInstance().openVipPage(QjRedPacketActivity.this.mContext, true);
        }

        @Override
        public void onExchange() {
            QjRedPacketActivity.this.exchangePhoneBill();
        }

        @Override
        public void onBindPhone(String phone) {
            QjRedPacketActivity.this.model.bindPhone(phone);
            UserHelper.getInstance().afterBindPhone(QjRedPacketActivity.this.mContext, StringDecoder.decode(new byte[]{}, new byte[]{}), QjRedPacketActivity.this.mContext);
        }

        @Override
        public void cancel() {

        }
    };
    public QjCommodityBean mCommodityBean;
    public QjCommodityBean payCardCommodityBean;

    // Process phone bill exchange request
    private void exchangePhoneBill() {
        if (mCommodityBean == null) {
            return;
        }
        CommodityOrderHelper.payForCommodity(mCommodityBean, bean -> {
            if (bean == null) {
                return;
            }
            // Exchange done: show dialog and refresh data
            if (bean.isExchange()) {
                showExchangeDialog();
                model.getRedPacketInfo();
            }
        });
    }

}
