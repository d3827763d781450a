/*
 * Connects a QjStepFindFragment to the views of its layout. The constructor fills seven of the
 * fragment's view fields from `source` by resource id, and it sends clicks on the back view and
 * the click-location view to the fragment's onViewClicked. unbind undoes this by clearing those
 * fields and both listeners. It may run only once per binding: a second call finds target already
 * null and throws IllegalStateException.
 */
package com.component.modifycity.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.comm.widget.flow.CommonFlowLayout;
import com.ideal.element.R;

import unnamed.DebouncedClickListener;
import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjStepFindFragment_ViewBinding implements Unbinder {
    private QjStepFindFragment target;
    private View backView;
    private View clickLocationView;

    @UiThread
    public QjStepFindFragment_ViewBinding(final QjStepFindFragment target, View source) {
        // The fragment is kept so that unbind can reach it, and unbind's null check depends on
        // this field.
        this.target = target;
        target.cityFlowLayout = ViewFinder.findRequiredViewAsType(source, R.id.city_flowLayout, StringDecoder.decode(new byte[]{}, new byte[]{}), CommonFlowLayout.class);
        target.cityRecycleView = ViewFinder.findRequiredViewAsType(source, R.id.cityRecycleView, StringDecoder.decode(new byte[]{}, new byte[]{}), RecyclerView.class);
        // The back view is first fetched as a plain View. The same object is then cast into
        // stepFindBack and also kept in backView, so unbind can detach its listener later.
        View view = ViewFinder.findRequiredView(source, R.id.iv_step_find_back, StringDecoder.decode(new byte[]{}, new byte[]{}));
        target.stepFindBack = ViewFinder.castView(view, R.id.iv_step_find_back, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        this.backView = view;
        // Both listeners forward to the same onViewClicked, so the fragment has to tell the two
        // apart by the view passed in.
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvStepFindTitle = ViewFinder.findRequiredViewAsType(source, R.id.tv_step_find_title, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        target.stepFindTitleRoot = ViewFinder.findRequiredViewAsType(source, R.id.step_find_title_root, StringDecoder.decode(new byte[]{}, new byte[]{}), LinearLayout.class);
        view = ViewFinder.findRequiredView(source, R.id.tv_click_location, StringDecoder.decode(new byte[]{}, new byte[]{}));
        target.tvClickLocation = ViewFinder.castView(view, R.id.tv_click_location, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        this.clickLocationView = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvLocationCityHint = ViewFinder.findRequiredViewAsType(source, R.id.tv_location_city_hint, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QjStepFindFragment target = this.target;
        if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.target = null;
        target.cityFlowLayout = null;
        target.cityRecycleView = null;
        target.stepFindBack = null;
        target.tvStepFindTitle = null;
        target.stepFindTitleRoot = null;
        target.tvClickLocation = null;
        target.tvLocationCityHint = null;
        // Removing the listeners drops the anonymous classes that hold the fragment, so the views
        // no longer keep it reachable.
        backView.setOnClickListener(null);
        backView = null;
        clickLocationView.setOnClickListener(null);
        clickLocationView = null;
    }
}
