/*
 * Single entry point to the followed cities. Several reads and writes go to
 * QjDBServerDelegateService, the bulk save goes to QjAttentionCityHelper, and the area code lookup
 * goes straight to QjGreenDaoManager. No state is kept here, so each call reaches the store anew.
 */
package unnamed;

import com.component.databasecity.QjDBServerDelegateService;
import com.component.databasecity.db.QjAttentionCityHelper;
import com.component.databasecity.db.QjGreenDaoManager;
import com.component.databasecity.utils.QjCityManagerCacheUtils;
import com.service.dbcitys.entity.AttentionCityEntity;

import java.util.List;

import io.reactivex.schedulers.Schedulers;

/** The app's access to the followed cities kept in the city database. */
public class CityManager {
    /**
     * Eager singleton, created at class load.
     */
    private static final CityManager instance = new CityManager();

    public static CityManager getInstance() {
        return instance;
    }

    /**
     * Fetched on every call rather than held in a field.
     */
    private QjDBServerDelegateService cityDatabaseService() {
        return QjDBServerDelegateService.getInstance();
    }

    public List<AttentionCityEntity> getAttentionCities() {
        return cityDatabaseService().queryAllAttentionCitys();
    }

    /**
     * The bulk save goes straight to the helper, not through the service.
     */
    public void saveAttentionCities(List<AttentionCityEntity> cities) {
        QjAttentionCityHelper.insertOrReplaceAttentionCitys(cities);
    }

    public AttentionCityEntity getCityByAreaCode(String areaCode) {
        return QjGreenDaoManager.getInstance().queryAttentionCityByAreaCode(areaCode);
    }

    /**
     * Same lookup as getCityByAreaCode.
     */
    public AttentionCityEntity findByAreaCode(String areaCode) {
        return getCityByAreaCode(areaCode);
    }

    /** The city that the last location gave. */
    public AttentionCityEntity getLocationCity() {
        return cityDatabaseService().queryLocationedCity();
    }

    /**
     * Returns the located city, the same as getLocationCity.
     */
    public AttentionCityEntity getPendingCity() {
        return getLocationCity();
    }

    public AttentionCityEntity getDefaultCity() {
        return cityDatabaseService().queryDefaultedCity();
    }

    public boolean insertCity(AttentionCityEntity city) {
        return cityDatabaseService().insertCity(city);
    }

    public void updateCity(AttentionCityEntity city) {
        cityDatabaseService().updateCity(city);
    }

    public boolean deleteCity(AttentionCityEntity city) {
        return cityDatabaseService().deleteCity(city);
    }

    /** True when the user chose the default city, so a located city does not replace it. */
    public boolean isLocating() {
        return QjCityManagerCacheUtils.getUserManualSetDefaultCityFlag();
    }

    /**
     * Runs work on the RxJava io scheduler and returns at once; no result or error reaches the
     * caller.
     */
    public void runOnWorker(Runnable work) {
        Schedulers.io().scheduleDirect(work);
    }
}
