/*
 * Typed holder for the views of the xt_weatheranim_bg_view layout. The views form two parallel
 * sets, current and next, each with a frame, a background image, a back XtGyroscopeLottieView and
 * a fore LottieAnimationView, plus a low view. inflate adds the layout into the parent and then
 * binds against that parent. bind looks up each id in turn and throws a NullPointerException
 * naming the first one not found. Instances are created only through bind, so every public field
 * is non-null.
 */
package com.jalriria.weatheranim.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.jalriria.weatheranim.view.XtGyroscopeLottieView;
import com.ideal.element.R;

import java.util.Objects;

public final class BgViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final XtGyroscopeLottieView currentBackLottieView;

  @NonNull
  public final ImageView currentBgImageView;

  @NonNull
  public final FrameLayout currentLayout;

  @NonNull
  public final LottieAnimationView currentForeLottieView;

  @NonNull
  public final ImageView lowView;

  @NonNull
  public final XtGyroscopeLottieView nextBackLottieView;

  @NonNull
  public final ImageView nextBgImageView;

  @NonNull
  public final FrameLayout nextLayout;

  @NonNull
  public final LottieAnimationView nextForeLottieView;

  /**
   * bindcheckson bgLayout, yet it is not stored in any field, so callers can't reach that frame
   * through this binding.
   */
  private BgViewBinding(@NonNull View rootView, @NonNull FrameLayout bgLayout,
      @NonNull XtGyroscopeLottieView currentBackLottieView, @NonNull ImageView currentBgImageView,
      @NonNull FrameLayout currentLayout, @NonNull LottieAnimationView currentForeLottieView,
      @NonNull ImageView lowView, @NonNull XtGyroscopeLottieView nextBackLottieView,
      @NonNull ImageView nextBgImageView, @NonNull FrameLayout nextLayout,
      @NonNull LottieAnimationView nextForeLottieView) {
    this.rootView = rootView;
    this.currentBackLottieView = currentBackLottieView;
    this.currentBgImageView = currentBgImageView;
    this.currentLayout = currentLayout;
    this.currentForeLottieView = currentForeLottieView;
    this.lowView = lowView;
    this.nextBackLottieView = nextBackLottieView;
    this.nextBgImageView = nextBgImageView;
    this.nextLayout = nextLayout;
    this.nextForeLottieView = nextForeLottieView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BgViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // With a non-null root, LayoutInflater.inflate attaches the layout's views to parent, and
    // parent itself is then used as the root passed to bind.
    inflater.inflate(R.layout.xt_weatheranim_bg_view, parent);
    return bind(parent);
  }

  @NonNull
  public static BgViewBinding bind(@NonNull View rootView) {
    // Holds the last id tried, so after a break it identifies the missing view.
    int id;
    // Lookups run in a fixed order and stop at the first miss. For example, if both the current
    // fore view and the low view are absent, the error names only
    // weatheranim_current_fore_lottieview.
    missingId: {
      id = R.id.weatheranim_bg_flyt;
      FrameLayout bgLayout = rootView.findViewById(id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.weatheranim_current_back_lottieview;
      XtGyroscopeLottieView currentBackLottieView = rootView.findViewById(id);
      if (currentBackLottieView == null) {
        break missingId;
      }

      id = R.id.weatheranim_current_bg_iv;
      ImageView currentBgImageView = rootView.findViewById(id);
      if (currentBgImageView == null) {
        break missingId;
      }

      id = R.id.weatheranim_current_flyt;
      FrameLayout currentLayout = rootView.findViewById(id);
      if (currentLayout == null) {
        break missingId;
      }

      id = R.id.weatheranim_current_fore_lottieview;
      LottieAnimationView currentForeLottieView = rootView.findViewById(id);
      if (currentForeLottieView == null) {
        break missingId;
      }

      id = R.id.weatheranim_lowview;
      ImageView lowView = rootView.findViewById(id);
      if (lowView == null) {
        break missingId;
      }

      id = R.id.weatheranim_next_back_lottieview;
      XtGyroscopeLottieView nextBackLottieView = rootView.findViewById(id);
      if (nextBackLottieView == null) {
        break missingId;
      }

      id = R.id.weatheranim_next_bg_iv;
      ImageView nextBgImageView = rootView.findViewById(id);
      if (nextBgImageView == null) {
        break missingId;
      }

      id = R.id.weatheranim_next_flyt;
      FrameLayout nextLayout = rootView.findViewById(id);
      if (nextLayout == null) {
        break missingId;
      }

      id = R.id.weatheranim_next_fore_lottieview;
      LottieAnimationView nextForeLottieView = rootView.findViewById(id);
      if (nextForeLottieView == null) {
        break missingId;
      }

      return new BgViewBinding(rootView, bgLayout, currentBackLottieView, currentBgImageView,
          currentLayout, currentForeLottieView, lowView, nextBackLottieView, nextBgImageView,
          nextLayout, nextForeLottieView);
    }
    // getResourceName gives the full package:type/entry name, which becomes the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
