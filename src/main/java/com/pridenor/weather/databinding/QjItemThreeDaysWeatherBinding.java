/*
 * Binds the views of the qj_item_three_days_weather layout, a FrameLayout root holding
 * homeRootView and a nested RecyclerView, to typed final fields. inflate builds the tree and
 * passes its root to bind, which looks up the two child ids in order. It returns a binding only
 * when both are found; otherwise it throws NullPointerException naming the first missing id.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjItemThreeDaysWeatherBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * A child looked up by id, not the root itself, despite its name.
   */
  @NonNull
  public final RelativeLayout homeRootView;

  @NonNull
  public final RecyclerView innerRecyclerView;

  private QjItemThreeDaysWeatherBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout homeRootView, @NonNull RecyclerView innerRecyclerView) {
    this.rootView = rootView;
    this.homeRootView = homeRootView;
    this.innerRecyclerView = innerRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemThreeDaysWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemThreeDaysWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; attaching happens below when
    // asked.
    View root = inflater.inflate(R.layout.qj_item_three_days_weather, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemThreeDaysWeatherBinding bind(@NonNull View rootView) {
    int id;
    // If homeRootView is missing, the break leaves id at homeRootView and inner_recyclerView is
    // never looked up.
    missingId: {
      id = R.id.homeRootView;
      RelativeLayout homeRootView = ViewBindings.findChildViewById(rootView, id);
      if (homeRootView == null) {
        break missingId;
      }

      id = R.id.inner_recyclerView;
      RecyclerView innerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (innerRecyclerView == null) {
        break missingId;
      }

      return new QjItemThreeDaysWeatherBinding((FrameLayout) rootView, homeRootView,
          innerRecyclerView);
    }
    // Reached only by break; the resource name of id ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
            new byte[]{}).concat(missingId));
  }
}
