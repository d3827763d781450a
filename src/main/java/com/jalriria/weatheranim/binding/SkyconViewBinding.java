/*
 * Typed holder for the single Lottie view of the xt_weatheranim_skycon_view layout. inflate
 * attaches that layout to the given parent and binds against the parent. bind throws a
 * NullPointerException naming the id when the view isn't found.
 */
package com.jalriria.weatheranim.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ideal.element.R;

import java.util.Objects;

public final class SkyconViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LottieAnimationView skyconLottieView;

  private SkyconViewBinding(@NonNull View rootView,
      @NonNull LottieAnimationView skyconLottieView) {
    this.rootView = rootView;
    this.skyconLottieView = skyconLottieView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SkyconViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout is attached to it and the same parent is then
    // handed to bind as the root.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.xt_weatheranim_skycon_view, parent);
    return bind(parent);
  }

  @NonNull
  public static SkyconViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.weatheranim_skycon_lottieview;
      LottieAnimationView skyconLottieView = rootView.findViewById(id);
      if (skyconLottieView == null) {
        break missingId;
      }

      return new SkyconViewBinding(rootView, skyconLottieView);
    }
    // Reached only after the break, when id still holds weatheranim_skycon_lottieview, the one id
    // this binding checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
