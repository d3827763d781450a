/*
 * Router-provided lookup of a background drawable for a weather value, by day or night.
 */
package com.zalrilor.weatheranim.service;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface WeatherBgService extends IProvider {
    Drawable getBackgroundDrawable(Context context, String weather, boolean isNight);
}
