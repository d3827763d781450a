/*
 * Base screen for a coupon purchase page. Subclasses supply the commodity type, whether the coupon
 * section is shown, and what happens after a successful payment. On start it reads the source
 * extra, registers with EventBus, sets up the title and list, and then fetches the commodity; the
 * result becomes a header item, an optional coupon item and a rights item, which replace the
 * adapter contents. A payment tap stores the channel in mPayType and then either opens login or
 * places an order. The order callback opens a payment dialog with request code 4, and a QjPayEvent
 * carrying that code drives paySuccess, while a login event from the matching source resumes the
 * pending payment.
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
import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity;
import com.zalrilor.libary.utils.TsNetworkUtils;
import com.ideal.element.R;
import com.module.core.pay.adapter.QjNineteenAdapterOld;
import com.module.core.pay.bean.QjCouponNoadBean;
import com.module.core.pay.bean.QjCouponRightsBean;
import com.module.core.pay.bean.QjCouponTopBean;
import com.module.core.user.databinding.QjActivityPayNineteenLayoutOldBinding;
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

import unnamed.RemoteConfig;
import unnamed.PayDialogs;
import unnamed.ToastHelper;
import unnamed.AppLogger2;
import unnamed.ServiceLocator;
import unnamed.PageNavigator2;
import unnamed.StringDecoder;
import unnamed.PayResultListener;
import unnamed.CouponItemCallback;
import unnamed.StatusBarUtils4;
import unnamed.CommodityCallback;
import unnamed.AppConfig;
import unnamed.AppState;
import unnamed.PayApi;
import unnamed.StatusBarModeUtils;

/**
 * <pre>
 *     @desc  : 支付打底类，兼容旧的交互样式，若有修改，可单独在子类进行更新布局
 * </pre>
 */
public abstract class QjBaseCouponActivityOld extends BaseBusinessActivity<QjActivityPayNineteenLayoutOldBinding> implements View.OnClickListener, CouponItemCallback {
    /**
     * Key under which initView looks up the source value in the launching Intent's extras.
     */
    public static final String SOURCE_FROM = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Payment channel of the last tap. onClickWechat and onClickAlipay overwrite it before any
     * login check, so a payment resumed after login still uses the channel tapped before login.
     */
    private String mPayType = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Stays empty when the Intent has no extras; if the extras lack the key, Bundle.getString
     * returns null and replaces the empty default.
     */
    public String mSourceFrom = "";
    /**
     * Scroll distance in pixels over which the title fades in: half of it switches the title to
     * dark colours, and the full value makes the background opaque.
     */
    private int height = 300;
    /**
     * Set to this in initView. The payment handlers and the order callback use it as their
     * Context, so they rely on initView having run.
     */
    public ComponentActivity mActivity;

    /**
     * Selected price option, chosen in onOptionCommodity. optionPay does nothing while it is null;
     * the order and pay-event paths read its ids and coupon.
     */
    public QjPriceBean mPriceBean = null;
    public QjCommodityBean mCommodityBean = null;

    //底部展示列表
    public List<CommItemBean> mList = null;
    /**
     * Running total of the dy values passed to onScrolled, used to derive the title colours and
     * alpha.
     */
    private int overallXScroll = 0;

    /**
     * Created in initRecyclerView before requestData runs, so the fetch callback can call replace
     * on it.
     */
    public QjNineteenAdapterOld mAdapter = null;

    //获取商品类型，
   public abstract String getCommodityType();
   /**
    * When true, onOptionCommodity adds a coupon item and onOsPayEvent forwards the result, with
    * the coupon number, to the user service.
    */
   public abstract boolean isNineteenCoupon();

