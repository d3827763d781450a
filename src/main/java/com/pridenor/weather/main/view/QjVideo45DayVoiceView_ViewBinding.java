/*
 * Assigns each of the ten view fields of QjVideo45DayVoiceView from a source view by resource id,
 * and releases them on unbind. The constructor does all lookups at once, passing the expected
 * class wherever the field is narrower than View. unbind may run once; after that both this
 * object's target and the view's fields are null.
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

public class QjVideo45DayVoiceView_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a repeated call.
   */
  public QjVideo45DayVoiceView target;

  /**
   * Runs on the UI thread. source is the root returned by inflate; each lookup passes an id, a
   * decoded description string and, for typed fields, the class the field expects.
   */
  @UiThread
  public QjVideo45DayVoiceView_ViewBinding(QjVideo45DayVoiceView target, View source) {
    this.target = target;

    target.rootView = ViewFinder.findRequiredViewAsType(source, R.id.root_view, StringDecoder.decode(new byte[]{}, new byte[]{}), RelativeLayout.class);
    // rlyt1 is declared as plain View, so this lookup passes no class.
    target.rlyt1 = ViewFinder.findRequiredView(source, R.id.video_45day_voice_rlyt1, StringDecoder.decode(new byte[]{}, new byte[]{}));
    target.left1 = ViewFinder.findRequiredViewAsType(source, R.id.video_45day_voice_left1, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.left2 = ViewFinder.findRequiredViewAsType(source, R.id.video_45day_voice_left2, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.left3 = ViewFinder.findRequiredViewAsType(source, R.id.video_45day_voice_left3, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.right1 = ViewFinder.findRequiredViewAsType(source, R.id.video_45day_voice_right1, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.right2 = ViewFinder.findRequiredViewAsType(source, R.id.video_45day_voice_right2, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.right3 = ViewFinder.findRequiredViewAsType(source, R.id.video_45day_voice_right3, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.skyconFlyt = ViewFinder.findRequiredViewAsType(source, R.id.video_45day_voice_skyconFlyt, StringDecoder.decode(new byte[]{}, new byte[]{}), FrameLayout.class);
    target.icon = ViewFinder.findRequiredViewAsType(source, R.id.video_45day_voice_icon, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QjVideo45DayVoiceView target = this.target;
    // A second call finds target already null and throws IllegalStateException instead of clearing
    // fields again.
    if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    // The reference is cleared before the fields so that any later call hits the check above.
    this.target = null;

    // Dropping all ten view references lets the inflated views be collected even while the
    // QjVideo45DayVoiceView object stays reachable.
    target.rootView = null;
    target.rlyt1 = null;
    target.left1 = null;
    target.left2 = null;
    target.left3 = null;
    target.right1 = null;
    target.right2 = null;
    target.right3 = null;
    target.skyconFlyt = null;
    target.icon = null;
  }
}
