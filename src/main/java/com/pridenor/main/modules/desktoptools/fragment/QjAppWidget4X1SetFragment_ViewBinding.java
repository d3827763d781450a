/*
 * Binds QjAppWidget4X1SetFragment to its layout, in the way ButterKnife.bind in the fragment's
 * onViewCreated would do. The constructor looks up each view by id and stores it in the fragment's
 * public fields. For the three clickable views it also attaches a debounced listener that forwards
 * to the fragment's onViewClicked. unbind reverses all of this and may run only once.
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

import unnamed.DebouncedClickListener;
import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjAppWidget4X1SetFragment_ViewBinding implements Unbinder {
    public QjAppWidget4X1SetFragment target;

    /**
     * Untyped references to the clickable views are kept so that unbind can detach their listeners
     * after the fragment fields are cleared.
     */
    public View dealOneView;

    public View dealTwoView;

    public View addWidgetView;

    @UiThread
    public QjAppWidget4X1SetFragment_ViewBinding(final QjAppWidget4X1SetFragment target, View source) {
        this.target = target;

        View view;
        target.ivShili01 = ViewFinder.findViewOfType(source, R.id.iv_shili01, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
        target.effectRl = ViewFinder.findViewOfType(source, R.id.effect_rl, StringDecoder.decode(new byte[]{}, new byte[]{}), RelativeLayout.class);
        target.currentProgress = ViewFinder.findViewOfType(source, R.id.current_progress, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        target.seekBar = ViewFinder.findViewOfType(source, R.id.seekBar, StringDecoder.decode(new byte[]{}, new byte[]{}), AppCompatSeekBar.class);
        target.contentLl = ViewFinder.findViewOfType(source, R.id.content_ll, StringDecoder.decode(new byte[]{}, new byte[]{}), LinearLayout.class);
        // The same view is fetched untyped to carry the click listener, then cast-checked into the
        // fragment's typed field.
        view = ViewFinder.findView(source, R.id.deal_one, StringDecoder.decode(new byte[]{}, new byte[]{}));
        target.dealOne = ViewFinder.findChildViewOfType(view, R.id.deal_one, StringDecoder.decode(new byte[]{}, new byte[]{}), RelativeLayout.class);
        dealOneView = view;
        // The fragment's onViewClicked applies its own ClickGuard as well, so a click passes two
        // throttles.
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = ViewFinder.findView(source, R.id.deal_two, StringDecoder.decode(new byte[]{}, new byte[]{}));
        target.dealTwo = ViewFinder.findChildViewOfType(view, R.id.deal_two, StringDecoder.decode(new byte[]{}, new byte[]{}), RelativeLayout.class);
        dealTwoView = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = ViewFinder.findView(source, R.id.tv_add_widget, StringDecoder.decode(new byte[]{}, new byte[]{}));
        target.addWidgetTv = ViewFinder.findChildViewOfType(view, R.id.tv_add_widget, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        addWidgetView = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        QjAppWidget4X1SetFragment target = this.target;
        // target is nulled just below, so a second unbind call ends here with
        // IllegalStateException.
        if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.target = null;
        target.ivShili01 = null;
        target.effectRl = null;
        target.currentProgress = null;
        target.seekBar = null;
        target.contentLl = null;
        target.dealOne = null;
        target.dealTwo = null;
        target.addWidgetTv = null;
        // Removing the listeners drops the views' references to the fragment through the anonymous
        // classes, which capture target.
        dealOneView.setOnClickListener(null);
        dealOneView = null;
        dealTwoView.setOnClickListener(null);
        dealTwoView = null;
        addWidgetView.setOnClickListener(null);
        addWidgetView = null;
    }
}
