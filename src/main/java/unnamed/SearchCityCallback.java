package unnamed;

import com.comm.common_res.entity.SearchCityResponseEntity;

import java.util.List;

/** Answer of a city search: the places found, or null when none. */
public interface SearchCityCallback {
    void onResult(List<SearchCityResponseEntity> results);
}
