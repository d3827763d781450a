/*
 * Fills the holder's view fields from the item layout by ID, and clears them on unbind. The
 * constructor looks up each view with ViewFinder together with a description string and the
 * expected class, including mParentCard. unbind clears its own reference first, then nulls every
 * view field.
 */
package com.module.weathernews.holders.video;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.component.videoplayer.QjQSVideoView;
import com.ideal.element.R;

import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjNewsInfoVideoPlayHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses it to detect a second call.
   */
  public QjNewsInfoVideoPlayHolder holder;

  @UiThread
  public QjNewsInfoVideoPlayHolder_ViewBinding(QjNewsInfoVideoPlayHolder holder, View source) {
    this.holder = holder;

    holder.qsVideoView = ViewFinder.findViewAs(source, R.id.qs_videoview, StringDecoder.decode(new byte[]{}, new byte[]{}), QjQSVideoView.class);
    holder.tv_title = ViewFinder.findViewAs(source, R.id.tv_title, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    holder.tv_see_count = ViewFinder.findViewAs(source, R.id.tv_see_count, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    holder.tv_like_count = ViewFinder.findViewAs(source, R.id.tv_like_count, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    holder.tv_source = ViewFinder.findViewAs(source, R.id.tv_source, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    // view_cover is declared as a plain View, so it uses the untyped lookup with no class check.
    holder.view_cover = ViewFinder.findView(source, R.id.view_cover, StringDecoder.decode(new byte[]{}, new byte[]{}));
    holder.iv_video_like = ViewFinder.findViewAs(source, R.id.iv_video_like, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
    holder.iv_video_like_lottie = ViewFinder.findViewAs(source, R.id.iv_video_like_lottie, StringDecoder.decode(new byte[]{}, new byte[]{}), LottieAnimationView.class);
    holder.tv_date = ViewFinder.findViewAs(source, R.id.tv_date, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    holder.layLike = ViewFinder.findViewAs(source, R.id.layLike, StringDecoder.decode(new byte[]{}, new byte[]{}), FrameLayout.class);
    holder.mParentCard = ViewFinder.findViewAs(source, R.id.qs_video_parent, StringDecoder.decode(new byte[]{}, new byte[]{}), CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call finds the reference already null and throws IllegalStateException, because the
    // reference is cleared before the fields.
    QjNewsInfoVideoPlayHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    this.holder = null;

    holder.qsVideoView = null;
    holder.tv_title = null;
    holder.tv_see_count = null;
    holder.tv_like_count = null;
    holder.tv_source = null;
    holder.view_cover = null;
    holder.iv_video_like = null;
    holder.iv_video_like_lottie = null;
    holder.tv_date = null;
    holder.layLike = null;
    holder.mParentCard = null;
  }
}
