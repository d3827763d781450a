/*
 * Shows the multi-day forecast detail screen by hosting a single QjWeather15DetailFragment inside
 * frame_content. launch packs temperature, area code, city name and date into intent extras under
 * the four key constants, and initView reads them back when it builds and adds the fragment. The
 * fragment reference is shared with onBackPressed, which notifies the fragment after the default
 * back handling. onResume and onPause report the start and end of a page view to QjStatistic.
 */
package com.pridenor.weather.business.weatherdetail.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentTransaction;

import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity;
import com.component.statistic.base.QjStatistic;
import com.ideal.element.R;
import com.pridenor.weather.databinding.QjActivityEverydayDetailBinding;

import unnamed.StatusBarUtils;
import unnamed.StringDecoder;

/**
 * 15日天气预报详情
 */
public class QjEverydayDetailActivity extends BaseBusinessActivity<QjActivityEverydayDetailBinding> {

    /**
     * These four keys are used by launch, which writes the extras, and by addFifteenDaysFragment,
     * which reads them. Both sides must use the same constants, or getStringExtra returns null and
     * the fragment receives nulls.
     */
    public static final String KEY_TEMPERATURE = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String KEY_AREACODE = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String KEY_CITYNAME = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String KEY_DATE = StringDecoder.decode(new byte[]{},
            new byte[]{});
    /**
     * Set only in addFifteenDaysFragment, and still null if that method throws first, which is why
     * onBackPressed checks it.
     */
    private QjWeather15DetailFragment fragment;

    @Override
    public void initView() {
        StatusBarUtils.initStatusBar(this);
        addFifteenDaysFragment();
    }


    /**
     * Stores nothing and skips the super implementation, so nothing this class or its superclasses
     * would put into outState is saved.
     */
    @Override
    @SuppressLint("MissingSuperCall")
    public void onSaveInstanceState(Bundle outState) {

    }

    /**
     * 添加15日预报fragment
     */
    private void addFifteenDaysFragment() {
        // Any failure while reading extras, building the fragment or committing the transaction is
        // caught and printed. The screen then stays without the fragment.
        try {
            String cityName = getIntent().getStringExtra(KEY_CITYNAME);
            String mAreaCode = getIntent().getStringExtra(KEY_AREACODE);
            // getInstance takes its arguments in this order: temperature, area code, city name,
            // date. Any extra that launch did not set arrives as null.
            fragment = QjWeather15DetailFragment.getInstance(getIntent().getStringExtra(KEY_TEMPERATURE), mAreaCode, cityName, getIntent().getStringExtra(KEY_DATE));
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.add(R.id.frame_content, fragment);
            // On API 24 and above the commit runs at once, so the fragment is attached before
            // initView returns. Below that it is queued to run later. Both forms skip the check
            // that would throw if state had already been saved.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                fragmentTransaction.commitNowAllowingStateLoss();
            } else {
                fragmentTransaction.commitAllowingStateLoss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 跳转此页面
     *
     * @param cityName
     */
    public static void launch(@NonNull Context context,  String temperature, @NonNull String areaCode, String cityName, @NonNull String date) {
        // A null context returns quietly without starting anything, despite the annotation.
        if (context == null) {
            return;
        }

        Intent intent = new Intent(context, QjEverydayDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TEMPERATURE, temperature);
        bundle.putString(KEY_AREACODE, areaCode);
        bundle.putString(KEY_CITYNAME, cityName);
        bundle.putString(KEY_DATE, date);
        // The bundle's entries become the intent's extras, which is where getStringExtra reads
        // them.
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the page-view span opened in onResume, using a page name built the same way
        // there.
        QjStatistic.onViewPageEnd(StringDecoder.decode(new byte[]{},
                new byte[]{}), "");
    }

    @Override
    public void onResume() {
        super.onResume();
        QjStatistic.onViewPageStart(StringDecoder.decode(new byte[]{},
                new byte[]{}));
    }

    @Override
    public void onBackPressed() {
        // Default back handling runs first; the fragment is then told about the press only if it
        // was created.
        super.onBackPressed();
        if (fragment != null) {
            fragment.onBackDownFromActivity();
        }
    }
}
