package unnamed;

import android.app.Activity;

import com.pridenor.weather.business.airquality.bean.QjAirQualityCollection;

/** The air quality page as its presenter sees it. */
public interface AirQualityView extends IView {
    Activity getActivity();

    void setAirQualityCollection(QjAirQualityCollection collection, int type, boolean isSuccess, boolean isShowErrorView,
                                 boolean isLoadMore, boolean isBigDataShowToMemory);
}
