/*
 * Fills the @BindView fields of QjAppWidget4X3SetFragment from its view hierarchy and routes taps
 * on the two deal rows and the add-widget text to its onViewClicked, where ClickGuard and an id
 * switch pick the action. ButterKnife.bind in the fragment's onViewCreated creates this object.
 * unbind undoes each assignment, detaches the three listeners and may run only once.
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

public class QjAppWidget4X3SetFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here marks the binding as already released.
   */
  public QjAppWidget4X3SetFragment target;

  /**
   * Kept separately so unbind can remove the listeners even after the fragment's fields are
   * nulled.
   */
  public View viewDealOne;

  public View viewDealTwo;

  public View viewAddWidget;

  @UiThread
  public QjAppWidget4X3SetFragment_ViewBinding(final QjAppWidget4X3SetFragment target,
      View source) {
    this.target = target;

    View view;
    target.ivShili01 = ViewFinder.findOptionalViewAsType(source, R.id.iv_shili01, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
    target.ivShili02 = ViewFinder.findOptionalViewAsType(source, R.id.iv_shili02, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
    // ivEffect is the preview whose background alpha the fragment's seek bar code changes.
    target.ivEffect = ViewFinder.findOptionalViewAsType(source, R.id.iv_effect, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
    target.currentProgress = ViewFinder.findOptionalViewAsType(source, R.id.current_progress, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.seekBar = ViewFinder.findOptionalViewAsType(source, R.id.seekBar, StringDecoder.decode(new byte[]{}, new byte[]{}), AppCompatSeekBar.class);
    target.contentLl = ViewFinder.findOptionalViewAsType(source, R.id.content_ll, StringDecoder.decode(new byte[]{}, new byte[]{}), LinearLayout.class);
    // Each clickable view is fetched as a plain View, looked up again by the same id for the typed
    // field, stored here, then given a listener.
    view = ViewFinder.findRequiredView(source, R.id.deal_one, StringDecoder.decode(new byte[]{}, new byte[]{}));
    target.dealOne = ViewFinder.findRequiredViewAsType(view, R.id.deal_one, StringDecoder.decode(new byte[]{}, new byte[]{}), RelativeLayout.class);
    viewDealOne = view;
    // Forwards to onViewClicked through the constructor's final target, which unbind cannot clear,
    // so the listener itself has to be removed.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.deal_two, StringDecoder.decode(new byte[]{}, new byte[]{}));
    target.dealTwo = ViewFinder.findRequiredViewAsType(view, R.id.deal_two, StringDecoder.decode(new byte[]{}, new byte[]{}), RelativeLayout.class);
    viewDealTwo = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The switch is only bound; neither this class nor the fragment attaches a listener to it.
    target.futureSwitch = ViewFinder.findOptionalViewAsType(source, R.id.plugInSwitch, StringDecoder.decode(new byte[]{}, new byte[]{}), SwitchButton.class);
    // tv_add_widget gets its listener even when checkAddWidget later hides it with GONE.
    view = ViewFinder.findRequiredView(source, R.id.tv_add_widget, StringDecoder.decode(new byte[]{}, new byte[]{}));
    target.addWidgetTv = ViewFinder.findRequiredViewAsType(view, R.id.tv_add_widget, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    viewAddWidget = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QjAppWidget4X3SetFragment target = this.target;
    // Calling unbind twice throws here because the first call nulled target.
    if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    this.target = null;

    // Clears every field assigned in the constructor, so the fragment holds no views after its
    // view is destroyed.
    target.ivShili01 = null;
    target.ivShili02 = null;
    target.ivEffect = null;
    target.currentProgress = null;
    target.seekBar = null;
    target.contentLl = null;
    target.dealOne = null;
    target.dealTwo = null;
    target.futureSwitch = null;
    target.addWidgetTv = null;

    // Removing the listeners breaks the view-to-fragment references that the anonymous listeners
    // created.
    viewDealOne.setOnClickListener(null);
    viewDealOne = null;
    viewDealTwo.setOnClickListener(null);
    viewDealTwo = null;
    viewAddWidget.setOnClickListener(null);
    viewAddWidget = null;
  }
}
