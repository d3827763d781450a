/*
 * An ARouter IProvider that takes an Activity and two ad views, one for each add method.
 */
package com.common.webviewservice;

import android.app.Activity;
import android.view.View;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface OsWebPageService extends IProvider {
    void setActivity(Activity activity);

    void addAdViewForTypeOne(View adView);

    void addAdViewForTypeTwo(View adView);
}
