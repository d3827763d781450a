/*
 * Looks up the three views of a QjNewsInfoVideoAdHolder. Only frameContainer is checked against
 * FrameLayout; the divider and the cover are plain View lookups. unbind nulls all three fields. It
 * throws IllegalStateException if called again, because target is cleared first.
 */
package com.module.weathernews.holders.video;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.ideal.element.R;

import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjNewsInfoVideoAdHolder_ViewBinding implements Unbinder {
  public QjNewsInfoVideoAdHolder target;

  @UiThread
  public QjNewsInfoVideoAdHolder_ViewBinding(QjNewsInfoVideoAdHolder target, View source) {
    this.target = target;

    target.frameContainer = ViewFinder.findViewAsType(source, R.id.frame_container, StringDecoder.decode(new byte[]{}, new byte[]{}), FrameLayout.class);
    target.dividerLine = ViewFinder.findView(source, R.id.line, StringDecoder.decode(new byte[]{}, new byte[]{}));
    target.view_cover = ViewFinder.findView(source, R.id.view_cover, StringDecoder.decode(new byte[]{}, new byte[]{}));
  }

  @Override
  @CallSuper
  public void unbind() {
    QjNewsInfoVideoAdHolder target = this.target;
    if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    this.target = null;

    target.frameContainer = null;
    target.dividerLine = null;
    target.view_cover = null;
  }
}
