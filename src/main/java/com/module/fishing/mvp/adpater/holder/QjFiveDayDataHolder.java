/*
 * Shows up to five days of fishing data for one site. bindData casts the item, keeps the first
 * five Info entries, and builds one fragment page per entry into a ViewPager2. It also fills the
 * header from the first entry, builds a tab strip with one title per entry, and requests an ad
 * into flyAd. The tabs and pager stay in sync both ways. A page callback registered in the
 * constructor forwards swipes to the indicator, and a tab click sets the pager's current item.
 * Selecting a tab updates the header's suitability level for that day.
 */
package com.module.fishing.mvp.adpater.holder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.bytedance.applog.tracker.Tracker;
import com.comm.ads.lib.OsAdLibService;
import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.comm.widget.customer.NewCommonNavigator;
import com.ideal.element.R;
import com.module.fishing.bean.QjAnglingSiteBean;
import com.module.fishing.mvp.adpater.QjAnglingSiteInfoAdpater;
import com.module.fishing.mvp.ui.fragment.QjAnglingSiteFragment;
import com.module.fishing.mvp.ui.item.QjAnglingSiteInfoItems;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import unnamed.AdListener2;
import unnamed.DateLabelFormatter;
import unnamed.ScreenUtils;
import unnamed.ServiceLocator;
import unnamed.StringDecoder;
import unnamed.WeatherManager;
import unnamed.WeatherInfo;
import unnamed.ViewAnimator;
import unnamed.WeatherUtils2;
import unnamed.PagerIndicatorView;
import unnamed.PagerTitleView;
import unnamed.NavigatorAdapter;

/**
 * 最近5天钓鱼数据
 */
public class QjFiveDayDataHolder extends QjAnglingSiteHolder {
    /**
     * Created on the first bind and reused afterwards; later binds hand it the rebuilt fragment
     * list through replace.
     */
    public QjAnglingSiteInfoAdpater adpater = null;
    public MagicIndicator magicIndicator = null;
    public ViewPager2 viewpager = null;
    public NewCommonNavigator commonNavigator = null;
    public FragmentActivity mContext = null;
    public FrameLayout flyAd = null;
    public QjAnglingSiteInfoItems anglingSiteInfo = null;
    public String mDesc = "";
    public int mIndex = 0;
    /**
     * Written only by a tab click; swiping between pages does not change it.
     */
    public int selectedIndex = 0;
    public int currentScrollTab = 0;
    /**
     * Cleared and refilled in place on every bind, and the first adapter is built on this same
     * list instance.
     */
    private final List<QjAnglingSiteFragment> mFragmentList = new ArrayList<>();
    public QjAnglingSiteBean.AnglingSiteBeanItem mAnglingSiteBean = null;
    /**
     * After bindData this is either a subList view backed by the bean's own list or that list
     * itself, so it is not a copy.
     */
    public List<QjAnglingSiteBean.Info> mAnglingSiteInfoItem = new ArrayList<>();


    public QjFiveDayDataHolder(@NonNull View itemView, Fragment fragment) {
        // Only the FragmentActivity constructor looks up the child views and sets mContext; this
        // one leaves them null.
        super(itemView, fragment);
    }

