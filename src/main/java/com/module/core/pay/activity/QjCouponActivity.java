/*
 * Shows the user's coupons in a vertical list. initView sets up the status bar, title and adapter,
 * asks the user view model to load coupons, then observes its coupon LiveData. Each update either
 * swaps the list for an empty-state layout or gives the adapter a filtered copy that drops coupons
 * of one specific type. Every resume also fetches config and starts the ad loader; only the ad
 * failure is acted on.
 */
package com.module.core.pay.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity;
import com.ideal.element.R;
import com.module.core.pay.adapter.QjCouponAdapter;
import com.module.core.user.databinding.QjActivityCouponBinding;
import com.module.core.vm.QjUserViewModel;
import com.service.user.bean.QjCouponBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdLoader;
import unnamed.ConfigCallback;
import unnamed.ConfigManager2;
import unnamed.RequestCallback;
import unnamed.CallbackHelper;
import unnamed.StatusBarModeUtils;
import unnamed.StatusBarUtils4;
import unnamed.StringDecoder;

@Route(path = "/coupon/user")
public class QjCouponActivity extends BaseBusinessActivity<QjActivityCouponBinding> {


    /**
     * Assigned in initView and null until then, so the coupon request and initObserver must run
     * after that assignment.
     */
    public QjUserViewModel mViewModel = null;
    private QjCouponAdapter adapter;


    /**
     * 初始化livedata监听
     */
    private void initObserver() {
        // Bound to this activity's lifecycle, so updates stop after destroy; LiveData hands its
        // latest value to a new observer, so a load that finished before observe was attached is
        // not lost.
        mViewModel.getCouponData().observe(this, (list) -> {
            // A null list and an empty list both show the no-data layout instead of the list.
            if (list == null || list.size() == 0) {
                binding.recyclerview.setVisibility(View.GONE);
                binding.noDataLayout.setVisibility(View.VISIBLE);
            } else {
                binding.recyclerview.setVisibility(View.VISIBLE);
                binding.noDataLayout.setVisibility(View.GONE);
                // A new list is built on each update rather than editing the observed one;
                // TextUtils.equals is null-safe, so a coupon with no type does not throw here.
                List<QjCouponBean> couponBeanList = new ArrayList<>();
                for (QjCouponBean QjCouponBean : list) {
                    if (!TextUtils.equals(QjCouponBean.getCouponType(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        couponBeanList.add(QjCouponBean);
                    }
                }
                adapter.setNewData(couponBeanList);
            }
        });
    }

    private void initRecyclerView() {
        adapter = new QjCouponAdapter(this);
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerview.setAdapter(adapter);
    }

    @Override
    public void initView() {
        // Optional title extra; when it is missing or empty, a fallback title is used below.
        String title = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        StatusBarUtils4.setStatusBarColor(this, getResources().getColor(R.color.app_theme_bg_color), 0);
        StatusBarModeUtils.setStatusBarDarkModeByRom(this, true, true);
        mViewModel = new ViewModelProvider(this).get(QjUserViewModel.class);
        binding.commonTitleLayout.setTitleText(TextUtils.isEmpty(title) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : title)
                .setBgColor(R.color.transparent);
        initRecyclerView();
        mViewModel.getCouponList();
        initObserver();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only on creation; both config outcomes are ignored here.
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
                // Inside the anonymous callback, this is the RequestCallback itself, not the
                // activity.
                CallbackHelper.onFailed(this, code, message);
            }
        });
    }

}
