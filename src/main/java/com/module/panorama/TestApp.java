/*
 * Application subclass that keeps static handles to itself and its context. On startup it reports
 * stat events, registers with the activity provider, initializes ServiceLocator and then uses it
 * to initialize the panorama service. app is set in attachBaseContext, which runs before onCreate,
 * so getContext can lazily fill context from it.
 */
package com.module.panorama;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.jess.arms.base.BaseApplication;
import com.service.panorama.QjPanoramaService;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityProvider;
import unnamed.ServiceLocator;
import unnamed.StatReporter;
import unnamed.StringDecoder;

//@formatter:off
public class TestApp extends BaseApplication {
	public static Context context;
	
	public static Context getContext() {
		try{
			// If app is still null, the resulting exception is swallowed and null is returned.
			if (context == null) {
				context = app.getApplicationContext();
			}
		}catch (Exception e){
		}
		return context;
	}
	public static final String tag = StringDecoder.decode(new byte[] {},new byte[] {});
	public static String name = "";
    public static Application app = null;
    public final static Handler mainHandler = new Handler(Looper.getMainLooper());
    public static List<Class<?>> registeredClasses = new ArrayList<>(3);


    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        app = this;
    }
	@Override
	public void onCreate() {
		super.onCreate();
        StatReporter.reportEvents();
        /**
         * register to global activityProvider
         */
        ActivityProvider.getInstance().register(this);
        /**
         * ServiceLocator init
         */
        ServiceLocator.init(this);
        // Must come after ServiceLocator.init, because the service is fetched through getInstance.
        ServiceLocator.getInstance().getService(QjPanoramaService.class).initPanorama(this);

    }
}
