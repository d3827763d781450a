/*
 * Shopping tab fragment built on the web page host. getUrl supplies a server URL, and getBindView
 * inflates the fragment layout. initData lets the base create and load the page, then styles the
 * status bar and inserts the page's view into the layout container. Reloads come from
 * initCurrentData or from a TsReloadEvent on the event bus, and both go through the base reload.
 * Each onResume records the page id and a show statistic.
 */
package com.module.shopping.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.comm.common_res.entity.event.TsReloadEvent;
import com.component.statistic.QjPageId;
import com.component.statistic.event.QjMainTabItem;
import com.component.statistic.helper.QjShoppingStatisticHelper;
import com.component.statistic.helper.QjStatisticHelper;
import com.ideal.element.R;
import com.module.shopping.databinding.QjFragmentShoppingBinding;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.AppComponent;
import unnamed.BasePresenter2;
import unnamed.ServerUrls;
import unnamed.StatusBarModeUtils;
import unnamed.StatusBarUtils4;
import unnamed.StringDecoder;

public class QjShoppingFragment extends QjBaseShoppingFragment<BasePresenter2> {

    private QjFragmentShoppingBinding binding = null;
    private FragmentActivity mActivity;

    public View getBindView(LayoutInflater inflater, ViewGroup container) {
        // initData later reads binding.shoppingWebviewLlyt, so this must run before it or that
        // access throws.
        binding = QjFragmentShoppingBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public ComponentActivity getCurActivity() {
        try {
            // requireActivity throws while the fragment is detached; in that case this returns
            // null, and callers must handle the null.
            return requireActivity();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public String getCurrentPageId() {
        return StringDecoder.decode(new byte[]{},new byte[]{});
    }

    @Nullable
    public String getPageSource() {
        return null;
    }

    @Override
    public String getUrl() {
        return ServerUrls.getAltPrimaryUrl();
    }

    public void initCurrentData(int currentPos) {
        reload();
    }

    public void initData(@Nullable Bundle savedInstanceState) {
        // super.initData must run first because it creates the web page; in the other order
        // addWebView below would return early and no page would appear.
        super.initData(savedInstanceState);
        mActivity = getActivity();
        // The status bar is made transparent before the page view is inserted into the container.
        StatusBarUtils4.setStatusBarColor(mActivity, getResources().getColor(R.color.transparent), 0);
        StatusBarModeUtils.setStatusBarDarkModeByRom(mActivity, true,true);

        addWebView(binding.shoppingWebviewLlyt);


    }

    public void lazyFetchData() {

    }

    public void onPause() {
        super.onPause();
    }

    public void onResume() {
        super.onResume();
        QjPageId.getInstance().setPageId(StringDecoder.decode(new byte[]{},new byte[]{}));
        QjShoppingStatisticHelper.goodsMallChiShow();

    }

    @Override
    public void onStatisticResume(String pageId, String title) {
        QjMainTabItem qjRefreshUser = QjMainTabItem.SHOPPING_TAB;
        // pageId is written onto the shared SHOPPING_TAB constant before tabClick reads it, so the
        // value stays set for any later reader of that constant.
        qjRefreshUser.pageId =pageId;
        QjStatisticHelper.tabClick(qjRefreshUser);

    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void reloadEvent(TsReloadEvent boardcastEvent) {
        reload();
    }

    public void setData(@Nullable Object data) {

    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void setupView(@Nullable View view) {

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }
}
