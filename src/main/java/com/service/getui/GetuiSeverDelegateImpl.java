/*
 * Implements the push bridge by forwarding each call to the GetuiManager singleton. The class is
 * registered with ARouter under the path on its annotation.
 */
package com.service.getui;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.component.getui.GetuiManager;

import java.util.ArrayList;
import java.util.List;

/** Push service: runs through the app's GetuiManager (the Getui SDK itself is a stand-in under stubs/). */
@Route(path = "/getui/service")
public class GetuiSeverDelegateImpl implements GetuiSeverDelegate {

    /**
     * ARouter calls this when it creates the provider. The body is empty, so the manager starts
     * only through initGetui.
     */
    @Override
    public void init(Context context) {
    }

    @Override
    public void initGetui(Context context) {
        GetuiManager.INSTANCE.init(context);
    }

    @Override
    public String getCid() {
        return GetuiManager.INSTANCE.getCid();
    }

    @Override
    public String formatTag(String prefix, String areaCode) {
        return GetuiManager.INSTANCE.formatTag(prefix, areaCode);
    }

    @Override
    public void setTag(List<String> tags, String sn) {
        // Copies the list before handing it over, so later changes to the caller's list do not
        // reach the manager. A null list passes through as null.
        GetuiManager.INSTANCE.setTag(tags == null ? null : new ArrayList<>(tags), sn);
    }
}
