/*
 * Gives typed access to the image, title, description and container views of the
 * qj_voice_dialog_home_show_voice layout. The layout's RelativeLayout root also serves as the
 * llytRegularRootview field. inflate loads the layout and defers to bind. bind resolves the
 * children by id in order and throws a NullPointerException naming the first missing one, rather
 * than returning a partly filled object.
 */
package com.module.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjVoiceDialogHomeShowVoiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRegularImage;

  @NonNull
  public final LinearLayout llytRegularContainer;

  /**
   * This is the same object as rootView, because bind casts the root instead of searching for a
   * child.
   */
  @NonNull
  public final RelativeLayout llytRegularRootview;

  @NonNull
  public final TextView tvRegularDescribe;

  @NonNull
  public final TextView tvRegularTitle;

  private QjVoiceDialogHomeShowVoiceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivRegularImage, @NonNull LinearLayout llytRegularContainer,
      @NonNull RelativeLayout llytRegularRootview, @NonNull TextView tvRegularDescribe,
      @NonNull TextView tvRegularTitle) {
    this.rootView = rootView;
    this.ivRegularImage = ivRegularImage;
    this.llytRegularContainer = llytRegularContainer;
    this.llytRegularRootview = llytRegularRootview;
    this.tvRegularDescribe = tvRegularDescribe;
    this.tvRegularTitle = tvRegularTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjVoiceDialogHomeShowVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated view is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjVoiceDialogHomeShowVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but attaching is done by hand below. A null parent with
    // attachToParent true therefore throws from addView.
    View root = inflater.inflate(R.layout.qj_voice_dialog_home_show_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjVoiceDialogHomeShowVoiceBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves id set to the id whose lookup failed.
    missingId: {
      id = R.id.iv_regular_image;
      ImageView ivRegularImage = ViewBindings.findChildViewById(rootView, R.id.iv_regular_image);
      if (ivRegularImage == null) {
        break missingId;
      }

      id = R.id.llyt_regular_container;
      LinearLayout llytRegularContainer = ViewBindings.findChildViewById(rootView, R.id.llyt_regular_container);
      if (llytRegularContainer == null) {
        break missingId;
      }

      // This cast sits between lookups but cannot jump to the error path. A root that is not a
      // RelativeLayout throws a ClassCastException instead.
      RelativeLayout llytRegularRootview = (RelativeLayout) rootView;

      id = R.id.tv_regular_describe;
      TextView tvRegularDescribe = ViewBindings.findChildViewById(rootView, R.id.tv_regular_describe);
      if (tvRegularDescribe == null) {
        break missingId;
      }

      id = R.id.tv_regular_title;
      TextView tvRegularTitle = ViewBindings.findChildViewById(rootView, R.id.tv_regular_title);
      if (tvRegularTitle == null) {
        break missingId;
      }

      return new QjVoiceDialogHomeShowVoiceBinding((RelativeLayout) rootView, ivRegularImage,
          llytRegularContainer, llytRegularRootview, tvRegularDescribe, tvRegularTitle);
    }
    // The resource name of the failed id is appended to the exception message, so the error
    // identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
