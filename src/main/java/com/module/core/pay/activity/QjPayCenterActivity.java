/*
 * Drives a phone top-up payment screen. initView registers with EventBus, obtains a
 * QjPayCenterModel, wires its LiveData observers and requests the coupon list; the coupon result
 * fills the price adapter's coupons and then asks the model for pay-center data, whose commodity
 * fills the price grid. Ticket commodities arrive on one of two LiveData streams picked by
 * RemoteConfig.getFrequency and are appended to the price grid as a ticket item. The phone field
 * is checked as the user types, and phoneNumberTag records whether the number passed, which gates
 * the pay button. Two overlay pay views are added to the root hidden and slide in on demand, and
 * the back key and title back arrow both go through a retain dialog or ad before finishing.
 */
package com.module.core.pay.activity;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bytedance.applog.tracker.Tracker;
import com.comm.common_res.event.OsNoAdEvent;
import com.comm.common_sdk.event.UpdateAdEvent;
import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity;
import com.comm.common_sdk.utils.RecyclerViewUtilKt;
import com.component.statistic.QjPageId;
import com.component.statistic.helper.QjStatisticHelper;
import com.zalrilor.libary.utils.TsNetworkUtils;
import com.ideal.element.R;
import com.module.core.QjGridSpaceItemDecoration;
import com.module.core.pay.adapter.QjPayCenterAdapter;
import com.module.core.pay.adapter.QjTicketAdapter;
import com.module.core.pay.bean.QjPhoneCouponBean;
import com.module.core.pay.widget.QjPhonePayPayView;
import com.module.core.pay.widget.QjPhonePayTicketPayView2;
import com.module.core.user.activity.QjLoginActivity;
import com.module.core.user.databinding.QjActivityPayCenterLayoutBinding;
import com.module.core.vm.QjPayCenterModel;
import com.pridenor.fuqi.wxapi.WeChatFactory;
import com.service.user.QjUserService;
import com.service.user.bean.QjCommodityBean;
import com.service.user.bean.QjPayExtraBean;
import com.service.user.bean.QjPriceBean;
import com.service.user.bean.QjUserCenter;
import com.service.user.event.QjLoginEvent;
import com.service.user.event.QjPayEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.AdLoader;
import unnamed.AdResultCallback;
import unnamed.AdStatusManager;
import unnamed.AppLogger2;
import unnamed.ClickGuard;
import unnamed.ConfigCallback;
import unnamed.ConfigManager2;
import unnamed.CouponPayDialogs;
import unnamed.DimenUtils;
import unnamed.HuaFeiPayEntry;
import unnamed.Logger;
import unnamed.OrderListLauncher;
import unnamed.PayConfig;
import unnamed.PayDialogManager;
import unnamed.PhonePayCallback;
import unnamed.PreferenceStore;
import unnamed.PriceItemCallback;
import unnamed.RemoteConfig;
import unnamed.RequestCallback;
import unnamed.RetainAdHelper;
import unnamed.ServiceLocator;
import unnamed.StatusBarModeUtils;
import unnamed.StatusBarUtils4;
import unnamed.StringDecoder;
import unnamed.TicketPayCallback;
import unnamed.ToastHelper;

/**
 * Registered as an ARouter route. The activity is its own click listener: initListener and
 * initTitle register it on fixed views, and onClick also handles item views with ids vParent1 and
 * vParent2. Those ids are not registered here, and the price adapter is constructed with this
 * activity as its argument.
 */
