/*
 * Sets up the share test application. After the base onCreate it reports stats, initializes
 * ServiceLocator and ActivityProvider, and turns on debug logging. It then registers values with
 * ShareRegistry.
 */
package com.jalriria.component.share.test.app;

import com.jess.arms.base.BaseApplication;

import unnamed.ActivityProvider;
import unnamed.Logger;
import unnamed.ServiceLocator;
import unnamed.ShareRegistry;
import unnamed.StatReporter;
import unnamed.StringDecoder;

public class TestApp extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        StatReporter.reportEvents();
        // Runs in Application.onCreate, which Android calls before any activity starts, so
        // activities can look up services through ServiceLocator.
        ServiceLocator.init(this);
        Logger.setDebug(true);
        ActivityProvider.getInstance().init(this);

        ShareRegistry.register(this, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        ShareRegistry.registerKey(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
