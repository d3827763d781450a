/*
 * Binds a QjAirQualityPositionHolder to its views. The constructor looks up each required child of
 * the source view, casts it to the expected widget type and stores it in the holder's fields. It
 * also attaches debounced click listeners to the expand area and the map zoom view, and both
 * forward to the holder's onViewClicked. unbind reverses this by clearing the holder fields and
 * detaching the listeners; a second unbind finds target null and throws.
 */
package com.pridenor.weather.business.airquality.mvp.ui.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.ideal.element.R;

import unnamed.DebouncedClickListener;
import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjAirQualityPositionHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound; unbind sets it to null, which marks this binding as released.
     */
    public QjAirQualityPositionHolder target;

    /**
     * Kept only so unbind can detach its click listener, since the holder field for this view is
     * cleared separately.
     */
    public View expandLayoutView;

    public View mapZoomView;

    @UiThread
    public QjAirQualityPositionHolder_ViewBinding(final QjAirQualityPositionHolder target, View source) {
        this.target = target;

        View view;
        target.rootView = ViewFinder.findRequiredViewAsType(source, R.id.ll_air_auality_position, StringDecoder.decode(new byte[]{}, new byte[]{}), FrameLayout.class);
        target.llPosition = ViewFinder.findRequiredViewAsType(source, R.id.ll_position, StringDecoder.decode(new byte[]{}, new byte[]{}), LinearLayout.class);
        target.adpositionRecyclerview = ViewFinder.findRequiredViewAsType(source, R.id.adposition_recyclerview, StringDecoder.decode(new byte[]{}, new byte[]{}), RecyclerView.class);
        // Looked up as a plain View first so the same reference can receive the click listener and
        // also be cast for the holder's field.
        view = ViewFinder.findRequiredView(source, R.id.fl_expand_layout, StringDecoder.decode(new byte[]{}, new byte[]{}));
        target.mFlExpandLayout = ViewFinder.castView(view, R.id.fl_expand_layout, StringDecoder.decode(new byte[]{}, new byte[]{}), FrameLayout.class);
        expandLayoutView = view;
        // Both listeners call the same onViewClicked, so the holder must tell the expand area and
        // the map zoom view apart by the view it is passed.
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvExpandText = ViewFinder.findRequiredViewAsType(source, R.id.tv_expand_text, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        target.mFrameMapLayout = ViewFinder.findRequiredViewAsType(source, R.id.fl_map_view_layout, StringDecoder.decode(new byte[]{}, new byte[]{}), FrameLayout.class);
        // The map zoom view is not stored in any holder field; this binding keeps the only
        // reference, in mapZoomView.
        view = ViewFinder.findRequiredView(source, R.id.iv_aqi_map_fangda, StringDecoder.decode(new byte[]{}, new byte[]{}));
        mapZoomView = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        QjAirQualityPositionHolder target = this.target;
        // Guards against unbinding twice, because the first call leaves this.target null.
        if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.target = null;

        target.rootView = null;
        target.llPosition = null;
        target.adpositionRecyclerview = null;
        target.mFlExpandLayout = null;
        target.mTvExpandText = null;
        target.mFrameMapLayout = null;

        // Listeners are detached before the references are dropped, so the views stop holding the
        // anonymous listeners that capture the holder.
        expandLayoutView.setOnClickListener(null);
        expandLayoutView = null;
        mapZoomView.setOnClickListener(null);
        mapZoomView = null;
    }
}
