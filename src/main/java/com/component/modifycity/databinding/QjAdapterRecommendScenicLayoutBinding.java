/*
 * Holds typed references to the views of qj_adapter_recommend_scenic_layout: a root
 * ConstraintLayout, a frame layout, an icon, a plain text view and a title text. Inflation creates
 * the layout detached, optionally adds it to the given parent, and hands it to bind. bind resolves
 * the four children one after another and fails with a NullPointerException that names the first
 * id it cannot find.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.common_res.view.FontSizeTextView;
import com.ideal.element.R;

import unnamed.StringDecoder;

/**
 * A view binding class
 */
public final class QjAdapterRecommendScenicLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flRecyclerview;

  @NonNull
  public final ImageView ivRecommendCityIcon;

  @NonNull
  public final TextView tvMoreScenic;

  @NonNull
  public final FontSizeTextView tvRecommendCityTitle;

  private QjAdapterRecommendScenicLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flRecyclerview, @NonNull ImageView ivRecommendCityIcon,
      @NonNull TextView tvMoreScenic, @NonNull FontSizeTextView tvRecommendCityTitle) {
    this.rootView = rootView;
    this.flRecyclerview = flRecyclerview;
    this.ivRecommendCityIcon = ivRecommendCityIcon;
    this.tvMoreScenic = tvMoreScenic;
    this.tvRecommendCityTitle = tvRecommendCityTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjAdapterRecommendScenicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjAdapterRecommendScenicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done manually below, which throws
    // if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.qj_adapter_recommend_scenic_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjAdapterRecommendScenicLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being resolved. For example, if fl_recyclerview is found but
    // iv_recommend_city_icon is not, the second break leaves id at R.id.iv_recommend_city_icon,
    // and the exception names that view.
    int id;
    missingId: {
      id = R.id.fl_recyclerview;
      FrameLayout flRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (flRecyclerview == null) {
        break missingId;
      }

      id = R.id.iv_recommend_city_icon;
      ImageView ivRecommendCityIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommendCityIcon == null) {
        break missingId;
      }

      id = R.id.tv_more_scenic;
      TextView tvMoreScenic = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreScenic == null) {
        break missingId;
      }

      id = R.id.tv_recommend_city_title;
      FontSizeTextView tvRecommendCityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendCityTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The root is cast to ConstraintLayout, so a
      // layout with another root type fails here.
      return new QjAdapterRecommendScenicLayoutBinding((ConstraintLayout) rootView, flRecyclerview,
          ivRecommendCityIcon, tvMoreScenic, tvRecommendCityTitle);
    }
    // Converts the missing numeric id into its resource name so the error message says which view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(
              new byte[]{},
              new byte[]{}
          ).concat(missingId));
  }
}
