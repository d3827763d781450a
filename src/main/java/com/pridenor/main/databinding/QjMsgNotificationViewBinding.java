/*
 * Binds the message-notification layout: a RelativeLayout root with a description TextView, an
 * icon ImageView and a title TextView, each found by id. inflate builds the view tree and hands
 * its root to bind. bind resolves the three children and is the only caller of the private
 * constructor, so a returned binding has all three fields set. The one-argument inflate supplies
 * no parent, so the root element's layout_ attributes are ignored.
 */
package com.pridenor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjMsgNotificationViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView msgNotifyDesc;

  @NonNull
  public final ImageView msgNotifyIcon;

  @NonNull
  public final TextView msgNotifyTitle;

  /**
   * Private, so instances are created only by bind once all three child lookups have succeeded.
   */
  private QjMsgNotificationViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView msgNotifyDesc, @NonNull ImageView msgNotifyIcon,
      @NonNull TextView msgNotifyTitle) {
    this.rootView = rootView;
    this.msgNotifyDesc = msgNotifyDesc;
    this.msgNotifyIcon = msgNotifyIcon;
    this.msgNotifyTitle = msgNotifyTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjMsgNotificationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjMsgNotificationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only to generate layout params; a true attachToParent
    // with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.qj_msg_notification_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjMsgNotificationViewBinding bind(@NonNull View rootView) {
    // Lookups run in the order description, icon, title; the first missing id throws, and the
    // later ones are never checked.
    TextView msgNotifyDesc =
        (TextView) ViewBindings.findChildViewById(rootView, R.id.msg_notify_desc);
    if (msgNotifyDesc == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.msg_notify_desc);
      // The message ends with the id's full resource name in package:type/entry form, which names
      // the child the layout lacked.
      throw new NullPointerException(
          StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
    ImageView msgNotifyIcon =
        (ImageView) ViewBindings.findChildViewById(rootView, R.id.msg_notify_icon);
    if (msgNotifyIcon == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.msg_notify_icon);
      throw new NullPointerException(
          StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
    TextView msgNotifyTitle =
        (TextView) ViewBindings.findChildViewById(rootView, R.id.msg_notify_title);
    if (msgNotifyTitle == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.msg_notify_title);
      throw new NullPointerException(
          StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }

    // Throws ClassCastException if the inflated layout's root is not a RelativeLayout.
    return new QjMsgNotificationViewBinding((RelativeLayout) rootView, msgNotifyDesc, msgNotifyIcon,
        msgNotifyTitle);
  }
}
