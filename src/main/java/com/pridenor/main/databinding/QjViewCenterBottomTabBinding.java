/*
 * Wraps the qj_view_center_bottom_tab layout, a RelativeLayout holding a background image, a tab
 * icon image and a Lottie animation view. inflate creates the layout and hands it to bind, which
 * finds the three views by id and either returns a holder with all of them set or throws, naming
 * the first one missing.
 */
package com.pridenor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjViewCenterBottomTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Image view found under the id bg.
   */
  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView iconTabImg;

  /**
   * Lottie animation view kept beside iconTabImg, so callers can choose either view for the tab
   * icon.
   */
  @NonNull
  public final LottieAnimationView iconTabLottie;

  private QjViewCenterBottomTabBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bg,
      @NonNull ImageView iconTabImg, @NonNull LottieAnimationView iconTabLottie) {
    this.rootView = rootView;
    this.bg = bg;
    this.iconTabImg = iconTabImg;
    this.iconTabLottie = iconTabLottie;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjViewCenterBottomTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent is involved, so the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjViewCenterBottomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done through addView below, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.qj_view_center_bottom_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjViewCenterBottomTabBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.icon_tab_img;
      ImageView iconTabImg = ViewBindings.findChildViewById(rootView, id);
      if (iconTabImg == null) {
        break missingId;
      }

      id = R.id.icon_tab_lottie;
      LottieAnimationView iconTabLottie = ViewBindings.findChildViewById(rootView, id);
      if (iconTabLottie == null) {
        break missingId;
      }

      // Casting requires the bound root to be a RelativeLayout; another root type throws
      // ClassCastException.
      return new QjViewCenterBottomTabBinding((RelativeLayout) rootView, bg, iconTabImg,
          iconTabLottie);
    }
    // If bg and icon_tab_img are found but icon_tab_lottie is not, this resolves
    // R.id.icon_tab_lottie to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},new byte[]{}).concat(missingId));
  }
}
