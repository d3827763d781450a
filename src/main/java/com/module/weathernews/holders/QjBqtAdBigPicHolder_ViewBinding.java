/*
 * Connects the view fields of a QjBqtAdBigPicHolder to views inside its item layout and later
 * releases them. The constructor fills seven holder fields from the source view by resource id and
 * expected class, and unbind clears the same seven fields. The binding keeps the holder in target
 * between the two calls, so unbind must follow construction and can succeed only once.
 */
package com.module.weathernews.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.ideal.element.R;

import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjBqtAdBigPicHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; unbind relies on this being null to detect a
   * repeated call.
   */
  public QjBqtAdBigPicHolder target;

  @UiThread
  public QjBqtAdBigPicHolder_ViewBinding(QjBqtAdBigPicHolder target, View source) {
    this.target = target;

    // Each lookup passes the id, a description string and the class the field expects, and the
    // result is written straight into the holder's public field.
    target.v_parent = ViewFinder.findRequiredViewAsType(source, R.id.v_parent, StringDecoder.decode(new byte[]{}, new byte[]{}), LinearLayout.class);
    target.videoRlyt = ViewFinder.findRequiredViewAsType(source, R.id.info_video_rlyt, StringDecoder.decode(new byte[]{}, new byte[]{}), ConstraintLayout.class);
    target.videoImage = ViewFinder.findRequiredViewAsType(source, R.id.info_video_image, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
    target.videoTitle = ViewFinder.findRequiredViewAsType(source, R.id.info_video_title, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.videoAuthor = ViewFinder.findRequiredViewAsType(source, R.id.info_video_btom_author, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.tvGtime = ViewFinder.findRequiredViewAsType(source, R.id.tv_gtime, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.ivDelete = ViewFinder.findRequiredViewAsType(source, R.id.iv_delete, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QjBqtAdBigPicHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) {
      throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    this.target = null;

    // Clearing each field ends the holder's references to the item's views.
    target.v_parent = null;
    target.videoRlyt = null;
    target.videoImage = null;
    target.videoTitle = null;
    target.videoAuthor = null;
    target.tvGtime = null;
    target.ivDelete = null;
  }
}
