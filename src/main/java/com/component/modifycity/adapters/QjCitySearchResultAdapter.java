/*
 * Shows city search results in a list and turns a tapped result into a followed city. An entry is
 * drawn as a scene row when its city type is 5 and as an area row otherwise, and the part of its
 * display name that matches the current search text is coloured. A tap first asks the map search
 * service for the area code at the entry's coordinates. Only after that does dealClick switch to a
 * city already followed or store a new one, and then close the add-city screen. searchText starts
 * null, so rows should be bound only after setData or clearData has set it.
 */
package com.component.modifycity.adapters;

import android.content.res.Resources;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.bytedance.applog.tracker.Tracker;
import com.comm.common_res.entity.SearchCityResponseEntity;
import com.comm.common_res.view.FontSizeTextView;
import com.component.modifycity.mvp.ui.activity.QjAddCityActivity;
import com.component.modifycity.service.QjDBSubDelegateService;
import com.component.modifycity.service.QjEdSubDelegateService;
import com.component.modifycity.utils.QjWeatherCityHelper;
import com.zalrilor.libary.utils.TsNetworkUtils;
import com.ideal.element.R;
import com.jess.arms.base.BaseAdapter;
import com.jess.arms.base.BaseHolder;
import com.service.dbcitys.entity.AttentionCityEntity;
import com.service.dbcitys.entity.event.QjAddAttentionDistrictEvent;
import com.service.dbcitys.entity.event.QjSwichAttentionDistrictEvent;
import com.service.gaodesearch.QjGaoDeSearchService;

import java.util.Iterator;
import java.util.List;

import org.simple.eventbus.EventBus;

import unnamed.ActivityProvider;
import unnamed.ToastHelper;
import unnamed.ScreenUtils;
import unnamed.ServiceLocator;
import unnamed.StringDecoder;
import unnamed.BigFontManager;

public class QjCitySearchResultAdapter extends BaseAdapter<SearchCityResponseEntity> {

    /**
     * View types returned by getItemViewType, which getHolder and getLayoutId use to pick the
     * holder class and the layout.
     */
    public static final int SEARCH_RESULT_NORMAL_AREA_ITEM_TYPE = 0;
    public static final int SEARCH_RESULT_SCENE_ITEM_TYPE = 1;
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Fetched once from ServiceLocator and may be null, in which case taps on rows do nothing.
     */
    private final QjGaoDeSearchService gaoDeSearchService;
    private final QjAddCityActivity addCityActivity;
    /**
     * Query from the last setData call, used for highlighting; getAreaSceneName calls indexOf with
     * it, which throws on null.
     */
    private String searchText;

    public QjCitySearchResultAdapter(List<SearchCityResponseEntity> infos, QjAddCityActivity addCityActivity) {
        super(infos);
        gaoDeSearchService = ServiceLocator.getInstance().getService(QjGaoDeSearchService.class);
        this.addCityActivity = addCityActivity;
    }

    @NonNull
    @Override
    public BaseHolder<SearchCityResponseEntity> getHolder(@NonNull View v, int viewType) {
        if (SEARCH_RESULT_SCENE_ITEM_TYPE == viewType)
            return new SceneViewHolder(v);
        else return new AreaViewHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        if (SEARCH_RESULT_SCENE_ITEM_TYPE == viewType)
            return R.layout.qj_search_result_list_scene_item;
        else return R.layout.qj_search_result_list_area_item;
    }

    @Override
    public int getItemViewType(int position) {
        SearchCityResponseEntity searchCityResponseEntity = mInfos.get(position);
        // Only city type 5 gives a scene row; a null entry falls back to the area type.
        if (null != searchCityResponseEntity && searchCityResponseEntity.getCityType() == 5) {
            return SEARCH_RESULT_SCENE_ITEM_TYPE;
        } else {
            return SEARCH_RESULT_NORMAL_AREA_ITEM_TYPE;
        }
    }

