/*
 * Fills the widget fields of a QjFeedBackActivity from a root view, routes taps on the submit and
 * back views to the activity's onClick, and undoes both in unbind. Each required lookup is passed
 * a description string along with the id and, where needed, the expected widget class. The
 * clickable views are kept in this binding so that unbind can detach their listeners. unbind may
 * be called once; a second call throws.
 */
package com.pridenor.main.modules.feedback.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class QjFeedBackActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binding fills; unbind sets it to null, which marks the binding as
   * released.
   */
  public QjFeedBackActivity target;

  /**
   * Same view as the activity's btnSubmit, kept as a plain View so unbind can remove the click
   * listener it was given.
   */
  public View submitView;

  public View backView;

  @UiThread
  public QjFeedBackActivity_ViewBinding(QjFeedBackActivity paramQjFeedBackActivity,
      View paramView) {
    this.target = paramQjFeedBackActivity;
    paramQjFeedBackActivity.editReason = ViewFinder.findRequiredViewAsType(paramView, R.id.edit_reason,
        StringDecoder.decode(new byte[]{}, new byte[]{}), EditText.class);
    paramQjFeedBackActivity.editInfo = ViewFinder.findRequiredViewAsType(paramView, R.id.edit_info,
        StringDecoder.decode(new byte[]{}, new byte[]{}), EditText.class);
    // The submit view is fetched as a plain View first so the listener and submitView use the very
    // instance that castView then stores as a RelativeLayout.
    View view = ViewFinder.findRequiredView(paramView, R.id.btn_submit,
        StringDecoder.decode(new byte[]{}, new byte[]{}));
    paramQjFeedBackActivity.btnSubmit = ViewFinder.castView(view, R.id.btn_submit,
        StringDecoder.decode(new byte[]{}, new byte[]{}), RelativeLayout.class);
    this.submitView = view;
    // Every tap is forwarded to the activity's onClick with the tapped view, so the activity tells
    // the two buttons apart by id.
    view.setOnClickListener(new DebouncedClickListener() {
          @Override
          public void doClick(View param1View) {
            paramQjFeedBackActivity.onClick(param1View);
          }
        });
    paramQjFeedBackActivity.gv = ViewFinder.findRequiredViewAsType(paramView, R.id.gv,
        StringDecoder.decode(new byte[]{}, new byte[]{}), RecyclerView.class);
    paramQjFeedBackActivity.tvNums = ViewFinder.findRequiredViewAsType(paramView, R.id.tv_nums,
        StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    // The local view variable is reused for the back button, which follows the same fetch, cast,
    // store and listen steps as the submit button.
    view = ViewFinder.findRequiredView(paramView, R.id.commtitle_back,
        StringDecoder.decode(new byte[]{}, new byte[]{}));
    paramQjFeedBackActivity.backIv = ViewFinder.castView(view, R.id.commtitle_back,
        StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
    this.backView = view;
    view.setOnClickListener(new DebouncedClickListener() {
          @Override
          public void doClick(View param1View) {
            paramQjFeedBackActivity.onClick(param1View);
          }
        });
    paramQjFeedBackActivity.mLayoutQQGroup = ViewFinder.findRequiredViewAsType(paramView, R.id.layout_qq_group,
        StringDecoder.decode(new byte[]{}, new byte[]{}), LinearLayout.class);
  }
  
  @Override
  @CallSuper
  public void unbind() {
    // A local copy is taken so the activity's fields can still be cleared after target itself is
    // set to null.
    QjFeedBackActivity qjFeedBackActivity = this.target;
    if (qjFeedBackActivity != null) {
      this.target = null;
      qjFeedBackActivity.editReason = null;
      qjFeedBackActivity.editInfo = null;
      qjFeedBackActivity.btnSubmit = null;
      qjFeedBackActivity.gv = null;
      qjFeedBackActivity.tvNums = null;
      qjFeedBackActivity.backIv = null;
      qjFeedBackActivity.mLayoutQQGroup = null;
      // Removing the listeners drops the anonymous listeners that reference the activity.
      this.submitView.setOnClickListener(null);
      this.submitView = null;
      this.backView.setOnClickListener(null);
      this.backView = null;
      return;
    } 
    // Reached on any call after the first, because the first call has already set target to null.
    throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
  }
}
