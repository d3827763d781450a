/*
 * Turns a paged feed from the SDK's NativeCPUManager into QjInfoItemBean news items for the
 * inherited QjBaseNewsFragment list logic. onCreate builds the manager with cpuAdListener and a
 * request carrying a random 16-character user id. setupView parses the inherited mChannelID string
 * into mChannelId, and requestNewsDatas then calls loadAd with the inherited mPageIndex and that
 * channel. Results come back through the listener: onAdLoaded converts each entry and hands the
 * list to getNewsList, while onAdError passes null instead.
 */
package com.module.weathernews.mvp.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baidu.mobads.sdk.api.CPUAdRequest;
import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.baidu.mobads.sdk.api.NativeCPUManager;
import com.module.weathernews.bean.QjInfoItemBean;
import com.module.weathernews.bean.QjNewsJumpParamsBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import unnamed.DateUtils4;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.StringDecoder;
import unnamed.NewsConverter;
import unnamed.Logger;

public class QjBqtNewsFragment extends QjBaseNewsFragment {
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Numeric channel passed to loadAd; it stays at 0 when mChannelID does not parse as an integer
     * in setupView.
     */
    public int mChannelId = 0;
    private NativeCPUManager mCpuManager;
    private CPUAdRequest.Builder builder;
    /**
     * Receives the results of loadAd; only the error and loaded callbacks act, and the remaining
     * callbacks are left empty.
     */
    public NativeCPUManager.CPUAdListener cpuAdListener = new NativeCPUManager.CPUAdListener() {
        @Override
        public void onAdError(String s, int i) {
            // Hands getNewsList a null list and cancels loading with false, so a failed request
            // adds no items.
            getNewsList("", null);
            cancelLoading(false);
        }

        @Override
        public void onAdLoaded(List<IBasicCPUData> adData) {
            ArrayList<QjInfoItemBean> itemBeans = new ArrayList<>();

            // Maps every SDK entry, in order, to one bean; the entry itself is also kept on the
            // bean through setIBasicCPUData.
            for (IBasicCPUData basicCPUData : adData) {
                QjInfoItemBean infoItemBean = new QjInfoItemBean();

                List<String> imageUrls = basicCPUData.getImageUrls();
                infoItemBean.setImage_urls(imageUrls);
                // Entries whose type matches this decoded value take the thumbnail URL as their
                // main image, and all others use getImage; the same type test picks the ctype
                // further below.
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(basicCPUData.getType())) {
                    infoItemBean.setImage_url(basicCPUData.getThumbUrl());
                } else {
                    infoItemBean.setImage_url(basicCPUData.getImage());
                }

                infoItemBean.setSource(basicCPUData.getBrandName());
                infoItemBean.setTitle(basicCPUData.getTitle());

                infoItemBean.setUpdate_time(DateUtils4.formatDate(basicCPUData.getUpdateTime(), StringDecoder.decode(new byte[]{}, new byte[]{})));
                infoItemBean.setUrl(basicCPUData.getContentClickUrl());
                infoItemBean.setSee_nums(basicCPUData.getPlayCounts());
                infoItemBean.setIBasicCPUData(basicCPUData);
                NewsConverter.getInstance().fillImageInfo(infoItemBean,imageUrls,null);
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(basicCPUData.getType())) {
                    infoItemBean.setCtype(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    infoItemBean.setCtype(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                infoItemBean.setInfo_source(StringDecoder.decode(new byte[]{}, new byte[]{}));
                itemBeans.add(infoItemBean);
            }
            getNewsList("", itemBeans);
            // Loading is cancelled with true only for the first page; pages fetched later by
            // load-more leave it alone.
            if (mPageIndex == 1) {
                cancelLoading(true);
            }
        }

        @Override
        public void onExitLp() {

        }

        @Override
        public void onDisLikeAdClick(int i, String s) {

        }

        @Override
        public void onVideoDownloadSuccess() {

        }

        @Override
        public void onVideoDownloadFailed() {

        }

        @Override
        public void onLpCustomEventCallBack(HashMap<String, Object> hashMap, NativeCPUManager.DataPostBackListener dataPostBackListener) {

        }
    };

    public static QjBqtNewsFragment newInstance(QjNewsJumpParamsBean params) {
        Logger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));

        QjBqtNewsFragment fragment = new QjBqtNewsFragment();

        Bundle bundle = new Bundle();
        // The jump parameters travel as a serializable fragment argument, so they are kept when
        // Android recreates the fragment.
        bundle.putSerializable(StringDecoder.decode(new byte[]{}, new byte[]{}), params);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void lazyFetchData() {
        super.lazyFetchData();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The manager must exist before any loadAd call, since loadAd uses mCpuManager without a
        // null check.
        mCpuManager = new NativeCPUManager(getActivity(), StringDecoder.decode(new byte[]{}, new byte[]{}),cpuAdListener);
        builder = new CPUAdRequest.Builder();
        // Takes the first 16 characters of a random UUID string after removing the decoded
        // substring, so each fragment creation gets a fresh id.
        String userId = UUID.randomUUID().toString().replace(StringDecoder.decode(new byte[]{}, new byte[]{}), "").substring(0, 16);
        //自定义userid
        builder.setCustomUserId(userId);
        //频道二级标签
        builder.setSubChannelId(StringDecoder.decode(new byte[]{}, new byte[]{}));
        mCpuManager.setRequestParameter(builder.build());
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Load-more goes through the inherited requestData rather than calling loadAd directly.
        requestData();
    }


    @Override
    public void requestNewsDatas() {
        super.requestNewsDatas();

        // Runs after the base request setup so that loadAd gets the current mPageIndex, for
        // example page 1 on the first load.
        loadAd(mPageIndex);
    }

    public void loadAd(int pageIndex) {
        mCpuManager.loadAd(pageIndex, mChannelId, true);
    }

    @Override
    public void setupView(View view) {
        super.setupView(view);

        try {
            // For example "1022" becomes 1022; a non-numeric value throws, the trace is printed,
            // and mChannelId keeps its value (0 by default).
            mChannelId = Integer.parseInt(mChannelID);
        }catch (NumberFormatException e){
            e.printStackTrace();
        }
    }
}
