/*
 * Paid-card checkout page. initView reads whether the page was opened from the red packet flow,
 * loads a fixed commodity and its cover image, wires the WeChat and Alipay rows as an either-or
 * choice, and preselects the row that matches the user's saved pay type. startPay pays the first
 * price entry through QjUserService. On success it posts QjPaidCardPaySuccessEvent, which this
 * page's own subscriber handles by opening a red packet when needed and then finishing; on failure
 * it opens QjPaidCardPayFailActivity. Back presses go through an interaction ad, and a click on
 * that ad also starts payment. commodityBean is shared between the fetch callback and startPay,
 * which does nothing until it is set.
 */
package com.module.core.pay.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bytedance.applog.tracker.Tracker;
import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity;
import com.comm.common_sdk.utils.LifecycleEventBusKt;
import com.component.statistic.helper.QjRedPacketStatisticHelper;
import com.ideal.element.R;
import com.module.core.user.databinding.QjActivityPayPaidCardBinding;
import com.service.redpacket.QjRedPacketService;
import com.service.user.QjUserService;
import com.service.user.bean.QjCommodityBean;
import com.service.user.bean.QjPayExtraBean;
import com.service.user.bean.QjPriceBean;
import com.service.user.event.QjPaidCardPayEndEvent;
import com.service.user.event.QjPaidCardPaySuccessEvent;
import com.service.user.event.QjPayEvent;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.AdLoader;
import unnamed.AppLogger2;
import unnamed.CollectionSearchKt;
import unnamed.CommodityCallback;
import unnamed.ConfigCallback;
import unnamed.ConfigManager2;
import unnamed.FastClickGuard;
import unnamed.ImageLoader4;
import unnamed.InteractionAdLoader;
import unnamed.PayApi;
import unnamed.PayCallback2;
import unnamed.RemoteConfig;
import unnamed.RequestCallback;
import unnamed.ServiceLocator;
import unnamed.CallbackHelper;
import unnamed.StringDecoder;

@Route(path = "/payPaidCard/user")
public class QjPayPaidCardActivity extends BaseBusinessActivity<QjActivityPayPaidCardBinding> {

    /**
     * Extras key read in initView to set fromRedpacket.
     */
    public static final String FROM_REDPACKET = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Stays false when there are no extras or the key is missing, since Bundle.getBoolean defaults
     * to false; when true, the success handler skips opening a red packet.
     */
    public boolean fromRedpacket = false;
    /**
     * Created along with the activity and reused by every onBackPressed call.
     */
    public InteractionAdLoader helper = new InteractionAdLoader(this);

    /**
     * Null until the commodity fetch succeeds; startPay returns early while it is null.
     */
    public QjCommodityBean commodityBean;

