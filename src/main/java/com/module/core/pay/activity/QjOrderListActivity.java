/*
 * Lists the user's orders with pull-to-refresh and paged load-more through a SmartRefreshLayout.
 * initView reads the order type, source and title extras, builds the adapter with an action
 * callback, requests page 1 from the user view model and then observes its order LiveData. pageNum
 * is the shared paging state: refresh and reload reset it to 1, load-more increments it before
 * requesting, and the observer reads it to decide whether an empty result means no orders at all
 * or the end of the list. Each page's orders are wrapped in item beans and appended to one
 * accumulated list that goes to the adapter.
 */
package com.module.core.pay.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bytedance.applog.tracker.Tracker;
import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity;
import com.component.statistic.helper.QjUserPayStatisticHelper;
import com.ideal.element.R;
import com.module.core.pay.adapter.QjOrderAdapter;
import com.module.core.pay.bean.QjOrderBean;
import com.module.core.pay.bean.QjOrderItemBean;
import com.module.core.user.databinding.QjActivityOrderBinding;
import com.module.core.vm.QjUserViewModel;
import com.pridenor.fuqi.wxapi.WeChatFactory;
import com.service.panorama.QjPanoramaService;
import com.service.weather.service.QjWeatherServerDelegate;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdLoader;
import unnamed.ClickGuard;
import unnamed.ConfigCallback;
import unnamed.ConfigManager2;
import unnamed.FastClickGuard;
import unnamed.FeedbackSource;
import unnamed.LoadMoreCallback;
import unnamed.OrderActionCallback;
import unnamed.PayConfig;
import unnamed.RefreshCallback;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.RequestCallback;
import unnamed.ServerUrls;
import unnamed.ServiceLocator;
import unnamed.CallbackHelper;
import unnamed.StatusBarModeUtils;
import unnamed.StatusBarUtils4;
import unnamed.StringDecoder;

@Route(path = "/orderList/user")
public class QjOrderListActivity extends BaseBusinessActivity<QjActivityOrderBinding> implements LoadMoreCallback, RefreshCallback {
    /**
     * Holds this activity, set in initView, for the WeChat call made from the row callback.
     */
    private FragmentActivity mContext;
    public QjUserViewModel mViewModel = null;
    private QjOrderAdapter adapter;
    /**
     * One-based page index that the observer reads; it must match the request in flight for the
     * empty and clear checks to pick the right case.
     */
    private int pageNum = 1;
    /**
     * Fixed page size sent with every request.
     */
    private int pageSize = 10;
    /**
     * Accumulates all loaded pages; it is cleared only when page 1 comes back with data.
     */
    private List<QjOrderItemBean> list = new ArrayList<>();
    /**
     * Passed unchanged to every getOrderList call; null when the extra is absent.
     */
    public String orderType = null;
    /**
     * Only its emptiness matters: when non-empty, the my-goods show and click statistics are
     * reported.
     */
    public String fromSource = null;


    /**
     * 初始化点击事件
     */
    private void initListener() {
        binding.feedback.setOnClickListener((view) -> {
            Tracker.onClick(view);
            if (ClickGuard.isFastClick()) {
                return;
            }
            QjPanoramaService msgboxService = ServiceLocator.getInstance().getService(QjPanoramaService.class);
            if (msgboxService != null) {
                // Tagged with the order-list source; the completion callback does nothing.
                msgboxService.startFeedback(this, FeedbackSource.ORDER_LIST, () -> {
                });
            }
        });
        // Blocks touches on the content while a refresh runs.
        binding.smartRefreshLayout.setDisableContentWhenRefresh(true);
        binding.smartRefreshLayout.setOnRefreshListener(this);
        binding.smartRefreshLayout.setOnLoadMoreListener(this);
        // Load-more stays off until the first non-empty page arrives, so an empty first screen
        // cannot trigger page 2.
        binding.smartRefreshLayout.setEnableLoadMore(false);
    }

