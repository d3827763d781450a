/*
 * Holds the views of the quick-add fragment layout: a NestedScrollView root, a city RecyclerView
 * and a StatusView. inflate creates the layout detached, adds it to the parent only on request,
 * then hands the root to bind. bind finds both children by id and throws a NullPointerException
 * ending in the missing id's resource name if either is absent. A binding therefore only exists
 * when every field refers to a real view.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.widget.empty.StatusView;
import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjFragmentQuickAddBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView cityRecycleView;

  @NonNull
  public final StatusView statusView;

  private QjFragmentQuickAddBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView cityRecycleView, @NonNull StatusView statusView) {
    this.rootView = rootView;
    this.cityRecycleView = cityRecycleView;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static QjFragmentQuickAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root stays unattached and carries no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjFragmentQuickAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps root as the layout root, not the parent. Passing
    // true for attachToParent with a null parent would throw at addView.
    View root = inflater.inflate(R.layout.qj_fragment_quick_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjFragmentQuickAddBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run city_recycle_view first, then status_view. id is set before each lookup, so the
    // error path reports whichever one failed first.
    missingId: {
      id = R.id.city_recycle_view;
      RecyclerView cityRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (cityRecycleView == null) {
        break missingId;
      }

      id = R.id.status_view;
      StatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // This cast succeeds only when the layout root is a NestedScrollView.
      return new QjFragmentQuickAddBinding((NestedScrollView) rootView, cityRecycleView,
          statusView);
    }
    // Converts the failed id to its resource name so the exception identifies the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
