/*
 * POI lookup result: fail, or success with the list of pojos.
 */
package unnamed;

import com.service.panorama.pojo.QjBaiduPoiPojo;

import java.util.List;

public interface PoiCallback {
    void fail();

    void success(List<QjBaiduPoiPojo> dataList);
}