@Route(path = "/usercenter/user")
public class QjPayCenterActivity extends BaseBusinessActivity<QjActivityPayCenterLayoutBinding>
        implements View.OnClickListener {

    /**
     * Public key string, decoded once when the class is initialised.
     */
    public static final String LOGIN_REQUEST = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Price grid adapter. It holds the price items, the ticket item appended by
     * onOptionCommodityTicket, the coupon list in phoneCouponBean and the current single
     * selection.
     */
    private QjPayCenterAdapter adapter;
    /**
     * Ticket grid adapter. It is built over mTicketList and its contents are swapped through
     * replace when the model delivers tickets.
     */
    private QjTicketAdapter mTicketAdapter;
    /**
     * Overlay views created in initPayView, added to the root view and kept INVISIBLE until one of
     * the show methods slides them in.
     */
    private QjPhonePayPayView mPhonePayView;
    private QjPhonePayTicketPayView2 mTicketPayView;
    private QjPayCenterModel mPayCenterModel;
    /**
     * True only after updateUI accepts a number. It is cleared while the input is 1 to 12
     * characters long or when the check fails, and the pay button refuses to proceed while it is
     * false.
     */
    public boolean phoneNumberTag;
    /**
     * Set in onResume and cleared in onPause, so updateAd refreshes data only while the screen is
     * in the foreground.
     */
    public boolean isResume;
    /**
     * Last ticket commodity accepted by the frequency-gated observers. Its name, id and
     * commodityType feed the appended ticket item, the ticket pay view and the ticket click
     * statistic.
     */
    private QjCommodityBean mCommodityBeanTicket;
    /**
     * Read from the intent extras with a default of 1. A value of 2 makes onOptionCommodityTicket
     * open the ticket pay view as soon as the ticket item is added.
     */
    private int mPayPage = 1;
    /**
     * Starts as an empty list so the ticket adapter has a non-null backing list before any data
     * arrives.
     */
    private List<QjCommodityBean> mTicketList = new ArrayList<>();
    /**
     * Created in initPayView and shared by the pay-success and retain dialogs; onDestroy dismisses
     * everything it shows.
     */
    private PayDialogManager mDialogHelper = null;


    /**
     * Compiles the decoded pattern on every call. Because matches() requires the whole string to
     * match, optionEdittext strips spaces before calling this.
     */
    private boolean checkTel(String tel) {
        String regex = StringDecoder.decode(new byte[]{}, new byte[]{});
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(tel);
        return m.matches();
    }

    /**
     * Hides the soft keyboard using the phone field's window token with no flags. It is called
     * after a number is accepted and after a price tap.
     */
    private void hideKeyboard() {
        final InputMethodManager inputMethodManager = getSystemService(InputMethodManager.class);
        inputMethodManager.hideSoftInputFromWindow(
                binding.paycenterPhoneEt.getWindowToken(), 0);
    }


    /**
     * The order of steps matters. The view model must exist before the observers and requestData
     * use it, both adapters must exist before the observers can fill them, and the pay views must
     * be built before showPhonePayTicketViewFromIntent, which is why that call comes last.
     */
    private void initData() {
        mPayCenterModel = new ViewModelProvider(this).get(QjPayCenterModel.class);
        QjCommodityBean commodityBean = null;
        final Intent intent = getIntent();
        if (intent != null) {
            Bundle myBundle = intent.getExtras();
            if (myBundle != null) {
                // Both extras are optional. A missing page key falls back to 1, and a missing
                // commodity leaves commodityBean null, which showPhonePayTicketViewFromIntent
                // ignores.
                mPayPage = myBundle.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
                commodityBean = myBundle.getParcelable(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        initTitle();
        initRecyclerView();
        initTicketRecyclerView();
        initEdittext();
        initPayView();
        initListener();
        initObserverListener();
        requestData();

        // Loads the page's banner ad into the banner container once, during setup.
        RetainAdHelper.getInstance().loadHuafeiPageAd(this, binding.paycenterBanner);
        showPhonePayTicketViewFromIntent(commodityBean);
    }

    /**
     * 编辑框
     */
    private void initEdittext() {
        // The tips string is formatted with an empty argument, so it starts without any number
        // filled in.
        final String phoneTipsStr = String.format(
                getResources().getString(R.string.paycenter_price_phone_tips), "");
        binding.paycenterPhoneTips.setText(phoneTipsStr);
        binding.paycenterPhoneEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Validation starts only at 13 characters. For example, eleven digits typed with
                // two spaces reach this branch, and optionEdittext strips the spaces before
                // matching.
                final int len = s.length();
                if (len >= 13) {
                    optionEdittext(s.toString());
                } else if (len == 0) {
                    final String phoneTipsStr = String.format(
                            getResources().getString(R.string.paycenter_price_phone_tips), "");
                    binding.paycenterPhoneTips.setText(phoneTipsStr);
                    binding.paycenterPhoneTips.setSelected(false);
                } else {
                    // A partial number of 1 to 12 characters blocks payment until a full number
                    // validates again.
                    phoneNumberTag = false;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * The price and ticket item views are not registered here; they reach onClick through their
     * own ids.
     */
    private void initListener() {
        binding.paycenterPhoneEt.setOnClickListener(this);
        binding.paycenterFeedback.setOnClickListener(this);
        binding.paycenterRuleTips.setOnClickListener(this);
        binding.paycenterPhoneClyt.setOnClickListener(this);

        binding.btnCouponReceive.setOnClickListener(this);
        binding.btnEnablePay.setOnClickListener(this);
    }

    /**
     * Each observer is bound to this activity's lifecycle, so callbacks stop when the activity is
     * destroyed.
     */
    private void initObserverListener() {
        mPayCenterModel.getCommodityData().observe(this, new Observer<QjCommodityBean>() {
            @Override
            public void onChanged(QjCommodityBean commodityBean) {
                onOptionCommodity(commodityBean);
            }
        });

        mPayCenterModel.getCommodityTicketData().observe(this, new Observer<QjCommodityBean>() {
            @Override
            public void onChanged(QjCommodityBean commodityBean) {
                // Only one ticket stream is used, chosen by RemoteConfig.getFrequency(): 1 takes
                // getCommodityTicketData and 2 takes getCommodityTicket19Data, and any other value
                // ignores both. mCommodityBeanTicket is set first because onOptionCommodityTicket
                // reads it.
                if (RemoteConfig.getFrequency() ==1) {
                    mCommodityBeanTicket = commodityBean;
                    onOptionCommodityTicket(commodityBean);
                }
            }
        });

        mPayCenterModel.getCommodityTicket19Data().observe(this, new Observer<QjCommodityBean>() {
            @Override
            public void onChanged(QjCommodityBean commodityBean) {
                // This is the frequency-2 counterpart of the observer above, with the same
                // ordering of field assignment before handling.
                if (RemoteConfig.getFrequency() ==2) {
                    mCommodityBeanTicket = commodityBean;
                    onOptionCommodityTicket(commodityBean);
                }
            }
        });
        // A non-empty result is the number to show and goes to updateUI. A null or empty result,
        // which optionEdittext also posts when the pattern fails, sets the error text that
        // payPhone compares against.
        mPayCenterModel.getCheckPhoneData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (!TextUtils.isEmpty(s)) {
                    updateUI(s);
                } else {
                    binding.paycenterPhoneTips.setSelected(true);
                    binding.paycenterPhoneTips.setText(R.string.paycenter_price_phone_error);
                    phoneNumberTag = false;
                }
            }
        });
        // A non-null list replaces the adapter's coupons before pay-center data is requested, so
        // showCoupon can pick among these coupons when the commodity arrives. A null list logs and
        // closes the screen.
        mPayCenterModel.getCouponData().observe(this, list -> {
            if (list != null) {
                adapter.phoneCouponBean.clear();
                adapter.phoneCouponBean.addAll(list);
                mPayCenterModel.payCenter("");
            } else {
                AppLogger2.log(StringDecoder.decode(new byte[]{}, new byte[]{}));
                finish();
            }
        });
        // A null ticket list is ignored. Otherwise both the field and the adapter take the new
        // list.
        mPayCenterModel.getTicketsData().observe(this, list -> {
            if (list != null) {
                mTicketList = list;
                mTicketAdapter.replace(list);
            }
        });
    }

    /**
     * mDialogHelper is created first because the pay-success callback and showRetainDialog both
     * depend on it.
     */
    private void initPayView() {
        mDialogHelper = new PayDialogManager(this);

        mPhonePayView = new QjPhonePayPayView(QjPayCenterActivity.this, new PhonePayCallback() {
            @Override
            public void onClose() {
                mPhonePayView.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onPaySuccess() {
                // Logs with decoded tag and message, then stops if the overlay is gone.
                Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (mPhonePayView == null) {
                    return;
                }
                // Refreshes coupons and prices, since the payment may have used a coupon.
                requestData();
                mPhonePayView.setVisibility(View.INVISIBLE);

                // All three listener methods are empty, so the success dialog only informs the
                // user.
                mDialogHelper.showPaySuccess(new PayDialogManager.ConfirmListener() {
                    @Override
                    public void onConfirm() {

                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onDismiss() {

                    }
                });
            }
        });
        mPhonePayView.setVisibility(View.INVISIBLE);

        mTicketPayView = new QjPhonePayTicketPayView2(QjPayCenterActivity.this, new TicketPayCallback() {
            @Override
            public void onClose() {
                mTicketPayView.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onPaySuccess(QjPriceBean bean, QjCommodityBean commodityBean) {
                Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (mTicketPayView == null) {
                    return;
                }
                requestData();
                mTicketPayView.setVisibility(View.INVISIBLE);

                // For one decoded commodity type, the ticket purchase shows show99Dialog, and both
                // its close and next actions refresh data. The user service found through
                // ServiceLocator is then told of the success, and a null service is skipped.
                final String type = commodityBean.commodityType;
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
                    CouponPayDialogs.show99Dialog(QjPayCenterActivity.this,
                            new CouponPayDialogs.Companion.DialogCallback() {
                                @Override
                                public void close() {
                                    requestData();
                                }

                                @Override
                                public void next() {
                                    requestData();
                                }
                            }, bean);

                    final QjUserService service = ServiceLocator.getInstance().getService(QjUserService.class);
                    if (service != null) {
                        service.onPaySuccess(QjPayCenterActivity.this);
                    }

                } else {
                    if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {

                    }
                }
            }

            // Hides the overlay, then reads the commodity from the ticket view itself rather than
            // from mCommodityBeanTicket. The event is forwarded to the user service only for the
            // matching decoded type.
            @Override
            public void onPayEvent(QjPayEvent event, QjPriceBean bean, QjPayExtraBean extraBean) {
                mTicketPayView.setVisibility(View.INVISIBLE);
                QjCommodityBean commodityBean = mTicketPayView.getCommodityBeanTicket();
                if (commodityBean != null) {
                    final String type = commodityBean.commodityType;
                    if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
                        final QjUserService service = ServiceLocator.getInstance().getService(QjUserService.class);
                        if (service != null) {
                            service.onPayEvent(QjPayCenterActivity.this, event, bean, extraBean);
                        }
                    }
                }
            }
        });

        // Both overlays start hidden. They are added to the root after the content, so they draw
        // on top of it when shown.
        mTicketPayView.setVisibility(View.INVISIBLE);

        ((ViewGroup) binding.getRoot()).addView(mPhonePayView);
        ((ViewGroup) binding.getRoot()).addView(mTicketPayView);
    }


    /**
     * Three-column grid built through RecyclerViewUtilKt with no overscroll glow. Item spacing is
     * 7dp horizontal and 6dp vertical, converted to pixels.
     */
    private void initRecyclerView() {
        RecyclerViewUtilKt.gridLayoutManager(
                binding.paycenterPriceRecyclerview, 3, 1, false, true, true);
        binding.paycenterPriceRecyclerview.setOverScrollMode(View.OVER_SCROLL_NEVER);

        int vSpace_5dp = DimenUtils.dp2px(this, 6);
        int hSpace_7dp = DimenUtils.dp2px(this, 7);
        binding.paycenterPriceRecyclerview.addItemDecoration(new QjGridSpaceItemDecoration(
                3, hSpace_7dp, vSpace_5dp
        ));

        // The adapter receives this activity as its constructor argument.
        adapter = new QjPayCenterAdapter(this);
        binding.paycenterPriceRecyclerview.setAdapter(adapter);
    }

    /**
     * Three-column ticket grid with no horizontal gap and a 2dp vertical gap.
     */
    private void initTicketRecyclerView() {
        RecyclerViewUtilKt.gridLayoutManager(
                binding.paycenterTicketRecyclerview, 3, 1, false, true, true);
        binding.paycenterTicketRecyclerview.setOverScrollMode(View.OVER_SCROLL_NEVER);

        int vSpace_2dp = DimenUtils.dp2px(this, 2);
        binding.paycenterTicketRecyclerview.addItemDecoration(new QjGridSpaceItemDecoration(
                3, 0, vSpace_2dp
        ));

        // Tapping a price is ignored. Tapping a commodity records a statistic whose label is
        // chosen by matching subType against three decoded values, with null when none match, and
        // then opens the ticket pay view directly for that commodity.
        mTicketAdapter = new QjTicketAdapter(mTicketList);
        mTicketAdapter.setItemCallback(new PriceItemCallback() {
            @Override
            public void onPriceClick(QjPriceBean bean) {
            }

            @Override
            public void onCommodityClick(QjCommodityBean commodityBean) {
                QjStatisticHelper.huafeiPageClick(TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), commodityBean.subType) ? StringDecoder.decode(new byte[]{}, new byte[]{}) :
                        TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), commodityBean.subType) ? StringDecoder.decode(new byte[]{}, new byte[]{}) :
                                TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), commodityBean.subType) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : null);
                showPhonePayTicketViewFromIntent(commodityBean);
            }
        });
        binding.paycenterTicketRecyclerview.setAdapter(mTicketAdapter);
    }

    private void initTitle() {
        // Transparent title bar with theme-coloured title and right text. The right text acts as
        // the order-list entry handled in onClick.
        binding.paycenterCommontitle
                .setBgColor(R.color.transparent)
                .setTitleColor(R.color.app_theme_text_color)
                .setTitleText(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .setRightText(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .setRightTextColor(R.color.app_theme_text_color)
                .setRightTextSize(12)
                .getBackImageView().setImageResource(R.mipmap.common_icon_back);
        binding.paycenterCommontitle.getBackImageView().setVisibility(View.VISIBLE);

        // The back arrow goes through showRetainDialog instead of finishing directly, the same
        // path the hardware back key takes.
        binding.paycenterCommontitle.setSpecialLeftFinish(() -> {
            showRetainDialog();
        });
        binding.paycenterCommontitle.getRightTv().setOnClickListener(this);
    }


    /**
     * 商品列表
     */
    private void onOptionCommodity(final QjCommodityBean commodityBean) {
        // A null commodity or a null price list shows a no-goods toast and leaves the grid as it
        // was.
        if (commodityBean == null) {
            ToastHelper.showCentered(getResources().getString(R.string.toast_no_goods));
            return;
        }

        final List<QjPriceBean> bean = commodityBean.commodityPriceList;
        if (bean == null) {
            ToastHelper.showCentered(getResources().getString(R.string.toast_no_goods));
            return;
        }

        // Stamps the commodity id on every price item, so each item carries its goodsId on its
        // own.
        for (QjPriceBean priceBean : bean) {
            priceBean.goodsId = commodityBean.id;
        }

        // setNewData replaces the grid. If nothing is selected afterwards, position 2 is selected
        // through the same clickTag call a tap uses; in a three-column grid that is the last cell
        // of the first row.
        adapter.setNewData(bean);
        if (adapter.getSelectSingle() == null) {
            adapter.clickTag(2);
        }

        // showCoupon also refreshes the price labels, so the new selection is reflected right
        // away.
        showCoupon();
    }

    /**
     * 商品列表
     */
    private void onOptionCommodityTicket(QjCommodityBean commodityBean) {
        // Empty or missing price lists show the no-goods toast, like onOptionCommodity.
        if (commodityBean == null) {
            ToastHelper.showCentered(getResources().getString(R.string.toast_no_goods));
            return;
        }

        final List<QjPriceBean> list = commodityBean.commodityPriceList;
        if (list == null || list.isEmpty()) {
            ToastHelper.showCentered(getResources().getString(R.string.toast_no_goods));
            return;
        }

        // Takes the first item whose sellOut equals a decoded value. A null item ends the whole
        // method instead of being skipped, and if no item matches, nothing is added.
        QjPriceBean priceBean = null;
        for (QjPriceBean bean : list) {
            if (bean == null) {
                return;
            }
            if (bean.sellOut.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                priceBean = bean;
                break;
            }
        }
        if (priceBean == null) {
            return;
        }

        // Turns the chosen price into a ticket item: the title and goodsId come from
        // mCommodityBeanTicket, sellOut is overwritten with a different decoded value and isTicket
        // is set, and then the item is appended to the price grid.
        priceBean.ticketTitle = mCommodityBeanTicket.commodityName;
        priceBean.sellOut = StringDecoder.decode(new byte[]{}, new byte[]{});
        priceBean.isTicket = true;
        priceBean.goodsId = mCommodityBeanTicket.id;
        adapter.addData(priceBean);
        if (2 == mPayPage) {
            showPhonePayTicketView();
        }
    }

    private void optionEdittext(String s) {
        if (s.isEmpty()) {
            return;
        }
        // Removes every space so that checkTel sees digits only.
        s = s.replace(" ", "").trim();

        // When the remote switch isAohyOn is on, the model checks the number and the answer
        // returns through the getCheckPhoneData observer. Otherwise the number is accepted
        // locally. A failed pattern posts null, so the error is shown asynchronously on the main
        // thread.
        if (checkTel(s)) {
            if (RemoteConfig.isAohyOn()) {
                mPayCenterModel.checkPhone(s);
            } else {
                updateUI(s);
            }
        } else {
            mPayCenterModel.getCheckPhoneData().postValue(null);
        }
    }

    private void payPhone(QjPriceBean selectedItem, QjPhoneCouponBean maxCoupon) {
        // Shows a decoded toast and stops if the phone overlay was never built.
        if (mPhonePayView == null) {
            ToastHelper.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        if (selectedItem != null) {
            // The number is taken from the field with spaces removed. An invalid number is
            // detected by comparing the tips text to the error string resource, so it relies on
            // the getCheckPhoneData observer having set exactly that text.
            final String phone = binding.paycenterPhoneEt.getEditableText().toString().replace(" ", "");
            final String string = binding.paycenterPhoneTips.getText().toString();
            if (TextUtils.isEmpty(phone) || string.equals(getResources().getString(R.string.paycenter_price_phone_error))) {
                ToastHelper.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                mPhonePayView.setData(selectedItem, phone, maxCoupon);
                showPhonePayView();
            }
        } else {
            // With no selected price, the overlay is opened without setData, showing whatever data
            // it already holds.
            showPhonePayView();
        }
    }

    /**
     * select price then call this method to refresh price ui
     */
    private void refreshPrice() {
        // The selected price is parsed as a float; a parse failure is printed and leaves 0, and
        // every value shown is truncated to int. With a coupon, the label shows usePrice minus
        // coupon price: 50.0 and 5.0 give "45". Without one, a price of "49.9" shows "49".
        final QjPhoneCouponBean maxCoupon = adapter.getCurrentHoldMaxCoupon();
        final QjPriceBean selected = adapter.getSelectSingle();

        if (selected != null) {
            float price = 0;
            try {
                price = Float.parseFloat(selected.price);
            } catch (Exception e) {
                e.printStackTrace();
            }
            binding.tvPriceOrigin.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + (int) price);
            if (maxCoupon != null) {
                binding.tvPrice.setText("" + (int) (maxCoupon.getUsePrice() - maxCoupon.getPrice()));
            } else {
                binding.tvPrice.setText("" + (int) price);
            }
        }
    }

    /**
     * 请求接口
     */
    private void requestData() {
        // Every refresh in this screen starts here. Loading coupons is the first step, and
        // pay-center data follows from the coupon observer.
        mPayCenterModel.getCouponList();
    }

    /**
     * show coupon message , 展示优惠券
     */
    private void showCoupon() {
        // Exactly one of three panels is visible: none when there is no coupon, receive when
        // getReceive() is 1, and exist otherwise. This uses getCurrentMaxCoupon, while
        // refreshPrice and the pay button use getCurrentHoldMaxCoupon.
        final QjPhoneCouponBean maxCoupon = adapter.getCurrentMaxCoupon();
        if (maxCoupon == null) {
            binding.rlCouponNothing.setVisibility(View.VISIBLE);
            binding.rlCouponExist.setVisibility(View.GONE);
            binding.rlCouponReceive.setVisibility(View.GONE);
        } else {
            if (maxCoupon.getReceive() == 1) {
                binding.rlCouponNothing.setVisibility(View.GONE);
                binding.rlCouponExist.setVisibility(View.GONE);
                binding.rlCouponReceive.setVisibility(View.VISIBLE);

                binding.tvCouponReceive.setText("" + (int) maxCoupon.getPrice());
            } else { //可用优惠券
                binding.rlCouponNothing.setVisibility(View.GONE);
                binding.rlCouponExist.setVisibility(View.VISIBLE);
                binding.rlCouponReceive.setVisibility(View.GONE);

                binding.tvCouponExist.setText("" + (int) maxCoupon.getPrice());
                binding.tvCouponNum.setText(maxCoupon.getCouponNum() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        // Runs last so the price labels follow the coupon state just chosen.
        refreshPrice();
    }

    private void showPhonePayTicketView() {
        // Shows a decoded toast and returns if the ticket overlay was never created.
        if (mTicketPayView == null) {
            ToastHelper.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // Uses the ticket item the adapter holds, together with mCommodityBeanTicket. Data is
        // refreshed even if the overlay is already open, but the slide-in animation and show
        // statistic run only when it opens.
        final QjPriceBean ticketBean = adapter.getTicketBean();
        if (ticketBean != null) {
            mTicketPayView.setData(ticketBean, mCommodityBeanTicket);
            if (mTicketPayView.getVisibility() != View.VISIBLE) {
                mTicketPayView.setVisibility(View.VISIBLE);
                View animView = mTicketPayView.findViewById(R.id.anim_view);
                // Animates the anim_view child on a decoded property from its own height to 0. The
                // statistic is recorded once per opening.
                ObjectAnimator animator = ObjectAnimator.ofFloat(animView, StringDecoder.decode(new byte[]{}, new byte[]{}),
                        new float[]{animView.getHeight(), 0});
                animator.start();
                mTicketPayView.addShowStatistic();
            }
        }
    }

    /**
     * Also reached from the ticket grid's commodity click. It picks the first price whose sellOut
     * equals a decoded value; calling equals on the decoded string means a null sellOut simply
     * does not match. Unlike onOptionCommodityTicket, it neither changes the bean nor adds it to
     * the grid.
     */
    private void showPhonePayTicketViewFromIntent(QjCommodityBean commodityBean) {
        if (commodityBean == null) {
            return;
        }
        final List<QjPriceBean> list = commodityBean.commodityPriceList;
        if (list == null || list.isEmpty()) {
            return;
        }
        if (mTicketPayView == null) {
            ToastHelper.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        QjPriceBean selectPriceBean = null;
        for (QjPriceBean bean : list) {
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(bean.sellOut)) {
                selectPriceBean = bean;
                break;
            }
        }

        if (selectPriceBean != null) {
            mTicketPayView.setData(selectPriceBean, commodityBean);
            if (mTicketPayView.getVisibility() != View.VISIBLE) {
                mTicketPayView.setVisibility(View.VISIBLE);
                View animView = mTicketPayView.findViewById(R.id.anim_view);
                ObjectAnimator animator = ObjectAnimator.ofFloat(animView, StringDecoder.decode(new byte[]{}, new byte[]{}),
                        new float[]{animView.getHeight(), 0});
                animator.start();
                mTicketPayView.addShowStatistic();
            }
        }
    }

    /**
     * This method has no null check of its own and relies on initPayView having run. It animates
     * only when the overlay is not already visible.
     */
    private void showPhonePayView() {
        if (mPhonePayView.getVisibility() != View.VISIBLE) {
            mPhonePayView.setVisibility(View.VISIBLE);
            View animView = mPhonePayView.findViewById(R.id.anim_view);
            ObjectAnimator animator = ObjectAnimator.ofFloat(animView, StringDecoder.decode(new byte[]{}, new byte[]{}),
                    new float[]{animView.getHeight(), 0});
            animator.start();
            mPhonePayView.addShowStatistic();
        }
    }

    /**
     * 返回弹窗
     */
    private void showRetainDialog() {
        // Reads a stored boolean, default false, and the readiness of two ad slots. If the second
        // slot is not ready, the screen finishes at once. If the first slot is not ready or the
        // flag is set, the retain dialog is shown; otherwise the retain ad is loaded. For example,
        // both ready and flag false means the ad path.
        final boolean storedFlag = PreferenceStore.getInstance().getBoolean(
                StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        final boolean retainAdEnabled = AdStatusManager.getInstance().isAdReady(
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        final boolean retainEnabled = AdStatusManager.getInstance().isAdReady(
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!retainEnabled) {
            finish();
            return;
        }

        if (!retainAdEnabled || storedFlag) {
            // Only cancel finishes the screen. Confirm and dismiss leave the user on the page.
            mDialogHelper.showRetain(new PayDialogManager.ConfirmListener() {
                @Override
                public void onConfirm() {

                }

                @Override
                public void onCancel() {
                    finish();
                }

                @Override
                public void onDismiss() {

                }
            });
        } else {
            // Closing the ad finishes the screen, success refreshes data, and errors fall back to
            // the interface's default handling.
            RetainAdHelper.getInstance().loadHfRetainAd(this, new AdResultCallback() {
                @Override
                public void onAdClose() {
                    finish();
                }

                @Override
                public void onAdSuccess() {
                    QjPayCenterActivity.this.requestData();
                }

                @Override
                public void onAdError(String err) {
                    AdResultCallback.super.onAdError(err);
                }
            });
        }
    }

    /**
     * 显示提示框 并且关闭键盘
     */
    private void updateUI(String phone) {
        // Shared by the local and server-confirmed paths. It wraps the number in decoded text
        // inside the tips, clears the error state, hides the keyboard and marks the number valid
        // for the pay button.
        final String phoneTipsText = String.format(
                getResources().getString(R.string.paycenter_price_phone_tips),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + phone + StringDecoder.decode(new byte[]{}, new byte[]{})
        );
        binding.paycenterPhoneTips.setText(phoneTipsText);
        binding.paycenterPhoneTips.setSelected(false);
        hideKeyboard();
        phoneNumberTag = true;
    }

    /**
     * Applies a transparent status bar with dark icons and no transition animation. It registers
     * with EventBus before initData so the subscribers are live during setup; the registration is
     * undone in onDestroy.
     */
    @Override
    public void initView() {
        StatusBarUtils4.setColor(this,
                getResources().getColor(R.color.app_theme_transparent),
                0);
        StatusBarModeUtils.setStatusBarDarkModeByRom(this, true, true);

        overridePendingTransition(R.anim.common_activity_no_anim,
                R.anim.common_activity_no_anim);

        EventBus.getDefault().register(this);

        initData();
    }

    /**
     * Price-item taps are handled before the fast-click guard, so they are never throttled, while
     * every other branch is. Two decoded sellOut states only show a toast; other items need the
     * network and are reselected only when they are not already selected.
     */
    @Override
    public void onClick(View view) {
        Tracker.onClick(view);
        final int id = view.getId();
        if (id == R.id.vParent1) {
            // The position tag must hold an Integer, because the cast unboxes it.
            final int position = (int) view.getTag(R.id.position);
            QjPriceBean bean = adapter.getItem(position);
            if (bean == null) {
                return;
            }
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(bean.sellOut)) {
                ToastHelper.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(bean.sellOut)) {
                ToastHelper.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                if (!TsNetworkUtils.isNetworkAvailable(this)) {
                    ToastHelper.showCentered(getResources().getString(R.string.toast_no_net_tips));
                    return;
                }

                QjStatisticHelper.huafeiPageClick(bean.price + StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (!bean.selected) {
                    adapter.clickTag(position);
                    showCoupon();
                }
                hideKeyboard();
            }
        }

        // A price tap continues past this point but matches none of the branches below.
        if (ClickGuard.isFastClick()) {
            return;
        }

        // Opening the order list needs the network and a logged-in user. Otherwise the login
        // screen is started with a decoded source, which onLoginEvent compares against after a
        // successful login.
        if (id == binding.paycenterCommontitle.getRightTv().getId()) { //订单列表
            QjStatisticHelper.huafeiPageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (!TsNetworkUtils.isNetworkAvailable(this)) {
                ToastHelper.showCentered(getResources().getString(R.string.toast_no_net_tips));
                return;
            }
            if (!QjUserCenter.getInstance().isLogin()) {
                startLoginActivity(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                OrderListLauncher.getInstance().openOrderList(this, "");
            }
        } else if (id == binding.paycenterPhoneEt.getId()) {
            //手机号编辑框

        } else if (id == binding.paycenterFeedback.getId()) { //在线客服微信
            if (!TsNetworkUtils.isNetworkAvailable(this)) {
                ToastHelper.showCentered(getResources().getString(R.string.toast_no_net_tips));
                return;
            }
            // Needs the network, then opens the feedback channel through WeChatFactory.
            WeChatFactory.openFeedback(this, this);
        } else if (id == binding.paycenterRuleTips.getId()) { //使用政策
            QjStatisticHelper.huafeiPageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Records a statistic and opens the rules page through PayConfig.
            PayConfig.getInstance().openRulePage(this);
        } else if (id == binding.btnCouponReceive.getId()) { //点击领取优惠券
            QjStatisticHelper.huafeiPageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Receiving a coupon first shows a full-screen interaction ad. Only after that does it
            // start HuaFeiPayEntry, whose callback refreshes data.
            RetainAdHelper.getInstance().loadFullInteractionAd(this, () -> {
                HuaFeiPayEntry.start(this, () -> QjPayCenterActivity.this.requestData());
            });
        } else if (id == binding.btnEnablePay.getId()) {// 点击立即支付
            // An empty field or an unconfirmed number only logs and returns, with no message to
            // the user.
            QjStatisticHelper.huafeiPageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (TextUtils.isEmpty(binding.paycenterPhoneEt.getText())) {
                AppLogger2.log(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            if (!phoneNumberTag) {//手机号异常
                AppLogger2.log(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            payPhone(adapter.getSelectSingle(), adapter.getCurrentHoldMaxCoupon());
        } else if (id == R.id.vParent2) {
            //ticket
            final QjPriceBean ticketPrice = adapter.getTicketBean();
            // The statistic label depends on whether the ticket commodity type matches a decoded
            // value. An ad keyed by that type is loaded before the ticket pay view opens.
            if (ticketPrice != null) {

                QjStatisticHelper.huafeiPageClick(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mCommodityBeanTicket.commodityType) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
                RetainAdHelper.getInstance().loadCommodityHuafeiAd(this, mCommodityBeanTicket.commodityType, () -> showPhonePayTicketView());
            }
        }
    }

    /**
     * Undoes the EventBus registration from initView and dismisses any open dialogs.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

        if (mDialogHelper != null) {
            mDialogHelper.dismissAll();
        }
    }

    /**
     * The menu key is swallowed. The first back press, without repeats, goes to the retain flow
     * unless the activity is already finishing. Exceptions are printed, and the key then falls
     * through to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            return true;
        } else {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                try {
                    if (!isFinishing()) {
                        showRetainDialog();
                        return true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Only successful logins are handled, and they are dispatched by comparing fromSource with
     * decoded values: two of the sources refresh data, and one opens the order list.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void onLoginEvent(QjLoginEvent event) {
        if (event.flag) {
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(event.fromSource)) {
                Logger.i(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                requestData();
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(event.fromSource)) {
                OrderListLauncher.getInstance().openOrderList(this, "");
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(event.fromSource)) {
                requestData();
            }
        }
    }

    /**
     * Any no-ad event triggers a data refresh.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void onNoAdEvent(final OsNoAdEvent event) {
        requestData();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops updateAd from refreshing while the screen is in the background.
        isResume = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Marks the screen as foreground for updateAd. It then records the page show and sets the
        // page id.
        isResume = true;

        QjStatisticHelper.huafeiPageShow();
        QjPageId.getInstance().setPageId(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Fetches remote config on every resume; both callbacks are empty, so the result does not
        // affect this screen.
        ConfigManager2.getInstance().fetchConfig(this, new ConfigCallback() {
            @Override
            public void onConfigFailed(int code) {

            }

            @Override
            public void onConfigSuccess() {

            }
        });


        // Data is refreshed on every resume whether the ad loader init succeeds or fails.
        AdLoader.getInstance().init(this, "", new RequestCallback() {
            @Override
            public void onSuccess() {
                requestData();
            }

            @Override
            public void onFailed(int code, @Nullable String message) {
                requestData();
            }
        });
    }

    /**
     * Passes fromSource under a decoded key in the extras bundle, then starts QjLoginActivity.
     */
    public void startLoginActivity(final Context context, final String fromSource) {
        final Intent intent = new Intent(context, QjLoginActivity.class);
        final Bundle b = new Bundle();
        b.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), fromSource);
        intent.putExtras(b);
        context.startActivity(intent);
    }

    /**
     * Refreshes on ad updates only while the screen is resumed, so background updates are skipped.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void updateAd(UpdateAdEvent event) {
        if (isResume) {
            requestData();
        }
    }
}
