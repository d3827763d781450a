/*
 * Gives typed access to the views of the qj_notification_view_download layout under a
 * RelativeLayout root. These are an ImageView icon, a ProgressBar, a TextView, a nested
 * RelativeLayout and a second ImageView. inflate expands the resource and passes the root to bind,
 * which resolves the five ids in order. bind builds the holder only if all five are present and
 * otherwise throws, naming the first missing id.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjNotificationViewDownloadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Found by id below the root, so it is a different view from rootView even though both are
   * RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout vParent;

  @NonNull
  public final ImageView vStartOrCancel;

  private QjNotificationViewDownloadBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivIcon, @NonNull ProgressBar progressBar, @NonNull TextView tvTitle,
      @NonNull RelativeLayout vParent, @NonNull ImageView vStartOrCancel) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.progressBar = progressBar;
    this.tvTitle = tvTitle;
    this.vParent = vParent;
    this.vStartOrCancel = vStartOrCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjNotificationViewDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjNotificationViewDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; adding to it is done below when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.qj_notification_view_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjNotificationViewDownloadBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the first missing view can be named in the exception.
    int id;
    missingId: {
      // The order of these lookups decides which view is reported when several are absent. For
      // example, with both ivIcon and tvTitle missing, only ivIcon is named.
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vParent;
      RelativeLayout vParent = ViewBindings.findChildViewById(rootView, id);
      if (vParent == null) {
        break missingId;
      }

      id = R.id.vStartOrCancel;
      ImageView vStartOrCancel = ViewBindings.findChildViewById(rootView, id);
      if (vStartOrCancel == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new QjNotificationViewDownloadBinding((RelativeLayout) rootView, ivIcon, progressBar,
          tvTitle, vParent, vStartOrCancel);
    }
    // The message ends with the full resource name of the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
