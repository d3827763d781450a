/*
 * The luck-draw tab screen. It inflates its own data-binding layout, lets the base class create
 * and load the web page, then places the WebView into the layout's LinearLayout. The URL is
 * ServerUrls' primary token followed by a fixed string. It also makes the status bar transparent
 * with dark-mode content, and it reports page-show and tab-click statistics on resume.
 */
package com.module.luckdraw.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.component.statistic.QjPageId;
import com.component.statistic.event.QjMainTabItem;
import com.component.statistic.helper.QjLuckDrawStatisticHelper;
import com.component.statistic.helper.QjStatisticHelper;
import com.ideal.element.R;
import com.module.luckdraw.databinding.QjFragmentLuckdrawBinding;

import unnamed.AppComponent;
import unnamed.BasePresenter2;
import unnamed.ServerUrls;
import unnamed.StatusBarModeUtils;
import unnamed.StatusBarUtils4;
import unnamed.StringDecoder;

public class QjLuckDrawFragment extends QjBaseLuckDrawFragment<BasePresenter2> {

    private QjFragmentLuckdrawBinding binding = null;
    private FragmentActivity mActivity;

    @Override
    public View getBindView(LayoutInflater inflater, ViewGroup container) {
        // Inflating with only an inflater leaves the root detached. It is kept in binding and
        // returned for the caller to place.
        this.binding = QjFragmentLuckdrawBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public String getCurrentPageId() {
        return StringDecoder.decode(new byte[]{},
                new byte[]{});
    }

    @Override
    public String getUrl() {
        return ServerUrls.getPrimaryToken() + StringDecoder.decode(new byte[]{},
                new byte[]{});
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initCurrentData(int currentIndex) {
        // Selecting this tab reloads the cached URL. If the web page was never created, reload
        // returns without doing anything.
        this.reload();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The base initData must run first, because it creates the web page that addWebView at the
        // end of this method needs. The method also relies on getBindView having set binding
        // before it runs.
        super.initData(savedInstanceState);
        this.mActivity = this.getActivity();
        // Sets the status bar to the transparent colour resource.
        StatusBarUtils4.setStatusBarColor(this.mActivity, this.getResources().getColor(R.color.transparent), 0);
        // Switches the status bar to dark mode, with the call handled per device ROM.
        StatusBarModeUtils.setStatusBarDarkModeByRom(this.mActivity, true, true);
        this.addWebView(binding.luckdrawWebviewLlyt);
    }

    @Override
    public void lazyFetchData() {
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after the base onResume has loaded the URL again; it sets the shared page id and
        // then fires the luck-draw show statistic.
        QjPageId.getInstance().setPageId(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        QjLuckDrawStatisticHelper.chouJiangJiangChiShow();
    }

    @Override
    public void onStatisticResume(String pageId, String fromPageId) {
        // Stores the incoming page id on the shared LUCK_DRAW_TAB constant before reporting the
        // tab click, so the click is recorded under that id and the value stays for any later
        // reader.
        QjMainTabItem.LUCK_DRAW_TAB.pageId = pageId;
        QjStatisticHelper.tabClick(QjMainTabItem.LUCK_DRAW_TAB);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void setupView(@Nullable View view) {

    }

    @Nullable
    @Override
    public String getPageSource() {
        return null;
    }

    @Nullable
    @Override
    public ComponentActivity getCurActivity() {
        // requireActivity throws IllegalStateException when the fragment is not attached, rather
        // than returning null.
        return this.requireActivity();
    }
}
