/*
 * Binds the qj_layout_item_search_weather_add_city layout, a ConstraintLayout holding a
 * RecyclerViewAtViewPager2, an ImageView, a RelativeLayout and four TextViews. inflate creates the
 * tree and calls bind, which resolves the seven children one by one in a fixed order. Only when
 * all seven are found does it hand them with the root to the private constructor. The first child
 * not found ends binding with a NullPointerException naming its resource id, so bind never returns
 * a binding with a null field.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.widget.recyclerview.RecyclerViewAtViewPager2;
import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjLayoutItemSearchWeatherAddCityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerViewAtViewPager2 recyclerView;

  /**
   * The view with id rlTopLocationRoot must be an ImageView or a subclass; otherwise the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView rlTopLocationRoot;

  @NonNull
  public final TextView stepFindBack;

  @NonNull
  public final RelativeLayout stepFindTitleRoot;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvStepFindTitle;

  @NonNull
  public final TextView tvTitle;

  private QjLayoutItemSearchWeatherAddCityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerViewAtViewPager2 recyclerView, @NonNull ImageView rlTopLocationRoot,
      @NonNull TextView stepFindBack, @NonNull RelativeLayout stepFindTitleRoot,
      @NonNull TextView tvExpand, @NonNull TextView tvStepFindTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.rlTopLocationRoot = rlTopLocationRoot;
    this.stepFindBack = stepFindBack;
    this.stepFindTitleRoot = stepFindTitleRoot;
    this.tvExpand = tvExpand;
    this.tvStepFindTitle = tvStepFindTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjLayoutItemSearchWeatherAddCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjLayoutItemSearchWeatherAddCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation. Attaching is left to addView below, so
    // passing true for attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.qj_layout_item_search_weather_add_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjLayoutItemSearchWeatherAddCityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below and each sets id first, so when several children are missing
    // only the first in this order, starting with recyclerView, is reported.
    missingId: {
      id = R.id.recyclerView;
      RecyclerViewAtViewPager2 recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlTopLocationRoot;
      ImageView rlTopLocationRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlTopLocationRoot == null) {
        break missingId;
      }

      id = R.id.stepFindBack;
      TextView stepFindBack = ViewBindings.findChildViewById(rootView, id);
      if (stepFindBack == null) {
        break missingId;
      }

      id = R.id.stepFindTitleRoot;
      RelativeLayout stepFindTitleRoot = ViewBindings.findChildViewById(rootView, id);
      if (stepFindTitleRoot == null) {
        break missingId;
      }

      id = R.id.tvExpand;
      TextView tvExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tvStepFindTitle;
      TextView tvStepFindTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStepFindTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reaching this point means all seven lookups returned non-null views. The root cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new QjLayoutItemSearchWeatherAddCityBinding((ConstraintLayout) rootView, recyclerView,
          rlTopLocationRoot, stepFindBack, stepFindTitleRoot, tvExpand, tvStepFindTitle, tvTitle);
    }
    // The numeric id is resolved to its full resource name and appended to the decoded message
    // text before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
