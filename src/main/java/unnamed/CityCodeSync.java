/*
 * Gathers string codes from location settings and from the followed city, then hands them to
 * PushTagManager as tags. loadAndPushCityCodes runs collectAllCityCodes on an io thread and
 * receives the merged set on the main thread. collectAllCityCodes unions getLocationCityCodes and
 * getAttentionCityCodes into one HashSet, so a code from both sources is pushed once. The delivery
 * step reads a stored boolean that defaults to false. When it is off, the step resets the shared
 * static retryCount and calls retryPushCodes, which reaches reportSequence only while that counter
 * is below 3.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.pridenor.main.app.QjMainApp;
import com.service.dbcitys.entity.AttentionCityEntity;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashSet;
import java.util.Set;

public class CityCodeSync {
    /**
     * Tag for both Logger.log and Log.d in this class, produced once by StringDecoder.decode when
     * the class loads.
     */
    public static final String logTag = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );
    /**
     * Put before an area code to form a second code for the same city; see buildCodesFromCity.
     */
    public static final String codePrefix = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    /**
     * Shared static counter that retryPushCodes reads and bumps; loadAndPushCityCodes sets it back
     * to 0 before each call, so each delivery allows a fresh set of attempts.
     */
    public static int retryCount = 0;
    /**
     * Sent to reportSequence and appended to the log line in retryPushCodes.
     */
    public static int maxCodeCount = 100;
    public static int refreshIntervalMs = 300;

    /**
     * Always logs, but calls reportSequence only when the context is non-null and retryCount is
     * below 3. The counter rises before the call, so a call that throws still uses up an attempt.
     * Starting from 0, calls one to three report and the fourth only logs.
     */
    public static void retryPushCodes(Context context) {
        Logger.log(logTag,
                StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ) + maxCodeCount);
        if (retryCount < 3 && context != null) {
            retryCount++;
            PushTagManager.INSTANCE.reportSequence(context, maxCodeCount);
        }
    }

    /**
     * 收集 getLocationCityCodes 与 getAttentionCityCodes 的全部代码
     */
    public static Set<String> collectAllCityCodes() {
        // Null or empty sources are skipped, so the result is never null and may be empty.
        Set<String> codes = new HashSet<>();

        Set<String> locationCodes = getLocationCityCodes();
        if (locationCodes != null && !locationCodes.isEmpty()) {
            codes.addAll(locationCodes);
        }

        Set<String> attentionCodes = getAttentionCityCodes();
        if (attentionCodes != null && !attentionCodes.isEmpty()) {
            codes.addAll(attentionCodes);
        }

        for (String code : codes) {
            Log.d(logTag, StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    )
                    + code);
        }
        return codes;
    }

    /**
     * 获取关注城市的区域代码
     */
    public static Set<String> getAttentionCityCodes() {
        AttentionCityEntity city = AttentionCityManager.getInstance().getAttentionCity();
        return buildCodesFromCity(city);
    }

    /**
     * A null city gives an empty set. The raw areaCode is added when it is non-empty. For city
     * types 4 and 5 the prefixed code is built from the parent area code, and for every other type
     * from the city's own code. Example: type 4, area "A1", parent "P1" gives {"A1",
     * codePrefix+"P1"}. Type 1 with area "A1" gives {"A1", codePrefix+"A1"}. Type 4 with an empty
     * parent gives only {"A1"}.
     */
    public static Set<String> buildCodesFromCity(AttentionCityEntity city) {
        Set<String> codes = new HashSet<>();
        if (city == null) {
            return codes;
        }

        String areaCode = city.getAreaCode();
        if (!TextUtils.isEmpty(areaCode)) {
            codes.add(areaCode);
        }

        if (4 == city.getCityType() || 5 == city.getCityType()) {
            String parentAreaCode = city.getParentAreaCode();
            if (!TextUtils.isEmpty(parentAreaCode)) {
                codes.add(codePrefix + parentAreaCode);
            }
        } else if (!TextUtils.isEmpty(areaCode)) {
            codes.add(codePrefix + areaCode);
        }
        return codes;
    }

    /**
     * The mode label is added only when non-empty. Three stored switches, each defaulting to true,
     * gate the provider codes 0, 2 and 3. Code 7 is added with no condition.
     */
    public static Set<String> getLocationCityCodes() {
        Set<String> codes = new HashSet<>();
        String modeLabel = ModeLogHelper.getModeLabel();
        if (!TextUtils.isEmpty(modeLabel)) {
            codes.add(modeLabel);
        }

        boolean type0Enabled = PreferenceStore.getInstance()
                .getBoolean(StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ), true);
        boolean type2Enabled = PreferenceStore.getInstance()
                .getBoolean(StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ), true);
        boolean type3Enabled = PreferenceStore.getInstance()
                .getBoolean(StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}),
                        true);
        if (type0Enabled) {
            codes.add(AreaCodeProvider.getCode(0));
        }
        if (type2Enabled) {
            codes.add(AreaCodeProvider.getCode(2));
        }
        if (type3Enabled) {
            codes.add(AreaCodeProvider.getCode(3));
        }
        codes.add(AreaCodeProvider.getCode(7));
        return codes;
    }

    public static void loadAndPushCityCodes() {
        Observable.create(
                        new ObservableOnSubscribe<Set<String>>() {
                            @Override
                            public void subscribe(ObservableEmitter<Set<String>> emitter) throws Exception {
                                // Exceptions are caught and only printed, so on failure none of
                                // onNext, onComplete or onError is emitted, and the consumer below
                                // never runs.
                                try {
                                    Set<String> codes = collectAllCityCodes();
                                    emitter.onNext(codes);
                                    emitter.onComplete();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Set<String>>() {
                    @Override
                    public void accept(Set<String> codes) throws Exception {
                        // Defaults to false, so on a fresh install the retry path runs. addTags
                        // runs whether or not the switch is on.
                        boolean pushEnabled = PreferenceStore.getInstance()
                                .getBoolean(StringDecoder.decode(
                                                new byte[]{},
                                                new byte[]{}),
                                        false);
                        if (!pushEnabled) {
                            retryCount = 0;
                            retryPushCodes(QjMainApp.getContext());
                        }
                        PushTagManager.INSTANCE.addTags(QjMainApp.getContext(), codes);
                    }
                });
    }
}
