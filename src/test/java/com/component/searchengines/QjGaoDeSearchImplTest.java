/*
 * Gets the search service through ARouter and checks both the name search and the area-code
 * lookup. find() expects searchCity to answer by the time one main-looper idle has run: it asserts
 * exactly one callback and returns that list, which is null when nothing matched. The area-code
 * lookup needs the stub backend, started inside the first test, and answers asynchronously, so
 * that test polls for it.
 */
package com.component.searchengines;

import com.alibaba.android.arouter.launcher.ARouter;
import com.comm.common_res.entity.SearchCityResponseEntity;
import com.comm.common_sdk.base.response.AreaCodeResponse;
import com.service.gaodesearch.QjGaoDeSearchService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import stubs.backend.StubBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The add-city screen's search: place names looked up in the app's area data, then the tapped place's area code. */
@RunWith(RobolectricTestRunner.class)
public class QjGaoDeSearchImplTest {

    final QjGaoDeSearchService search = ARouter.getInstance().navigation(QjGaoDeSearchService.class);

    List<SearchCityResponseEntity> find(String text) {
        List<List<SearchCityResponseEntity>> answers = new ArrayList<>();
        search.searchCity(text, answers::add);
        ShadowLooper.idleMainLooper();
        // Exactly one answer per query; none or a second callback fails here.
        assertEquals(1, answers.size());
        return answers.get(0);
    }

    @Test
    public void xihuFindsXihuDistrictWithItsPlaceAndAreaCode() throws Exception {
        // Hangzhou's 西湖区, then Nanchang's 西湖区 and Wuhan's 东西湖区, in the area list's order
        List<SearchCityResponseEntity> found = find("西湖");
        assertEquals(3, found.size());
        // Row 1 is Nanchang's district, so its place text starts with 江西省.
        assertTrue(found.get(1).getExtra2(), found.get(1).getExtra2().startsWith("江西省"));
        SearchCityResponseEntity xihu = found.get(0);
        assertEquals("西湖区", xihu.getAreaName());
        assertEquals(5, xihu.getCityType());
        assertTrue(xihu.getExtra2(), xihu.getExtra2().startsWith("浙江省") && xihu.getExtra2().contains("杭州市"));

        // tapping the result asks the backend for the area code of its coordinates
        StubBackend.startFromSettings();
        List<AreaCodeResponse> code = new ArrayList<>();
        search.requestAreaCode(xihu.getLongitude(), xihu.getLatitude(), code::add);
        // Polls up to 20 seconds; if no answer comes, code.get(0) throws and the test fails.
        for (long end = System.currentTimeMillis() + 20_000; code.isEmpty() && System.currentTimeMillis() < end; ) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        assertEquals("330106", code.get(0).areaCode);
        // The lookup returns the district's code together with 330100 as its parent code.
        assertEquals("330100", code.get(0).parentAreaCode);
    }

    @Test
    public void noMatchGivesNothingAndAPageHoldsTen() {
        // No match gives a null list, not an empty one.
        assertNull(find("火星"));
        assertEquals(10, find("区").size());
        List<AreaCodeResponse> code = new ArrayList<>();
        // An empty longitude is answered synchronously with one null, since size 1 is asserted
        // without any looper run.
        search.requestAreaCode("", "30.25", code::add);
        assertEquals(1, code.size());
        assertNull(code.get(0));
    }
}
