package com.service.panorama;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.template.IProvider;

import unnamed.DismissListener;
import unnamed.FeedbackSource;

public interface QjPanoramaService extends IProvider {
    void openScenicRecommend(Context context);

    void onApplicationCreate(Context applicationContext);

    RecyclerView getRecyclerView(String hashCode, Context context);

    Fragment getFragment(String hashCode);

    void startFeedback(ComponentActivity context, FeedbackSource source, DismissListener dialogListener);

    default void initPanorama(Context context) {
        onApplicationCreate(context);
    }
}
