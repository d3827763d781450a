package com.component.databasecity.db;

import androidx.test.core.app.ApplicationProvider;

import com.component.modifycity.service.QjDBSubDelegateService;
import com.pridenor.weather.main.vpfragment.vm.QjAttentionCityModel;
import com.service.dbcitys.entity.AttentionCityEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The followed cities kept in the city database, as the city screens and the home page's model reach them. */
@RunWith(RobolectricTestRunner.class)
public class QjGreenDaoManagerTest {

    private final QjDBSubDelegateService db = QjDBSubDelegateService.getInstance();

    @Before
    public void emptyDatabase() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        for (AttentionCityEntity city : db.queryAllAttentionCitys()) {
            db.deleteCity(city);
        }
    }

    @After
    public void resetRx() {
        RxJavaPlugins.reset();
    }

    static AttentionCityEntity city(String code, String name, String time, int position) {
        AttentionCityEntity c = new AttentionCityEntity();
        c.setAreaCode(code);
        c.setCityName(name);
        c.setAttentionTime(time);
        c.setIsPosition(position);
        return c;
    }

    private List<String> homeOrder() {
        List<String> names = new ArrayList<>();
        for (AttentionCityEntity c : new QjAttentionCityModel(ApplicationProvider.getApplicationContext()).queryAttentionCity()) {
            names.add(c.getCityName());
        }
        return names;
    }

    @Test
    public void followsCitiesTheFirstBecomesDefaultAndTheHomePageOrdersThem() {
        assertTrue(db.insertCity(city("330106", "西湖区", "2026-12-16 08:00:00", 0)));
        assertTrue(db.insertCity(city("110101", "东城区", "2026-12-16 07:00:00", 0)));
        assertTrue(db.insertCity(city("440305", "南山区", "2026-12-16 09:00:00", 1)));

        assertEquals(3, db.queryAttentionCityCounts());
        assertEquals("西湖区", db.getDefaultedCity().getCityName());
        assertEquals("南山区", db.getLocationedCity().getCityName());
        // default first, then the located city, then by the time each was followed
        assertEquals(List.of("西湖区", "南山区", "东城区"), homeOrder());
    }

    @Test
    public void removingAndChangingTheDefaultCity() {
        db.insertCity(city("330106", "西湖区", "2026-12-16 08:00:00", 0));
        db.insertCity(city("110101", "东城区", "2026-12-16 07:00:00", 0));
        AttentionCityEntity xihu = db.getDefaultedCity();
        AttentionCityEntity dongcheng = QjGreenDaoManager.getInstance().queryAttentionCityByAreaCode("110101");
        assertFalse(dongcheng.isDefaultCity());

        db.updateDefaultCity(xihu, dongcheng);
        assertEquals("东城区", db.getDefaultedCity().getCityName());
        assertEquals(List.of("东城区", "西湖区"), homeOrder());

        assertTrue(db.deleteCity(QjGreenDaoManager.getInstance().queryAttentionCityByAreaCode("330106")));
        assertNull(QjGreenDaoManager.getInstance().queryAttentionCityByAreaCode("330106"));
        assertEquals(List.of("东城区"), homeOrder());
        assertFalse(db.deleteCity(null));
    }

    @Test
    public void savingAListWithoutADefaultMakesTheFirstInOrderTheDefault() {
        QjAttentionCityHelper.setHasDefaultAttentionCity(false);
        List<AttentionCityEntity> list = new ArrayList<>(List.of(
                city("110101", "东城区", "2026-12-16 09:00:00", 0),
                city("440305", "南山区", "2026-12-16 10:00:00", 1)));
        assertTrue(QjAttentionCityHelper.insertOrReplaceAttentionCitys(list));
        assertEquals("南山区", db.getDefaultedCity().getCityName());
        assertEquals(2, db.queryAttentionCityCounts());
        assertFalse(QjAttentionCityHelper.insertOrReplaceAttentionCitys(new ArrayList<>()));
    }
}
