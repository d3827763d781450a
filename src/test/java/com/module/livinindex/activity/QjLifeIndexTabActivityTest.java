package com.module.livinindex.activity;

import android.view.LayoutInflater;

import androidx.fragment.app.FragmentActivity;

import com.ideal.element.R;
import com.module.livinindex.bean.Living;
import com.module.livinindex.bean.QjLifeAdapterItemBean;
import com.module.livinindex.bean.QjLifeTabViewHolderBean;
import com.module.livinindex.holder.QjLifeIndexTabHolder;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import stubs.backend.StubBackend;
import unnamed.AppConfig;

import static org.junit.Assert.assertEquals;

/**
 * The life index: for the current city (set as the home tab sets it when it shows a city) the screen asks the
 * backend for the indexes and makes one tab and one section per group, titled with the group's name.
 */
@RunWith(RobolectricTestRunner.class)
public class QjLifeIndexTabActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        StubBackend.startFromSettings();
    }

    @Test
    public void showsOneTabPerGroupOfTheCurrentCity() throws Exception {
        AppConfig.getDefault().setLocale("440106");
        QjLifeIndexTabActivity activity = Robolectric.buildActivity(QjLifeIndexTabActivity.class).setup().get();
        for (long end = System.currentTimeMillis() + 20_000; activity.getIndicatorList().isEmpty() && System.currentTimeMillis() < end; ) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        assertEquals(List.of("健康", "出行", "运动"), activity.getIndicatorList());
    }

    /** A group's section bound again (scrolled back to, refreshed) lists its indexes and its ad once. */
    @Test
    public void groupBoundTwiceListsItsIndexesOnce() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        QjLifeIndexTabHolder holder = new QjLifeIndexTabHolder(
                LayoutInflater.from(activity).inflate(R.layout.qj_view_life_tab_holder_layout, null), activity.getLifecycle());
        List<QjLifeAdapterItemBean> items = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            items.add(new QjLifeAdapterItemBean("", "", "c" + i, "", "健康", "健康", "指数" + i, "", i));
        }
        QjLifeTabViewHolderBean bean = new QjLifeTabViewHolderBean(new Living(items, "健康"));
        holder.bindData(bean, new ArrayList<>());
        holder.bindData(bean, new ArrayList<>());
        assertEquals(4, holder.getMedicalItemAdapter().getItemCount()); // the three indexes and the ad after the first
    }
}
