/*
 * Panorama module entry points: scenic recommendations, lists and fragments looked up by a hash
 * string, a feedback dialog, and the point detail page.
 */
package com.service.panorama;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.service.panorama.pojo.QjBaiduPoiPojo;

import unnamed.DismissListener;
import unnamed.FeedbackSource;
import unnamed.FeedbackType;

public interface QjPanoramaService extends IProvider {
    void openScenicRecommend(Context context);

    void onApplicationCreate(Context applicationContext);

    RecyclerView getRecyclerView(String hashCode, Context context);

    Fragment getFragment(String hashCode);

    void showFeedbackDialog(ComponentActivity context, FeedbackType feedback, DismissListener dialogListener);

    void openPoiDetail(Context context, QjBaiduPoiPojo baiduPoiPojo, String source, int from);

    /**
     * Shows the TEXT_ONLY feedback type through showFeedbackDialog, whatever source is given.
     */
    default void startFeedback(ComponentActivity context, FeedbackSource source, DismissListener dialogListener) {
        showFeedbackDialog(context, FeedbackType.TEXT_ONLY, dialogListener);
    }

    /**
     * Forwards the given context unchanged to onApplicationCreate.
     */
    default void initPanorama(Context context) {
        onApplicationCreate(context);
    }
}
