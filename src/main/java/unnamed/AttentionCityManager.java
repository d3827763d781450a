/*
 * Answers city questions by asking CityManager on every call: the current, attention and selected
 * city are all its default city, the location city is its located one, and nothing is cached here.
 */
package unnamed;

import com.service.dbcitys.entity.AttentionCityEntity;

/** The followed city the app is showing (the default city) and the located city. */
public class AttentionCityManager {
    private static final AttentionCityManager instance = new AttentionCityManager();

    public static AttentionCityManager getInstance() {
        return instance;
    }

    public AttentionCityEntity getCurrentCity() {
        return CityManager.getInstance().getDefaultCity();
    }

    public AttentionCityEntity getAttentionCity() {
        return getCurrentCity();
    }

    public AttentionCityEntity getSelectedCity() {
        return getCurrentCity();
    }

    public AttentionCityEntity getLocationCity() {
        return CityManager.getInstance().getLocationCity();
    }
}
