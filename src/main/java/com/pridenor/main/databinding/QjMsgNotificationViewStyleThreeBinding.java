/*
 * Binds the third notification style, a LinearLayout root whose only bound child is an icon
 * ImageView. inflate creates the view tree and passes its root to bind. bind finds the icon by id,
 * throws if it is absent, and is the sole caller of the private constructor.
 */
package com.pridenor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjMsgNotificationViewStyleThreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView msgNotifyIcon;

  /**
   * Only bind calls this, so msgNotifyIcon is non-null in any instance.
   */
  private QjMsgNotificationViewStyleThreeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView msgNotifyIcon) {
    this.rootView = rootView;
    this.msgNotifyIcon = msgNotifyIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjMsgNotificationViewStyleThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjMsgNotificationViewStyleThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done by hand, and a true
    // attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.qj_msg_notification_view_style_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjMsgNotificationViewStyleThreeBinding bind(@NonNull View rootView) {
    ImageView msgNotifyIcon =
        (ImageView) ViewBindings.findChildViewById(rootView, R.id.msg_notify_icon);
    // A missing icon throws NullPointerException whose message ends with the full resource name of
    // msg_notify_icon.
    if (msgNotifyIcon == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.msg_notify_icon);
      throw new NullPointerException(
          StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new QjMsgNotificationViewStyleThreeBinding((LinearLayout) rootView, msgNotifyIcon);
  }
}
