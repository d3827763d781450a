/*
 * Shows a home-page top carousel ad: a bound item is wrapped into a list and handed to a
 * BannerViewPager through a new OsTopBannerAdapter. The adapter's holders report clicks, exposure
 * and close back through the BannerListener methods here, which forward them to mAdCallback along
 * with mAdCommModel. Autoplay is on from setup, and the carousel interval comes from the model's
 * AdExtra. Closing stops the loop and then drops the pager and adapter references. After that,
 * onStopLoop and startLoop do nothing, because both check mViewPager for null.
 */
package com.comm.ads.lib.view.yyw;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.view.yyw.adapter.OsTopBannerAdapter;
import com.comm.ads.lib.widget.OsAdRelativeLayoutContainer;
import com.ideal.element.R;
import com.zhpan.bannerview.BannerViewPager;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdDisplayItem;
import unnamed.AdExtra;
import unnamed.LogUtil;

/****
 * 描述：首页顶部轮播广告样式
 */
public class OsYywHomeTopBannerView extends OsYywView implements OsTopBannerAdapter.BannerListener {
    public BannerViewPager mViewPager;
    public OsTopBannerAdapter mAdpater;
    public OsAdRelativeLayoutContainer mAdContainer;

    /**
     * Field initializers run after super(context, adCommModel) returns and before initView, so
     * mContext must already be non-null at that point; each dimension is truncated to whole pixels
     * by the int cast.
     */
    public int normalIndicatorWidth = (int) mContext.getResources().getDimension(R.dimen.dp_4);
    public int selectedIndicatorWidth = (int) mContext.getResources().getDimension(R.dimen.dp_6);
    public int indicatorHeight = (int) mContext.getResources().getDimension(R.dimen.dp_2);
    public int indicatorSpace = (int) mContext.getResources().getDimension(R.dimen.dp_3);
    public int indicatorRadius = (int) mContext.getResources().getDimension(R.dimen.dp_2);
    public int indicatorBottomSpace = (int) mContext.getResources().getDimension(R.dimen.dp_3);


    public OsYywHomeTopBannerView(Context context, OsAdCommModel adCommModel) {
        super(context, adCommModel);

        // Looks views up by id, so it must follow super(); a missing id leaves its field null.
        initView();
    }

    private void initView() {
        mAdContainer = findViewById(R.id.yyw_root_view);
        mViewPager = findViewById(R.id.yyw_banner_view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ad_yyw_home_topbanner_view;
    }

    @Override
    public void bindData(AdDisplayItem adDisplayItem) {
        super.bindData(adDisplayItem);
        // A single item is wrapped in a one-element list so that single and carousel binding share
        // the same pager setup path.
        List<AdDisplayItem> items = new ArrayList<>();
        items.add(adDisplayItem);
        bindCarouselData(items);
    }

    private void initViewPager(List<AdDisplayItem> items) {
        // A fresh adapter and listener registration are made on every bind, replacing any earlier
        // adapter reference.
        mAdpater = new OsTopBannerAdapter(mContext);
        mAdpater.setBannerListener(this);

        // All indicator settings and the adapter are applied before create(items), which is the
        // call that receives the page data.
        mViewPager
                .setAutoPlay(true)
                .setOffScreenPageLimit(1)
                .setIndicatorVisibility(View.VISIBLE)
                .setIndicatorStyle(0)
                .setIndicatorSlideMode(4)
                //设置指示器颜色，第一个为未选中颜色，第二个为已选中颜色
                .setIndicatorSliderColor(
                        mContext.getResources().getColor(R.color.ad_top_banner_indicator_nor),
                        mContext.getResources().getColor(R.color.ad_top_banner_indicator_sel)
                )
                .setIndicatorSliderGap(indicatorSpace) //指示器间距
                .setIndicatorSliderWidth(normalIndicatorWidth, selectedIndicatorWidth)// 非选中的宽度 选中的宽度
                .setIndicatorGravity(0)
                .setIndicatorMargin(0, 0, 0, indicatorBottomSpace) //margin-bottom
                //设置圆角大小
                .setIndicatorSliderRadius(indicatorRadius)
                .setAdapter(mAdpater)
                .create(items);
        //代表用户需要自定义时间的轮播
        if (mAdCommModel != null) {
            AdExtra adExtra = mAdCommModel.getAdExtra();
            if (adExtra != null) {
                // The interval is read as seconds and converted to milliseconds, with zero or
                // negative falling back to 3: for example 0 gives 3000 and 5 gives 5000. Without a
                // model or AdExtra, the pager keeps its own default interval.
                int carouselTime = adExtra.getInterval();
                if (carouselTime <= 0) {
                    carouselTime = 3;
                }
                //设置轮播时间
                mViewPager.setInterval(carouselTime * 1000);
            }
        }
    }


    @Override
    public void bindCarouselData(List<AdDisplayItem> items) {
        super.bindCarouselData(items);
        // Null or empty input leaves the pager untouched, so any earlier pages stay.
        if (items == null || items.isEmpty()) {
            //广告数据为空
            return;
        }
        //启动一个banner的轮播
        initViewPager(items);
    }


    @Override
    public void onClick(AdDisplayItem adItem, int position) {
        LogUtil.e(position + " : " + adItem.toString());
        if (mAdCallback != null) {
            // The model's object is set to the clicked item before the callback so the receiver
            // can tell which page fired; exposure follows the same pattern.
            mAdCommModel.setObject(adItem);
            mAdCallback.onAdClicked(mAdCommModel);
        }
    }

    @Override
    public void onSuccess(AdDisplayItem adItem, int position) {
    }

    @Override
    public void onClose(AdDisplayItem adItem, int position) {
        // Order matters: the loop is stopped while mViewPager is still set, because onDestory
        // nulls it and onStopLoop would then skip the stop.
        onStopLoop();
        onDestory();
        LogUtil.e(position + " : " + adItem.toString());

        if (mAdCallback != null) {
            mAdCallback.onAdClose(mAdCommModel);
        }

    }

    @Override
    public void onExposed(AdDisplayItem adItem, int position) {
        LogUtil.e(position + " : " + adItem.toString());
        if (mAdCallback != null) {
            mAdCommModel.setObject(adItem);
            mAdCallback.onAdExposed(mAdCommModel);
        }

    }


    /**
     * 销毁View释放资源
     */
    public void onDestory() {
        LogUtil.d("销毁HomeTopBanner");
        // Only the references are dropped; the pager view itself stays in the inflated layout.
        mViewPager = null;
        mAdpater = null;
    }


    /**
     * 退出loop轮播
     */
    public void onStopLoop() {
        if (mViewPager != null) {
            LogUtil.d("停止HomeTopBanner 轮播");
            mViewPager.setAutoPlay(false);
            mViewPager.stopLoop();
        }
    }

    /**
     * 重启loop轮播
     */
    public void startLoop() {
        if (mViewPager != null) {
            // getLocalVisibleRect is false when no part of the pager is visible, so autoplay is
            // not restarted for an off-screen banner; onStopLoop has no such check.
            if (!mViewPager.getLocalVisibleRect(new Rect())) {
                //当前View不在屏幕上，不进行广告开启轮播
                return;
            }
            LogUtil.d("开启HomeTopBanner 轮播");
            mViewPager.setAutoPlay(true);
            mViewPager.startLoop();
        }
    }


}
