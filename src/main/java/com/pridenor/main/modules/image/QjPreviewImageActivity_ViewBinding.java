/*
 * Connects the preview activity to its layout: the constructor finds each required view in source
 * by id, casts it to the expected type, stores it in the activity's public field, and gives the
 * choose badge and send button a DebouncedClickListener that forwards to the activity's onClick.
 * unbind clears those fields and listeners, and a second call throws because target is already
 * null.
 */
package com.pridenor.main.modules.image;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.ideal.element.R;

import unnamed.DebouncedClickListener;
import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjPreviewImageActivity_ViewBinding implements Unbinder {
  public QjPreviewImageActivity target;

  /**
   * Kept only so unbind can detach the badge's click listener.
   */
  public View tvChooseView;

  public View btnSendView;

  @UiThread
  public QjPreviewImageActivity_ViewBinding(final QjPreviewImageActivity target, View source) {
    this.target = target;

    View view;
    target.vp = ViewFinder.findRequiredViewAsType(source, R.id.vp, StringDecoder.decode(new byte[]{}, new byte[]{}),
        ViewPager.class);
    target.tvTitle = ViewFinder.findRequiredViewAsType(source, R.id.tv_title, StringDecoder.decode(new byte[]{},
        new byte[]{}), TextView.class);
    // Found and cast in two steps so the plain view can be kept for detaching its listener later.
    view = ViewFinder.findRequiredView(source, R.id.tv_choose, StringDecoder.decode(new byte[]{}, new byte[]{}));
    target.tvChoose = ViewFinder.castView(view, R.id.tv_choose, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    tvChooseView = view;
    // Both clickable views forward to the same onClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.toolBar = ViewFinder.findRequiredViewAsType(source, R.id.tool_bar, StringDecoder.decode(new byte[]{}, new byte[]{}), Toolbar.class);
    target.bottom = ViewFinder.findRequiredViewAsType(source, R.id.bottom, StringDecoder.decode(new byte[]{}, new byte[]{}), RelativeLayout.class);
    view = ViewFinder.findRequiredView(source, R.id.btn_send, StringDecoder.decode(new byte[]{}, new byte[]{}));
    target.btnSend = ViewFinder.castView(view, R.id.btn_send, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    btnSendView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QjPreviewImageActivity target = this.target;
    // Guards against a second unbind, since target is cleared on the first one.
    if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    this.target = null;

    target.vp = null;
    target.tvTitle = null;
    target.tvChoose = null;
    target.toolBar = null;
    target.bottom = null;
    target.btnSend = null;

    // Listeners are removed so the views no longer hold the activity through the anonymous
    // listener classes.
    tvChooseView.setOnClickListener(null);
    tvChooseView = null;
    btnSendView.setOnClickListener(null);
    btnSendView = null;
  }
}
