/*
 * Builds a new map on each call from the app's current city: areaCode, plus isPosition as "1" or
 * "0". With no current city, the map is empty.
 */
package unnamed;

import com.service.dbcitys.entity.AttentionCityEntity;

import java.util.HashMap;
import java.util.Map;

/** Query parameters of a weather request for the current city. */
public class CommonParams {
    private static final CommonParams instance = new CommonParams();

    public static CommonParams getInstance() {
        return instance;
    }

    public Map<String, String> getInfo() {
        Map<String, String> map = new HashMap<>();
        AttentionCityEntity city = AppManager.getInstance().getCurrentCity();
        if (city != null) {
            map.put("areaCode", city.getAreaCode());
            map.put("isPosition", city.isPositionCity() ? "1" : "0");
        }
        return map;
    }
}