    /**
     * Replaces every entry with the new result set, stores its query, and rebinds all rows so the
     * highlight follows the new text.
     */
    public void setData(String searchText, List<SearchCityResponseEntity> responseEntities) {
        this.searchText = searchText;
        mInfos.clear();
        mInfos.addAll(responseEntities);
        notifyDataSetChanged();
    }

    public void clearData() {
        // An empty string rather than null keeps getAreaSceneName working, because indexOf of an
        // empty string returns 0 and gives a zero-length span that colours nothing.
        this.searchText = "";
        mInfos.clear();
        notifyDataSetChanged();
    }

    public class SceneViewHolder extends BaseHolder<SearchCityResponseEntity> {

        /**
         * Tag padding is converted from 4 dp and 1 dp once for each holder.
         */
        private final int leftRightPadding = ScreenUtils.dpToPx(ActivityProvider.getInstance().getContext(), 4.0F);
        private final int topBottomPadding = ScreenUtils.dpToPx(ActivityProvider.getInstance().getContext(), 1.0F);
        @BindView(R.id.tv_scene_name)
        public FontSizeTextView sceneName;
        @BindView(R.id.tv_scenic_location)
        public FontSizeTextView scenicLocation;
        @BindView(R.id.ll_search_result_scene_root)
        public RelativeLayout searchResultSceneRoot;
        @BindView(R.id.ll_scenic_tags_layout)
        public LinearLayout scenicTagsLayout;

