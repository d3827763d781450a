package unnamed;

import com.pridenor.weather.entitys.push.QjWarnWeatherPushEntity;

import java.util.List;

/** The alert detail page as its presenter sees it. */
public interface AlertWarnView extends IView {
    void setAlertWarnCollection(List<QjWarnWeatherPushEntity> alertWarnLists);
}
