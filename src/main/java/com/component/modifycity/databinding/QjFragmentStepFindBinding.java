/*
 * Binds the step-find fragment layout, a RelativeLayout root holding a CommonFlowLayout and a city
 * RecyclerView. Both inflate overloads create the layout detached, optionally add it to a parent,
 * and pass the root to bind. bind finds city_flowLayout and then city_recycle_view. If either
 * lookup returns null, it throws a NullPointerException whose message ends with that id's resource
 * name, so no binding is ever built with a missing view.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.widget.flow.CommonFlowLayout;
import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjFragmentStepFindBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommonFlowLayout cityFlowLayout;

  @NonNull
  public final RecyclerView cityRecycleView;

  private QjFragmentStepFindBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonFlowLayout cityFlowLayout, @NonNull RecyclerView cityRecycleView) {
    this.rootView = rootView;
    this.cityFlowLayout = cityFlowLayout;
    this.cityRecycleView = cityRecycleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjFragmentStepFindBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is created unattached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjFragmentStepFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached makes root the layout's own root. When attachToParent is true, addView
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.qj_fragment_step_find, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjFragmentStepFindBinding bind(@NonNull View rootView) {
    int id;
    // The flow layout is checked before the recycler view. If both were missing, the reported id
    // would be city_flowLayout, because the first failure breaks out immediately.
    missingId: {
      id = R.id.city_flowLayout;
      CommonFlowLayout cityFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityFlowLayout == null) {
        break missingId;
      }

      id = R.id.city_recycle_view;
      RecyclerView cityRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (cityRecycleView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new QjFragmentStepFindBinding((RelativeLayout) rootView, cityFlowLayout,
          cityRecycleView);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
