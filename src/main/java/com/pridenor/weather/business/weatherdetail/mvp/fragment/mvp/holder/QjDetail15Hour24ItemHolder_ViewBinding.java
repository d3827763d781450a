/*
 * Finds the holder's five view fields by resource id inside the source view and assigns them
 * directly; unbind clears the same fields.
 */
package com.pridenor.weather.business.weatherdetail.mvp.fragment.mvp.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.comm.common_sdk.widget.AdRelativeLayoutContainer;
import com.ideal.element.R;
import com.pridenor.weather.main.view.QjHour24ItemView;

import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjDetail15Hour24ItemHolder_ViewBinding implements Unbinder {
    /**
     * Held only until unbind, which sets it to null.
     */
    public QjDetail15Hour24ItemHolder target;

    @UiThread
    public QjDetail15Hour24ItemHolder_ViewBinding(QjDetail15Hour24ItemHolder target, View source) {
        this.target = target;

        // The decoded string goes to the finder with each id, and the class argument sets the type
        // the view is returned as.
        target.voiceView = ViewFinder.findRequiredViewAsType(source, R.id.tv_fifteen_voice, StringDecoder.decode(new byte[]{},
                new byte[]{}), TextView.class);
        target.detailItemView = ViewFinder.findRequiredViewAsType(source, R.id.days_15_detail_hour24view, StringDecoder.decode(new byte[]{},
                new byte[]{}), QjHour24ItemView.class);
        target.rootView = ViewFinder.findRequiredViewAsType(source, R.id.days_15_detail_hour24_root, StringDecoder.decode(new byte[]{},
                new byte[]{}), LinearLayout.class);
        target.mAdContainer = ViewFinder.findRequiredViewAsType(source, R.id.adContainer, StringDecoder.decode(new byte[]{},
                new byte[]{}), AdRelativeLayoutContainer.class);
        // The mask is looked up as a plain View, so no target type is passed.
        target.adMask = ViewFinder.findRequiredView(source, R.id.days_15_detail_hour24_ad_mask, StringDecoder.decode(new byte[]{},
                new byte[]{}));
    }

    @CallSuper
    @Override
    public void unbind() {
        QjDetail15Hour24ItemHolder target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        // Cleared before the fields, so the binding no longer keeps the holder reachable.
        this.target = null;

        // After unbind these fields are null, and the holder must not touch its views again.
        target.voiceView = null;
        target.detailItemView = null;
        target.rootView = null;
        target.mAdContainer = null;
        target.adMask = null;
    }
}
