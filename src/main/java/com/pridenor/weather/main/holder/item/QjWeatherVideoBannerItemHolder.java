/*
 * Shows a looping gallery of weather videos inside a list item, alongside a text-link ad helper
 * that shares its start and stop calls. The constructor wires up the banner, its adapter, the
 * indicator and click handling once. On each full bind, bindData decides whether the video section
 * is visible. It rebuilds the adapter data from the bean's video list only on the first bind or
 * when the bean is flagged for refresh. A click on a video passes a fast-click guard, logs a
 * statistic with the current city code and forwards the video to the FragmentCallback.
 */
package com.pridenor.weather.main.holder.item;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.comm.common_res.holder.CommItemHolder;
import com.component.statistic.helper.QjStatisticHelper;
import com.ideal.element.R;
import com.pridenor.weather.business.video.bean.QjWeatherVideoBean;
import com.pridenor.weather.main.bean.item.QjWeatherVideoBannerItemBean;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import unnamed.FastClickGuard;
import unnamed.FragmentCallback;
import unnamed.ScreenUtils;
import unnamed.ScreenUtils2;
import unnamed.TextChainAdHelper;
import unnamed.WeatherManager;

public class QjWeatherVideoBannerItemHolder extends CommItemHolder<QjWeatherVideoBannerItemBean> {
    private final FrameLayout mRootView;
    private final LinearLayout vLayoutRoot;
    private final Banner vBanner;
    private final RectangleIndicator indicator;
    private FragmentCallback mCallback;
    private final FrameLayout flTextlineAd;

    /**
     * banner数据
     */
    private List<com.pridenor.weather.main.banner.entity.QjWeatherVideoEntityWrapper> list;
    private final com.pridenor.weather.main.adapter.QjVideoBannerAdapter bannerAdapter;

    /**
     * Cleared after the first full bind that has videos, so later binds rebuild the banner data
     * only when bean.refresh is set.
     */
    public boolean isFirstCreate = true;
    private final TextChainAdHelper textChainAdCommonHelper;
    private final Activity mActivity;