    @Override
    public void initView() {
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                fromRedpacket = bundle.getBoolean(FROM_REDPACKET);
            }
        }
        // Binds the event bus to this activity so the @Subscriber handler below can receive the
        // success event posted after payment.
        LifecycleEventBusKt.bindEventBus(this);

        binding.ctl.setBgColor(R.color.app_theme_transparent)
                .getBackImageView().setImageResource(R.mipmap.common_icon_back_white);
        QjPayPaidCardActivity activity = this;
        // The title-bar back logs a click and goes through onBackPressed, so it gets the same ad
        // handling as the system back key.
        binding.ctl.setSpecialLeftFinish(() -> {
            QjRedPacketStatisticHelper.hongbaoPayPageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            activity.onBackPressed();
        });

        // 拉起指定商品信息
        PayApi.fetchCommodity(StringDecoder.decode(new byte[]{}, new byte[]{}), new CommodityCallback() {
            @Override
            public void onCommodityLoaded(QjCommodityBean commodity) {
                // A null commodity is logged and the page finishes, since startPay cannot proceed
                // without one.
                if (commodity != null) {
                    commodityBean = commodity;
                    ImageLoader4.loadImage(activity, binding.ivBg, commodity.commodityCoverUrl);
                } else {
                    AppLogger2.logError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // 并且finish()
                    finish();
                }
            }
        });

        binding.rlWeixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                QjRedPacketStatisticHelper.hongbaoPayPageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));

                // Selecting one row deselects the other; getCurrentPayType reads only the selected
                // state of rlWeixin.
                binding.rlWeixin.setSelected(true);
                binding.rlAlipay.setSelected(false);

            }
        });

        binding.rlAlipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                QjRedPacketStatisticHelper.hongbaoPayPageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));

                binding.rlWeixin.setSelected(false);
                binding.rlAlipay.setSelected(true);

            }
        });

        binding.btnPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                QjRedPacketStatisticHelper.hongbaoPayPageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
                startPay();
            }
        });

        QjUserService userService = ServiceLocator.getInstance().getService(QjUserService.class);
        if (userService != null) {
            // 查看当前支付方式
            String payType = userService.getPayType(this);
            // Row visibility comes from remote switches and is set before the checks below, which
            // test it.
            binding.rlWeixin.setVisibility(RemoteConfig.isAoswOn() ? View.VISIBLE : View.GONE);
            binding.rlAlipay.setVisibility(RemoteConfig.isAosaOn() ? View.VISIBLE : View.GONE);

            // performClick runs the row's listener, so preselection also logs a click statistic;
            // if the saved type matches neither visible row, no row is selected and
            // getCurrentPayType falls back to its second value.
            if (TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), payType) && binding.rlWeixin.getVisibility() == View.VISIBLE) {
                binding.rlWeixin.performClick();
            } else if (TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), payType) && binding.rlAlipay.getVisibility() == View.VISIBLE) {
                binding.rlAlipay.performClick();
            }
        }

        QjRedPacketStatisticHelper.hongbaoPayPageShow();

    }

    @Override
    public void onBackPressed() {
        // Back is handled entirely by the ad callbacks: the page closes when the ad fails or is
        // closed, and clicking the ad starts payment instead of leaving.
        helper.requestAd(new InteractionAdLoader.AdCallback() {
            @Override
            public void onFail() {
                finish();
            }

            @Override
            public void onClose() {
                finish();
            }

            @Override
            public void onClick() {
                startPay();
            }
        });

    }

    private void startPay() {

        // Fast repeated taps are dropped before any other check.
        if (FastClickGuard.isFastClick()) {
            return;
        }

        if (commodityBean == null) {
            return;
        }
        if (commodityBean.commodityPriceList == null) {
            return;
        }

        QjUserService userService = ServiceLocator.getInstance().getService(QjUserService.class);
        if (userService != null) {
            // Entry 0 of the price list is the one paid; the new, empty extra bean goes to pay and
            // is also kept for the failure screen.
            QjPriceBean priceBean = CollectionSearchKt.getOrNull(commodityBean.commodityPriceList, 0);
            QjPayExtraBean extraBean = new QjPayExtraBean();
            userService.pay(this, getCurrentPayType(), priceBean, extraBean, 2, new PayCallback2() {
                @Override
                public void onPayResult(QjPayEvent event) {
                    // The end event is posted for every result, before the success or failure
                    // handling.
                    EventBus.getDefault().post(new QjPaidCardPayEndEvent());
                    if (event.flag) {

                        // This page's own onPaidCardPaySuccessEvent handler receives this event
                        // and finishes the activity.
                        EventBus.getDefault().post(new QjPaidCardPaySuccessEvent());

                        // onPaidCardPaid runs 100 ms later through a fresh service lookup, posted
                        // on a view of this page.
                        binding.ivWeixin.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                QjUserService userService = ServiceLocator.getInstance().getService(QjUserService.class);
                                if (userService != null) {
                                    userService.onPaidCardPaid(QjPayPaidCardActivity.this);
                                }
                            }
                        }, 100);
                    } else {
                        // Failure opens the fail page with the same price and extra beans under
                        // two extras keys; this page stays open.
                        Intent intent = new Intent(QjPayPaidCardActivity.this, QjPaidCardPayFailActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putParcelable(StringDecoder.decode(new byte[]{}, new byte[]{}), priceBean);
                        bundle.putParcelable(StringDecoder.decode(new byte[]{}, new byte[]{}), extraBean);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                }
            });
        }

    }


    private String getCurrentPayType() {
        // Any state in which rlWeixin is not selected, including neither row selected, yields the
        // second string.
        return binding.rlWeixin.isSelected()
                ? StringDecoder.decode(new byte[]{}, new byte[]{})
                : StringDecoder.decode(new byte[]{}, new byte[]{});
    }


    @Subscriber(mode = ThreadMode.MAIN)
    public void onPaidCardPaySuccessEvent(QjPaidCardPaySuccessEvent event) {
        // Only pages not opened from the red packet flow open a red packet; finish runs in either
        // case.
        if (!fromRedpacket) {
            QjRedPacketService service = ServiceLocator.getInstance().getService(QjRedPacketService.class);
            if (service != null) {
                service.openRedPacket(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Config fetch results are ignored; ad init failures are passed to CallbackHelper.
        ConfigManager2.getInstance().fetchConfig(this, new ConfigCallback() {
            @Override
            public void onConfigSuccess() {
            }

            @Override
            public void onConfigFailed(int errorCode) {
            }
        });
        AdLoader.getInstance().init(this, "", new RequestCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailed(int i, String s) {
                CallbackHelper.onFailed(this, i, s);
            }
        });
    }
}