    public QjFiveDayDataHolder(FragmentActivity fragmentActivity, @NonNull View itemView) {
        super(itemView);
        mContext = fragmentActivity;
        magicIndicator = itemView.findViewById(R.id.magicIndicator);
        viewpager = itemView.findViewById(R.id.viewpager);
        flyAd = itemView.findViewById(R.id.flyAd);
        anglingSiteInfo = itemView.findViewById(R.id.anglingSiteInfo);

        // Registered once here rather than in bindData, so rebinding does not stack duplicate
        // callbacks on the pager.
        viewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                magicIndicator.onPageSelected(position);
            }
        });

    }

    private void initAng() {
        // Takes the description and index from the first day, so the list must hold at least one
        // entry; later tab selections update only the suitability level.
        anglingSiteInfo.bindItem(mAnglingSiteBean, mAnglingSiteInfoItem.get(0).getDesc(), mAnglingSiteInfoItem.get(0).getIndex());
    }

    private void initMagicIndicator() {
        // A new navigator is built on every bind and replaces the previous one on the indicator.
        commonNavigator = new NewCommonNavigator(mContext);
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new NavigatorAdapter() {
            @Override
            public int getCount() {
                return mAnglingSiteInfoItem.size();
            }

            @Override
            public PagerTitleView getTitleView(Context context, int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);

                // Inflated with no parent, so the tab's size comes from the layout params passed
                // to setContentView below.
                View headLayout = LayoutInflater.from(context).inflate(R.layout.qj_angling_site_tab, null);
                QjAnglingSiteBean.Info item = mAnglingSiteInfoItem.get(index);
                TextView tabDate = headLayout.findViewById(R.id.tabDate);
                ImageView imgWeather = headLayout.findViewById(R.id.imgWeather);
                TextView tabWeather = headLayout.findViewById(R.id.tabWeather);
                tabDate.setText(DateLabelFormatter.INSTANCE.getDayLabel(item.getDate()));
                tabWeather.setText(WeatherUtils2.translateWeather(item.getSkycons()));
                // Falls back to day icons when no global weather info is available.
                WeatherInfo weatherInfo = WeatherManager.Companion.getInstance().getWeatherInfo();
                boolean isNight = false;
                if (weatherInfo != null) {
                    isNight = weatherInfo.isNight();
                }
                Drawable drawable = WeatherUtils2.getWeatherBgDrawable(mContext, item.getSkycons(), isNight);
                Glide.with(context)
                        .load(drawable)
                        .into(imgWeather);

                // Leaves an 8dp gap for each of size+1 slots and splits the rest evenly. Example:
                // a 1080px screen at density 3 gives 8dp = 24px. Five tabs use 24 × 6 = 144px,
                // leaving 936px, so each tab is 936 / 5 = 187px wide (integer division drops the
                // remainder).
                int totalWidth = ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dp2px(mContext, 8.0F) * (mAnglingSiteInfoItem.size() + 1);
                int paddingLeft = ScreenUtils.dp2px(mContext, 5.0F);
                int paddingRight = ScreenUtils.dp2px(mContext, 5.0F);
                // The outer tabs get an 8dp edge margin and inner sides get 5dp. With a single
                // tab, index 0 is also the last index, so this branch wins and its margins are 5dp
                // left and 8dp right.
                if (index == mAnglingSiteInfoItem.size() - 1) {
                    paddingLeft = ScreenUtils.dp2px(mContext, 5.0F);
                    paddingRight = ScreenUtils.dp2px(mContext, 8.0F);
                } else if (index == 0) {
                    paddingLeft = ScreenUtils.dp2px(mContext, 8.0F);
                    paddingRight = ScreenUtils.dp2px(mContext, 5.0F);
                }
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(totalWidth / mAnglingSiteInfoItem.size(), FrameLayout.LayoutParams.WRAP_CONTENT);

                params.setMargins(paddingLeft, 0, paddingRight, 0);
                commonPagerTitleView.setContentView(headLayout, params);
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onDeselected(int i, int i1) {
                        // A deselected tab loses its background and is dimmed, and the weather
                        // text is dimmed further than the date and icon.
                        headLayout.setBackgroundDrawable(null);
                        tabDate.setAlpha(0.4f);
                        imgWeather.setAlpha(0.4f);
                        tabWeather.setAlpha(0.27f);
                    }

                    @Override
                    public void onEnter(int i, int i1, float v, boolean b) {

                    }

                    @Override
                    public void onLeave(int i, int i1, float v, boolean b) {

                    }

                    @Override
                    public void onSelected(int i, int i1) {
                        headLayout.setBackgroundDrawable(mContext.getDrawable(R.drawable.qj_bg_angling_site_tab));
                        anglingSiteInfo.setSuitableLevel(mAnglingSiteInfoItem.get(i).getIndex());
                        tabDate.setAlpha(1);
                        imgWeather.setAlpha(1);
                        tabWeather.setAlpha(1);
                    }
                });

                // Jumps without smooth scrolling; the pager's page callback then moves the
                // indicator to the new tab.
                commonPagerTitleView.setOnClickListener(v -> {
                    selectTab(index, v);
                });
                return commonPagerTitleView;
            }

            private void selectTab(int index, View view) {
                Tracker.onClick(view);
                selectedIndex = index;
                viewpager.setCurrentItem(index, false);
            }

            @Override
            public PagerIndicatorView getIndicator(Context context) {
                // No indicator line is drawn, so selection shows only through the title styling in
                // onSelected.
                return null;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
    }

    /**
     * 负责fragment的加载，以及设置viewpage的adpater
     */
    private void initViewPage() {
        if (mAnglingSiteBean == null) {
            return;
        }

        // Every fragment is rebuilt from the current entries on each bind, one per day in list
        // order.
        mFragmentList.clear();
        for (QjAnglingSiteBean.Info item : mAnglingSiteInfoItem) {
            QjAnglingSiteFragment siteFragment = QjAnglingSiteFragment.Companion.create(item);
            mFragmentList.add(siteFragment);
        }

        if (adpater == null) {
            adpater = new QjAnglingSiteInfoAdpater(mContext, mFragmentList);
        } else {
            adpater.replace(mFragmentList);
        }
        // Set again even when the adapter is reused, so the pager picks up the replaced fragment
        // list.
        viewpager.setAdapter(adpater);

    }

    // 获取广告
    private void requestAd(String adPosition) {
        // 广告
        OsAdRequestParams osAdRequestParams = new OsAdRequestParams().setActivity(mContext).setAdPosition(adPosition);
        OsAdLibService osAdLibService = ServiceLocator.getInstance().getService(OsAdLibService.class);
        // Without the ad service no request is made and flyAd keeps its current state.
        if (osAdLibService == null) return;
        osAdLibService.loadAd(osAdRequestParams, new AdListener2() {
            @Override
            public void onAdSuccess(OsAdCommModel osAdCommModel) {
                if (flyAd != null) {
                    // A missing model or ad view leaves the container untouched; otherwise old
                    // content is replaced and the container is animated in.
                    if (osAdCommModel == null) return;
                    if (osAdCommModel.getAdView() == null) return;
                    flyAd.removeAllViews();
                    flyAd.setVisibility(View.VISIBLE);
                    flyAd.addView(osAdCommModel.getAdView());
                    ViewAnimator.show(flyAd);
                }
            }

            @Override
            public void onAdError(OsAdCommModel osAdCommModel, int i, String s) {
                // Errors from the ad source whose name matches the decoded string are ignored; any
                // other error hides the container.
                if (osAdCommModel != null && TextUtils.equals(osAdCommModel.getAdSource(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return;
                }
                if (flyAd != null) {
                    flyAd.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAdClose(OsAdCommModel osAdCommModel) {
                // Close events from that same source are ignored as well; others animate the
                // container out.
                if (osAdCommModel != null && TextUtils.equals(osAdCommModel.getAdSource(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return;
                }
                ViewAnimator.hide(flyAd);
            }

            @Override
            public void onAdClicked(OsAdCommModel osAdCommModel) {
            }

            @Override
            public void onAdExposed(OsAdCommModel osAdCommModel) {
            }
        });
    }

    @Override
    public void bindData(Object item, List payloads) {
        super.bindData(item, payloads);

        // The item must be an AnglingSiteBeanItem; any other type throws ClassCastException here.
        mAnglingSiteBean = (QjAnglingSiteBean.AnglingSiteBeanItem) item;
        // Caps the days at five. For example, seven entries keep indices 0 to 4, while three
        // entries keep all three, using the bean's own list.
        if (mAnglingSiteBean.getInfo() != null && mAnglingSiteBean.getInfo().size() > 5) {
            mAnglingSiteInfoItem = mAnglingSiteBean.getInfo().subList(0, 5);
        } else {
            mAnglingSiteInfoItem = mAnglingSiteBean.getInfo();
        }

        // 设置viewpage
        initViewPage();
        // 设置顶部说明
        initAng();
        // 设置指示器
        initMagicIndicator();
        // 获取广告
        requestAd(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void setAdViewVis(int visibility) {
        // Lets outside code show or hide the ad container directly, independent of the ad
        // callbacks.
        flyAd.setVisibility(visibility);
    }
}