    /**
     * The source extra and the EventBus registration come before initData, which starts the
     * commodity request that fills the list.
     */
    @Override
    public void initView() {
        //1.初始化 沉浸式
        StatusBarUtils4.setStatusBarColor(this, getResources().getColor(R.color.app_theme_transparent), 0);
        StatusBarModeUtils.setStatusBarDarkModeByRom(this, false, true);

        //2、参数处理
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                mSourceFrom = bundle.getString(SOURCE_FROM);
            }
        }

        //注册Eventbus
        EventBus.getDefault().register(this);

        mActivity = this;
        initData();
    }



    /**
     * In this class a click is only reported to the tracker, including clicks on the title's right
     * text wired in initTitle.
     */
    @Override
    public void onClick(View v) {
        Tracker.onClick(v);
    }



    /**
     * Removes the EventBus registration made in initView, so pay and login events stop reaching
     * this activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    /**
     * Menu presses are consumed and ignored. A first back press (repeat count 0) goes through
     * toFinish so the close statistic is sent; repeats, and presses while the activity is already
     * finishing, fall through to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        //监听menu键
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            return true;
        }

        if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getRepeatCount() == 0) {
            //是否正在退出APP，避免重复操作
            try {
                if (!this.isFinishing()) {
                    toFinish();
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return super.onKeyDown(keyCode, keyEvent);
    }

    /**
     * Title, list and scroll listener are set up before requestData because the fetch callback
     * writes into mAdapter.
     */
    private void initData() {
        initTitle();
        initRecyclerView();
        initListener();
        requestData();
    }


    public int getNowPayTipsId() {
        return 0;
    }

    /**
     * Defaults for the item callback: no background resource and no id.
     */
    @Override
    public int getCouponYywBackground() {
        return 0;
    }

    @Override
    public String getCouponYywId() {
        return null;
    }



    /**
     * The adapter gets the lifecycle and this activity and uses it as its item callback, so taps
     * inside list items come back to the onClick* methods of this class.
     */
    private void initRecyclerView() {
        LinearLayoutManager mgr = new LinearLayoutManager(this);
        binding.payNineteenRecyclerview.setLayoutManager(mgr);

        mAdapter = new QjNineteenAdapterOld(getLifecycle(), this);
        mAdapter.setItemCallback(this);
        binding.payNineteenRecyclerview.setAdapter(mAdapter);
    }

    private void initListener() {
        binding.payNineteenRecyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            // Each scroll step feeds its vertical delta into the title fade.
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                setTitleLayoutAlpha(dy);
            }
        });
    }

    /**
     * Starts in the white-on-transparent state that setTitleLayoutAlpha keeps until half the fade
     * distance. The back arrow closes through toFinish so the close statistic is sent.
     */
    private void initTitle() {
        binding.payNineteenCommontitle.setTitleColorRes(R.color.white).
                setTitleText(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .getBackImageView().setImageResource(R.mipmap.common_icon_back_white);
        binding.payNineteenCommontitle.getBackImageView().setVisibility(View.VISIBLE);
        binding.payNineteenCommontitle.setSpecialLeftFinish(() -> toFinish());

        binding.payNineteenCommontitle.getRightTv().setOnClickListener(this);
    }

    /**
     * 设置标题和背景的透明度,当距离超过一半时，就显示出来，否则会影藏状态
     */
    private void setTitleLayoutAlpha(int dy) {
        //默认是透明的背景
        overallXScroll = overallXScroll + dy;
        // A negative total leaves the title as it is instead of computing a negative alpha.
        if (overallXScroll < 0) {
            //异常情况
            return;
        }
        //滑动未超过一半距离
        if (overallXScroll < height / 2) {
            // With the default height of 300 this branch covers totals from 0 to 149: white title
            // text and light status-bar icons.
            binding.payNineteenCommontitle.setRightTextColorRes(R.color.white).
                    setTitleText(StringDecoder.decode(new byte[]{}, new byte[]{})).
                    setTitleColorRes(R.color.white);
            StatusBarModeUtils.setStatusBarDarkModeByRom(this, false, true);
        } else {
            // From half the height on, the title uses dark text and dark status-bar icons to suit
            // the more opaque background.
            binding.payNineteenCommontitle
                    .setTitleText(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .setRightTextColorRes(R.color.app_theme_text_first_level)
                    .setTitleColorRes(R.color.app_theme_text_first_level);
            StatusBarModeUtils.setStatusBarDarkModeByRom(this, true, true);
        }

        //根据距离添加透明度
        int alpha = (int) ((overallXScroll / (height * 1.0f)) * 255);

        // Example with height 300: a total of 120 gives 120 / 300 * 255 = 102; at 300 or more the
        // alpha is pinned to 255. mutate keeps the change from reaching other views that share the
        // drawable.
        if (overallXScroll < height) {
            binding.payNineteenCommontitle.getRootView().getBackground().mutate().setAlpha(alpha);
        } else {
            binding.payNineteenCommontitle.getRootView().getBackground().mutate().setAlpha(255);
        }
    }


    //微信支付
    @Override
    public void onClickWechat() {
        //1、网络判断
        if (!TsNetworkUtils.isNetworkAvailable(mActivity)) {
            // Without a network connection a toast is shown and the stored channel is left
            // unchanged.
            ToastHelper.show(mActivity.getResources().getString(R.string.toast_no_net_tips));
            return;
        }

        // The channel is stored before the login check so that onLoginEvent can later pay with it.
        mPayType = StringDecoder.decode(new byte[]{}, new byte[]{});
        //2、判断是否登录
        if (!QjUserCenter.getInstance().isLogin()) {
            // onLoginEvent resumes the payment only when the login event carries the same source
            // tag as the one passed here.
            PageNavigator2.openLoginPage(mActivity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            //3、支付
            optionPay();
        }
    }

    //支付宝支付
    @Override
    public void onClickAlipay() {
        //1、网络判断
        if (!TsNetworkUtils.isNetworkAvailable(mActivity)) {
            ToastHelper.show(mActivity.getResources().getString(R.string.toast_no_net_tips));
            return;
        }


        // Same order as onClickWechat: store the channel, then either log in or pay.
        mPayType = StringDecoder.decode(new byte[]{}, new byte[]{});
        //2、判断是否登录
        if (!QjUserCenter.getInstance().isLogin()) {
            PageNavigator2.openLoginPage(mActivity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            //3、支付
            optionPay();
        }
    }

    //意见反馈
    @Override
    public void onClickFeedback(Context context) {
        PageNavigator2.openComplaintPage(context);
    }

    //客服
    @Override
    public void onClickCustomer(Context context) {
        //1、网络判断
        if (!TsNetworkUtils.isNetworkAvailable(this)) {
            // Opening customer service also needs a network connection; without one this shows a
            // toast and returns.
            ToastHelper.show(getResources().getString(R.string.toast_no_net_tips));
            return;
        }

        WeChatFactory.openCustomerService(this, this);
    }


    /**
     * Empty hook. toFinish calls it with the close event name, and subclasses can override it to
     * record statistics.
     */
    @Override
    public void onClickStatistic(String adFrom) {
    }

    //4、结束
    public void toFinish() {
        //点击关闭按钮
        String eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
        // The close event is reported through the hook, and the page then finishes.
        onClickStatistic(eventName);
        finish();
    }




    //更新Commodity
   public void onOptionCommodity(QjCommodityBean commodityBean) {
        // A null commodity shows a no-goods toast and leaves the previous list and selection in
        // place.
        if (commodityBean == null) {
            ToastHelper.show(getResources().getString(R.string.toast_no_goods));
            return;
        }

        mCommodityBean = commodityBean;

        //默认金额
        List<QjPriceBean> priceBeans = commodityBean.commodityPriceList;
        boolean isDefaultPrice = false;
        if (priceBeans != null) {
            //查找默认goods
            for (QjPriceBean item : priceBeans) {
                // An item with isDefault == 1 is marked selected before the selected check, so the
                // first item that is either default or already selected wins and the loop stops.
                // Example: for A (neither), B (isDefault 1), C (selected), B is chosen and C's
                // flag is left as is.
                if (item.isDefault == 1) {
                    item.selected = true;
                }

                //查找默认选中的
                if (item.selected) {
                    mPriceBean = item;
                    isDefaultPrice = true;
                    break;
                }
            }


            //如果没有选中，即全部未选中，默认选中第一个
            if (!isDefaultPrice && priceBeans.size() > 0) {
                QjPriceBean bean = priceBeans.get(0);
                bean.selected = true;
                mPriceBean = bean;
            }
        }

        //reload目录
        mList = new ArrayList<>();
        //加载支持价格
        QjCouponTopBean couponTopBean = new QjCouponTopBean();
        // The header item gets the whole price list, the countdown from remote config and the
        // saving tips of the selected price.
        couponTopBean.priceList = commodityBean.commodityPriceList;
        //切换默认倒计时选中
        couponTopBean.countTime = RemoteConfig.getAcdtMillis();
        couponTopBean.tips = mPriceBean.saveMoneyTips;
        mList.add(couponTopBean);

        //加载优惠券
        if (isNineteenCoupon()) {
            // The coupon item sits between the header and the rights item only on coupon pages, so
            // the list holds two or three items.
            QjCouponNoadBean couponAdBean = new QjCouponNoadBean();
            mList.add(couponAdBean);
        }

        //权益介绍
        QjCouponRightsBean couponRightsBean = new QjCouponRightsBean();
        couponRightsBean.commodityDetail = commodityBean.commodityDetail;
        mList.add(couponRightsBean);
    }

    //支付eventbus
    @Subscriber(mode = ThreadMode.MAIN)
    public void onOsPayEvent(QjPayEvent event) {
        // Only events with request code 4, the code the order callback passes to both payment
        // dialogs, are handled.
        if (event.payRequestCode == 4) {
            QjUserService userService = ServiceLocator.getInstance().getService(QjUserService.class);
            if (event.flag) {
                // Success reaches the subclass one second later through a Handler on the main
                // thread, where this subscriber runs.
                new Handler().postDelayed(() -> {
                    paySuccess(mPriceBean);
                }, 1000);
            } else {
                ToastHelper.show(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            // On coupon pages the result, the selected price and its coupon number (null when
            // there is no coupon) also go to the user service, whether the payment succeeded or
            // not.
            if (isNineteenCoupon() && userService != null) {
                QjPayExtraBean extraBean = new QjPayExtraBean();
                extraBean.setCouponNo(mPriceBean.coupon == null ? null : mPriceBean.coupon.getCouponNo());
                userService.handlePayResult(this, event, mPriceBean, extraBean);
            }
        }
    }

   /**
    * Places an order with the stored channel, the selected price's ids and its coupon number when
    * it has a coupon; the response goes to mOrderCallback.
    */
   public void optionPay() {
        if (mPriceBean != null) {
            //发起携带订单&优惠券的支付
            PayApi.payWithCoupon(mPayType, mPriceBean.id, mPriceBean.commodityInfoId, "", 1, mOrderCallback, mPriceBean.coupon == null ? null : mPriceBean.coupon.getCouponNo(), "");
        }
    }


    /**
     * A null response is ignored. An invalid coupon logs a message and refetches the commodity, so
     * the list and selection are rebuilt. Any other response opens a payment dialog with the order
     * message and request code 4, and the outcome arrives later as a QjPayEvent.
     */
    private PayResultListener mOrderCallback = new PayResultListener() {
        @Override
        public void onPayResult(QjPayResultBean orderBean) {
            if (orderBean == null) {
                return;
            }
            if (orderBean.isCouponInvalid()) {
                String message = StringDecoder.decode(new byte[]{}, new byte[]{});
                AppLogger2.log(message);

                requestData();
                return;
            }

            //支付宝
            if (orderBean.isAlipay()) {
                // Orders not marked isAlipay go to payByWechat. Both dialog callbacks are empty
                // because the result is handled in onOsPayEvent.
                PayDialogs.payByAlipay(mActivity, orderBean.msg, new PayDialogs.PayDialogCallback() {
                    @Override
                    public void onCallback(String itemName) {
                    }
                }, 4);
            } else {
                PayDialogs.payByWechat(mActivity, orderBean.msg, new PayDialogs.PayDialogCallback() {
                    @Override
                    public void onCallback(String itemName) {
                    }
                }, 4);
            }
        }
    };

    //支付成功的事件
    public abstract void  paySuccess(QjPriceBean mPriceBean);

    @Override
    public void onClickRegulation(Context context) {

    }

   /**
    * Fetches the commodity for the subclass's type and rebuilds the list; it also runs again after
    * an invalid-coupon response. When the commodity is null, mList is not rebuilt, so replace
    * receives whatever list was built before.
    */
   public void requestData() {
        PayApi.fetchCommodity(getCommodityType(), new CommodityCallback() {
            @Override
            public void onCommodityLoaded(QjCommodityBean commodityBean) {
                onOptionCommodity(commodityBean);
                mAdapter.replace(mList);
            }
        });
    }



    /**
     * Every login event clears the shared requesting flag. Payment resumes only on success and
     * only for the same source tag used by the payment handlers, with mPayType still holding the
     * channel tapped before login.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void onLoginEvent(QjLoginEvent event) {
        //注册或登录故后的页面业务跳转
        AppState.requesting = false;
        if (event.flag && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(event.fromSource)) {
            optionPay();
        }
    }
}
