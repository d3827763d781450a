package unnamed;

import android.app.Activity;
import android.app.Dialog;

import com.pridenor.main.main.activity.QjMainActivity;
import com.service.dbcitys.entity.AttentionCityEntity;

import java.util.List;

/** The followed cities as the pages see them: the current (default) city, the located one, lookups by area code. */
public class AppManager {
    private static final AppManager instance = new AppManager();

    public static AppManager getInstance() {
        return instance;
    }

    public static AppManager getCityManager() {
        return instance;
    }

    private CityManager cities() {
        return CityManager.getInstance();
    }

    public AttentionCityEntity getCurrentCity() {
        return AttentionCityManager.getInstance().getCurrentCity();
    }

    public AttentionCityEntity getSelectedCity() {
        return AttentionCityManager.getInstance().getSelectedCity();
    }

    public AttentionCityEntity getAttentionCity() {
        return AttentionCityManager.getInstance().getAttentionCity();
    }

    public AttentionCityEntity getMainCity() {
        return getCurrentCity();
    }

    public AttentionCityEntity getDefaultCity() {
        return cities().getDefaultCity();
    }

    public AttentionCityEntity getAttentionCity(String areaCode) {
        return cities().getCityByAreaCode(areaCode);
    }

    public AttentionCityEntity getCityByAreaCode(String areaCode) {
        return cities().getCityByAreaCode(areaCode);
    }

    public AttentionCityEntity findByAreaCode(String areaCode) {
        return cities().findByAreaCode(areaCode);
    }

    public AttentionCityEntity findCityByAreaCode(String areaCode) {
        return cities().findByAreaCode(areaCode);
    }

    public AttentionCityEntity findCity(String areaCode) {
        return cities().findByAreaCode(areaCode);
    }

    public List<AttentionCityEntity> getAttentionCities() {
        return cities().getAttentionCities();
    }

    public List<AttentionCityEntity> queryAttentionCities() {
        return cities().getAttentionCities();
    }

    public void saveAttentionCities(List<AttentionCityEntity> cities) {
        cities().saveAttentionCities(cities);
    }

    /** The dialog of the app's dialog queue that is showing now, or null. */
    public Dialog getHighPriorityDialog() {
        for (Dialog dialog : DialogTaskManager.getInstance().dialogs) {
            if (dialog.isShowing()) {
                return dialog;
            }
        }
        return null;
    }

    /** The main screen while it is open, or null. */
    public Activity getMainActivity() {
        for (Activity activity : ActivityStackManager.getInstance().getActivities()) {
            if (activity instanceof QjMainActivity && !activity.isFinishing()) {
                return activity;
            }
        }
        return null;
    }

    /** The cities are read from the city database on each call, so there is nothing held here to reload. */
    public void reload() {
    }

    /** True when no city is followed. */
    public boolean isCacheEmpty() {
        List<AttentionCityEntity> cities = getAttentionCities();
        return cities == null || cities.isEmpty();
    }
}
