/*
 * Binds the qj_dialog_location_loading layout, which has a RelativeLayout root and a single
 * required LottieAnimationView. inflate builds the tree, optionally attaches it to a parent, and
 * passes the root to bind. bind either returns a binding holding both views or throws naming the
 * missing id.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjDialogLocationLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView lottieViewLocation;

  private QjDialogLocationLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView lottieViewLocation) {
    this.rootView = rootView;
    this.lottieViewLocation = lottieViewLocation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjDialogLocationLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjDialogLocationLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root for bind, with params taken from the parent if one is
    // given. The manual addView below then requires a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.qj_dialog_location_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjDialogLocationLoadingBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, the break path is reached exactly when lottie_view_location is absent
    // under rootView. id then still holds that value, and it becomes the resource name in the
    // message.
    missingId: {
      id = R.id.lottie_view_location;
      LottieAnimationView lottieViewLocation = ViewBindings.findChildViewById(rootView, id);
      if (lottieViewLocation == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new QjDialogLocationLoadingBinding((RelativeLayout) rootView, lottieViewLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
new byte[]{}).concat(missingId));
  }
}
