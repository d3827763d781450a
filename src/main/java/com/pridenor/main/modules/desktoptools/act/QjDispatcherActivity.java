/*
 * Short-lived activity that reads a source key and an index from the launching intent's extras and
 * forwards the request, finishing itself at once. If a stored preference flag is false, it
 * restarts through QjLauncherActivity. If WidgetUtils.isAvailable() is true, it stops. Otherwise
 * sourceAct selects one branch: record a refresh click, open the main screen with the index, open
 * the rain page for a located city, broadcast to QjAppWidget4X2Receiver for voice, navigate to a
 * route, or fall back to the launcher plus a home-tab event. onCreate catches any exception from
 * this flow and finishes the activity.
 */
package com.pridenor.main.modules.desktoptools.act;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.comm.common_res.entity.event.TsHomeTabEvent;
import com.component.statistic.event.QjMainTabItem;
import com.component.statistic.helper.QjStatisticHelper;
import com.pridenor.main.main.activity.QjMainActivity;
import com.pridenor.main.modules.desktoptools.receiver.QjAppWidget4X2Receiver;
import com.pridenor.main.modules.flash.QjLauncherActivity;
import com.service.dbcitys.entity.AttentionCityEntity;
import com.service.graphic.QjWeatherGraphicService;

import unnamed.ActivityUtils;
import unnamed.AttentionCityManager;
import unnamed.EventBusHelper;
import unnamed.Logger;
import unnamed.PreferenceStore;
import unnamed.ServiceLocator;
import unnamed.StringDecoder;
import unnamed.VoiceHelper;
import unnamed.WidgetUtils;

/**
 * 中转用的activity,主要是用来中转应用内的消息
 */
public class QjDispatcherActivity extends FragmentActivity {

    /**
     * Public static and not final, so other code can reassign these values. sourceAct is compared
     * against the current values with TextUtils.equals.
     */
    public static String KEY_SOURCE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String KEY_INDEX = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String goToFlashActivty = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String goToMainActivity = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String goToRainActivity = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String goToQualityActivity = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String clickRefresh = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String clickPlayYuYin = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String fromDispatcherActivity = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Shared across activities. It is set true here once extras are present, and
     * QjAppWidgetSettingActivity sets and clears it.
     */
    public static boolean isFromDispatcherActivity = false;

    public String sourceAct = "";
    public int index = 0;

    public void initData(@Nullable Bundle savedInstanceState) {
        // finish() only schedules the close, so the rest of the method still runs and its
        // startActivity and sendBroadcast calls still take effect.
        finish();
        // Without extras, nothing is routed and isFromDispatcherActivity keeps its previous value.
        if (getIntent() == null || getIntent().getExtras() == null) {
            return;
        }
        sourceAct = getIntent().getExtras().getString(KEY_SOURCE);
        // getInt gives 0 when the key is absent, and that is treated like index 0 in the
        // main-screen branch.
        index = getIntent().getExtras().getInt(KEY_INDEX);
        isFromDispatcherActivity = true;
        Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceAct);
        // A preference that was never stored reads as false, which sends the user to the launcher.
        // Activities are cleared first if the launcher is already alive.
        if (!PreferenceStore.getInstance().getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false)) {
            if (ActivityUtils.isActivityAlive(QjLauncherActivity.class)) {
                ActivityUtils.finishAll();
            }
            Intent mAppIntent = new Intent(QjDispatcherActivity.this, QjLauncherActivity.class);
            mAppIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            try {
                startActivity(mAppIntent);
                return;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Routing stops here whenever this check returns true, so no branch below runs and no
        // statistic is recorded.
        if (WidgetUtils.isAvailable()) {
            return;
        }
        if (TextUtils.equals(sourceAct, clickRefresh)) {//点击挂件刷新
            QjStatisticHelper.widgetsClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (TextUtils.equals(sourceAct, goToMainActivity)) {//点击挂件跳转到主页面
            Intent intent = new Intent(QjDispatcherActivity.this, QjMainActivity.class);
            intent.putExtra(KEY_SOURCE, QjDispatcherActivity.fromDispatcherActivity);
            intent.putExtra(KEY_INDEX, index);
            // NEW_TASK is added to this intent. The source is passed on as fromDispatcherActivity,
            // and the index is forwarded unchanged.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);

            // Index 0 records one statistic string, and any other index records a different one.
            if (index == 0) {
                QjStatisticHelper.widgetsClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                QjStatisticHelper.widgetsClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else if (TextUtils.equals(sourceAct, goToRainActivity)) {//点击挂件降雨图
            AttentionCityEntity attentionCityEntity = AttentionCityManager.getInstance().getCurrentCity();
            if (attentionCityEntity != null) {
                boolean positionCity = attentionCityEntity.isPositionCity();
                String cityName = attentionCityEntity.getCityName();
                // The rain page opens only for a positioning city with a non-empty name and an
                // available service. The click is recorded for any positioning city, even when the
                // page did not open, and a non-positioning or null city does nothing.
                if (positionCity) {
                    if (!TextUtils.isEmpty(cityName)) {
                        QjWeatherGraphicService providerService =
                                ServiceLocator.getInstance().getService(QjWeatherGraphicService.class);
                        if (providerService != null) {
                            providerService.openRainPage(QjDispatcherActivity.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                    QjStatisticHelper.widgetsClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        } else if (TextUtils.equals(sourceAct, clickPlayYuYin)) {//点击播放语音
            Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            // When voice cannot play, the launcher is opened and the method returns without
            // recording a click.
            if (!VoiceHelper.getInstance().isVoicePlayable(QjDispatcherActivity.this, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                Intent mAppIntent = new Intent(QjDispatcherActivity.this, QjLauncherActivity.class);
                mAppIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(mAppIntent);
                return;
            }

            Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + ActivityUtils.isActivityAlive(QjMainActivity.class));
            // An explicit broadcast aimed at QjAppWidget4X2Receiver with one action; the click is
            // recorded after it is sent.
            Intent mAppIntent = new Intent(this, QjAppWidget4X2Receiver.class);
            mAppIntent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            mAppIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            sendBroadcast(mAppIntent);
            QjStatisticHelper.widgetsClick(StringDecoder.decode(new byte[]{}, new byte[]{}));

        } else if (TextUtils.equals(sourceAct, goToQualityActivity)) {//点击挂件空气质量图标
            // Navigates by a route string through ServiceLocator. Unlike the other branches, this
            // one records no statistic.
            ServiceLocator.getInstance().build(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
        } else {
            // Any sourceAct that matches no constant lands here: the launcher opens with
            // CLEAR_TOP, a HOME_TAB event is posted and the click is recorded.
            Intent mAppIntent = new Intent(this, QjLauncherActivity.class);
            mAppIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(mAppIntent);
            TsHomeTabEvent event = new TsHomeTabEvent(QjMainTabItem.HOME_TAB);
            EventBusHelper.getInstance().postEvent(event);
            QjStatisticHelper.widgetsClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the child result code and data back unchanged to this activity's caller, then
        // closes.
        setResult(resultCode, data);
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any exception from initData is printed and followed by finish(), so routing errors end
        // this activity rather than propagating out of onCreate.
        try {
            initData(savedInstanceState);
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }
}
