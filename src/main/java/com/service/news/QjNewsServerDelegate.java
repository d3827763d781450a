/*
 * Builds news lists and layouts for weather pages, then controls each list through the fpid string
 * that selects it. Layouts come from createLayoutForActivity or createLayoutForFragment, or from
 * createInfosLayout for a single channel. Later calls such as scrollToChannel, getRecyclerView,
 * updateTargetTab and the listener setters must pass the same fpid to reach that list.
 * saveThreeValues is a default method, so it writes to the shared PreferenceStore instance itself
 * rather than going through the implementation.
 */
package com.service.news;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.template.IProvider;

import unnamed.LoadDataListener;
import unnamed.PreferenceStore;
import unnamed.ScrollCallback;
import unnamed.SingleNewsRequestListener;
import unnamed.StringDecoder;

/** The news module's service: news lists embedded in weather pages, by page type (fpid). */
public interface QjNewsServerDelegate extends IProvider {
    void scrollToChannel(String fpid, int index, String tag);

    void saveChannelInfo(String channelId, String fpid, String pageType);

    RecyclerView getRecyclerView(String fpid);

    void updateTargetTab(String fpid, boolean useCache);

    /**
     * Takes the lifecycle as an int, while createInfosLayout takes a Lifecycle object. The
     * Fragment variant below takes the same remaining arguments.
     */
    FrameLayout createLayoutForActivity(FragmentActivity fragmentActivity, String pageType, int lifecycle, String fpid, boolean isFirstShowTab);

    FrameLayout createLayoutForFragment(Fragment fragment, String pageType, int lifecycle, String fpid, boolean isFirstShowTab);

    /**
     * Takes a Lifecycle object instead of an int, and takes a loadDataListener that the two
     * fpid-based layout methods do not have.
     */
    FrameLayout createInfosLayout(Context context, String channelName, String channelID, String currentPageId, String infoType, String currentNewsFlag, Lifecycle lifecycle, LoadDataListener loadDataListener);

    Fragment createHotNewsFragment();

    void saveTwoValues(String p, String c);

    /** Stores the located province, city and district for the news of that place. */
    default void saveThreeValues(String province, String city, String district) {
        PreferenceStore.getInstance().put(StringDecoder.decode(new byte[]{}, new byte[]{}), province);
        PreferenceStore.getInstance().put(StringDecoder.decode(new byte[]{}, new byte[]{}), city);
        PreferenceStore.getInstance().put(StringDecoder.decode(new byte[]{}, new byte[]{}), district);
    }

    void setLastViewHolderNews(String fpid, boolean lastViewHolderNews);

    void setSingleNewsRequestListener(String fpid, SingleNewsRequestListener listener);

    String getIpAddress(Context context, int source);

    void setScrollCallback(String fpid, ScrollCallback scrollCallback);

    void reportStatistic(String eventCode, int type, String contentId);
}
