package unnamed;

import com.pridenor.weather.business.alertDetail.bean.QjPreventGradeBean;
import com.pridenor.weather.entitys.push.QjWarnWeatherPushEntity;

import java.util.ArrayList;
import java.util.List;

/** Guidance and level list of an alert on its detail page. */
public class WarnPreventHelper {

    /** Guidance texts of an alert type and level; this build carries no guidance table, so there are none. */
    public static List<String> getGuideList(String type, String level) {
        return new ArrayList<>();
    }

    /** The four levels (blue, yellow, orange, red) of the alert's type, each with its icon. */
    public static List<QjPreventGradeBean> getGradeList(QjWarnWeatherPushEntity entity) {
        List<QjPreventGradeBean> list = new ArrayList<>();
        if (entity == null) {
            return list;
        }
        String[] levels = {
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{})
        };
        String[] urls = {entity.getBlueSliceUrl(), entity.getYellowSliceUrl(), entity.getOrangeSliceUrl(), entity.getRedSliceUrl()};
        for (int i = 0; i < levels.length; i++) {
            list.add(new QjPreventGradeBean(urls[i], entity.getType() + levels[i], ""));
        }
        return list;
    }
}
