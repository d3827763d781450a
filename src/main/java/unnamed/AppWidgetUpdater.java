/*
 * Builds RemoteViews for five home-screen widget receivers (4X1, 4X2, 4X3, 5X1, 5X2) and pushes
 * them through AppWidgetManager. Each updateWidgetXxX method parses a QjAppWidgetShowBean from a
 * JSON preference string and passes it on. updateWidgetBean (used by 4X1 and 5X1) or
 * updateLargeWidget (used by the rest) then sets a blurred background and binds the bean's fields.
 * pushWidgetUpdate or updateFullWidget finishes by adding the weekday text and click
 * PendingIntents and pushing the views. A singleton with static fields runs a CountDownTimer that
 * cycles the voice icon, so startRefreshTimer must store the context and receiver class before the
 * ticks read them.
 */
package unnamed;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import com.ideal.element.R;
import com.pridenor.main.modules.bean.QjAppWidgetShowBean;
import com.pridenor.main.modules.desktoptools.act.QjDispatcherActivity;
import com.pridenor.main.modules.desktoptools.receiver.QjAppWidget4X1Receiver;
import com.pridenor.main.modules.desktoptools.receiver.QjAppWidget4X2Receiver;
import com.pridenor.main.modules.desktoptools.receiver.QjAppWidget4X3Receiver;
import com.pridenor.main.modules.desktoptools.receiver.QjAppWidget5X1Receiver;
import com.pridenor.main.modules.desktoptools.receiver.QjAppWidget5X2Receiver;
import com.service.dbcitys.entity.AttentionCityEntity;

import java.util.Date;

/**
 * AppWidgetUpdater —— 负责刷新桌面 Widget 的类
 */
public class AppWidgetUpdater {

    /**
     * Returns false for a null context or class, and true only when the launcher reports at least
     * one placed instance of that receiver. Many update paths call this first so they skip
     * receivers the user has not placed.
     */
    public boolean hasWidgetInstances(Context context, Class widgetClass) {
        if (context == null || widgetClass == null) return false;
        AppWidgetManager wm = AppWidgetManager.getInstance(context);
        int[] ids = wm.getAppWidgetIds(new ComponentName(context, widgetClass));
        return ids != null && ids.length > 0;
    }

    /**
     * Marked volatile so the double-checked locking in getInstance cannot hand another thread a
     * partly built instance.
     */
    public static volatile AppWidgetUpdater instance;

    /**
     * Double-checked locking: the unsynchronized null check keeps later calls lock-free, and the
     * second check inside the lock stops two racing threads from each creating an instance.
     */
    public static AppWidgetUpdater getInstance() {
        if (instance == null) {
            synchronized (AppWidgetUpdater.class) {
                if (instance == null) instance = new AppWidgetUpdater();
            }
        }
        return instance;
    }

    //  靜態生命週期控制
    public static int refreshIntervalMs = 30000;
    /**
     * Counts timer ticks across the instance. onTick takes it modulo 3 to pick the voice icon
     * frame.
     */
    public static int tickCount = 0;
    /**
     * Guards startRefreshTimer against starting the same CountDownTimer again while it runs.
     * finishRefresh clears it.
     */
    public static boolean timerRunning = false;
    /**
     * widgetClass and context are static, so every caller shares one animation target. The latest
     * startRefreshTimer or finishRefresh call replaces it.
     */
    public static Class widgetClass;
    public static Context context;

    public static Context getContext() {
        return context;
    }

    public static int getTickCount() {
        return tickCount;
    }

    /**
     * Stores the value and returns it, so onTick can advance the counter in one expression.
     */
    public static int setTickCount(int i) {
        tickCount = i;
        return tickCount;
    }

    public static Class getWidgetClass() {
        return widgetClass;
    }

    /**
     * Static bridge that lets the anonymous timer call the instance method on the outer updater.
     */
    public static void refreshVoiceIcon(AppWidgetUpdater updater, Context context, int state, Class widgetClass) {
        updater.applyVoiceIcon(context, state, widgetClass);
    }


    /**
     * The total length is read from refreshIntervalMs once, when the instance is built, and is
     * 30000 ms at that point. onTick fires roughly every 800 ms until it runs out, and then
     * onFinish fires.
     */
    public CountDownTimer timer = new CountDownTimer(refreshIntervalMs, 800) {
        @Override
        public void onTick(long millisUntilFinished) {
            // The tick count cycles the icon state: ticks 0, 1, 2, 3 give states 0, 1, 2, 0.
            // applyVoiceIcon turns each state into one of three icons.
            AppWidgetUpdater.refreshVoiceIcon(AppWidgetUpdater.this, getContext(), getTickCount() % 3,
                    getWidgetClass());
            setTickCount(getTickCount() + 1);
        }

        @Override
        public void onFinish() {
            // When the countdown ends, finishRefresh resets the icon to state 0 and clears
            // timerRunning so the timer can be started again.
            AppWidgetUpdater.this.finishRefresh(getContext());
        }
    };

    //  桌面部件Util
    public static int getQualityDrawable(Double aqi) {
        // aqi must not be null, because it is unboxed here. intValue truncates toward zero, so
        // 50.9 becomes 50 and falls in the second bucket, while 300.7 becomes 300 and falls in the
        // sixth. The buckets are at most 0, then 1–50, 51–100, 101–150, 151–200, 201–300, and
        // above 300.
        int val = aqi.intValue();
        int drawableId;
        if (val <= 0) {
            drawableId = R.drawable.qj_bg_app_widget_quality_defalut;
        } else if (val <= 50) {
            drawableId = R.drawable.qj_bg_app_widget_quality_you;
        } else if (val <= 100) {
            drawableId = R.drawable.qj_bg_app_widget_quality_liang;
        } else if (val <= 150) {
            drawableId = R.drawable.qj_bg_app_widget_quality_qingdu;
        } else if (val <= 200) {
            drawableId = R.drawable.qj_bg_app_widget_quality_zhongdu;
        } else if (val <= 300) {
            drawableId = R.drawable.qj_bg_app_widget_quality_zhongdu_double;
        } else {
            drawableId = R.drawable.qj_bg_app_widget_quality_yanzhong;
        }
        return drawableId;
    }


