/*
 * Binds the eight view fields of a QjNewsThreePicHolder from the source view by resource id and
 * class, including the three image views that setLayoutParam resizes; unbind clears them. target
 * links the two calls and is null once unbinding is done.
 */
package com.module.weathernews.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.ideal.element.R;

import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjNewsThreePicHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  public QjNewsThreePicHolder target;

  @UiThread
  public QjNewsThreePicHolder_ViewBinding(QjNewsThreePicHolder target, View source) {
    this.target = target;

    target.tvTitle = ViewFinder.findRequiredViewAsType(source, R.id.tv_title, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.tvSourceTime = ViewFinder.findRequiredViewAsType(source, R.id.tv_source_time, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    // These three lookups supply the views whose layout params setLayoutParam later casts to
    // LinearLayout.LayoutParams.
    target.imgOne = ViewFinder.findRequiredViewAsType(source, R.id.img_one, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
    target.imgTwo = ViewFinder.findRequiredViewAsType(source, R.id.img_two, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
    target.imgThree = ViewFinder.findRequiredViewAsType(source, R.id.img_three, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
    target.tvGtime = ViewFinder.findRequiredViewAsType(source, R.id.tv_gtime, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.ivDelete = ViewFinder.findRequiredViewAsType(source, R.id.iv_delete, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
    target.llItem = ViewFinder.findRequiredViewAsType(source, R.id.ll_info_stream_root, StringDecoder.decode(new byte[]{}, new byte[]{}), LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QjNewsThreePicHolder target = this.target;
    if (target == null) {
      // Raised on a second unbind, because target is cleared below before the fields are.
      throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    this.target = null;

    // The holder object stays alive but loses every view reference set in the constructor.
    target.tvTitle = null;
    target.tvSourceTime = null;
    target.imgOne = null;
    target.imgTwo = null;
    target.imgThree = null;
    target.tvGtime = null;
    target.ivDelete = null;
    target.llItem = null;
  }
}
