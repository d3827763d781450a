/*
 * Fills the fragment's public view fields from the inflated layout and routes clicks on the
 * location button to onViewClicked through a debounced listener. unbind clears the fields and the
 * listener again, and a second call throws.
 */
package com.component.modifycity.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.comm.widget.empty.StatusView;
import com.ideal.element.R;

import unnamed.DebouncedClickListener;
import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjQuickAddFragment_ViewBinding implements Unbinder {
    private QjQuickAddFragment target;
    /**
     * Kept so unbind can remove the click listener it set.
     */
    private View clickLocationView;

    @UiThread
    public QjQuickAddFragment_ViewBinding(final QjQuickAddFragment target, View source) {
        this.target = target;
        target.cityRecycleView = ViewFinder.findRequiredViewAsType(source, R.id.city_recycle_view, StringDecoder.decrypt(new byte[]{}, new byte[]{}), RecyclerView.class);
        target.tvLocationCityHint = ViewFinder.findRequiredViewAsType(source, R.id.tv_location_city_hint, StringDecoder.decrypt(new byte[]{}, new byte[]{}), TextView.class);
        // Looked up as a plain View before the cast because the same view also receives the
        // listener below.
        View view = ViewFinder.findRequiredView(source, R.id.tv_click_location, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        target.tvClickLocation = ViewFinder.castView(view, R.id.tv_click_location, StringDecoder.decrypt(new byte[]{}, new byte[]{}), TextView.class);
        this.clickLocationView = view;
        // Clicks reach the fragment through doClick, which adds debouncing on top of the
        // fragment's own checks.
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void doClick(View view2) {
                target.onViewClicked(view2);
            }
        });
        target.mStatusView = ViewFinder.findRequiredViewAsType(source, R.id.status_view, StringDecoder.decrypt(new byte[]{}, new byte[]{}), StatusView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        // target is nulled on the first unbind, so a second call reaches the
        // IllegalStateException.
        QjQuickAddFragment target = this.target;
        if (target != null) {
            this.target = null;
            target.cityRecycleView = null;
            target.tvLocationCityHint = null;
            target.tvClickLocation = null;
            target.mStatusView = null;
            // Removing the listener stops the view from keeping a reference to the fragment.
            this.clickLocationView.setOnClickListener(null);
            this.clickLocationView = null;
            return;
        }
        throw new IllegalStateException(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
    }
}