    /**
     * Puts the refresh area back to its idle look: a decoded text in refresh_remind, the refresh
     * button shown and the progress bar hidden. It undoes the state that showReleaseHint sets.
     */
    public void showRefreshingState(Context context, String widgetSize) {
        int layoutId = WidgetLayouts.layoutMedium;
        Class targetClass = QjAppWidget4X2Receiver.class;
        // Each branch needs both a match between widgetSize and a decoded string and at least one
        // placed instance of that receiver. The first branch that passes wins. If none pass, the
        // 4X2 layout and receiver set above are used.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(widgetSize) && hasWidgetInstances(context, QjAppWidget4X1Receiver.class)) {
            layoutId = WidgetLayouts.layoutSmall;
            targetClass = QjAppWidget4X1Receiver.class;
        } else if (StringDecoder.decode(new byte[]{},
                new byte[]{}).equals(widgetSize) && hasWidgetInstances(context, QjAppWidget4X2Receiver.class)) {
            layoutId = WidgetLayouts.layoutMedium;
            targetClass = QjAppWidget4X2Receiver.class;
        } else if (StringDecoder.decode(new byte[]{},
                new byte[]{}).equals(widgetSize) && hasWidgetInstances(context, QjAppWidget5X1Receiver.class)) {
            layoutId = WidgetLayouts.layoutSmallAlt;
            targetClass = QjAppWidget5X1Receiver.class;
        } else if (StringDecoder.decode(new byte[]{},
                new byte[]{}).equals(widgetSize) && hasWidgetInstances(context, QjAppWidget5X2Receiver.class)) {
            layoutId = WidgetLayouts.layoutWide;
            targetClass = QjAppWidget5X2Receiver.class;
        }

        AppWidgetManager awm = AppWidgetManager.getInstance(context);
        int[] ids = awm.getAppWidgetIds(new ComponentName(context, targetClass));
        RemoteViews views = new RemoteViews(context.getPackageName(), layoutId);
        views.setTextViewText(R.id.refresh_remind, StringDecoder.decode(new byte[]{},
                new byte[]{}));
        // Shows the button and hides the progress spinner, the reverse of what showReleaseHint
        // sets.
        views.setViewVisibility(R.id.refresh_button, android.view.View.VISIBLE);
        views.setViewVisibility(R.id.refresh_pb, android.view.View.GONE);

