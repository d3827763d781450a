/*
 * Fills one row of the air-quality ranking list from a QjAqiBean and its QjCityEntity. bindData
 * returns early when the bean or its city is null. Otherwise it sets the current-city marker and
 * shows ranks 1 to 3 as images and other ranks as a number. It then styles the city name ahead of
 * the province. When an average AQI exists, it shows that value together with the level text,
 * background and color taken from WeatherUtils2.
 */
package com.module.weatherlist.holder;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.comm.common_res.holder.CommItemHolder;
import com.ideal.element.R;
import com.module.weatherlist.bean.QjAqiBean;
import com.module.weatherlist.bean.QjCityEntity;
import com.module.weatherlist.databinding.QjListItemAqiBinding;

import java.util.List;

import unnamed.WeatherUtils2;

public class QjAqiHolder extends CommItemHolder<QjAqiBean> {

    public QjListItemAqiBinding mBinding;


    public QjAqiHolder(@NonNull QjListItemAqiBinding binding) {
        super(binding.getRoot());
        this.mBinding = binding;
    }


    @Override
    public void bindData(QjAqiBean bean, List<Object> objects) {
        super.bindData(bean, objects);

        if(bean == null || bean.getCityEntity() == null){
            return;
        }
        QjCityEntity cityEntity = bean.getCityEntity();
        if(bean.isCurrentCity()){
            mBinding.rankCurrent.setVisibility(View.VISIBLE);
        }else{
            mBinding.rankCurrent.setVisibility(View.GONE);
        }
        // Both rank views are hidden first so a recycled row keeps none of its previous rank; each
        // branch below shows exactly one of them again.
        mBinding.rankIcon.setVisibility(View.GONE);
        mBinding.rankNumber.setVisibility(View.GONE);
        //1 2 3 使用图片表示
        if(cityEntity.getRankIdx() == 1){
            mBinding.rankIcon.setVisibility(View.VISIBLE);
            mBinding.rankIcon.setImageResource(R.mipmap.qj_list_icon_rank_one);

        }else if(cityEntity.getRankIdx() == 2) {
            mBinding.rankIcon.setVisibility(View.VISIBLE);
            mBinding.rankIcon.setImageResource(R.mipmap.qj_list_icon_rank_two);
        }else if(cityEntity.getRankIdx() == 3) {
            mBinding.rankIcon.setVisibility(View.VISIBLE);
            mBinding.rankIcon.setImageResource(R.mipmap.qj_list_icon_rank_three);
        }else {
            // Rank 0, negative ranks and anything above 3 land here as plain text; for example, 12
            // becomes "12".
            mBinding.rankNumber.setVisibility(View.VISIBLE);
            mBinding.rankNumber.setText(cityEntity.getRankIdx()+"");
        }
        //城市名
        int areaNameSize=cityEntity.getAreaName().length();
        String city=cityEntity.getAreaName()+" "+cityEntity.getProvince();
        SpannableString styledText = new SpannableString(city);
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan((int) mContext.getResources().getDimension(R.dimen.dp_16));
        // The spans cover only [0, areaNameSize). For area name Haidian and province Beijing,
        // characters 0 to 6 get the 16dp size and bold, while the space and the province keep the
        // TextView's own style.
        styledText.setSpan(sizeSpan,0,areaNameSize, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        styledText.setSpan(new StyleSpan(Typeface.BOLD),0,areaNameSize,Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mBinding.rankAreaName.setText(styledText);

        //空气质量和描述
        if(cityEntity.getAvgAirQuality() != null){
            // The value is printed through intValue, so only its whole-number part is shown.
            mBinding.rankAqi.setText(cityEntity.getAvgAirQuality().intValue()+"");
            mBinding.rankDesc.setText(WeatherUtils2.getAqiLevelText(cityEntity.getAvgAirQuality()));
            mBinding.rankDesc.setBackgroundResource(WeatherUtils2.getAqiDrawable(cityEntity.getAvgAirQuality()));
            mBinding.rankDesc.setTextColor(mContext.getResources().getColor(WeatherUtils2.getAqiColor(cityEntity.getAvgAirQuality())));
        }
    }
}
