/*
 * Binds daily weather forecast items into a multi-type list, filling the date, weather text, icon
 * and temperature range for each row and hiding the divider under the final row. Each item's own
 * item type picks its layout from the two registered in the constructor.
 */
package com.pridenor.weather.main.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.comm.common_res.entity.D45WeatherX;
import com.ideal.element.R;

import java.util.List;

/**
 * 描述　: 趋近天气 首页RV adapter
 */
public class QjHomeRvWeatherInnerAdapter extends BaseMultiItemQuickAdapter<D45WeatherX, BaseViewHolder> {


    public QjHomeRvWeatherInnerAdapter(List<D45WeatherX> data, Context context) {
        super(data);
        // Rows whose item type is 1 use the normal layout and rows of type 2 use the big layout;
        // any other type has no layout registered here.
        addItemType(1, R.layout.qj_vp_rv_weather_item);
        addItemType(2, R.layout.qj_vp_rv_weather_item_big);
    }

    @Override
    public void convert(BaseViewHolder helper, D45WeatherX item) {
        if (item == null) {
            return;
        }
        helper.setText(R.id.tv_date, item.getCurrentDateForNormal());
        helper.setText(R.id.tv_dateinfo, item.getDateDesc(3));
        helper.setText(R.id.tv_weather, item.getWeatherStatus(true));
        helper.setImageDrawable(R.id.iv_weather, item.getSkycon(mContext));
        helper.setText(R.id.tv_wendu, item.getTempScopeValue());
        // Taps on the row container are reported through the adapter's child-click listener rather
        // than a plain item-click listener.
        helper.addOnClickListener(R.id.ll_item);
        View view = helper.getView(R.id.viewDivider);
        // With 5 items the row at position 4 hides its divider, so no line is drawn below the
        // final entry.
        if (helper.getLayoutPosition() == getItemCount() - 1) {
            view.setVisibility(View.GONE);
            return;
        }
        // Rows are recycled, so a holder that once showed the final row must have its divider
        // turned back on here.
        view.setVisibility(View.VISIBLE);

    }

}
