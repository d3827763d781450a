/*
 * Wires the seven views of a QjNewsVideoHolder by id and later releases them. The constructor
 * looks up each view through ViewFinder.findViewAsType, passing its id, a decoded description and
 * the expected class, and writes the result into the holder's public fields. unbind clears those
 * fields so the binding no longer keeps the views reachable through the holder. Each binding can
 * be unbound once; a second call finds target already null and throws IllegalStateException.
 */
package com.module.weathernews.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.ideal.element.R;

import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjNewsVideoHolder_ViewBinding implements Unbinder {
  public QjNewsVideoHolder target;

  @UiThread
  public QjNewsVideoHolder_ViewBinding(QjNewsVideoHolder target, View source) {
    this.target = target;

    target.videoRlyt = ViewFinder.findViewAsType(source, R.id.info_video_rlyt, StringDecoder.decode(new byte[]{}, new byte[]{}), ConstraintLayout.class);
    target.videoImage = ViewFinder.findViewAsType(source, R.id.info_video_image, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
    target.videoTitle = ViewFinder.findViewAsType(source, R.id.info_video_title, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.videoAuthor = ViewFinder.findViewAsType(source, R.id.info_video_btom_author, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.tvGtime = ViewFinder.findViewAsType(source, R.id.tv_gtime, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.tvTimes = ViewFinder.findViewAsType(source, R.id.tv_times, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.ivDelete = ViewFinder.findViewAsType(source, R.id.iv_delete, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QjNewsVideoHolder target = this.target;
    if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    // target is cleared before the view fields, so any later unbind call fails at the check above.
    this.target = null;

    target.videoRlyt = null;
    target.videoImage = null;
    target.videoTitle = null;
    target.videoAuthor = null;
    target.tvGtime = null;
    target.tvTimes = null;
    target.ivDelete = null;
  }
}