    public QjWeatherVideoBannerItemHolder(@NonNull View itemView, Activity ac) {
        super(itemView);

        mRootView = itemView.findViewById(R.id.layout_video_rootview);
        vBanner = itemView.findViewById(R.id.video_banner);
        indicator = itemView.findViewById(R.id.indicator);
        vLayoutRoot = itemView.findViewById(R.id.linear_layout_video_content);
        //文字链
        flTextlineAd = itemView.findViewById(R.id.fl_textline_ad);

        this.mActivity = ac;
        bannerAdapter = new com.pridenor.weather.main.adapter.QjVideoBannerAdapter(list, mActivity);
        vBanner.setAdapter(bannerAdapter, true);
        //设置轮播间隔时间
        vBanner.setLoopTime(5000);
        //方法来设置指示器
        initIndicatorConfig(indicator.getIndicatorConfig());
        // The second argument, false, keeps the indicator where the layout placed it instead of
        // adding it into the banner.
        vBanner.setIndicator(indicator, false);
        vBanner.setIndicatorHeight(ScreenUtils.dpToPx(mContext, 4));
        //设置画廊模式
        vBanner.setBannerGalleryEffect(18, 10);
        bannerAdapter.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                    com.pridenor.weather.main.banner.entity.QjWeatherVideoEntityWrapper entityWrapper = (com.pridenor.weather.main.banner.entity.QjWeatherVideoEntityWrapper) data;
                    int type = entityWrapper.getType();
                    // Only wrappers of type 0 react to clicks, and buildBannerData gives every
                    // entry type 0. A click the guard flags as too fast returns before both the
                    // statistic and the callback.
                    if (type == 0) {
                        if (FastClickGuard.isFastClick()) {
                            return;
                        } else {
                            // The click statistic pairs the current city code with the video's
                            // subtitle.
                            String currentCityCode = WeatherManager.Companion.getInstance().getCurrentCityCode();
                            QjStatisticHelper.videoClick(currentCityCode,entityWrapper.videoBean.subTitle);

                        }
                        if (mCallback != null) {
                            mCallback.onVideoItemClick(entityWrapper.videoBean, true);
                        }
                    }

            }
        });
        textChainAdCommonHelper = new TextChainAdHelper();


    }

    /**
     * 构建轮播数据
     */
    private void buildBannerData(@NonNull List<QjWeatherVideoBean> weatherVideoLists) {
        // Wraps each video, in order, in a type-0 wrapper; three videos, for example, give three
        // banner pages. It then swaps the adapter's data and redraws. bindData never calls this
        // with an empty list.
        int size = weatherVideoLists.size();
        list = new ArrayList<>();
        QjWeatherVideoBean weatherVideoBean;
        com.pridenor.weather.main.banner.entity.QjWeatherVideoEntityWrapper entityWrapper;
        for (int i = 0; i < size; i++) {
            weatherVideoBean = weatherVideoLists.get(i);
            entityWrapper = new com.pridenor.weather.main.banner.entity.QjWeatherVideoEntityWrapper(0);
            entityWrapper.videoBean = weatherVideoBean;
            list.add(entityWrapper);

        }

        bannerAdapter.setDatas(list);
        bannerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onAttachedToWindow() {//显示 通知通知统计
        super.onAttachedToWindow();
        // Reported on every attach, so scrolling the item off screen and back counts as another
        // show.
        QjStatisticHelper.weatherVideoShow();

    }

    private void initIndicatorConfig(IndicatorConfig indicatorConfig) {
        // Dots are 4 dp wide normally and 6 dp when selected, with 2 dp corners and 4 dp height,
        // so the selected dot differs in width as well as colour.
        indicatorConfig.setNormalWidth(ScreenUtils.dpToPx(mContext, 4));
        //指示器圆点的颜色
        indicatorConfig.setNormalColor(ContextCompat.getColor(mContext, R.color.white_30));
        //选择的指示器圆点的颜色
        indicatorConfig.setSelectedColor(ContextCompat.getColor(mContext, R.color.white));
        indicatorConfig.setSelectedWidth(ScreenUtils.dpToPx(mContext, 6));
        //圆点的圆角大小
        indicatorConfig.setRadius(ScreenUtils.dpToPx(mContext, 2));
        //设置指示器高度
        indicatorConfig.setHeight(ScreenUtils.dpToPx(mContext, 4));
    }

    public void setFragmentCallback(FragmentCallback callback) {
        this.mCallback = callback;
    }


    /**
     * Writes MATCH_PARENT width and WRAP_CONTENT height into the view's current LayoutParams
     * object and sets the view's bottom padding to the topMargin argument. bindData passes a 20 dp
     * offset when videos show and 12 dp when they are hidden.
     */
    public void setLayoutParams(ViewGroup mHeadWeatherView, int topMargin) {

        ViewGroup.LayoutParams layoutParams = mHeadWeatherView.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        int dpToPxOffset = ScreenUtils.dpToPxOffset(mContext, 8);
        mHeadWeatherView.setPadding(0, 0, 0, topMargin);


    }

    /**
     * Starts autoplay of the banner and the text-link ad helper together; stopBanner stops both.
     */
    public void startBanner() {
        if (vBanner != null) {
            vBanner.start();
        }
        if (this.textChainAdCommonHelper != null) {
            this.textChainAdCommonHelper.start();
        }

    }

    public void stopBanner() {
        if (vBanner != null) {
            vBanner.stop();
        }
        if (this.textChainAdCommonHelper != null) {
            this.textChainAdCommonHelper.stop();
        }
    }

    @Override
    public void bindData(QjWeatherVideoBannerItemBean bean, List<Object> payloads) {
        super.bindData(bean, payloads);
        if (null == bean) return;
        // Binds with payloads change nothing here; visibility and banner data are updated only on
        // a full bind.
        if (null == payloads || payloads.isEmpty()) {//没负载传入则 刷新整个item
            List<QjWeatherVideoBean> weatherVideoLists = bean.getWeatherVideoLists();
            // Videos show only when the list is non-empty and bean.isChina() is true; otherwise
            // the else branch hides the section.
            if (null != weatherVideoLists && weatherVideoLists.size() != 0 && bean.isChina()) {// video bean有值  添加进式样并显示,否则移除试样
                int i = ScreenUtils.dpToPxOffset(mContext, 20);
                vLayoutRoot.setVisibility(View.VISIBLE);
                setLayoutParams(this.mRootView, i);
                // Clearing bean.refresh after a rebuild means binding the same bean again keeps
                // the banner's current data instead of rebuilding it.
                if (isFirstCreate || bean.refresh) {
                    buildBannerData(weatherVideoLists);
                    bean.refresh = false;
                }
                isFirstCreate = false;
            } else {//数据源为空或非国内
                vLayoutRoot.setVisibility(View.GONE);
                int dpToPxOffset = ScreenUtils.dpToPxOffset(mContext, 12);
                setLayoutParams(mRootView, dpToPxOffset);
            }
        }


    }


    /**
     * Builds full-width, wrap-content params with a 10 dp top margin and a bottom margin of
     * marginBottom dp truncated to whole pixels, and returns them without applying them. When the
     * view already has params, that object is reused and must be FrameLayout params for the cast
     * to succeed.
     */
    public ViewGroup.LayoutParams getCustomLayoutParamsNoNews(ViewGroup headWeatherView, int marginBottom) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) headWeatherView.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.setMargins(0, ScreenUtils.dpToPxOffset(mContext, 10), 0, (int) ScreenUtils2.dpToPx(mContext, marginBottom));
        return layoutParams;
    }
}
