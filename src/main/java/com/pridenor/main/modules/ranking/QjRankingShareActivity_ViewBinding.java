/*
 * Connects the share activity to its layout: the constructor finds the preview image view and four
 * icon views by id, stores them in the activity's public fields, and gives each icon view a
 * DebouncedClickListener that forwards to the activity's click method. unbind clears every field
 * and listener and throws on a second call because target is already null.
 */
package com.pridenor.main.modules.ranking;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.ideal.element.R;

import unnamed.DebouncedClickListener;
import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjRankingShareActivity_ViewBinding implements Unbinder {
  public QjRankingShareActivity target;

  /**
   * Each of these four view fields exists only so unbind can detach that view's listener.
   */
  public View qqView;

  public View wxView;

  public View pyyView;

  public View closeView;

  @UiThread
  public QjRankingShareActivity_ViewBinding(final QjRankingShareActivity target, View source) {
    this.target = target;

    View view;
    // The preview image gets no listener, so it needs no view field of its own.
    target.ivSharePic = ViewFinder.findRequiredViewAsType(source, R.id.iv_share_pic, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
    view = ViewFinder.findRequiredView(source, R.id.iv_qq, StringDecoder.decode(new byte[]{}, new byte[]{}));
    target.qq = ViewFinder.castView(view, R.id.iv_qq, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
    qqView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.iv_wei_xin, StringDecoder.decode(new byte[]{}, new byte[]{}));
    target.wx = ViewFinder.castView(view, R.id.iv_wei_xin, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
    wxView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.iv_pyy, StringDecoder.decode(new byte[]{}, new byte[]{}));
    target.pyy = ViewFinder.castView(view, R.id.iv_pyy, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
    pyyView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.iv_close, StringDecoder.decode(new byte[]{}, new byte[]{}));
    target.iv_close = ViewFinder.castView(view, R.id.iv_close, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QjRankingShareActivity target = this.target;
    // A second unbind throws, since the first one sets target to null.
    if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    this.target = null;

    target.ivSharePic = null;
    target.qq = null;
    target.wx = null;
    target.pyy = null;
    target.iv_close = null;

    // Detaching the listeners stops the views from keeping the activity reachable after unbind.
    qqView.setOnClickListener(null);
    qqView = null;
    wxView.setOnClickListener(null);
    wxView = null;
    pyyView.setOnClickListener(null);
    pyyView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
