package com.service.getui;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.ArrayList;
import java.util.List;

/**
 * Push delegate without a push SDK in this build: nothing is registered or sent,
 * the client id stays empty and tags are only kept locally.
 */
@Route(path = "/getui/service")
public class GetuiSeverDelegateImpl implements GetuiSeverDelegate {
    private final List<String> tags = new ArrayList<>();

    @Override
    public void init(Context context) {
    }

    @Override
    public void initGetui(Context context) {
    }

    @Override
    public String getCid() {
        return "";
    }

    @Override
    public String formatTag(String prefix, String areaCode) {
        return prefix + areaCode;
    }

    @Override
    public void setTag(List<String> tags, String sn) {
        this.tags.clear();
        this.tags.addAll(tags);
    }
}