        public SceneViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(@NonNull SearchCityResponseEntity data, int position) {
            sceneName.setText(getAreaSceneName(data.getShowName()));
            if (TextUtils.isEmpty(data.getExtra2())) {
                scenicLocation.setVisibility(View.GONE);
            } else {
                scenicLocation.setVisibility(View.VISIBLE);
                scenicLocation.setText(data.getExtra2());
            }
            // The listener is set on every bind so that a recycled row acts on the item it now
            // shows, not on the one it showed before.
            searchResultSceneRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracker.onClick(v);
                    gaoDeDealClick(data);
                }
            });

            // Holders are reused, so old tags are cleared first; otherwise a row would keep, or
            // pile up, tags from earlier items.
            scenicTagsLayout.removeAllViews();
            // A failure anywhere in this block is only printed, and because addView is the last
            // step the row then shows no tag.
            try {
                //景区标签不为空时，动态将标签View加入到容器中
                if (TextUtils.isEmpty(data.getExtra1())) {
                    return;
                } else {
                    // At most one tag view is built, and it holds the whole extra1 text.
                    TextView view = new TextView(addCityActivity);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams.gravity = Gravity.CENTER_VERTICAL;
                    view.setLayoutParams(layoutParams);
                    view.setText(data.getExtra1());
                    view.setTextColor(addCityActivity.getResources().getColor(R.color.white));
                    // Tag text is 12 dip when big font is on and 10 dip otherwise.
                    if (BigFontManager.Companion.getInstance().isBigFontEnabled()) {
                        view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                    } else {
                        view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
                    }
                    view.setGravity(Gravity.CENTER);
                    view.setPadding(leftRightPadding, topBottomPadding, leftRightPadding, topBottomPadding);
                    view.setBackgroundResource(R.drawable.qj_scene_rect_solid_ffff9017_border_corner_8);
                    scenicTagsLayout.addView(view);
                }
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public class AreaViewHolder extends BaseHolder<SearchCityResponseEntity> {

        @BindView(R.id.tv_area_info)
        public FontSizeTextView areaInfo;
        @BindView(R.id.ll_city)
        public RelativeLayout llCity;

        public AreaViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(@NonNull SearchCityResponseEntity data, int position) {

            areaInfo.setText(getAreaSceneName(data.getShowName()));
            llCity.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracker.onClick(v);
                    gaoDeDealClick(data);
                }
            });
        }
    }

    /**
     * Resolves the tapped entry's coordinates to an area code before the tap is handled. If the
     * service is missing, the response is null or its area code is empty, nothing further happens
     * and the screen stays open. On success, both codes are written into the list entry itself
     * before dealClick reads them.
     */
    private void gaoDeDealClick(SearchCityResponseEntity data) {
        if (gaoDeSearchService == null) return;
        gaoDeSearchService.requestAreaCode(data.getLongitude(), data.getLatitude(), response -> {
            if (response != null && !TextUtils.isEmpty(response.areaCode)) {
                data.setAreaCode(response.areaCode);
                data.setParentAreaCode(response.parentAreaCode);
                dealClick(data);
            }
        });
    }

    /**
     * Compares the resolved area code with each followed city, and the first match posts a switch
     * event instead of adding a duplicate. Otherwise the city is stored only if fewer than 9 are
     * followed and a network is connected. The screen is closed on every path except the
     * no-network one, including when the limit is reached.
     */
    private void dealClick(@NonNull SearchCityResponseEntity data) {
        boolean isAttention = false;
        List<AttentionCityEntity> attentionCityEntityList = QjDBSubDelegateService.getInstance().queryAllAttentionCitys();
        if (attentionCityEntityList != null && !attentionCityEntityList.isEmpty()) {
            final Iterator<AttentionCityEntity> iterator = attentionCityEntityList.iterator();
            while (iterator.hasNext()) {
                AttentionCityEntity item = iterator.next();
                // Followed cities with an empty area code never match.
                if (item != null && !TextUtils.isEmpty(item.getAreaCode()) && item.getAreaCode().equals(data.getAreaCode())) {
                    isAttention = true;
                    //处理拾取城市为关注城市列表中的数据
                    EventBus.getDefault().post(new QjSwichAttentionDistrictEvent(QjWeatherCityHelper.Companion.getUserSearchAttentionCityEntity(data)));
                    break;
                }
            }
        }
        if (!isAttention) {
            // Example: with 9 cities already followed, a tenth is refused and the toast reads
            // prefix + 9 + suffix. A city that is already followed skips this check, because it is
            // switched to and not added.
            if (QjDBSubDelegateService.getInstance().queryAttentionCityCounts() >= 9) {

                ToastHelper.showCentered(addCityActivity.getActivity().getResources().getString(R.string.xt_add_city_max_hint_prefix) + 9 + addCityActivity.getActivity().getResources().getString(R.string.xt_add_city_max_hint_suffix));
            } else {
                // With no network, the method returns early and leaves the add-city screen open,
                // unlike the other outcomes.
                if (!TsNetworkUtils.isNetworkConnected(addCityActivity.getActivity())) {
                    ToastHelper.showCentered(addCityActivity.getActivity().getResources().getString(R.string.xt_toast_string_tips_no_net));
                    return;
                }
                AttentionCityEntity attentionCityEntity = QjWeatherCityHelper.Companion.getUserSearchAttentionCityEntity(data);
                QjDBSubDelegateService.getInstance().insertCity(attentionCityEntity);
                QjEdSubDelegateService.getInstance().notificationHWWatch();
                //通知关注城市界面
                EventBus.getDefault().post(new QjAddAttentionDistrictEvent(attentionCityEntity));
            }
        }
        if (addCityActivity != null) {
            addCityActivity.finish();
        }
    }

    /**
     * Colours only the first occurrence of searchText in the name, using the theme blue. Example:
     * for the name "Hangzhou West Lake" and the search "West", indexOf gives 9, so the span covers
     * 9 to 13 (end exclusive) and colours the four letters of "West". When there is no match,
     * indexOf returns -1 and the text stays plain.
     */
    private SpannableString getAreaSceneName(String areaScene) {
        final SpannableString text = new SpannableString(areaScene);
        final ForegroundColorSpan theme = new ForegroundColorSpan(ContextCompat.getColor(addCityActivity, R.color.app_theme_blue_color));
        int itemsIndex = areaScene.indexOf(searchText);
        if (itemsIndex >= 0) {
            text.setSpan(theme, itemsIndex, itemsIndex + searchText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return text;
    }
}
