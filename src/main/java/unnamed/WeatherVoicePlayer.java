/*
 * Plays a spoken weather report for the attention city. The single instance lives in
 * SingletonHolder and is created when that holder class is first initialized. playTodayVoice loads
 * the city from AttentionCityManager and the cached weather JSON from PreferenceHelper, maps it
 * into a today item, and asks WeatherVoiceBroadcaster to fetch the speech; on download success the
 * clips go to VoicePlayManager under the city's area code. It returns early with no city or area
 * code, no parsed weather, or when SpeechServiceProxy reports ready, which shows a centered
 * downloading toast instead.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.annotation.Nullable;

import com.comm.common_res.entity.weather.WeatherBean;
import com.jalriria.ossservice.data.OsUrlEntity;
import com.ideal.element.R;
import com.pridenor.main.app.QjMainApp;
import com.pridenor.weather.main.bean.QjSpeechAudioEntity;
import com.pridenor.main.modules.desktoptools.voice.bean.QjVideoTodayItemBean;
import com.service.dbcitys.entity.AttentionCityEntity;

import java.util.List;

public class WeatherVoicePlayer {

    public static final String tag = StringDecoder.decode(new byte[]{}, new byte[]{});

    private WeatherVoicePlayer() {}

    public static class SingletonHolder {

        public static WeatherVoicePlayer instance = new WeatherVoicePlayer();

        public static WeatherVoicePlayer getInstance() {
            return instance;
        }
    }

    public static WeatherVoicePlayer getInstance() {

        return SingletonHolder.getInstance();
    }

    /**
     * The context argument is ignored; a refresh simply replays today's voice.
     */
    public void onWeatherRefresh(Context weatherFragment){

        playTodayVoice();
    }

    public final void playTodayVoice() {

        AttentionCityEntity cityEntity = AttentionCityManager.getInstance().getAttentionCity();

        if (cityEntity == null || TextUtils.isEmpty(cityEntity.getAreaCode())) return;

        // A missing cache entry is passed on as null; the bean null check below ends the method
        // whenever no weather results.
        String weatherJson = PreferenceHelper.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);

        WeatherBean weatherBean = JsonHelper.getInstance().fromJson(weatherJson, WeatherBean.class);

        if (weatherBean == null) return;

        QjVideoTodayItemBean todayItemBean = VideoTodayMapper.buildVideoToday(weatherBean);

        // This check runs after the weather is parsed, so the toast shows only for a city that has
        // cached weather.
        if (SpeechServiceProxy.INSTANCE.isReady()) {
            Resources resources = QjMainApp.getContext().getResources();
            ToastHelper.showGravityToast(resources.getString(R.string.xt_speech_file_downloading_hint), Gravity.CENTER);
            return;
        }

        WeatherVoiceBroadcaster.Companion.getInstance().playWeatherVoice(cityEntity, todayItemBean, new VoiceDownloadListener() {
            @Override
            public void onDownloadSuccess(@Nullable List<? extends OsUrlEntity> speechMergeList) {
                Logger.i(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A null list plays nothing; the entity's key appends a decoded suffix to the area
                // code, while playback calls use the bare area code.
                if (speechMergeList != null) {
                    QjSpeechAudioEntity videoAgencyAudioEntity = new QjSpeechAudioEntity();
                    videoAgencyAudioEntity.areaCode = cityEntity.getAreaCode()
                            + StringDecoder.decode(new byte[]{}, new byte[]{});
                    videoAgencyAudioEntity.mergeUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
                    // The cast from the wildcard list is unchecked; at run time it is the same
                    // list object because generic types are erased.
                    videoAgencyAudioEntity.speechMergeList = (List<OsUrlEntity>) speechMergeList;
                    VoicePlayManager.instance.play(cityEntity.getAreaCode(), videoAgencyAudioEntity);
                    VoicePlayManager.instance.stop(cityEntity.getAreaCode());
                    VoicePlayManager.instance.setListener(cityEntity.getAreaCode(), new VoicePlayListener() {
                    });
                }
            }

            @Override
            public void onDownloadFailed(String message) {

            }
        });
    }

}
