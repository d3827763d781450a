/*
 * Runs a payment popup. It shows a commodity's prices in a horizontal list and hides the WeChat or
 * Alipay button when PayConfig disables that method. It loads the commodity through PayApi and
 * lets the user pick a price. A tap on a pay button checks the network and login, then calls
 * PayApi.pay; the order it returns is opened in PayDialogs. A successful QjPayEvent refreshes user
 * info and, one second later, reports the trade number through FeedCallback. Statistics are
 * recorded when the popup shows, and on each price pick, button tap and order submit.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.activity.ComponentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.comm.common_sdk.utils.LifecycleEventBusKt;
import com.component.statistic.QjPageId;
import com.component.statistic.helper.QjStatisticHelper;
import com.zalrilor.libary.utils.TsNetworkUtils;
import com.ideal.element.R;
import com.module.core.pay.QjSpaceItemDecoration;
import com.module.core.pay.adapter.QjPriceItemAdapter;
import com.module.core.user.activity.QjLoginActivity;
import com.module.core.user.databinding.QjActivityPayLayoutBinding;
import com.service.user.QjUserService;
import com.service.user.bean.QjCommodityBean;
import com.service.user.bean.QjPayResultBean;
import com.service.user.bean.QjPriceBean;
import com.service.user.bean.QjUserCenter;
import com.service.user.event.QjPayEvent;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class PayPopupPresenter implements FeedView, View.OnClickListener {

    public String entrance;
    /**
     * The price sent to PayApi.pay; null until bindCommodity or selectPrice sets it, and pay does
     * nothing while it is null.
     */
    public QjPriceBean selectedPrice = null;
    public QjActivityPayLayoutBinding binding;
    public QjPriceItemAdapter priceAdapter = null;
    /**
     * The adapter starts with this empty list; bindCommodity then points the field at the
     * commodity's own list and gives that list to the adapter through replace.
     */
    public List<QjPriceBean> priceList = new ArrayList<>();
    public FeedCallback callback;
    public String productType = StringDecoder.decode(new byte[]{}, new byte[]{});
    public ComponentActivity activity = null;
    /**
     * Position of the last picked price, used only to scroll the list to it.
     */
    public int selectedIndex = 0;
    public int commodityId = 0;
    /**
     * True only when built through the second constructor; it decides how bindCommodity sets the
     * title.
     */
    public boolean isVipPage = false;
    public String pageSource = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Set when PayDialogs reports a created order; it is passed to onPayFinished and is still null
     * if no order was created first.
     */
    public String tradeNo;
    /**
     * Set by the WeChat or Alipay button just before pay is called, and sent to PayApi.pay.
     */
    public String payType= StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Inflates its own layout and leaves isVipPage false, so the title comes from the commodity.
     * initPriceList runs before loadCommodities so the adapter exists when bindCommodity gets a
     * result; the event bus registration lets onOsPayEvent receive pay results.
     */
    public PayPopupPresenter(ComponentActivity activity, String entrance, FeedCallback callback) {
        this.activity = activity;
        this.entrance = entrance;
        this.isVipPage = false;
        this.callback = callback;
        this.pageSource = StringDecoder.decode(new byte[]{}, new byte[]{});
        binding = QjActivityPayLayoutBinding.inflate(LayoutInflater.from(activity));
        if (!PayConfig.getInstance().isWechatPayEnabled()) {
            binding.payWxpayRlyt.setVisibility(View.GONE);
        }
        if (!PayConfig.getInstance().isAlipayEnabled()) {
            binding.payAlipayRlyt.setVisibility(View.GONE);
        }
        initPriceList();
        bindListeners();
        loadCommodities();
        LifecycleEventBusKt.bindEventBus(activity, this);
    }

    /**
     * Uses the caller's binding and productType; productType both picks the commodity to fetch and
     * chooses the VIP title in bindCommodity.
     */
    public PayPopupPresenter(ComponentActivity activity, QjActivityPayLayoutBinding binding, String entrance, FeedCallback callback, String productType) {
        this.activity = activity;
        this.entrance = entrance;
        this.isVipPage = true;
        this.callback = callback;
        this.productType = productType;
        this.pageSource = StringDecoder.decode(new byte[]{}, new byte[]{});
        this.binding = binding;
        if (!PayConfig.getInstance().isWechatPayEnabled()) {
            binding.payWxpayRlyt.setVisibility(View.GONE);
        }
        if (!PayConfig.getInstance().isAlipayEnabled()) {
            binding.payAlipayRlyt.setVisibility(View.GONE);
        }
        initPriceList();
        bindListeners();
        loadCommodities();
        LifecycleEventBusKt.bindEventBus(activity, this);
    }

    public final void bindListeners() {
        binding.payClose.setOnClickListener(this);
        binding.payWxpayRlyt.setOnClickListener(this);
        binding.payAlipayRlyt.setOnClickListener(this);

        // Only the protocol link has an action: it opens the pay protocol through PayConfig.
        AgreementSpanHelper.highlightText(binding.payProtocalDesc, StringDecoder.decode(new byte[]{}, new byte[]{}), new ProtocolClickListener() {
            @Override
            public void onProtocolClick() {
                PayConfig.getInstance().openPayProtocol();
            }

            @Override
            public void onPolicyClick() {

            }

        });
    }

    public final void initPriceList() {
        // The list scrolls horizontally with 6dp spacing, and a tap on a price item goes to
        // selectPrice.
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.payCommodityRecyclerview.setLayoutManager(layoutManager);
        int margin = DimenUtils.dp2px(activity, 6);
        QjSpaceItemDecoration spaceDecoration = new QjSpaceItemDecoration(margin);
        binding.payCommodityRecyclerview.addItemDecoration(spaceDecoration);
        priceAdapter = new QjPriceItemAdapter(priceList);
        priceAdapter.setItemCallback(new PriceItemCallback() {
            @Override
            public void onPriceClick(QjPriceBean qjPriceBean) {
                selectPrice(qjPriceBean);
            }

        });
        binding.payCommodityRecyclerview.setAdapter(priceAdapter);
    }

    @Override
    public View getView() {
        // Each call sets match_parent layout params on the root view and replaces any it had
        // before.
        View result = binding.getRoot();
        result.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return result;
    }

    public final void bindCommodity(QjCommodityBean commodity) {
        // A null commodity shows the no-goods toast and changes nothing else.
        if (commodity == null) {
            ToastHelper.showCentered(activity.getResources().getString(R.string.toast_no_goods));
            return;
        }

        if (isVipPage && activity!= null) {
            // On a VIP page the title depends on which of two product types matches and whether
            // the user already holds that membership, which gives the renew title or the plain
            // one. If neither type matches, the title stays as it was.
            if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(productType)){
                boolean isVip = QjUserCenter.getInstance().isVips;
                if (isVip) {
                    binding.payTitle.setText(activity.getResources().getString(R.string.os_vip_renew_title));

                } else {
                    binding.payTitle.setText(activity.getResources().getString(R.string.os_vip_title));

                }
            }else if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(productType)){
                boolean isAdVip = QjUserCenter.getInstance().isAdVips;
                if (isAdVip) {
                    binding.payTitle.setText(activity.getResources().getString(R.string.os_ad_vip_renew_title));
                } else {
                    binding.payTitle.setText(activity.getResources().getString(R.string.os_ad_vip_title));
                }
            }

        } else {
            binding.payTitle.setText(commodity.commodityTitle);
        }
        priceList = commodity.commodityPriceList;
        // A commodity without a price list shows the same toast and stops before selection, the
        // adapter update and the show statistic.
        if (priceList == null) {
            ToastHelper.showCentered(activity.getResources().getString(R.string.toast_no_goods));
            return;
        }
        boolean isSelect = false;
        // Walks the prices in order and stops at the first one that is selected, whether it
        // arrived selected or was just marked because isDefault is 1. For example, with three
        // prices where only the second has isDefault 1 and none is selected, the second becomes
        // selectedPrice.
        for (QjPriceBean commodityPriceBean : priceList) {
            if (commodityPriceBean.isDefault == 1) {
                commodityPriceBean.selected = true;
            }
            if (commodityPriceBean.selected) {
                isSelect = true;
                selectedPrice = commodityPriceBean;
                break;
            }
        }
        // If nothing was selected, the first price is chosen. An empty list leaves selectedPrice
        // as it was.
        if (!isSelect) {
            if (priceList.size() > 0) {
                selectedPrice = priceList.get(0);
                selectedPrice.selected = true;
            }
        }
        if (priceAdapter != null) {
            priceAdapter.replace(priceList);
        }
        // commodityId is stored before the show statistic and is reused by later click and order
        // statistics.
        this.commodityId = commodity.id;
        QjStatisticHelper.paidPopupShow(pageSource, binding.payTitle.getText().toString(), entrance, commodityId);
    }

    public void loadCommodities() {
        // The result, possibly null, goes straight to bindCommodity, which handles the null case.
        PayApi.fetchCommodity(productType, new CommodityCallback() {
            @Override
            public void onCommodityLoaded(QjCommodityBean result) {
                bindCommodity(result);
            }

        });
    }

    /**
     * Starts the login screen with the operation in its extras and records a sign-in page show for
     * the current page id.
     */
    public void openLogin(Context context, String operation) {
        Intent intent = new Intent(context, QjLoginActivity.class);
        Bundle extras = new Bundle();
        extras.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), operation);
        intent.putExtras(extras);
        context.startActivity(intent);
        QjStatisticHelper.signInPageShow(QjPageId.getInstance().getPageId());
    }

    public final void trackPayClick(String clickBtnName){
        QjStatisticHelper.paidPopupClick(pageSource, clickBtnName, binding.payTitle.getText().toString(), entrance, commodityId);
    }

    public final void selectPrice(QjPriceBean price) {
        // Prices are matched by id, not by object. For example, with ids 11, 12 and 13, picking 12
        // sets the flags to false, true, false and selectedIndex to 1. If no id matches, every
        // flag is cleared, selectedIndex keeps its old value, and selectedPrice is still set to
        // the argument.
        for (QjPriceBean priceBean : priceList) {
            if (priceBean.id == price.id) {
                selectedIndex = priceList.indexOf(priceBean);
                priceBean.selected = true;
            } else {
                priceBean.selected = false;
            }
        }
        this.selectedPrice = price;
        binding.payCommodityRecyclerview.smoothScrollToPosition(selectedIndex);
        // A full refresh is used because up to two items change their selected flag.
        priceAdapter.notifyDataSetChanged();
        // The click statistic uses a fixed prefix followed by the picked price.
        String desc = StringDecoder.decode(new byte[]{}, new byte[]{}) + price.price;
        QjStatisticHelper.paidPopupClick(pageSource, desc, binding.payTitle.getText().toString(), entrance, commodityId);
    }

    @Override
    public void onClick(View v) {
        // Tracker logs every tap, but ClickGuard then drops rapid repeats before any other
        // handling.
        Tracker.onClick(v);
        if (ClickGuard.isFastClick()) {
            return;
        }
        int vId = v.getId();
        if (vId == binding.payClose.getId()) {
            String clickBtnName = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            trackPayClick(clickBtnName);
            // Closing first records the tap, then hands closing to the callback if there is one.
            if (callback != null) {
                callback.onClose();
            }
        } else if (vId == binding.payWxpayRlyt.getId()) {
            String clickBtnName = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            trackPayClick(clickBtnName);
            // With no network only a toast is shown. Otherwise payType is set, and a user who is
            // not logged in is sent to login without pay being called.
            if (!TsNetworkUtils.isNetworkAvailable(activity)) {
                ToastHelper.showCentered(activity.getResources().getString(R.string.toast_no_net_tips));
            } else {
                payType = StringDecoder.decode(new byte[]{}, new byte[]{});
                if (!QjUserCenter.getInstance().isLogin()) {
                    openLogin(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    pay();
                }
            }
        } else if (vId == binding.payAlipayRlyt.getId()) {
            String clickBtnName = StringDecoder.decode(new byte[]{}, new byte[]{});
            trackPayClick(clickBtnName);
            // Same flow as the WeChat branch, but with the Alipay pay type.
            if (!TsNetworkUtils.isNetworkAvailable(activity)) {
                ToastHelper.showCentered(activity.getResources().getString(R.string.toast_no_net_tips));
            } else {
                payType = StringDecoder.decode(new byte[]{}, new byte[]{});
                if (!QjUserCenter.getInstance().isLogin()) {
                    openLogin(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    pay();
                }
            }
        }
    }

    /**
     * Handled on the main thread. A success flag schedules notifyPayResult 1000 ms later on a
     * Handler tied to that thread and refreshes user info if the service is found; a failure flag
     * only shows a toast.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void onOsPayEvent(QjPayEvent osPayEvent) {
        if (osPayEvent.flag) {
            new Handler().postDelayed(this::notifyPayResult, 1000L);
            Log.e(StringDecoder.decode(new byte[]{},
                    new byte[]{}),
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
            QjUserService userService = ServiceLocator.getInstance().getService(QjUserService.class);
            if (userService != null) {
                userService.refreshUserInfo(activity);
            }
        } else {
            ToastHelper.showCentered(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Opens the returned order message in the Alipay dialog when isAlipay is true, or in the
     * WeChat dialog otherwise. A null result is ignored. Each dialog's order callback stores
     * tradeNo and records an order-submit statistic.
     */
    public PayResultListener payResultListener = new PayResultListener() {

        @Override
        public void onPayResult(QjPayResultBean payResultBean) {
            if (payResultBean == null) {
                return;
            }
            if (payResultBean.isAlipay()) {
                PayDialogs.startAlipay(activity, payResultBean.msg, new PayDialogs.PayDialogCallback() {
                    @Override
                    public void onOrderCreated(String tradeNo) {
                        PayPopupPresenter.this.tradeNo = tradeNo;
                        QjStatisticHelper.goodsOrderSubmit(pageSource, entrance, tradeNo, commodityId, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                });
            } else {
                PayDialogs.startWechatPay(activity, payResultBean.msg, new PayDialogs.PayDialogCallback() {
                    @Override
                    public void onOrderCreated(String tradeNo) {
                        PayPopupPresenter.this.tradeNo = tradeNo;
                        QjStatisticHelper.goodsOrderSubmit(pageSource, entrance, tradeNo, commodityId, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                });
            }
        }

    };

    @Override
    public void pay() {
        // Sends payType, the price id and its commodityInfoId; the outcome arrives through
        // payResultListener.
        if (selectedPrice != null) {
            PayApi.pay(payType, selectedPrice.id, selectedPrice.commodityInfoId, payResultListener);
        }
    }

    private void notifyPayResult() {
        if (callback != null) {
            // Reports status 1 together with the trade number stored from the order callback.
            callback.onPayFinished(1, tradeNo);
        }
    }

}
