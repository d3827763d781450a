package com.comm.widget.customer;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/** The tab navigator of the app's indicators. */
public class NewCommonNavigator extends CommonNavigator {

    public NewCommonNavigator(Context context) {
        super(context);
    }
}
