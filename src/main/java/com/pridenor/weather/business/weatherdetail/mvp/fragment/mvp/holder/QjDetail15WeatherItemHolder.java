/*
 * Binds one day's entry of the 15-day detail list into a data-bound item view. bindData fills the
 * top panel with day and night icons, descriptions and max/min temperatures. It then feeds six
 * detail rows through setTips, which picks each row's included layout, title and icon and passes
 * them to setContext to fill its text views. The tip banner is set by showTips, either at once or,
 * for today, from the reminder callback. All widgets are reached through the binding kept from the
 * constructor.
 */
package com.pridenor.weather.business.weatherdetail.mvp.fragment.mvp.holder;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.applog.tracker.Tracker;
import com.comm.common_res.entity.WeatherDescBean;
import com.comm.common_res.holder.CommItemHolder;
import com.component.statistic.helper.QjStatisticHelper;
import com.google.gson.JsonSyntaxException;
import com.ideal.element.R;
import com.pridenor.weather.business.weatherdetail.bean.QjDetail15WeatherItemBean;
import com.pridenor.weather.databinding.QjLayoutItemDetail15WeatherBinding;

import java.util.List;

import unnamed.AppConfig;
import unnamed.JsonParser2;
import unnamed.MmkvStore2;
import unnamed.ReminderRepository;
import unnamed.StringDecoder;

/**
 * @desc : 详情15日
 */
public class QjDetail15WeatherItemHolder extends CommItemHolder<QjDetail15WeatherItemBean> {

    /**
     * Generated binding for the item layout, set once in the constructor and used by every fill
     * method to reach the top panel and the detail rows.
     */
    private QjLayoutItemDetail15WeatherBinding mBinding;

    public QjDetail15WeatherItemHolder(@NonNull QjLayoutItemDetail15WeatherBinding binding) {
        super(binding.getRoot());
        this.mBinding = binding;
    }

