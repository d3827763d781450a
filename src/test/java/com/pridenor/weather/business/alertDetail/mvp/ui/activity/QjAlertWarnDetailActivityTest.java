/*
 * Builds two alerts for one area code and passes them to the detail activity's static launch
 * helper from a plain host activity. It then builds a real activity from the intent Robolectric
 * captured and checks the pager's page count, the city name, and the current page's content and
 * title. The stub backend is started once for the class before any test runs.
 */
package com.pridenor.weather.business.alertDetail.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.ideal.element.R;
import com.pridenor.weather.business.alertDetail.fragments.QjAlertWarnDetailFragment;
import com.pridenor.weather.entitys.push.QjWarnWeatherPushEntity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;

import stubs.backend.StubBackend;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Tapping the home page's alert opens its detail: one page per alert of the city, each with its text. */
@RunWith(RobolectricTestRunner.class)
public class QjAlertWarnDetailActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        StubBackend.startFromSettings();
    }

    /**
     * Area code, county, level and publish time are the same for every alert. Only title,
     * description and id vary, and the id embeds the type, so the two alerts have different ids.
     */
    static QjWarnWeatherPushEntity alert(String type, String description) {
        QjWarnWeatherPushEntity e = new QjWarnWeatherPushEntity();
        e.areaCode = "330106";
        e.countyName = "西湖区";
        e.type = type;
        e.level = "蓝色";
        e.title = "西湖区发布" + type + "蓝色预警";
        e.description = description;
        e.publishDate = "2026-12-16 08:00:00";
        e.id = "330106-" + type;
        return e;
    }

    @Test
    public void showsEachAlertOfTheCityOnItsOwnPage() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        ArrayList<QjWarnWeatherPushEntity> alerts = new ArrayList<>();
        alerts.add(alert("暴雨", "预计未来6小时降雨量将达50毫米以上"));
        alerts.add(alert("大风", "预计阵风可达8级"));
        QjAlertWarnDetailActivity.launch(home, 0, alerts, "330106");
        // Robolectric records the started intent instead of opening the activity, so the next line
        // builds the detail activity from it by hand.
        Intent started = shadowOf(home).getNextStartedActivity();
        QjAlertWarnDetailActivity activity = Robolectric.buildActivity(QjAlertWarnDetailActivity.class, started).setup().get();
        // Runs the posted main-looper work so the pager's fragments have created their views
        // before they are read.
        ShadowLooper.idleMainLooper();

        ViewPager pager = activity.findViewById(R.id.alert_warn_detail_pager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("西湖区", ((TextView) activity.findViewById(R.id.tv_alert_warn_detail_city_name)).getText().toString());
        // alertWarnDetailFragments is read at the pager's current item, so the page checked is the
        // one actually on screen.
        QjAlertWarnDetailFragment page = activity.alertWarnDetailFragments.get(pager.getCurrentItem());
        assertEquals("预计未来6小时降雨量将达50毫米以上", ((TextView) page.getView().findViewById(R.id.etv_alert_warn_detail_content)).getText().toString());
        // The expected title is the alert's type followed by its level, not the entity's own title
        // field, which holds a longer sentence.
        assertEquals("暴雨蓝色", ((TextView) page.getView().findViewById(R.id.tv_alert_warn_detail_title)).getText().toString());
    }
}
