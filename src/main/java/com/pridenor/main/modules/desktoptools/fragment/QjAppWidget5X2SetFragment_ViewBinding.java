/*
 * Connects QjAppWidget5X2SetFragment to its inflated layout. The constructor looks up each view by
 * id and stores it in the fragment's fields. For the three clickable views it also keeps its own
 * reference and installs a listener that forwards to the fragment's onViewClicked. unbind reverses
 * all of this, nulling the fragment fields and removing the click listeners, and it can succeed
 * only once per binding.
 */
package com.pridenor.main.modules.desktoptools.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSeekBar;

import butterknife.Unbinder;

import com.ideal.element.R;
import com.kyleduo.switchbutton.SwitchButton;

import unnamed.DebouncedClickListener;
import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjAppWidget5X2SetFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null target marks the binding as already released.
     */
    public QjAppWidget5X2SetFragment target;

    /**
     * Kept separately from the fragment's fields so that unbind can still detach their listeners
     * after those fields are nulled.
     */
    public View dealOneView;
    public View dealTwoView;
    public View addWidgetView;

    @UiThread
    public QjAppWidget5X2SetFragment_ViewBinding(final QjAppWidget5X2SetFragment target, View source) {
        this.target = target;

        // The preview, slider, label and switch views use the optional lookup, while the three
        // click targets go through findRequiredView and get a listener immediately.
        target.ivShili01 = ViewFinder.findOptionalViewAsType(source, R.id.iv_shili01, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
        target.ivShili02 = ViewFinder.findOptionalViewAsType(source, R.id.iv_shili02, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
        target.effectRl = ViewFinder.findOptionalViewAsType(source, R.id.effect_rl, StringDecoder.decode(new byte[]{}, new byte[]{}), RelativeLayout.class);
        target.currentProgress = ViewFinder.findOptionalViewAsType(source, R.id.current_progress, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        target.seekBar = ViewFinder.findOptionalViewAsType(source, R.id.seekBar, StringDecoder.decode(new byte[]{}, new byte[]{}), AppCompatSeekBar.class);
        target.contentLl = ViewFinder.findOptionalViewAsType(source, R.id.content_ll, StringDecoder.decode(new byte[]{}, new byte[]{}), LinearLayout.class);
        View view1 = ViewFinder.findRequiredView(source, R.id.deal_one, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The view found above is type-checked into the typed field; the same raw view is then
        // stored and given the click listener.
        target.dealOne = ViewFinder.findRequiredViewAsType(view1, R.id.deal_one, StringDecoder.decode(new byte[]{}, new byte[]{}), RelativeLayout.class);
        dealOneView = view1;
        // Each listener hands the clicked view to onViewClicked, which dispatches on its id.
        view1.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view2 = ViewFinder.findRequiredView(source, R.id.deal_two, StringDecoder.decode(new byte[]{}, new byte[]{}));
        target.dealTwo = ViewFinder.findRequiredViewAsType(view2, R.id.deal_two, StringDecoder.decode(new byte[]{}, new byte[]{}), RelativeLayout.class);
        dealTwoView = view2;
        view2.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.futureSwitch = ViewFinder.findOptionalViewAsType(source, R.id.plugInSwitch, StringDecoder.decode(new byte[]{}, new byte[]{}), SwitchButton.class);
        View view3 = ViewFinder.findRequiredView(source, R.id.tv_add_widget, StringDecoder.decode(new byte[]{}, new byte[]{}));
        target.addWidgetTv = ViewFinder.findRequiredViewAsType(view3, R.id.tv_add_widget, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        addWidgetView = view3;
        view3.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        QjAppWidget5X2SetFragment target = this.target;
        // A second call to unbind finds target already null and throws IllegalStateException.
        if (target == null) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Cleared before the fields are reset, so the binding no longer holds the fragment.
        this.target = null;

        target.ivShili01 = null;
        target.ivShili02 = null;
        target.effectRl = null;
        target.currentProgress = null;
        target.seekBar = null;
        target.contentLl = null;
        target.dealOne = null;
        target.dealTwo = null;
        target.futureSwitch = null;
        target.addWidgetTv = null;

        // Removing the listeners drops, from these views, the anonymous classes that reference the
        // fragment.
        dealOneView.setOnClickListener(null);
        dealOneView = null;
        dealTwoView.setOnClickListener(null);
        dealTwoView = null;
        addWidgetView.setOnClickListener(null);
        addWidgetView = null;
    }
}
