/*
 * Binds the qj_include_ad_bottom_layout layout, a RelativeLayout root holding a nested
 * RelativeLayout and five TextViews, to typed fields. inflate builds the tree and passes it to
 * bind. bind checks the six child ids in declaration order and either builds the binding or throws
 * a NullPointerException naming the first id it could not find.
 */
package com.module.weathernews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjIncludeAdBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlCreativeLayout;

  @NonNull
  public final TextView tvAdIdentity;

  @NonNull
  public final TextView tvCreativeContent;

  @NonNull
  public final TextView tvGtime;

  @NonNull
  public final TextView tvSeeCount;

  @NonNull
  public final TextView tvSource;

  private QjIncludeAdBottomLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlCreativeLayout, @NonNull TextView tvAdIdentity,
      @NonNull TextView tvCreativeContent, @NonNull TextView tvGtime,
      @NonNull TextView tvSeeCount, @NonNull TextView tvSource) {
    this.rootView = rootView;
    this.rlCreativeLayout = rlCreativeLayout;
    this.tvAdIdentity = tvAdIdentity;
    this.tvCreativeContent = tvCreativeContent;
    this.tvGtime = tvGtime;
    this.tvSeeCount = tvSeeCount;
    this.tvSource = tvSource;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjIncludeAdBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjIncludeAdBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout params. Any attaching happens in the
    // next step.
    View root = inflater.inflate(R.layout.qj_include_ad_bottom_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails at this call, since parent is not checked
      // first.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjIncludeAdBottomLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each null lookup breaks out with id left at the view just searched. For example, if the
    // first three views are found but tv_gtime is not, the error names tv_gtime.
    missingId: {
      id = R.id.rl_creative_layout;
      RelativeLayout rlCreativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlCreativeLayout == null) {
        break missingId;
      }

      id = R.id.tv_ad_identity;
      TextView tvAdIdentity = ViewBindings.findChildViewById(rootView, id);
      if (tvAdIdentity == null) {
        break missingId;
      }

      id = R.id.tv_creative_content;
      TextView tvCreativeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCreativeContent == null) {
        break missingId;
      }

      id = R.id.tv_gtime;
      TextView tvGtime = ViewBindings.findChildViewById(rootView, id);
      if (tvGtime == null) {
        break missingId;
      }

      id = R.id.tv_see_count;
      TextView tvSeeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeCount == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws a ClassCastException after all six
      // lookups have succeeded.
      return new QjIncludeAdBottomLayoutBinding((RelativeLayout) rootView, rlCreativeLayout,
          tvAdIdentity, tvCreativeContent, tvGtime, tvSeeCount, tvSource);
    }
    // Reached only through a break. getResourceName maps the numeric id to its full resource name,
    // which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
            new byte[]{}).concat(missingId));
  }
}
