/*
 * Shows one pager page per fragment in the given list, giving each page a FrameLayout with a fresh
 * view id that the fragment is placed into. Binding records the page's fragment and passes on the
 * scroll listener. The fragment is placed when its page is bound while attached, or when the page
 * becomes attached. On first placement it is added through the host's child fragment manager;
 * after that only its existing view is moved into whichever container now shows it.
 */
package com.pridenor.weather.main.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pridenor.weather.main.fragment.mvp.ui.fragment.QjWeatherFragment;

import java.util.List;

import unnamed.ChildScrollListener;

/** One page per followed city in the home pager: each page holds that city's {@link QjWeatherFragment}. */
public class QjWeatherAdapter extends RecyclerView.Adapter<QjWeatherAdapter.PageHolder> {
    private final Fragment host;
    private final List<QjWeatherFragment> fragments;
    private ChildScrollListener childScrollListener;

    public QjWeatherAdapter(Fragment host, List<QjWeatherFragment> fragments) {
        this.host = host;
        this.fragments = fragments;
    }

    public void setOnChildScrollLisener(ChildScrollListener listener) {
        this.childScrollListener = listener;
    }

    @Override
    public int getItemCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @NonNull
    @Override
    public PageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FrameLayout container = new FrameLayout(parent.getContext());
        // Each container needs its own id because the fragment transaction below adds into a
        // container by id.
        container.setId(View.generateViewId());
        container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new PageHolder(container);
    }

    @Override
    public void onBindViewHolder(@NonNull PageHolder holder, int position) {
        QjWeatherFragment fragment = fragments.get(position);
        fragment.setOnChildScrollLisener(childScrollListener);
        holder.fragment = fragment;
        if (holder.itemView.isAttachedToWindow()) {
            placeFragment(holder);
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull PageHolder holder) {
        placeFragment(holder);
    }

    private void placeFragment(PageHolder holder) {
        QjWeatherFragment fragment = holder.fragment;
        FrameLayout container = (FrameLayout) holder.itemView;
        // No fragment work happens once the host has saved its state or is not added; the page
        // stays empty until a later attach.
        if (fragment == null || host.isStateSaved() || !host.isAdded()) {
            return;
        }
        FragmentManager manager = host.getChildFragmentManager();
        if (!fragment.isAdded()) {
            container.removeAllViews();
            // commitNowAllowingStateLoss runs the add at once, so the fragment counts as added the
            // next time this page is placed.
            manager.beginTransaction().add(container.getId(), fragment).commitNowAllowingStateLoss();
            return;
        }
        View view = fragment.getView();
        if (view == null || view.getParent() == container) {
            return;
        }
        ViewParent parent = view.getParent();
        // A view that still has a parent cannot be added to another ViewGroup, so it is taken out
        // of the old container first.
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
        container.removeAllViews();
        container.addView(view);
    }

    static class PageHolder extends RecyclerView.ViewHolder {
        QjWeatherFragment fragment;

        PageHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
