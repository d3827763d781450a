/*
 * Tests cover the hot-news page and the adapters, holders and fragments it is built from, run
 * against the stub backend. Page tests host fragments in a bare FragmentActivity and poll with
 * waitFor. Each round it lays out a root view at 1080×1920 and gathers the shown TextView texts
 * with texts(), until a predicate holds or twenty seconds pass. Expected titles come from
 * titles(), which asks the stub's News class for the items the backend serves, so no fixed strings
 * are needed. The other tests call components directly to check paging, serialization, ad-row
 * rebinding, refresh ending and status views.
 */
package com.module.weathernews.service;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ideal.element.R;
import com.module.weathernews.adapter.QjHotNewsPagerAdapter;
import com.module.weathernews.adapter.QjInfoNewsAdapter;
import com.module.weathernews.adapter.QjNewsPagerAdapter;
import com.module.weathernews.bean.QjChannelListBean.ChannelsBean;
import com.module.weathernews.bean.QjFlipperNewsEntity;
import com.module.weathernews.bean.QjInfoItemBean;
import com.module.weathernews.bean.QjNewsJumpParamsBean;
import com.module.weathernews.holders.QjBqtAdBigPicHolder;
import com.module.weathernews.mvp.ui.QjNewsInfosFrameLayout;
import com.module.weathernews.mvp.ui.fragment.QjBaseNewsFragment;
import com.module.weathernews.mvp.ui.fragment.QjInfoNewsFragment;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.service.news.QjNewsServerDelegate;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import stubs.backend.StubBackend;
import unnamed.ServiceLocator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** The hot-news page that the news service makes for the app's tabs: the backend's channels as tabs, each channel's own news listed. */
@RunWith(RobolectricTestRunner.class)
public class QjNewsDelegateImplTest {

    @BeforeClass
    public static void backend() throws Exception {
        StubBackend.startFromSettings();
    }

