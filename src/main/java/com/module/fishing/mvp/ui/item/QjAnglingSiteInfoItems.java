/*
 * Shows one angling site as a compound view, filling its labels, image banner, suitability badge
 * and navigation button from a site item. The constructor inflates the layout into this view, so
 * rootView and context are set before bindItem reads them. bindItem must run before
 * setSuitableLevel can do anything, because it is what looks up suitableText. The navigation
 * button appears only when the installed-app lookup returns entries. A click records statistics
 * and then opens a site-choice dialog with the item's coordinates and name.
 */
package com.module.fishing.mvp.ui.item;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bytedance.applog.tracker.Tracker;
import com.component.statistic.helper.QjStatisticHelper;
import com.ideal.element.R;
import com.module.fishing.bean.QjAnglingSiteBean;
import com.module.fishing.mvp.adpater.QjBannerTopAdapter;
import com.zhpan.bannerview.BannerViewPager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.MapNavigator;
import unnamed.ScreenUtils;
import unnamed.SiteSelectDialogs;
import unnamed.StringDecoder;

public class QjAnglingSiteInfoItems extends LinearLayout {

    public View rootView;
    public Context context;
    public TextView suitableText;
    //头部图片列表
    public final List<String> bannerUrls = new ArrayList<>();
    /**
     * Package names passed to MapNavigator.getInstalledMapApps; whether that lookup returns any
     * entries decides whether the navigation button is shown at all.
     */
    public final String[] mapPackageNames = {};


    public QjAnglingSiteInfoItems(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Inflating here, in the only constructor, guarantees rootView and context exist before
        // any bind or banner call.
        inflateView(context);
    }

    /**
     * 布局
     */
    public void inflateView(Context context) {
        this.context = context;
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // With a non-null parent and default attaching, inflate adds the layout's views as
        // children of this LinearLayout and returns this view, so rootView is this view itself.
        rootView =layoutInflater.inflate(R.layout.qj_angling_info_item,this);
    }

    /**
     * 设置数据
     */
    public void bindItem(@Nullable final QjAnglingSiteBean.AnglingSiteBeanItem item, String topTitle,final int suitableLevel) {

        TextView txtTitle = rootView.findViewById(R.id.txtTitle);
        // Kept as a field rather than a local so setSuitableLevel, called a few lines below, can
        // reach it.
        suitableText = rootView.findViewById(R.id.suitable);
        TextView txtDistance = rootView.findViewById(R.id.distance);
        TextView adrressTxt = rootView.findViewById(R.id.adress);
        TextView txtNavigation = rootView.findViewById(R.id.txtNavigation);

        txtTitle.setText(item.getName());
        // The distance is formatted through a decoded format string and then wrapped in a decoded
        // prefix and suffix.
        txtDistance.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), item.getDistance()) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        adrressTxt.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + item.getAddress());

        setupBanner(item.getImgUrl());
        setSuitableLevel(suitableLevel);
        // Looked up on every bind and captured as final, so the click listener acts on the same
        // result that chose the button's visibility.
        final Map map = MapNavigator.getInstalledMapApps(context, mapPackageNames);

        // A null or empty result hides the button with GONE, which also removes the space it would
        // take in the layout.
        if (map != null && map.size() > 0) {
            txtNavigation.setVisibility(VISIBLE);
        } else {
            txtNavigation.setVisibility(GONE);
        }

        txtNavigation.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                onSiteClick(map, item, view);
            }

        });


    }


    /**
     * 设置头图
     * @param imgUrl 图片列表
     */
    public final void setupBanner(List<String> imgUrl) {

        // A null list becomes a new list. An empty list, including the caller's own list, gets one
        // empty string added, so create always receives at least one page.
        if (imgUrl == null) {
            imgUrl = new ArrayList<>();
        }
        if(imgUrl.size() == 0){
            imgUrl.add("");
        }


        BannerViewPager<String> rootBannerViewPager = rootView.findViewById(R.id.bannerViewPager);
        // indicatorHeight holds the unselected indicator width and indicatorWidth the selected
        // one; they go to setIndicatorSliderWidth in that order.
        int indicatorHeight = (int) context.getResources().getDimension(R.dimen.anglig_top_banner_normal_indicator_width);
        int indicatorWidth = (int) context.getResources().getDimension(R.dimen.anglig_top_banner_selected_indicator_width);
        int indicatorSpace = (int) context.getResources().getDimension(R.dimen.anglig_top_banner_indicator_space);
        // The builder settings only apply to pages built by the final create call, which hands the
        // list to the adapter, so create must stay last in the chain.
        rootBannerViewPager.setAutoPlay(true)
                .setIndicatorStyle(4)
                .setIndicatorSliderWidth(indicatorHeight, indicatorWidth)
                .setIndicatorSlideMode(4)
                .setIndicatorSliderColor(context.getResources().getColor(R.color.banner_normal_indicator_color),
                        context.getResources().getColor(R.color.banner_normal_select_color))
                .setIndicatorSliderGap(indicatorSpace)
                .setIndicatorGravity(0)
                .setIndicatorMargin(0,0, ScreenUtils.dpToPx(context,8),ScreenUtils.dpToPx(context,8))
                .setAdapter(new QjBannerTopAdapter(context))
                .create(imgUrl);

    }

    private void onSiteClick(final Map map, final QjAnglingSiteBean.AnglingSiteBeanItem item, View view) {
        Tracker.onClick(view);
        //数据统计
        QjStatisticHelper.fishClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The dialog opens only when at least one app was found, and it receives the item's
        // latitude, longitude and name.
        if (map != null && map.size() > 0) {
            SiteSelectDialogs.showSiteDialog(context, map, item.getLatitude(), item.getLongitude(), item.getName());
        }
    }

    /**
     * 设置当前最适合钓鱼的level
     */
    public void setSuitableLevel(int suitableLevel){
        // Returns early if bindItem has not run yet, because until then suitableText is null.
        if(suitableText == null){
            return;
        }
        // The background switches at 50: a level of 49 gets one drawable, and 50 or more gets the
        // other.
        if(suitableLevel >= 50){
            suitableText.setBackground(getResources().getDrawable(R.drawable.qj_bg_angling_desc_c364));
        }else{
            suitableText.setBackground(getResources().getDrawable(R.drawable.qj_bg_angling_desc_f66751));
        }
        String suitableStr = "";
        // Labels fall in four bands: below 50, 50 to 69, 70 to 79, and 80 or more. For example, a
        // level of 75 takes the third branch.
        if(suitableLevel < 50){
            suitableStr = StringDecoder.decode(new byte[]{}, new byte[]{});
        }else if(suitableLevel >= 50 && suitableLevel < 70){
            suitableStr = StringDecoder.decode(new byte[]{}, new byte[]{});
        }else if(suitableLevel >= 70 && suitableLevel < 80){
            suitableStr = StringDecoder.decode(new byte[]{}, new byte[]{});
        }else{
            suitableStr = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        suitableText.setText(suitableStr);
    }
}
