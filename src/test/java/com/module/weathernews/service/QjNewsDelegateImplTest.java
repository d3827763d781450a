package com.module.weathernews.service;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ideal.element.R;
import com.service.news.QjNewsServerDelegate;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import stubs.backend.StubBackend;
import unnamed.ServiceLocator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The hot-news page that the news service makes for the app's tabs: the backend's channels as tabs, each channel's own news listed. */
@RunWith(RobolectricTestRunner.class)
public class QjNewsDelegateImplTest {

    @BeforeClass
    public static void backend() throws Exception {
        StubBackend.startFromSettings();
    }

    static void texts(View v, int id, List<String> out) {
        if ((id == 0 || v.getId() == id) && v instanceof TextView && v.isShown()) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), id, out);
        }
    }

    static List<String> waitFor(View root, int id, Predicate<List<String>> done) throws InterruptedException {
        List<String> got = new ArrayList<>();
        for (long end = System.currentTimeMillis() + 20_000; !done.test(got) && System.currentTimeMillis() < end; ) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            got.clear();
            texts(root, id, got);
        }
        return got;
    }

    /** The first titles of a channel as the backend computes them for today. */
    public static List<String> titles(String channel, int n) {
        List<String> out = new ArrayList<>();
        stubs.backend.News.items(channel, 0, n).forEach(e -> out.add(e.getAsJsonObject().get("title").getAsString()));
        return out;
    }

    @Test
    public void hotNewsShowsTheChannelsAndEachChannelsNews() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment page = ServiceLocator.getInstance().getService(QjNewsServerDelegate.class).createHotNewsFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        View root = page.requireView();
        ViewGroup tabs = (ViewGroup) ((ViewGroup) root.findViewById(R.id.weather_news_tablayout)).getChildAt(0);
        assertEquals(List.of("天气资讯", "天气视频"), waitFor(tabs, 0, l -> l.size() == 2));
        List<String> first = titles("news", 3);
        List<String> titles = waitFor(root, R.id.tv_title, l -> l.containsAll(first));
        assertEquals(first, titles.subList(0, 3));

        assertTrue(tabs.getChildAt(1).performClick());
        List<String> videos = titles("video", 2);
        titles = waitFor(root, R.id.tv_title, l -> l.containsAll(videos));
        assertTrue(titles.toString(), titles.containsAll(videos));
    }
}
