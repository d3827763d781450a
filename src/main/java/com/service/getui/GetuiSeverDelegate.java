/*
 * A push bridge found by route: initGetui starts it, formatTag builds a tag from a prefix and area
 * code, and setTag applies a list of tags.
 */
package com.service.getui;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.List;

public interface GetuiSeverDelegate extends IProvider {
    void initGetui(Context context);

    String getCid();

    String formatTag(String prefix, String areaCode);

    void setTag(List<String> tags, String sn);
}
