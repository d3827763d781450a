/*
 * Binds the loading dialog layout, exposing its RelativeLayout root twice and its Lottie animation
 * view. The inflate overloads create the tree and delegate to bind. bind reuses the root and looks
 * up the animation view by id, throwing with that id's resource name if it is absent.
 */
package com.component.modifycity.databinding;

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

public final class QjRequestDataLoadingDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView, because bind stores the cast root in both fields.
   */
  @NonNull
  public final RelativeLayout rlStepFindLoading;

  @NonNull
  public final LottieAnimationView viewLottie;

  private QjRequestDataLoadingDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlStepFindLoading, @NonNull LottieAnimationView viewLottie) {
    this.rootView = rootView;
    this.rlStepFindLoading = rlStepFindLoading;
    this.viewLottie = viewLottie;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjRequestDataLoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjRequestDataLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only contributes layout params. The following lines
    // attach the root and need a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.qj_request_data_loading_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjRequestDataLoadingDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before id is assigned and cannot break out. A root that is not a
      // RelativeLayout throws ClassCastException, and the missing-id message below never names the
      // root.
      RelativeLayout rlStepFindLoading = (RelativeLayout) rootView;

      id = R.id.view_lottie;
      // The animation view is the only child looked up, so a failed bind always reports
      // R.id.view_lottie.
      LottieAnimationView viewLottie = ViewBindings.findChildViewById(rootView, id);
      if (viewLottie == null) {
        break missingId;
      }

      return new QjRequestDataLoadingDialogBinding((RelativeLayout) rootView, rlStepFindLoading,
          viewLottie);
    }
    // Only the view_lottie lookup can reach this point, and it sets id before breaking, which
    // keeps id definitely assigned here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
