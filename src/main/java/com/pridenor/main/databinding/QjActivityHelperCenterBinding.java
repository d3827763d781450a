/*
 * Wraps the inflated helper-center layout: a LinearLayout root with a CommonTitleLayout and a
 * RecyclerView as final fields. The inflate methods funnel into bind, which looks both children up
 * by id. bind builds the object only when both are present. If either is missing, it throws a
 * NullPointerException whose message ends with the missing id's resource name.
 */
package com.pridenor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.widget.title.CommonTitleLayout;
import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjActivityHelperCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleLayout commonTitleLayout;

  @NonNull
  public final RecyclerView containerRl;

  private QjActivityHelperCenterBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleLayout commonTitleLayout, @NonNull RecyclerView containerRl) {
    this.rootView = rootView;
    this.commonTitleLayout = commonTitleLayout;
    this.containerRl = containerRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjActivityHelperCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjActivityHelperCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that parent only supplies layout params. The manual addView
    // below then requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.qj_activity_helper_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjActivityHelperCenterBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.commonTitleLayout;
      CommonTitleLayout commonTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleLayout == null) {
        break missingId;
      }

      id = R.id.containerRl;
      RecyclerView containerRl = ViewBindings.findChildViewById(rootView, id);
      if (containerRl == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new QjActivityHelperCenterBinding((LinearLayout) rootView, commonTitleLayout,
          containerRl);
    }
    // id is the first lookup that failed; if containerRl is missing, commonTitleLayout was found
    // and id equals R.id.containerRl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
