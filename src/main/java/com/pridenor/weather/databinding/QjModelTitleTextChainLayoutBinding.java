/*
 * Binds the views of the qj_model_title_text_chain_layout resource. inflate expands the layout and
 * hands its root to bind, which looks up a FrameLayout and a TextView by id. bind then wraps them,
 * together with the LinearLayout root, in a holder whose fields never change. Instances come only
 * from bind, so a returned binding always has all three references set.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjModelTitleTextChainLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flTextlineAd;

  @NonNull
  public final TextView tvModelTitle;

  /**
   * Private, so the only way to get an instance is through bind after every lookup has succeeded.
   */
  private QjModelTitleTextChainLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flTextlineAd, @NonNull TextView tvModelTitle) {
    this.rootView = rootView;
    this.flTextlineAd = flTextlineAd;
    this.tvModelTitle = tvModelTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjModelTitleTextChainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjModelTitleTextChainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while attaching is left
    // to the check below. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.qj_model_title_text_chain_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjModelTitleTextChainLayoutBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.fl_textline_ad;
      FrameLayout flTextlineAd = ViewBindings.findChildViewById(rootView, id);
      if (flTextlineAd == null) {
        break missingId;
      }

      id = R.id.tv_model_title;
      TextView tvModelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvModelTitle == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout. Any other root type throws
      // ClassCastException here instead of the missing-view exception.
      return new QjModelTitleTextChainLayoutBinding((LinearLayout) rootView, flTextlineAd,
          tvModelTitle);
    }
    // Reached only through a break, so id holds the first lookup that returned null. For example,
    // if fl_textline_ad is found but tv_model_title is not, the message ends with the resource
    // name of tv_model_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