        // Single-row receivers (4X1, 5X1) go through pushWidgetUpdate. All others go through
        // updateFullWidget, which also adds the forecast, play and quality click targets.
        if (TextUtils.equals(targetClass.getSimpleName(), QjAppWidget4X1Receiver.class.getSimpleName()) || TextUtils.equals(targetClass.getSimpleName(), QjAppWidget5X1Receiver.class.getSimpleName())) {
            pushWidgetUpdate(context, views, ids, targetClass);
        } else {
            updateFullWidget(context, views, ids, targetClass);
        }
    }

    /**
     * Update path for the single-row widgets; widgetSize is used as the layout resource id. The
     * background blur value comes from the per-receiver preference through getBlurRadiusForWidget.
     */
    public void updateWidgetBean(Context context, int widgetSize, Class widgetClass, QjAppWidgetShowBean showBean) {
        AppWidgetManager awm = AppWidgetManager.getInstance(context);
        int[] ids = awm.getAppWidgetIds(new ComponentName(context, widgetClass));
        // Stops when nothing is placed, so no bitmap is decoded or blurred for a widget no one can
        // see.
        if (ids == null || ids.length <= 0) {
            return;
        }
        RemoteViews views = new RemoteViews(context.getPackageName(), widgetSize);
        setSmallBackground(context, views, getBlurRadiusForWidget(widgetClass));
        bindBasicData(views, showBean, widgetClass);
        pushWidgetUpdate(context, views, ids, widgetClass);
    }

    /**
     * Update path for the multi-row widgets. Every caller in this class passes showRuiMe as true,
     * so the background is always rebuilt there.
     */
    public void updateLargeWidget(Context context, int layoutId, Class widgetClass, QjAppWidgetShowBean showBean, boolean showRuiMe) {
        AppWidgetManager awm = AppWidgetManager.getInstance(context);
        int[] ids = awm.getAppWidgetIds(new ComponentName(context, widgetClass));
        if (ids == null || ids.length <= 0) {
            return;
        }
        RemoteViews views = new RemoteViews(context.getPackageName(), layoutId);
        // When showRuiMe is false, the views carry no background bitmap, and only the data and
        // click targets are pushed.
        if (showRuiMe) {
            setRootBackground(context, views, getBlurRadiusForWidget(widgetClass), widgetClass);
        }
        bindFullData(views, showBean, widgetClass);
        updateFullWidget(context, views, ids, widgetClass);
    }

    /**
     * Decodes the shared background resource, using blurPercent as the sampling argument, then
     * blurs it with a fixed radius of 20. Only root_imageview_small_bg receives it; its visibility
     * is left unchanged.
     */
    public void setSmallBackground(Context context, RemoteViews rv, int blurPercent) {
        float radius = 20;
        Bitmap bitmap = BitmapBlurUtils.decodeSampled(context, R.mipmap.qj_bg_root_app_widget, blurPercent);
        Bitmap blur = BitmapBlurUtils.blur(bitmap, (int) radius);
        rv.setImageViewBitmap(R.id.root_imageview_small_bg, blur);
    }

    /**
     * Both branches build the same blurred bitmap. They differ only in which ImageView gets it and
     * which of the two is shown, as decided by isLargeLayout.
     */
    public void setRootBackground(Context context, RemoteViews rv, int blurPercent, Class widgetClass) {
        float radius = 20;
        // Large layouts show root_imageview_bg and hide the small one, and other layouts do the
        // reverse, so only one background is ever visible.
        if (isLargeLayout(widgetClass)) {
            Bitmap bitmap = BitmapBlurUtils.decodeSampled(context, R.mipmap.qj_bg_root_app_widget, blurPercent);
            Bitmap blur = BitmapBlurUtils.blur(bitmap, (int) radius);
            rv.setImageViewBitmap(R.id.root_imageview_bg, blur);
            rv.setViewVisibility(R.id.root_imageview_bg, android.view.View.VISIBLE);
            rv.setViewVisibility(R.id.root_imageview_small_bg, android.view.View.GONE);
        } else {
            Bitmap bitmap = BitmapBlurUtils.decodeSampled(context, R.mipmap.qj_bg_root_app_widget, blurPercent);
            Bitmap blur = BitmapBlurUtils.blur(bitmap, (int) radius);
            rv.setViewVisibility(R.id.root_imageview_bg, android.view.View.GONE);
            rv.setViewVisibility(R.id.root_imageview_small_bg, android.view.View.VISIBLE);
            rv.setImageViewBitmap(R.id.root_imageview_small_bg, blur);
        }
    }


    /**
     * Rebuilds only the single-row widgets' backgrounds from a caller-supplied value, not from the
     * stored preference. The float is truncated, so 35.9f becomes 35.
     */
    public void refreshBackgrounds(Context context, float radius) {
        if (hasWidgetInstances(context, QjAppWidget4X1Receiver.class)) {
            AppWidgetManager awm = AppWidgetManager.getInstance(context);
            int[] ids = awm.getAppWidgetIds(new ComponentName(context, QjAppWidget4X1Receiver.class));
            RemoteViews views = new RemoteViews(context.getPackageName(), WidgetLayouts.layoutSmall);
            setSmallBackground(context, views, (int) radius);
            pushWidgetUpdate(context, views, ids, QjAppWidget4X1Receiver.class);
        }
        if (hasWidgetInstances(context, QjAppWidget5X1Receiver.class)) {
            AppWidgetManager awm = AppWidgetManager.getInstance(context);
            int[] ids = awm.getAppWidgetIds(new ComponentName(context, QjAppWidget5X1Receiver.class));
            RemoteViews views = new RemoteViews(context.getPackageName(), WidgetLayouts.layoutSmallAlt);
            setSmallBackground(context, views, (int) radius);
            pushWidgetUpdate(context, views, ids, QjAppWidget5X1Receiver.class);
        }
    }


    /**
     * Same as refreshBackgrounds but for one given receiver, using its layout from getLayoutResId.
     * It goes through updateFullWidget, so the forecast rows are shown or hidden again by
     * isLargeLayout.
     */
    public void refreshBackground(Context context, float radius, Class widgetClass) {
        if (hasWidgetInstances(context, widgetClass)) {
            AppWidgetManager awm = AppWidgetManager.getInstance(context);
            int[] ids = awm.getAppWidgetIds(new ComponentName(context, widgetClass));
            RemoteViews views = new RemoteViews(context.getPackageName(), getLayoutResId(widgetClass));
            setRootBackground(context, views, (int) radius, widgetClass);
            updateFullWidget(context, views, ids, widgetClass);
        }
    }


    /**
     * Fills the single-row layout. A null bean, which is what the updateWidget methods pass when
     * parsing yields nothing, still gets the clock and update text, but the refresh area stays
     * hidden.
     */
    public final void bindBasicData(RemoteViews rv, QjAppWidgetShowBean bean, Class widgetClass) {
        if (bean == null) {
            LogUtil2.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
            // formatUpdateTime is still called here, so a first call for this receiver stores the
            // current time as its update time.
            rv.setTextViewText(R.id.widget_time, DateUtils4.getCurrentTime());
            rv.setTextViewText(R.id.refresh_remind, formatUpdateTime(widgetClass.getSimpleName()));
            rv.setViewVisibility(R.id.refresh_remind, View.GONE);
            rv.setViewVisibility(R.id.refresh_rl, View.GONE);
        } else {

            boolean pw = false;
            rv.setViewVisibility(R.id.refresh_remind, View.VISIBLE);
            rv.setViewVisibility(R.id.refresh_rl, View.VISIBLE);
            rv.setViewVisibility(R.id.refresh_button, View.VISIBLE);
            rv.setViewVisibility(R.id.refresh_pb, View.GONE);

            rv.setTextViewText(R.id.widget_time, DateUtils4.getCurrentTime());
            rv.setTextViewText(R.id.refresh_remind, formatUpdateTime(widgetClass.getSimpleName()));

            rv.setTextViewText(R.id.widget_weather, bean.getTodayWeather());
            rv.setImageViewBitmap(R.id.widget_skycon, bean.getTodaySkyconBitmap());
            // Math.round gives a whole number, so 23.5 becomes 24. The decoded suffix is appended
            // after it.
            rv.setTextViewText(R.id.widget_temperature,
                    Math.round(bean.temperature)
                            + StringDecoder.decode(new byte[]{},
                            new byte[]{}));

            rv.setTextViewText(R.id.tv_weather_quality, bean.getTodayAqi() + " " + bean.getDescByAqi());
            // If there is no current city, pw stays false and widget_address is not set, so the
            // layout's own text shows.
            AttentionCityEntity current = AttentionCityManager.getInstance().getCurrentCity();
            if (current != null) {
                pw = current.isPositionCity();
                if (pw) {
                    rv.setViewVisibility(R.id.iv_location, View.VISIBLE);
                } else {
                    rv.setViewVisibility(R.id.iv_location, View.GONE);
                }
                String address = current.getDetailAddress();
                if (address != null) {
                    TextUtils.equals(address.trim(),
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                }
                // A position city shows the entity's city name. Otherwise the bean supplies the
                // location text.
                String city = pw ? current.getCityName() : bean.getCurrentShowLocation();

                rv.setTextViewText(R.id.widget_address, city);
            }

            // A position city gets the bean's description. Any other case, including no current
            // city, gets a fixed decoded text.
            rv.setTextViewText(R.id.widget_pm_desc,
                    !pw ?
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{})
                            :
                            bean.description);
        }
    }

    /**
     * Fills the multi-row layout: everything bindBasicData sets, plus the play control, the
     * air-quality icon and label, and four forecast slots.
     */
    public final void bindFullData(RemoteViews rv, QjAppWidgetShowBean bean, Class widgetClass) {
        if (bean == null) {
            LogUtil2.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
            rv.setTextViewText(R.id.widget_time, DateUtils4.getCurrentTime());
            rv.setTextViewText(R.id.refresh_remind, formatUpdateTime(widgetClass.getSimpleName()));
            rv.setViewVisibility(R.id.play_ll, View.GONE);
            rv.setViewVisibility(R.id.refresh_remind, View.GONE);
            rv.setViewVisibility(R.id.refresh_rl, View.GONE);
            // The offsets are whole days in milliseconds: 86,400,000 per day, up to 345,600,000
            // for four days. Each fits in int before being added to the long time, so the forecast
            // headers still show dates when no bean exists.
            rv.setTextViewText(R.id.widget_d2, DateUtils4.formatDate(System.currentTimeMillis() + 1000 * 60 * 60 * 24));
            rv.setTextViewText(R.id.widget_d3, DateUtils4.formatDate(System.currentTimeMillis() + 1000 * 60 * 60 * 48));
            rv.setTextViewText(R.id.widget_d4, DateUtils4.formatDate(System.currentTimeMillis() + 1000 * 60 * 60 * 72));
            rv.setTextViewText(R.id.widget_d5, DateUtils4.formatDate(System.currentTimeMillis() + 1000 * 60 * 60 * 96));
        } else {
            boolean pw = false;
            rv.setViewVisibility(R.id.play_ll, View.VISIBLE);
            rv.setViewVisibility(R.id.refresh_remind, View.VISIBLE);
            rv.setViewVisibility(R.id.refresh_rl, View.VISIBLE);
            rv.setViewVisibility(R.id.refresh_button, View.VISIBLE);
            rv.setViewVisibility(R.id.refresh_pb, View.GONE);

            LogUtil2.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}) + DateUtils4.formatDate(System.currentTimeMillis() + 1000 * 60 * 60 * 96));
            rv.setTextViewText(R.id.widget_time, DateUtils4.getCurrentTime());
            rv.setTextViewText(R.id.refresh_remind, formatUpdateTime(widgetClass.getSimpleName()));

            rv.setTextViewText(R.id.widget_weather, bean.getTodayWeather());
            rv.setTextViewText(R.id.widget_temperature,
                    Math.round(bean.temperature)
                            + StringDecoder.decode(new byte[]{},
                            new byte[]{}));


            rv.setTextViewText(R.id.tv_weather_quality, bean.getTodayAqi() + " " + bean.getDescByAqi());
            rv.setImageViewBitmap(R.id.widget_skycon, bean.getTodaySkyconBitmap());
            rv.setImageViewResource(R.id.iv_weather_quality, bean.getAirQualityResId());
            rv.setImageViewResource(R.id.iv_quality, getQualityDrawable(bean.aqi));
            // An AQI of 0 or below shows a decoded placeholder. Otherwise the label is followed by
            // the value truncated to int, so 87.4 shows as the label plus " 87".
            if (bean.aqi <= 0) {
                rv.setTextViewText(R.id.tv_quality, StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            } else {
                rv.setTextViewText(R.id.tv_quality, WeatherUtils3.getAirQualityLabelDirect(bean.aqi) + " " + (int) bean.aqi);
            }
            AttentionCityEntity current = AttentionCityManager.getInstance().getCurrentCity();
            if (current != null) {
                pw = current.isPositionCity();
                if (pw) {
                    rv.setViewVisibility(R.id.iv_location, View.VISIBLE);
                } else {
                    rv.setViewVisibility(R.id.iv_location, View.GONE);
                }
                String address = current.getDetailAddress();
                if (address != null) {
                    TextUtils.equals(address.trim(),
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                }
            }

            // The city name is looked up again here and applies only when pw is true. When there
            // is no current city, pw is false, so the bean's location is used.
            String city = "";
            AttentionCityEntity current2 = AttentionCityManager.getInstance().getCurrentCity();
            if (current2 != null) {
                city = current2.getCityName();
            }

            rv.setTextViewText(R.id.widget_address, !pw ? bean.getCurrentShowLocation() : city);
            rv.setTextViewText(R.id.widget_pm_desc, !pw ?
                    StringDecoder.decode(new byte[]{}, new byte[]{})

                    : bean.description);

            // Bean indices 1 to 4 map to slots d2 to d5. Without future data, these slots keep the
            // layout's own contents in this update.
            if (bean.isHasFutureWeatherDate()) {
                rv.setImageViewBitmap(R.id.widget_skycon_d2, bean.getFutureSkySmallBitmap(1));
                rv.setTextViewText(R.id.widget_d2, bean.getSecondDate());
                rv.setTextViewText(R.id.widget_temperature_d2, bean.getFutureTemperatureDu(1));

                rv.setImageViewBitmap(R.id.widget_skycon_d3, bean.getFutureSkySmallBitmap(2));
                rv.setTextViewText(R.id.widget_d3, bean.getThirdDate());
                rv.setTextViewText(R.id.widget_temperature_d3, bean.getFutureTemperatureDu(2));

                rv.setImageViewBitmap(R.id.widget_skycon_d4, bean.getFutureSkySmallBitmap(3));
                rv.setTextViewText(R.id.widget_d4, bean.getFourDate());
                rv.setTextViewText(R.id.widget_temperature_d4, bean.getFutureTemperatureDu(3));

                rv.setImageViewBitmap(R.id.widget_skycon_d5, bean.getFutureSkySmallBitmap(4));
                rv.setTextViewText(R.id.widget_d5, bean.getFiveDate());
                rv.setTextViewText(R.id.widget_temperature_d5, bean.getFutureTemperatureDu(4));
            }
        }
    }

    /**
     * Builds fresh views holding only the voice icon for the stored receiver's layout and pushes
     * them through updateFullWidget. It returns early when no receiver has been recorded yet.
     */
    public final void applyVoiceIcon(Context context, int state, Class widgetClass) {
        if (widgetClass == null)
            return;
        AppWidgetManager awm = AppWidgetManager.getInstance(context);
        int[] ids = awm.getAppWidgetIds(new ComponentName(context, widgetClass));
        RemoteViews views = new RemoteViews(context.getPackageName(), getLayoutResId(widgetClass));
        // State 1 and state 2 each pick their own icon. Any other value, including 0 from
        // finishRefresh, falls back to this default.
        int resId = R.mipmap.qj_icon_widget_laba_two;
        if (state == 1) {
            resId = R.mipmap.qj_icon_widget_laba;
        } else if (state == 2) {
            resId = R.mipmap.qj_icon_widget_laba_one;
        }
        views.setImageViewResource(R.id.iv_voice, resId);
        updateFullWidget(context, views, ids, widgetClass);
    }

    /**
     * Stores the target in the static fields before starting, because onTick reads them through
     * the static getters. Calling this again while the timer runs only retargets the animation and
     * does not restart the timer.
     */
    public void startRefreshTimer(Context context, Class widgetClass) {
        this.widgetClass = widgetClass;
        this.context = context;

        // The timer already got its length when the instance was built, so this assignment does
        // not change the running countdown.
        this.refreshIntervalMs = 30000;

        //  启动逻辑
        if (!timerRunning) {
            // timerRunning is set only once start has been called, so a second call is ignored
            // until finishRefresh clears it.
            if (timer != null) {
                timer.start();
                timerRunning = true;
            }
        }
    }

    /**
     * Called from the timer's onFinish and usable directly. It resets the icon to the default
     * frame, clears the running flag and cancels the countdown.
     */
    public void finishRefresh(Context context) {
        this.context = context;
        applyVoiceIcon(this.context, 0, widgetClass);
        if (timer != null) {
            timerRunning = false;
            timer.cancel();
        }
    }

    /**
     * 根据 ACTION 精准更新单个 Widget，或全量更新所有
     */
    public void dispatchUpdate(Context context, String action) {
        // Chooses between updating one receiver and updating all placed receivers, based on the
        // broadcast action.
        LogUtil2.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{},
                        new byte[]{}) + action);
        // Each branch needs both an action match and a placed instance. If the action matches but
        // that receiver has no instance, the chain falls through to the full update below. That
        // full update then skips it, because each call there is gated by hasWidgetInstances.
        if (StringDecoder.decode(new byte[]{},
                new byte[]{}).equals(action)
                && hasWidgetInstances(context, QjAppWidget4X1Receiver.class)) {
            updateWidget4x1(context);
        } else if (StringDecoder.decode(new byte[]{},
                new byte[]{}).equals(action)
                && hasWidgetInstances(context, QjAppWidget4X2Receiver.class)) {
            updateWidget4x2(context);
        } else if (StringDecoder.decode(new byte[]{},
                new byte[]{}).equals(action)
                && hasWidgetInstances(context, QjAppWidget4X3Receiver.class)) {
            updateWidget4x3(context);
        } else if (StringDecoder.decode(new byte[]{},
                new byte[]{}).equals(action)
                && hasWidgetInstances(context, QjAppWidget5X1Receiver.class)) {
            updateWidget5x1(context);
        } else if (StringDecoder.decode(new byte[]{},
                new byte[]{}).equals(action)
                && hasWidgetInstances(context, QjAppWidget5X2Receiver.class)) {
            updateWidget5x2(context);
        } else {
            // Updates every receiver that has at least one placed instance, in fixed order.
            if (hasWidgetInstances(context, QjAppWidget4X1Receiver.class)) updateWidget4x1(context);
            if (hasWidgetInstances(context, QjAppWidget4X2Receiver.class)) updateWidget4x2(context);
            if (hasWidgetInstances(context, QjAppWidget4X3Receiver.class)) updateWidget4x3(context);
            if (hasWidgetInstances(context, QjAppWidget5X1Receiver.class)) updateWidget5x1(context);
            if (hasWidgetInstances(context, QjAppWidget5X2Receiver.class)) updateWidget5x2(context);
        }
    }

    //  Intent 构造
    public final PendingIntent buildQualityIntent(Context context) {
        // Opens the dispatcher activity with the quality target as its source extra.
        Intent intent = new Intent(context, QjDispatcherActivity.class);
        intent.putExtra(QjDispatcherActivity.KEY_SOURCE, QjDispatcherActivity.goToQualityActivity);
        // PendingIntents for the same activity are told apart by request code, since extras do not
        // count in the match. A random code keeps FLAG_UPDATE_CURRENT from overwriting the extras
        // of another PendingIntent built here.
        int requestCode = NumberFormatUtils.parseIntSafe(RandomStringUtil.randomString(6) + "");
        return PendingIntent.getActivity(context, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * A position city routes taps to the rain target. Otherwise taps go to the main target with
     * dayStatus as the index extra. Both pushers pass 0.
     */
    public final PendingIntent buildWeatherIntent(Context context, int dayStatus) {
        AttentionCityEntity current = AttentionCityManager.getInstance().getCurrentCity();
        if (current != null && current.isPositionCity()) {
            Intent intent = new Intent(context, QjDispatcherActivity.class);
            intent.putExtra(QjDispatcherActivity.KEY_SOURCE, QjDispatcherActivity.goToRainActivity);
            int requestCode = NumberFormatUtils.parseIntSafe(RandomStringUtil.randomString(6) + "");
            return PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        Intent intent
                = new Intent(context, QjDispatcherActivity.class);
        intent.putExtra(QjDispatcherActivity.KEY_SOURCE,
                QjDispatcherActivity.goToMainActivity);
        intent.putExtra(QjDispatcherActivity.KEY_INDEX, dayStatus);
        int requestCode = NumberFormatUtils.parseIntSafe(RandomStringUtil.randomString(6) + "");
        return PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Used for the forecast slots with indices 1 to 4. Distinct request codes keep each slot's
     * KEY_INDEX from being overwritten by the next one built.
     */
    public final PendingIntent buildDayIntent(Context context, int dayStatus) {
        Intent intent = new Intent(context, QjDispatcherActivity.class);
        intent.putExtra(QjDispatcherActivity.KEY_SOURCE, QjDispatcherActivity.goToMainActivity);
        intent.putExtra(QjDispatcherActivity.KEY_INDEX, dayStatus);
        int requestCode =
                NumberFormatUtils.parseIntSafe(RandomStringUtil.randomString(6) + "");
        return PendingIntent.getActivity(context, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
    }

    //  桌面部件Util

    public int getBlurRadiusForWidget(Class widgetClass) {
        // Example: a stored 40 gives 60, a stored 100 gives 0. widgetClass must not be null,
        // because getSimpleName is called on it. An unknown class still gets a value, from the
        // last branch.
        int value = 0;
        // per-widget stored value (default 40), returned as 100 minus that value
        if (TextUtils.equals(widgetClass.getSimpleName(),
                QjAppWidget4X1Receiver.class.getSimpleName())) {
            value = PreferenceHelper.getInt(StringDecoder.decode(new byte[]{},
                    new byte[]{}), 40);
        } else if (TextUtils.equals(widgetClass.getSimpleName(), QjAppWidget4X2Receiver.class.getSimpleName())) {
            value = PreferenceHelper.getInt(StringDecoder.decode(new byte[]{},
                    new byte[]{}), 40);
        } else if (TextUtils.equals(widgetClass.getSimpleName(), QjAppWidget4X3Receiver.class.getSimpleName())) {
            value = PreferenceHelper.getInt(StringDecoder.decode(new byte[]{},
                    new byte[]{}), 40);
        } else if (TextUtils.equals(widgetClass.getSimpleName(), QjAppWidget5X1Receiver.class.getSimpleName())) {
            value = PreferenceHelper.getInt(StringDecoder.decode(new byte[]{},
                    new byte[]{}), 40);
        } else if (TextUtils.equals(widgetClass.getSimpleName(), QjAppWidget5X2Receiver.class.getSimpleName())) {
            value = PreferenceHelper.getInt(StringDecoder.decode(new byte[]{},
                    new byte[]{}), 40);
        } else {
            value = PreferenceHelper.getInt(StringDecoder.decode(new byte[]{},
                    new byte[]{}), 40);
        }
        return 100 - value;
    }

    // 4x3 is always large; 4x2 and 5x2 depend on a stored preference flag
    public final boolean isLargeLayout(Class widgetClass) {
        // With no stored flag, the preference default is true, so 4X2 and 5X2 count as large. The
        // answer drives both the background view choice and the forecast row visibility.
        if (widgetClass == null) return false;
        if (TextUtils.equals(widgetClass.getSimpleName(), QjAppWidget4X2Receiver.class.getSimpleName()) &&
                PreferenceHelper.getBoolean(StringDecoder.decode(new
                        byte[]{}, new byte[]{}), true)) {
            return true;
        }
        if (TextUtils.equals(widgetClass.getSimpleName(), QjAppWidget5X2Receiver.class.getSimpleName()) &&
                PreferenceHelper.getBoolean(StringDecoder.decode(new
                        byte[]{}, new byte[]{}), true)) {
            return true;
        }
        if (TextUtils.equals(widgetClass.getSimpleName(), QjAppWidget4X3Receiver.class.getSimpleName())) {
            return true;
        }
        return false;
    }

    /**
     * Maps receivers to layouts by simple class name, so widgetClass must not be null.
     */
    public int getLayoutResId(Class widgetClass) {
        if (TextUtils.equals(widgetClass.getSimpleName(), QjAppWidget4X1Receiver.class.getSimpleName())) {
            return WidgetLayouts.layoutSmall;
        }
        if (TextUtils.equals(widgetClass.getSimpleName(), QjAppWidget4X2Receiver.class.getSimpleName())) {
            return WidgetLayouts.layoutMedium;
        }
        if (TextUtils.equals(widgetClass.getSimpleName(), QjAppWidget4X3Receiver.class.getSimpleName())) {
            return WidgetLayouts.layoutTall;
        }
        if (TextUtils.equals(widgetClass.getSimpleName(), QjAppWidget5X1Receiver.class.getSimpleName())) {
            return WidgetLayouts.layoutSmallAlt;
        }
        if (TextUtils.equals(widgetClass.getSimpleName(), QjAppWidget5X2Receiver.class.getSimpleName())) {
            return WidgetLayouts.layoutWide;
        }
        // Fallback
        return WidgetLayouts.layoutMedium;
    }

    /**
     * Finishing step for single-row widgets: the date and weekday text and three click targets are
     * added, then the views are sent to every id. Any exception from updateAppWidget is caught and
     * dropped, so callers see no failure.
     */
    public final void pushWidgetUpdate(Context context, RemoteViews views, int[] ids, Class widgetClass) {
        String weekday = DateUtils4.formatDate(System.currentTimeMillis()) + " " + DateUtils4.getWeekday(System.currentTimeMillis());
        views.setTextViewText(R.id.widget_weekday, weekday);
        views.setOnClickPendingIntent(R.id.refresh_ll, buildRefreshIntent(context,
                widgetClass));
        views.setOnClickPendingIntent(R.id.widget_pm_desc, buildWeatherIntent(context, 0));
        views.setOnClickPendingIntent(R.id.widget_background, buildFlashIntent(context));
        AppWidgetManager awm = AppWidgetManager.getInstance(context.getApplicationContext());
        // An empty ids array is passed through as is.
        try {
            awm.updateAppWidget(ids, views);
        } catch (Exception e) {
        }
    }

    /**
     * Finishing step for every path except the single-row ones. It sets forecast visibility, the
     * weekday text and all click targets, then pushes the views and prints any exception rather
     * than throwing.
     */
    public final void updateFullWidget(Context context, RemoteViews views, int[] ids, Class widgetClass) {
        // Ensure Layout visibility is correct before pushing
        if (isLargeLayout(widgetClass)) {
            views.setViewVisibility(R.id.future_ll, View.VISIBLE);
            views.setViewVisibility(R.id.bottom_line, View.VISIBLE);
        } else {
            views.setViewVisibility(R.id.future_ll, View.GONE);
            views.setViewVisibility(R.id.bottom_line, View.GONE);
        }

        Date time = new Date();
        String chineseWeekday = DateUtils4.formatDate(System.currentTimeMillis());
        String capslutWeeDay = WeekFormatter.formatWeekday(time);
        String weeDay = WeekFormatter.formatWeekdayShort(time);
        StringBuilder weekdayBuilder = new StringBuilder();
        weekdayBuilder.append(chineseWeekday);
        weekdayBuilder.append(" ").append(weeDay);
        // Every layout gets the date and short weekday. Only 5X2 and 4X3 also get the long form,
        // so that text is date, short and long weekday.
        if (TextUtils.equals(widgetClass.getSimpleName(), QjAppWidget5X2Receiver.class.getSimpleName()) ||
                TextUtils.equals(widgetClass.getSimpleName(),
                        QjAppWidget4X3Receiver.class.getSimpleName())) {
            weekdayBuilder.append(" ").append(capslutWeeDay);
        }
        views.setTextViewText(R.id.widget_weekday, weekdayBuilder.toString());
        views.setOnClickPendingIntent(R.id.refresh_ll, buildRefreshIntent(context,
                widgetClass));
        views.setOnClickPendingIntent(R.id.play_ll, buildPlayIntent(context, widgetClass));
        // Forecast slots d2 to d5 open the main target with indices 1 to 4, matching the
        // future-day indices used in bindFullData.
        views.setOnClickPendingIntent(R.id.rel_sky_d2, buildDayIntent(context, 1));
        views.setOnClickPendingIntent(R.id.rel_sky_d3, buildDayIntent(context, 2));
        views.setOnClickPendingIntent(R.id.rel_sky_d4, buildDayIntent(context, 3));
        views.setOnClickPendingIntent(R.id.rel_sky_d5, buildDayIntent(context, 4));
        views.setOnClickPendingIntent(R.id.widget_pm_desc, buildWeatherIntent(context, 0));
        views.setOnClickPendingIntent(R.id.widget_background, buildFlashIntent(context));
        views.setOnClickPendingIntent(R.id.iv_quality, buildQualityIntent(context));
        views.setOnClickPendingIntent(R.id.tv_quality, buildQualityIntent(context));
        AppWidgetManager awm = AppWidgetManager.getInstance(context.getApplicationContext());
        try {
            awm.updateAppWidget(ids, views);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Marks a refresh as in progress: the resource text is shown, the button hidden and the
     * progress bar shown. It also records the request under the receiver's simple name.
     * showRefreshingState puts the idle state back.
     */
    public void showReleaseHint(Context context, int layoutId, Class widgetClass) {
        if (widgetClass == null) {
            return;
        }
        LogUtil.INSTANCE.log(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Recorded before any views are built, so the request is logged even when no instance is
        // placed.
        WeatherWidgetUpdater.recordRequest(widgetClass.getSimpleName());
        AppWidgetManager awm = AppWidgetManager.getInstance(context);
        int[] ids = awm.getAppWidgetIds(new ComponentName(context, widgetClass));
        RemoteViews views = new RemoteViews(context.getPackageName(), layoutId);
        views.setTextViewText(R.id.refresh_remind, context.getResources().getString(R.string.qj_release_to_unmock));
        views.setViewVisibility(R.id.refresh_button, View.GONE);
        views.setViewVisibility(R.id.refresh_pb, View.VISIBLE);
        if (TextUtils.equals(widgetClass.getSimpleName(), QjAppWidget4X1Receiver.class.getSimpleName())
                || TextUtils.equals(widgetClass.getSimpleName(), QjAppWidget5X1Receiver.class.getSimpleName())) {

            pushWidgetUpdate(context, views, ids, widgetClass);
        } else {
            updateFullWidget(context, views, ids, widgetClass);
        }
    }

    /**
     * Tapping the widget background opens the dispatcher with the flash target. It also uses a
     * random request code.
     */
    public final PendingIntent buildFlashIntent(Context context) {
        Intent intent = new Intent(context, QjDispatcherActivity.class);
        intent.putExtra(QjDispatcherActivity.KEY_SOURCE, QjDispatcherActivity.goToFlashActivty);
        int requestCode = NumberFormatUtils.parseIntSafe(RandomStringUtil.randomString(6) + "");
        return PendingIntent.getActivity(context, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Broadcast to the given receiver class with a decoded action. Request code 0 is enough here
     * because each receiver class gives a distinct intent.
     */
    public final PendingIntent buildPlayIntent(Context context, Class c) {
        return PendingIntent.getBroadcast(context, 0,
                new Intent(context, c)
                        .setAction(StringDecoder.decode(new byte[]{}, new byte[]{})),
                0);
    }

    /**
     * Same pattern as buildPlayIntent, with its own decoded action, attached to refresh_ll by both
     * pushers.
     */
    public final PendingIntent buildRefreshIntent(Context context, Class<?> c) {
        return PendingIntent.getBroadcast(context, 0,
                new Intent(context, c).setAction(
                        StringDecoder.decode(new byte[]{}, new byte[]{})),
                0);
    }

    /**
     * Reads the receiver's last update time from a preference keyed by a decoded prefix plus
     * widgetName. When none is stored, it saves the current time first, so the first call lands in
     * the first bucket.
     */
    public final String formatUpdateTime(String widgetName) {
        long updateTime =
                PreferenceHelper.getLong(StringDecoder.decode(new byte[]{},
                        new byte[]{}) + widgetName, 0);
        LogUtil2.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{},
                        new byte[]{}) + widgetName);
        LogUtil2.e(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        // A stored value of 0 means no time yet, and it is replaced by now and persisted.
        if (updateTime == 0) {
            updateTime = System.currentTimeMillis();
            PreferenceHelper.putLong(StringDecoder.decode(new byte[]{},
                    new byte[]{}) + widgetName, updateTime);
        }
        long now = System.currentTimeMillis();
        // Elapsed minutes are truncated. For example, 90 s gives 1, the first text. 4 min 30 s
        // gives 4, the count plus suffix. 6 min or more gives the stored clock time plus suffix.
        int min = (int) ((now - updateTime) / (1000 * 60));
        if (min <= 1) {
            return StringDecoder.decode(new byte[]{},
                    new byte[]{});
        } else if (min <= 5) {
            return min + StringDecoder.decode(new byte[]{},
                    new byte[]{});
        } else {
            return DateUtils4.formatTime(updateTime) + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }


    /**
     * Parses the bean from a JSON preference with an empty default. A null result is handled by
     * bindBasicData's null branch.
     */
    public void updateWidget4x1(Context context) {
        QjAppWidgetShowBean bean = JsonHelper.getInstance().fromJson(PreferenceHelper.getString(StringDecoder.decode(new byte[]{},
                new byte[]{}), ""),
                QjAppWidgetShowBean.class);
        updateWidgetBean(context, WidgetLayouts.layoutSmall, QjAppWidget4X1Receiver.class, bean);
    }

    /**
     * Same as updateWidget4x1 but with the alternate single-row layout and the 5X1 receiver.
     */
    public void updateWidget5x1(Context context) {
        QjAppWidgetShowBean bean = JsonHelper.getInstance().fromJson(PreferenceHelper.getString(StringDecoder.decode(new byte[]{},
                new byte[]{}), ""),
                QjAppWidgetShowBean.class);
        updateWidgetBean(context, WidgetLayouts.layoutSmallAlt, QjAppWidget5X1Receiver.class, bean);
    }

    /**
     * Multi-row path: the parsed bean goes to updateLargeWidget with the background enabled. A
     * null bean is handled by bindFullData's null branch.
     */
    public void updateWidget4x2(Context context) {
        QjAppWidgetShowBean bean = JsonHelper.getInstance().fromJson(PreferenceHelper.getString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                ""),
                QjAppWidgetShowBean.class);
        updateLargeWidget(context, WidgetLayouts.layoutMedium, QjAppWidget4X2Receiver.class, bean, true);
    }

    /**
     * Same as updateWidget4x2 but with the wide layout and the 5X2 receiver. That receiver also
     * gets the long weekday text in updateFullWidget.
     */
    public void updateWidget5x2(Context context) {
        QjAppWidgetShowBean bean = JsonHelper.getInstance().fromJson(PreferenceHelper.getString(StringDecoder.decode(new byte[]{},
                new byte[]{}), ""),
                QjAppWidgetShowBean.class);
        updateLargeWidget(context, WidgetLayouts.layoutWide, QjAppWidget5X2Receiver.class, bean, true);
    }

    /**
     * The 4X3 receiver is always large in isLargeLayout, so its forecast rows are always shown.
     */
    public void updateWidget4x3(Context context) {
        QjAppWidgetShowBean bean = JsonHelper.getInstance().fromJson(PreferenceHelper.getString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                ""),
                QjAppWidgetShowBean.class);
        updateLargeWidget(context, WidgetLayouts.layoutTall, QjAppWidget4X3Receiver.class, bean, true);
    }

}