    static void texts(View v, int id, List<String> out) {
        // Walks the tree depth-first in child order. With id 0 it collects every shown TextView,
        // otherwise only those with that id. isShown leaves out a TextView that is not visible
        // itself or through an ancestor.
        if ((id == 0 || v.getId() == id) && v instanceof TextView && v.isShown()) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), id, out);
        }
    }

    static List<String> waitFor(View root, int id, Predicate<List<String>> done) throws InterruptedException {
        List<String> got = new ArrayList<>();
        // The predicate is tested before each round, so the first test sees an empty list. On
        // timeout the method returns whatever was last collected and leaves the assertion to the
        // caller.
        for (long end = System.currentTimeMillis() + 20_000; !done.test(got) && System.currentTimeMillis() < end; ) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
            // A fixed exact size lets the pager and lists create and bind their children on each
            // round.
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
        // Keeps only each returned JSON element's title field, in the order the stub gives them.
        stubs.backend.News.items(channel, 0, n).forEach(e -> out.add(e.getAsJsonObject().get("title").getAsString()));
        return out;
    }

    @Test
    public void hotNewsShowsTheChannelsAndEachChannelsNews() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment page = ServiceLocator.getInstance().getService(QjNewsServerDelegate.class).createHotNewsFragment();
        // commitNow attaches the fragment at once, so requireView below already has a view.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        View root = page.requireView();
        // The tab layout's first child holds the tab views, so texts gathered under it are only
        // the tab labels.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) root.findViewById(R.id.weather_news_tablayout)).getChildAt(0);
        assertEquals(List.of("天气资讯", "天气视频"), waitFor(tabs, 0, l -> l.size() == 2));
        List<String> first = titles("news", 3);
        List<String> titles = waitFor(root, R.id.tv_title, l -> l.containsAll(first));
        // The first three titles on screen must be the channel's first three, in order, not merely
        // present.
        assertEquals(first, titles.subList(0, 3));

        // The second tab's titles only need to appear somewhere in the tree; their position is not
        // checked.
        assertTrue(tabs.getChildAt(1).performClick());
        List<String> videos = titles("video", 2);
        titles = waitFor(root, R.id.tv_title, l -> l.containsAll(videos));
        assertTrue(titles.toString(), titles.containsAll(videos));
    }

    static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Polls like waitFor but does no layout, and returns without failing on timeout.
        for (long end = System.currentTimeMillis() + 20_000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
    }

    @Test
    public void hotNewsPagerKeepsAPageMadeAheadAtItsPosition() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        QjHotNewsPagerAdapter adapter = new QjHotNewsPagerAdapter(activity);
        // Three channels make position 2 valid; the adapter must hand back the very fragment it
        // created there.
        adapter.replace(List.of(new ChannelsBean("a", "A", ""), new ChannelsBean("b", "B", ""), new ChannelsBean("c", "C", "")));
        Fragment third = adapter.createFragment(2);
        assertSame(third, adapter.getCurFragment(2));
    }

    @Test
    public void newsPagerMakesPagesAfterReset() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        QjNewsPagerAdapter adapter = new QjNewsPagerAdapter(activity);
        adapter.replace(List.of(new ChannelsBean("a", "A", "")));
        // After replace followed by reset, createFragment must still make a page that
        // getCurFragment returns for position 0.
        adapter.reset();
        Fragment first = adapter.createFragment(0);
        assertSame(first, adapter.getCurFragment(0));
    }

    @Test
    public void flipperNewsWithItemsSerializes() throws Exception {
        QjFlipperNewsEntity entity = new QjFlipperNewsEntity();
        QjFlipperNewsEntity.DataBean item = new QjFlipperNewsEntity.DataBean();
        item.setTitle("降温");
        entity.setList(List.of(item));
        // Passes if Java serialization writes the entity with a DataBean in its list without
        // throwing; the bytes are discarded.
        new ObjectOutputStream(new ByteArrayOutputStream()).writeObject(entity);
    }

    @Test
    public void adRowDeletedThenReboundIsShown() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        android.widget.FrameLayout parent = new android.widget.FrameLayout(activity);
        activity.setContentView(parent);
        QjInfoNewsAdapter adapter = new QjInfoNewsAdapter(activity, "", activity.getLifecycle());
        // The holder is made through the adapter's own ad view type and attached to a real parent
        // in the activity.
        QjBqtAdBigPicHolder holder = (QjBqtAdBigPicHolder) adapter.onCreateViewHolder(parent, QjInfoNewsAdapter.ITEM_TYPE_AD_BQT);
        parent.addView(holder.itemView);
        QjInfoItemBean first = new QjInfoItemBean();
        first.setTitle("一");
        holder.setData(first, 0, false);
        holder.ivDelete.performClick();
        // Two seconds of looper time let any delayed work started by the delete run before the
        // holder is bound again at position 1.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        QjInfoItemBean second = new QjInfoItemBean();
        second.setTitle("二");
        holder.setData(second, 1, false);
        // Binding new data after a delete must show the row again.
        assertEquals(View.VISIBLE, holder.v_parent.getVisibility());
    }

    @Test
    public void pullToRefreshEndsWhenTheFirstPageIsEmpty() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        QjNewsJumpParamsBean params = new QjNewsJumpParamsBean();
        params.channelID = "news";
        QjNewsInfosFrameLayout news = new QjNewsInfosFrameLayout(activity, params);
        activity.setContentView(news);
        // Waits for the first page so the refresh below starts from a filled list.
        idleUntil(() -> news.adapter.getItemCount() > 0);
        // The replaced listener makes no request; it only sets pageIndex to 1, so the answer
        // delivered next counts as the first page.
        news.refreshLayout.setOnRefreshListener(l -> news.pageIndex = 1); // the page's answer is the empty list below
        news.refreshLayout.autoRefresh();
        idleUntil(() -> news.refreshLayout.getState() == RefreshState.Refreshing);
        // An empty list delivered for page 1 must still end the refresh.
        news.getNewsList("", new ArrayList<>());
        idleUntil(() -> news.refreshLayout.getState() == RefreshState.None);
        // The wait returns on timeout, so this is the assertion that fails if the refresh never
        // ended.
        assertEquals(RefreshState.None, news.refreshLayout.getState());
    }

    @Test
    public void newsPageEndsTheHotPagesRefreshWhenTheFirstPageIsEmpty() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        QjBaseNewsFragment news = QjInfoNewsFragment.newInstance(new QjNewsJumpParamsBean());
        List<Boolean> ended = new ArrayList<>();
        // Records each onRefresh result and ignores the scroll callbacks.
        news.setOnNewsScrollListener(new unnamed.NewsScrollListener() {
            public void onRefresh(boolean isSuccess) { ended.add(isSuccess); }
            public void onScroll(int top, int firstTopDistance) { }
            public void onScrollStateChanged(androidx.recyclerview.widget.RecyclerView recyclerView, int newState) { }
        });
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, news).commitNow();
        // Called right after commitNow, an empty first page must report exactly one failed
        // refresh, so the list is [false].
        news.getNewsList("", new ArrayList<>());
        assertEquals(List.of(false), ended);
    }

    @Test
    public void newsPageShowsItsStatusWhenTheFirstLoadFails() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        QjBaseNewsFragment news = QjInfoNewsFragment.newInstance(new QjNewsJumpParamsBean());
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, news).commitNow();
        // An error on the first load must leave the status view shown.
        news.onError("", 0);
        assertTrue(news.mStatusView.isShown());
    }

    @Test
    public void newsPageShowsItsLoadingAgainAfterHidingIt() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        QjBaseNewsFragment news = QjInfoNewsFragment.newInstance(new QjNewsJumpParamsBean());
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, news).commitNow();
        // Calling hide and then showLoading on the same status view must bring back a view that
        // holds the lottie animation.
        news.mStatusView.hide();
        news.mStatusView.showLoading();
        assertTrue(news.mStatusView.findViewById(R.id.view_lottie) != null);
    }
}
