/*
 * Hosts a news feed view inside a list item. On the first bind it asks NewsManager to build the
 * feed for this holder's news type and adds it to the container. It then registers a listener
 * under that type, which passes "more" taps and scroll-state changes on to whichever
 * FragmentCallback is set when they fire. NewsManager keeps state per type, so the recycler view
 * and the background visibility are looked up by the same newsType string.
 */
package com.pridenor.weather.main.holder.item;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.holder.CommItemHolder;
import com.comm.widget.recyclerview.ChildRecyclerView;
import com.ideal.element.R;

import java.util.List;

import unnamed.FragmentCallback;
import unnamed.NewsListener;
import unnamed.NewsManager;
import unnamed.StringDecoder;

public class QjWeatherComNewsItemHolder extends CommItemHolder<CommItemBean> {
    private final String newsType;
    private final FrameLayout layoutContainer;
    public Fragment fragment;
    private FragmentCallback mCallback;
    public QjWeatherComNewsItemHolder(@NonNull View itemView, String newsType, Fragment fragment) {
        super(itemView);
        this.newsType = newsType;
        this.fragment = fragment;
        layoutContainer = itemView.findViewById(R.id.layoutContainer);
    }

    /**
     * Returns the feed's scrolling list as NewsManager holds it for this news type, not a view
     * found inside this holder.
     */
    public ChildRecyclerView getRecyclerView() {
        return NewsManager.getInstance().getRecyclerView(this.newsType);
    }

    public void setFragmentCallback(FragmentCallback callback) {
        this.mCallback = callback;
    }

    /**
     * isHead only goes to NewsManager; the container gets the same rounded dark background
     * whatever its value.
     */
    public void setNewsBackground(boolean isHead) {
        NewsManager.getInstance().setBackgroundVisible(newsType, isHead);
        if (layoutContainer != null) {
            layoutContainer.setBackgroundResource(R.drawable.common_bg_black_top_corner_14);

        }
    }

    @Override
    public void bindData(CommItemBean bean, java.util.List<Object> payloads) {
        super.bindData(bean, payloads);

            // A non-empty container means the feed is already attached, so a re-bind, including
            // one with payloads, neither creates a second feed view nor registers the listener
            // again.
            if (layoutContainer != null && layoutContainer.getChildCount() == 0) {
                FrameLayout view = NewsManager.getInstance().createView(fragment, StringDecoder.decode(new byte[]{}, new byte[]{}), 999, newsType, true);

                layoutContainer.addView(view);

                // mCallback is read each time an event fires, so a callback set after binding
                // still receives events; while none is set, events are dropped.
                NewsManager.getInstance().setListener(newsType, new NewsListener() {
                    @Override
                    public void onClickTabForMore() {
                        if (mCallback != null) {
                            mCallback.onClickTabForMore();
                        }

                    }

                    @Override
                    public void onScrollStateChanged(int newState) {
                        if (mCallback != null) {
                            mCallback.onScrollStateChanged(newState);
                        }
                    }
                });
            }

    }
}
