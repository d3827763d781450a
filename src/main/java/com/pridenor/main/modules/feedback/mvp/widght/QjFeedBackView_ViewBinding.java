/*
 * Binds the views of a QjFeedBackView from a source view and later releases them. The constructor
 * looks up each required child by id and casts it to its widget type. It keeps the submit button's
 * view so that its click listener can be removed later. unbind reverses the constructor and works
 * only once per binding.
 */
package com.pridenor.main.modules.feedback.mvp.widght;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.ideal.element.R;

import unnamed.DebouncedClickListener;
import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjFeedBackView_ViewBinding implements Unbinder {
    public QjFeedBackView target;
    /**
     * Held apart from target.btnSubmit so that unbind can clear the listener the constructor
     * attached.
     */
    public View btnSubmitView;

    @UiThread
    public QjFeedBackView_ViewBinding(final QjFeedBackView target, View source) {
        this.target = target;

        target.editReason = ViewFinder.findRequiredViewAsType(source, R.id.edit_reason, StringDecoder.decode(new byte[]{}, new byte[]{}), EditText.class);
        target.editInfo = ViewFinder.findRequiredViewAsType(source, R.id.edit_info, StringDecoder.decode(new byte[]{}, new byte[]{}), EditText.class);
        View view = ViewFinder.findRequiredView(source, R.id.btn_submit, StringDecoder.decode(new byte[]{}, new byte[]{}));
        target.btnSubmit = ViewFinder.castView(view, R.id.btn_submit, StringDecoder.decode(new byte[]{}, new byte[]{}), RelativeLayout.class);
        btnSubmitView = view;
        // Clicks on the submit button pass through the debouncing listener and reach
        // target.onClick with the clicked view.
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.gv = ViewFinder.findRequiredViewAsType(source, R.id.gv, StringDecoder.decode(new byte[]{}, new byte[]{}), RecyclerView.class);
        target.tvNums = ViewFinder.findRequiredViewAsType(source, R.id.tv_nums, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QjFeedBackView target = this.target;
        // A second call finds target already null and throws, so each binding is unbound once.
        if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.target = null;

        target.editReason = null;
        target.editInfo = null;
        target.btnSubmit = null;
        target.gv = null;
        target.tvNums = null;

        // Clearing the listener drops the anonymous listener's reference to the target.
        btnSubmitView.setOnClickListener(null);
        btnSubmitView = null;
    }
}
