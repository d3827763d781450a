/*
 * Assigns each of the twelve view fields of QjVideoTodayVoiceView from a source view by resource
 * id, and clears them again on unbind. The constructor runs every lookup in one pass, giving the
 * expected class wherever the field is narrower than View. unbind is allowed once; after that this
 * object's target and all twelve fields of the view are null.
 */
package com.pridenor.weather.main.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.ideal.element.R;

import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjVideoTodayVoiceView_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null here marks an already unbound state.
   */
  public QjVideoTodayVoiceView target;

  /**
   * Runs on the UI thread. source is the root returned by inflate; each lookup passes an id, a
   * decoded description string and, for typed fields, the class to cast to.
   */
  @UiThread
  public QjVideoTodayVoiceView_ViewBinding(QjVideoTodayVoiceView target, View source) {
    this.target = target;

    target.rootView = ViewFinder.findRequiredViewAsType(source, R.id.root_view, StringDecoder.decode(new byte[]{}, new byte[]{}), RelativeLayout.class);
    target.title = ViewFinder.findRequiredViewAsType(source, R.id.video_today_voice_title, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.left1 = ViewFinder.findRequiredViewAsType(source, R.id.video_today_voice_left1, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.left2 = ViewFinder.findRequiredViewAsType(source, R.id.video_today_voice_left2, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.right1 = ViewFinder.findRequiredViewAsType(source, R.id.video_today_voice_right1, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.right12 = ViewFinder.findRequiredViewAsType(source, R.id.video_today_voice_right12, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    // rlyt2 is declared as plain View, so no class is passed for it.
    target.rlyt2 = ViewFinder.findRequiredView(source, R.id.video_today_voice_rlyt2, StringDecoder.decode(new byte[]{}, new byte[]{}));
    target.right21 = ViewFinder.findRequiredViewAsType(source, R.id.video_today_voice_right21, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.right22 = ViewFinder.findRequiredViewAsType(source, R.id.video_today_voice_right22, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.right23 = ViewFinder.findRequiredViewAsType(source, R.id.video_today_voice_right23, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.skyconFlyt = ViewFinder.findRequiredViewAsType(source, R.id.video_today_voice_skyconFlyt, StringDecoder.decode(new byte[]{}, new byte[]{}), FrameLayout.class);
    target.icon = ViewFinder.findRequiredViewAsType(source, R.id.video_today_voice_icon, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QjVideoTodayVoiceView target = this.target;
    // A repeated unbind finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    // Clearing the reference before the fields is what makes any later call fail at the check
    // above.
    this.target = null;

    // Nulling all twelve references lets the inflated views be collected even while the
    // QjVideoTodayVoiceView object itself remains reachable.
    target.rootView = null;
    target.title = null;
    target.left1 = null;
    target.left2 = null;
    target.right1 = null;
    target.right12 = null;
    target.rlyt2 = null;
    target.right21 = null;
    target.right22 = null;
    target.right23 = null;
    target.skyconFlyt = null;
    target.icon = null;
  }
}
