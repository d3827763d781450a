/*
 * Fills one row of a temperature ranking list from a QjTempBean and its QjCityEntity. Rows with a
 * null bean or city are left untouched. Otherwise the current-city marker, the rank image or
 * number and the styled city name are set as in the air-quality row. isHighLightMax then decides
 * which temperature gets its accent color, and both temperatures are written with a suffix from
 * StringDecoder.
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
import com.module.weatherlist.bean.QjCityEntity;
import com.module.weatherlist.bean.QjTempBean;
import com.module.weatherlist.databinding.QjListItemTempBinding;

import java.util.List;

import unnamed.StringDecoder;

public class QjTempHolder extends CommItemHolder<QjTempBean> {

    public QjListItemTempBinding mBinding;


    public QjTempHolder(@NonNull QjListItemTempBinding binding) {
        super(binding.getRoot());
        this.mBinding = binding;
    }


    @Override
    public void bindData(QjTempBean bean, List<Object> objects) {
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
        // Resetting both rank views keeps a recycled row from showing an old rank icon next to a
        // new number.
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
            mBinding.rankNumber.setVisibility(View.VISIBLE);
            mBinding.rankNumber.setText(cityEntity.getRankIdx()+"");
        }
        //城市名
        int areaNameSize=cityEntity.getAreaName().length();
        String city=cityEntity.getAreaName()+" "+cityEntity.getProvince();
        SpannableString styledText = new SpannableString(city);
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan((int) mContext.getResources().getDimension(R.dimen.dp_16));
        // Only the area name, indices 0 up to its length, is enlarged to 16dp and bolded. For
        // example, a 4-character name styles characters 0 to 3 and leaves the space and the
        // province plain.
        styledText.setSpan(sizeSpan,0,areaNameSize, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        styledText.setSpan(new StyleSpan(Typeface.BOLD),0,areaNameSize,Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mBinding.rankAreaName.setText(styledText);


        //高低温度颜色和显示
        if(bean.isHighLightMax()){
            mBinding.rankHighTemp.setTextColor(mContext.getResources().getColor(R.color.color_high_temp));
            mBinding.rankLowTemp.setTextColor(mContext.getResources().getColor(R.color.app_theme_text_first_level));
        }else{
            mBinding.rankHighTemp.setTextColor(mContext.getResources().getColor(R.color.app_theme_text_first_level));
            mBinding.rankLowTemp.setTextColor(mContext.getResources().getColor(R.color.color_low_temp));
        }
        // The entity's value is concatenated as it is, so a minimum of -3 reads as "-3" followed
        // by the suffix.
        mBinding.rankLowTemp.setText(cityEntity.getMinTemperature()+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        mBinding.rankHighTemp.setText(cityEntity.getMaxTemperature()+ StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
