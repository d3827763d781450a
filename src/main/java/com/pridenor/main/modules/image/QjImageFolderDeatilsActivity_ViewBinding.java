/*
 * Binds QjImageFolderDeatilsActivity's annotated fields to views found by id under a source view.
 * It routes clicks on the cancel, look, original and send views to target.onClick through
 * debounced listeners. It keeps its own references to those four clickable views so that unbind
 * can detach their listeners after clearing every field it assigned on the target.
 */
package com.pridenor.main.modules.image;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.ideal.element.R;

import unnamed.DebouncedClickListener;
import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjImageFolderDeatilsActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a second unbind finds it null and throws.
   */
  public QjImageFolderDeatilsActivity target;

  /**
   * Held only so unbind can remove this view's listener.
   */
  public View viewBtnCancel;

  public View viewBtnLook;

  public View viewTvOrigin;

  public View viewBtnSend;

  @UiThread
  public QjImageFolderDeatilsActivity_ViewBinding(final QjImageFolderDeatilsActivity target,
      View source) {
    this.target = target;

    View view;
    // Finds a required view by id with the expected type; the decoded string is passed along as
    // the description for that lookup.
    target.tvTitle = ViewFinder.findRequiredViewAsType(source, R.id.tv_title, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    // Clickable views are found and cast in two steps so the raw view can be kept for its
    // listener.
    view = ViewFinder.findRequiredView(source, R.id.btn_cancel, StringDecoder.decode(new byte[]{}, new byte[]{}));
    target.btnCancel = ViewFinder.castView(view, R.id.btn_cancel, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    viewBtnCancel = view;
    // The debounced listener calls doClick, and target.onClick picks the action by view id.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View p1) {
        target.onClick(p1);
      }
    });
    target.toolBar = ViewFinder.findRequiredViewAsType(source, R.id.tool_bar, StringDecoder.decode(new byte[]{}, new byte[]{}), Toolbar.class);
    target.gv = ViewFinder.findRequiredViewAsType(source, R.id.gv, StringDecoder.decode(new byte[]{}, new byte[]{}), GridView.class);
    view = ViewFinder.findRequiredView(source, R.id.btn_look, StringDecoder.decode(new byte[]{}, new byte[]{}));
    target.btnLook = ViewFinder.castView(view, R.id.btn_look, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    viewBtnLook = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View p1) {
        target.onClick(p1);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.tv_origin, StringDecoder.decode(new byte[]{}, new byte[]{}));
    target.tvOrigin = ViewFinder.castView(view, R.id.tv_origin, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    viewTvOrigin = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View p1) {
        target.onClick(p1);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.btn_send, StringDecoder.decode(new byte[]{}, new byte[]{}));
    target.btnSend = ViewFinder.castView(view, R.id.btn_send, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    viewBtnSend = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View p1) {
        target.onClick(p1);
      }
    });
    // Views that take no clicks are found and typed in one call and need no stored reference.
    target.tvImagenums = ViewFinder.findRequiredViewAsType(source, R.id.tv_imagenums, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.flHaschooseimage = ViewFinder.findRequiredViewAsType(source, R.id.fl_haschooseimage, StringDecoder.decode(new byte[]{}, new byte[]{}), FrameLayout.class);
    target.tvDissend = ViewFinder.findRequiredViewAsType(source, R.id.tv_dissend, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QjImageFolderDeatilsActivity target = this.target;
    // Fails fast when this binding was already unbound.
    if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    // The field is cleared before the target's views, so a repeated unbind throws instead of
    // running again.
    this.target = null;

    target.tvTitle = null;
    target.btnCancel = null;
    target.toolBar = null;
    target.gv = null;
    target.btnLook = null;
    target.tvOrigin = null;
    target.btnSend = null;
    target.tvImagenums = null;
    target.flHaschooseimage = null;
    target.tvDissend = null;

    // The anonymous listeners hold the final target, so detaching them stops these views from
    // keeping the activity reachable.
    viewBtnCancel.setOnClickListener(null);
    viewBtnCancel = null;
    viewBtnLook.setOnClickListener(null);
    viewBtnLook = null;
    viewTvOrigin.setOnClickListener(null);
    viewTvOrigin = null;
    viewBtnSend.setOnClickListener(null);
    viewBtnSend = null;
  }
}