    @Override
    public void bindData(QjDetail15WeatherItemBean bean, List list) {
        super.bindData(bean, list);
        // A null bean returns before anything is drawn, so the click listener below is not set
        // either.
        if (bean == null || itemView == null) {
            return;
        }
        // Runs on every bind, payload rebinds included, so the show count grows each time the item
        // is rebound.
        QjStatisticHelper.weatherindexShow();
        // A non-empty payload list skips the whole fill, and only the click listener is set again.
        // A payload-free bind fills everything, while a bind with one payload leaves the current
        // texts untouched.
        if (list == null || list.isEmpty()) {
            // The left column shows day values and the right column night values; both labels
            // start from the same date text with a decoded string appended.
            mBinding.layoutWeatherTop.ivLeftTips.setText(bean.dayEntity.getDateDesc()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
            mBinding.layoutWeatherTop.ivLeftSkycon.setBackground(bean.dayEntity.getSkycon(mContext));
            mBinding.layoutWeatherTop.tvLeftSkyconDesc.setText(bean.dayEntity.getWeather());
            mBinding.layoutWeatherTop.tvLeftWendu.setText(bean.dayEntity.getMaxTemp()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
            mBinding.layoutWeatherTop.ivRightTips.setText(bean.dayEntity.getDateDesc()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
            mBinding.layoutWeatherTop.ivRightSkycon.setBackground(bean.dayEntity.getNightSkycon(mContext));
            mBinding.layoutWeatherTop.tvRightSkyconDesc.setText(bean.dayEntity.getWeatherNight());
            mBinding.layoutWeatherTop.tvRightWendu.setText(bean.dayEntity.getMinTemp()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));

            String firstValue = "";//值
            String firstUnit = "";//单位
            String secondUnit = "";//单位
            // If the humidity text contains the decoded marker, that marker is cut from the value
            // and shown as the unit; otherwise the unit stays empty.
            firstValue = bean.dayEntity.getHumidityValue();
            if (firstValue.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                firstValue = firstValue.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                firstUnit = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            // Visibility is checked against two decoded markers in turn; only the first match is
            // stripped and becomes the unit, and if neither matches the unit stays empty.
            String visici = bean.dayEntity.getVisibleDistanceValue();
            if (visici.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                visici = visici.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                secondUnit = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (visici.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                visici = visici.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                secondUnit = StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            /************ 0:湿度 1:风向 2:能见度 3:紫外线 4:气压 5:空气质量 **********************/
            setTips(0, firstValue, firstUnit, bean.dayEntity.getHumidityDesc());
            // Wind has no separate unit; its direction and value are joined into one string.
            setTips(1, bean.dayEntity.getWindDirection() + bean.dayEntity.getWindValue(), "", bean.dayEntity.getWindDesc());
            setTips(2, visici, secondUnit, bean.dayEntity.getVisibleDesc());
            setTips(3, bean.dayEntity.getUltravioletValue(), "", bean.dayEntity.getUltravioletDesc());
            setTips(4, bean.dayEntity.getPressureValue(), StringDecoder.decode(new byte[]{}, new byte[]{}), bean.dayEntity.getPressureDesc());
            setTips(5, bean.dayEntity.getAqiDesc(), "", "");

            // Only today's entry asks the reminder repository. Its callback uses the reminder's
            // temperature description when present and otherwise the day's own tip, so the banner
            // is filled when the callback runs, not during this bind.
            if (bean.dayEntity.isToday()) {
                //判断是否有今日提醒 如果有今日提醒 就覆盖默认值
                ReminderRepository.Companion.requestWeatherReminder(weatherReminder -> {
                    String desc = bean.dayEntity.getWeatherTips();
                    if (weatherReminder != null && weatherReminder.getTemperature() != null) {
                        desc = weatherReminder.getTemperature().getDesc();
                    }
                    showTips(desc);
                    // The callback type must return a value, so null is returned.
                    return null;
                });
            } else {
                showTips(bean.dayEntity.getWeatherTips());
            }
        }
        // The listener only reports the click to the tracker and opens nothing.
        itemView.setOnClickListener(v -> {
            Tracker.onClick(v);
        });

    }

    /**
     * A null or empty tip hides the banner and both arrows together, and any other text shows all
     * three, so the arrows never appear without text.
     */
    private void showTips(String tips) {
        if (!TextUtils.isEmpty(tips)) {
            mBinding.layoutWeatherTop.textTopTips.setVisibility(View.VISIBLE);
            mBinding.layoutWeatherTop.textTopTips.setText(tips);
            mBinding.layoutWeatherTop.ivLeftArrow.setVisibility(View.VISIBLE);
            mBinding.layoutWeatherTop.ivRightArrow.setVisibility(View.VISIBLE);
        } else {
            mBinding.layoutWeatherTop.textTopTips.setVisibility(View.GONE);
            mBinding.layoutWeatherTop.ivLeftArrow.setVisibility(View.GONE);
            mBinding.layoutWeatherTop.ivRightArrow.setVisibility(View.GONE);
        }
    }

    /**
     * 从cache中获取天气描述
     */
    private WeatherDescBean getWeatherDesc() {
        // Reads the cached JSON stored under the default config's locale. An empty cache and
        // malformed JSON both give null; the parse error is only printed.
        WeatherDescBean bean = null;
        String cityCode = AppConfig.getDefault().getLocale();
        String cacheStr = MmkvStore2.getCachedUrl(cityCode);

        if (!TextUtils.isEmpty(cacheStr)) {
            try {
                bean = JsonParser2.parser.fromJson(cacheStr, WeatherDescBean.class);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }

        return bean;
    }

    /**
     * 按类型填充对应的详情项
     */
    private void setTips(int type, String num, String numunit, String desc) {
        // Each type from 0 to 5 maps to one included row, a decoded title and a fixed icon, and
        // any other type changes nothing. The unit goes into setContext's desc slot, so it lands
        // in txtRight next to the value.
        switch (type) {
            case 0:
                setContext(mBinding.weathDetailDetailsview.includeSd.getRoot(), StringDecoder.decode(new byte[]{}, new byte[]{}), num, numunit, mContext.getResources().getDrawable(R.mipmap.qj_15day_sd));
                break;
            case 1:
                setContext(mBinding.weathDetailDetailsview.includeFeng.getRoot(), StringDecoder.decode(new byte[]{}, new byte[]{}), num, numunit, mContext.getResources().getDrawable(R.mipmap.qj_15day_feng));
                break;
            case 2:
                setContext(mBinding.weathDetailDetailsview.includeNeng.getRoot(), StringDecoder.decode(new byte[]{}, new byte[]{}), num, numunit, mContext.getResources().getDrawable(R.mipmap.qj_15day_see));
                break;
            case 3:
                setContext(mBinding.weathDetailDetailsview.includeZi.getRoot(), StringDecoder.decode(new byte[]{}, new byte[]{}), num, numunit, mContext.getResources().getDrawable(R.mipmap.qj_15day_zi));
                break;
            case 4:
                setContext(mBinding.weathDetailDetailsview.includeQy.getRoot(), StringDecoder.decode(new byte[]{}, new byte[]{}), num, numunit, mContext.getResources().getDrawable(R.mipmap.qj_15day_qi));
                break;
            case 5:
                setContext(mBinding.weathDetailDetailsview.includeQuality.getRoot(), StringDecoder.decode(new byte[]{}, new byte[]{}), num, numunit, mContext.getResources().getDrawable(R.mipmap.qj_15day_quality));
                break;
        }

    }

    /**
     * title
     * num
     * desc
     */
    private void setContext(View view, String title, String num, String desc, Drawable drawable) {
        // The value goes into txtCent, the desc argument into txtRight and the title into txtTip,
        // whatever the local names suggest.
        TextView txtTipRight = view.findViewById(R.id.txtCent);
        TextView txtNum = view.findViewById(R.id.txtRight);
        TextView txtDesc = view.findViewById(R.id.txtTip);
        ImageView ivIcon = view.findViewById(R.id.iv_icon);
        txtDesc.setText(title);
        txtTipRight.setText(num);
        txtNum.setText(desc);
        ivIcon.setImageDrawable(drawable);
    }

    /**
     * Fills a sunrise/sunset row in the same way: the title goes to txtTip, each time to its own
     * text view and the drawable to iv_icon.
     */
    private void setSunsetContext(View view, String title, String sunrise, String sunSet, Drawable drawable) {
        TextView txtTipRight = view.findViewById(R.id.tv_detail_item_sunrise);
        TextView txtNum = view.findViewById(R.id.tv_detail_item_sunset);
        TextView txtDesc = view.findViewById(R.id.txtTip);
        ImageView ivIcon = view.findViewById(R.id.iv_icon);
        txtDesc.setText(title);
        txtTipRight.setText(sunrise);
        txtNum.setText(sunSet);
        ivIcon.setImageDrawable(drawable);

    }
}
