/*
 * Binds followed-city entities into list rows, all of one row type, each showing the city name or
 * located address, a default-city button, and today's temperature range and weather icon. Rows are
 * drawn by convert, which reads two shared fields: the edit mode and the date stamp in
 * currentDateYYYYMMDD. setDatas swaps the list, refreshes that stamp and redraws every row, while
 * updateItemData patches one row's weather in place by area code. setEditState only stores the
 * mode and does not notify the list, so a redraw must follow before rows show the new mode.
 */
package com.component.modifycity.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.component.modifycity.service.QjEdSubDelegateService;
import com.ideal.element.R;
import com.service.dbcitys.entity.AttentionCityEntity;

import java.util.List;

import unnamed.DateUtils;
import unnamed.ItemTypeDelegate;
import unnamed.FontApplier;
import unnamed.StringDecoder;
import unnamed.WeatherUtils2;
import unnamed.Logger;

public class QjSettingAttentionCityAdapter extends BaseQuickAdapter<AttentionCityEntity, BaseViewHolder> {
    public static final int CITY_ITEM_TYPE = 1;
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});


    /**
     * 1 means edit mode; convert treats any other value as normal mode.
     */
    private int editState = 0;

    private final String setDefaultCity;
    private final String hasDefaultCity;


    /**
     * Compared against each entity's weather date to decide whether weather is shown. It is
     * captured at construction and refreshed only by setCurrentDateYYYYMMDD or setDatas, so rows
     * drawn after the day changes hide their weather until one of those runs.
     */
    private String currentDateYYYYMMDD = DateUtils.getCurrentDateYYYYMMDD();

    public String getCurrentDateYYYYMMDD() {
        return currentDateYYYYMMDD;
    }

    private final Context context;

    public QjSettingAttentionCityAdapter(Context context, @Nullable List<AttentionCityEntity> data) {
        super(data);
        this.context = context;

        // Every entity maps to CITY_ITEM_TYPE, so the delegate only serves to pair that single
        // type with the row layout registered below.
        setMultiTypeDelegate(new ItemTypeDelegate<AttentionCityEntity>() {
            @Override
            public int getItemType(AttentionCityEntity weatherEntity) {
                return CITY_ITEM_TYPE;
            }
        });

        getMultiTypeDelegate().registerItemType(CITY_ITEM_TYPE, R.layout.qj_setting_attention_city_weather_item);

        // Both button labels are read once here, so convert does not look up resources for every
        // row it binds.
        setDefaultCity = context.getResources().getString(R.string.xt_set_default_city);
        hasDefaultCity = context.getResources().getString(R.string.xt_has_defaulted_city);
    }

    public int getEditState() {
        return editState;
    }

    /**
     * Recycled row views still hold the previous city's text and icon, and convert only writes
     * these when data is present, so they are blanked first.
     */
    public void resetItemView(BaseViewHolder helper) {
        helper.setText(R.id.tv_attention_city_temperature, "")
                .setText(R.id.tv_attention_city_name, "")
                .setImageResource(R.id.iv_attention_weather_icon, 0);
    }


    public void setCurrentDateYYYYMMDD() {
        this.currentDateYYYYMMDD = DateUtils.getCurrentDateYYYYMMDD();
    }

    /**
     * Keeps the caller's list reference rather than copying it. The date stamp is refreshed before
     * notifying so the full redraw compares weather dates against today.
     */
    public void setDatas(List<AttentionCityEntity> data) {
        this.mData = data;
        setCurrentDateYYYYMMDD();
        notifyDataSetChanged();
    }

    public void setEditState(int editState) {
        this.editState = editState;
    }

    /**
     * Finds the first non-null entry whose area code equals the incoming one and copies only the
     * lowest and highest temperatures and the sky condition. Other fields, including the weather
     * date, are left unchanged, so the patched row shows weather only if its stored date already
     * matches today. If no code matches, nothing is redrawn. The incoming area code must be
     * non-null, because equals is called on it.
     */
    public void updateItemData(@NonNull AttentionCityEntity weatherEntity) {
        if (weatherEntity == null || mData == null) {
            return;
        }
        int index = -1;
        for (int i = 0; i < mData.size(); i++) {
            AttentionCityEntity attentionCityEntity = mData.get(i);
            if (attentionCityEntity != null && (weatherEntity.getAreaCode().equals(attentionCityEntity.getAreaCode()))) {
                index = i;
                mData.get(i).setSkyCondition(weatherEntity.getSkyCondition());
                break;
            }
        }
        if (index >= 0) {
            if (index < mData.size()) {
                AttentionCityEntity attentionCityEntity = mData.get(index);
                if (attentionCityEntity != null) {
                    attentionCityEntity.setLowestTemperature(weatherEntity.getLowestTemperature());
                    attentionCityEntity.setHighestTemperature(weatherEntity.getHighestTemperature());
                    attentionCityEntity.setSkyCondition(weatherEntity.getSkyCondition());
                }
            }
            // Redraws only the matched row; for example, a match at position 2 calls
            // notifyItemChanged(2).
            notifyItemChanged(index);
        }
    }

    /**
     * Draws one row in a fixed order: default-button state, then name and address, then today's
     * weather, then edit-mode visibility. Because the edit-mode block runs last, it decides the
     * final visibility of the temperature and icon views.
     */
    @Override
    public void convert(BaseViewHolder helper, AttentionCityEntity item) {
        long lastUpdateTime = System.currentTimeMillis();

        if (helper != null && item != null) {
            resetItemView(helper);

            // Registers these child ids so the adapter's item-child click listener receives delete
            // and row taps. The default button's id is registered only for non-default rows,
            // below.
            helper.addOnClickListener(R.id.tv_right_delete);
            helper.addOnClickListener(R.id.rl_city_item);

            RelativeLayout rlCityItem = helper.getView(R.id.rl_city_item);
            TextView tv_default_city_set = (TextView) helper.getView(R.id.tv_default_city_set);
            // The default city gets a dimmed, non-clickable "already default" label and, only in
            // edit mode, a highlighted background. Other rows get the active "set default" label
            // and no background.
            if (item.getIsDefault() == 1) {
                tv_default_city_set.setText(hasDefaultCity);
                tv_default_city_set.setAlpha(0.4f);
                tv_default_city_set.setClickable(false);

                if (editState == 1) {
                    helper.setBackgroundRes(R.id.rl_city_item, R.drawable.qj_setting_attention_city_select_horizontal);
                } else {
                    helper.setBackgroundRes(R.id.rl_city_item, 0);
                }
            } else {
                tv_default_city_set.setText(setDefaultCity);
                tv_default_city_set.setAlpha(1.0f);
                tv_default_city_set.setClickable(true);
                helper.addOnClickListener(R.id.tv_default_city_set);

                helper.setBackgroundRes(R.id.rl_city_item, 0);
            }

            TextView tvDetailAddress = (TextView) helper.getView(R.id.tv_attention_detail_address);
            RelativeLayout cityItem = (RelativeLayout) helper.getView(R.id.rl_city_item);


            // For the located city (isPosition 1), the name prefers the service's detail address,
            // with the trimmed district as a second line, then the district alone, then the stored
            // city name. For example, a district of " Central " with no detail address shows
            // "Central" as the name.
            if (item.getIsPosition() == 1) {
                helper.setVisible(R.id.tv_attention_location, true);

                String street = QjEdSubDelegateService.getInstance().getLocationDistrict();
                if (!TextUtils.isEmpty(street)) {
                    street = street.trim();
                }
                final String addrStr = QjEdSubDelegateService.getInstance().getLocationDetailAddress();
                if (!TextUtils.isEmpty(street)) {

                    if (!TextUtils.isEmpty(addrStr)) {
                        helper.setText(R.id.tv_attention_city_name, addrStr);
                        helper.setText(R.id.tv_attention_detail_address, street);
                        tvDetailAddress.setVisibility(View.VISIBLE);

                    } else {
                        helper.setText(R.id.tv_attention_city_name, street);
                        tvDetailAddress.setVisibility(View.GONE);

                    }
                } else {

                    final String cityName = item.getCityName();
                    if (!TextUtils.isEmpty(cityName)) {
                        helper.setText(R.id.tv_attention_city_name, cityName.trim());
                    }
                    tvDetailAddress.setVisibility(View.GONE);

                }
            } else {
                helper.setText(R.id.tv_attention_city_name, item.getCityName());
                tvDetailAddress.setVisibility(View.GONE);
                helper.setVisible(R.id.tv_attention_location, false);
            }

            tvDetailAddress.setVisibility(View.GONE);


            // Temperature and icon are only shown when the cached weather is from today
            if (!TextUtils.isEmpty(item.getWeatherInfoYYYYMMDD())
                    && item.getWeatherInfoYYYYMMDD().equals(currentDateYYYYMMDD)) {

                // The range is written only when both bounds are present. Otherwise the field
                // stays blank from resetItemView.
                if (!TextUtils.isEmpty(item.getLowestTemperature()) && !TextUtils.isEmpty(item.getHighestTemperature())) {
                    StringBuilder tempSb = new StringBuilder();
                    tempSb.append(item.getLowestTemperature())
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .append(item.getHighestTemperature())
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    String text = tempSb.toString();
                    TextView mTvWeatherCurrentTemp = helper.getView(R.id.tv_attention_city_temperature);//城市温度
                    FontApplier.applyFont(mTvWeatherCurrentTemp, FontApplier.FontFamily.RobotoRegular);
                    mTvWeatherCurrentTemp.setText(text);
                }
                ImageView ivAttentionWeatherIcon = helper.getView(R.id.iv_attention_weather_icon);
                if (!TextUtils.isEmpty(item.getSkyCondition())) {
                    Logger.logError(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + item.getCityName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + item.getSkyCondition() + StringDecoder.decode(new byte[]{}, new byte[]{}) + item.isNight());

                    Drawable drawable = WeatherUtils2.getWeatherBgDrawable(context, item.getSkyCondition(), item.isNight());
                    ivAttentionWeatherIcon.setVisibility(View.VISIBLE);

                    // Loading is skipped once the hosting Activity is destroyed, because
                    // Glide.with rejects destroyed activities. The context must be an Activity for
                    // the cast to succeed.
                    if (context != null) {
                        Activity mActivity = (Activity) context;
                        if (!mActivity.isDestroyed()) {
                            Glide.with(context).load(drawable).into(ivAttentionWeatherIcon);
                        }
                    }
                } else {
                    ivAttentionWeatherIcon.setVisibility(View.GONE);
                }
            }


            // Edit mode hides the temperature and icon, shows the edit controls and delete icon,
            // and makes the row itself unclickable. Normal mode reverses each of these.
            // BaseViewHolder.setVisible(false) leaves a view INVISIBLE, so it keeps its space,
            // while the delete icon is set GONE directly.
            if (editState == 1) {
                helper.setVisible(R.id.tv_attention_city_temperature, false)
                        .setVisible(R.id.iv_attention_weather_icon, false)
                        .setVisible(R.id.ll_edit_attention_city, true)
                        .setVisible(R.id.iv_attention_city_delete_icon, true)
                        .addOnClickListener(R.id.iv_attention_city_delete_icon);

                rlCityItem.setClickable(false);
            } else {
                helper.setVisible(R.id.tv_attention_city_temperature, true)
                        .setVisible(R.id.iv_attention_weather_icon, true)
                        .setVisible(R.id.ll_edit_attention_city, false);
                ImageView ivAttentionCityDeleteIcon = helper.getView(R.id.iv_attention_city_delete_icon);
                if (ivAttentionCityDeleteIcon != null) {
                    ivAttentionCityDeleteIcon.setVisibility(View.GONE);
                }

                rlCityItem.setClickable(true);
            }
        }
    }
}