    /**
     * 初始化livedata监听
     */
    private void initObserver() {
        mViewModel.getOrderData().observe(this, (list) -> {
            // Every response ends the refresh spinner, whether empty or not.
            binding.smartRefreshLayout.finishRefresh();
            if (list == null || list.size() == 0) {
                // Example: an empty page 1 shows the no-data layout; an empty page 3, after
                // load-more moved pageNum from 2 to 3, marks no more data and leaves the loaded
                // rows visible.
                if (pageNum == 1) {
                    binding.recyclerview.setVisibility(View.GONE);
                    binding.noDataLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            } else {
                binding.smartRefreshLayout.finishLoadMore();
                binding.recyclerview.setVisibility(View.VISIBLE);
                binding.noDataLayout.setVisibility(View.GONE);
                // A first page with data replaces earlier rows, and later pages append to them;
                // for example, two full pages give 20 items.
                if (pageNum == 1) {
                    this.list.clear();
                }
                // The lambda parameter list shadows the field, so the field is reached through
                // this.list.
                for (QjOrderBean QjOrderBean : list) {
                    QjOrderItemBean itemBean = new QjOrderItemBean();
                    itemBean.orderBean = QjOrderBean;
                    this.list.add(itemBean);
                }
                // The whole accumulated list is handed over each time, not just the new page.
                adapter.setData(this.list);
                binding.smartRefreshLayout.setEnableLoadMore(true);
                binding.smartRefreshLayout.finishRefresh(true); //刷新成功
            }
        });
    }

    private void initRecyclerView() {
        // mCallback is already set here because field initializers run before initView.
        adapter = new QjOrderAdapter(this, getLifecycle(), mCallback);
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerview.setAdapter(adapter);
    }


    /**
     * Hooks called from the adapter rows; each one reads the activity fields at call time.
     */
    private OrderActionCallback mCallback = new OrderActionCallback() {
        @Override
        public void onMyGoodsClick() {
            if (!TextUtils.isEmpty(fromSource)) {
                //上报我的商品列表点击
                QjUserPayStatisticHelper.myGoodsClick();
            }
        }

        @Override
        public void onReload() {
            // Reset to page 1 so the observer clears the old rows when the reload answers.
            pageNum = 1;
            if (mViewModel != null) {
                mViewModel.getOrderList(pageNum, pageSize, orderType);
            }
        }

        @Override
        public void onWeChat() {
            WeChatFactory.openWeChatPage(mContext, StringDecoder.decode(new byte[]{}, new byte[]{}), mContext);
        }

        @Override
        public void onWeatherShare(String orderId) {
            QjWeatherServerDelegate weatherService = ServiceLocator.getInstance().getService(QjWeatherServerDelegate.class);
            if (weatherService != null) {
                // The URL joins the alternate primary server base, a decoded fragment, the order
                // id and another decoded fragment; nothing opens if the service is missing.
                weatherService.openUrl(ServerUrls.getAltPrimaryUrl() + StringDecoder.decode(new byte[]{}, new byte[]{}) + orderId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

    };

    @Override
    public void initView() {
        mContext = this;
        // The extras are read first because the title, the requests and the statistics all depend
        // on them.
        orderType =getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        fromSource = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String title = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        StatusBarUtils4.setStatusBarColor(this, getResources().getColor(R.color.app_theme_bg_color), 0);
        StatusBarModeUtils.setStatusBarDarkModeByRom(this, true, true);
        mViewModel = new ViewModelProvider(this).get(QjUserViewModel.class);
        binding.commonTitleLayout.setTitleText(TextUtils.isEmpty(title) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : title)
                .setBgColor(R.color.transparent);

        // The right-hand title text opens the pay flow via PayConfig, behind its own fast-click
        // guard.
        binding.commonTitleLayout.getRightTv().setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        binding.commonTitleLayout.getRightTv().setOnClickListener(view -> {
            Tracker.onClick(view);
            if (FastClickGuard.isFastClick()) {
                return;
            }
            PayConfig.getInstance().launch();

        });
        initRecyclerView();
        // Requested before the observer attaches; LiveData delivers the stored result once it
        // does.
        mViewModel.getOrderList(pageNum, pageSize, orderType);
        initListener();
        initObserver();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout fz) {
        // Pre-increment advances pageNum before the request so the observer sees the page being
        // loaded, for example 1 becomes 2.
        mViewModel.getOrderList(++pageNum, pageSize, orderType);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout fz) {
        // A refresh restarts at page 1, and the observer then clears and rebuilds the list.
        pageNum = 1;
        mViewModel.getOrderList(pageNum, pageSize, orderType);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The show statistic is reported only when the screen was opened with a source, matching
        // onMyGoodsClick.
        if (!TextUtils.isEmpty(fromSource)) {
            QjUserPayStatisticHelper.myGoodsShow();
        }
        ConfigManager2.getInstance().fetchConfig(this, new ConfigCallback() {
            @Override
            public void onConfigSuccess() {
            }
            @Override
            public void onConfigFailed(int code) {
            }
        });
        AdLoader.getInstance().init(this, "", new RequestCallback() {
            @Override
            public void onSuccess() {
            }
            @Override
            public void onFailed(int code, String message) {
                // Here this is the anonymous RequestCallback, not the activity.
                CallbackHelper.onFailed(this, code, message);
            }
        });
    }
}
