/*
 * The three abstract methods carry the drawer events. The default methods are alternative names
 * that forward to them, so an implementer only has to override onDeleteCity, onCityClick and
 * onRefreshCities.
 */
package unnamed;

import com.service.dbcitys.entity.AttentionCityEntity;

/** What the city list in the drawer tells the home page. */
public interface LeftDrawerCallback {
    void onDeleteCity(AttentionCityEntity entity);

    void onCityClick(String areaCode);

    void onRefreshCities();

    default void onCityDeleted(AttentionCityEntity entity) {
        onDeleteCity(entity);
    }

    default void onCityDetail(String areaCode) {
        onCityClick(areaCode);
    }

    default void onSelectCity(String areaCode) {
        onCityClick(areaCode);
    }

    default void onDefaultCityChanged() {
        onRefreshCities();
    }
}
