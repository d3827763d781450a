/*
 * Holds typed references to the views of qj_adapter_quick_add_city_layout: a root
 * ConstraintLayout, a flow layout, an icon and a title text. Both inflate overloads inflate that
 * layout without attaching it, add it to the parent when asked, and pass the result to bind. bind
 * looks up each child by id and either builds the binding or throws.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.common_res.view.FontSizeTextView;
import com.comm.widget.flow.CommonFlowLayout;
import com.ideal.element.R;

import unnamed.StringDecoder;

/**
 * A view binding class
 */
public final class QjAdapterQuickAddCityLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonFlowLayout cityFlowLayout;

  @NonNull
  public final ImageView ivRecommendCityIcon;

  @NonNull
  public final FontSizeTextView tvRecommendCityTitle;

  private QjAdapterQuickAddCityLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonFlowLayout cityFlowLayout, @NonNull ImageView ivRecommendCityIcon,
      @NonNull FontSizeTextView tvRecommendCityTitle) {
    this.rootView = rootView;
    this.cityFlowLayout = cityFlowLayout;
    this.ivRecommendCityIcon = ivRecommendCityIcon;
    this.tvRecommendCityTitle = tvRecommendCityTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjAdapterQuickAddCityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjAdapterQuickAddCityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params from the
    // parent without adding the view. The view is added by hand below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.qj_adapter_quick_add_city_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjAdapterQuickAddCityLayoutBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it names the first view that was not found.
    // Lookups run in field order and stop at the first miss.
    int id;
    missingId: {
      id = R.id.city_flowLayout;
      CommonFlowLayout cityFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityFlowLayout == null) {
        break missingId;
      }

      id = R.id.iv_recommend_city_icon;
      ImageView ivRecommendCityIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommendCityIcon == null) {
        break missingId;
      }

      id = R.id.tv_recommend_city_title;
      FontSizeTextView tvRecommendCityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendCityTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new QjAdapterQuickAddCityLayoutBinding((ConstraintLayout) rootView, cityFlowLayout,
          ivRecommendCityIcon, tvRecommendCityTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form, which is appended to
    // the decoded message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(
              new byte[]{},
              new byte[]{}
          ).concat(missingId));
  }
}
