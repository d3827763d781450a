/*
 * Binds a guide layout with a RelativeLayout root, a Lottie hand animation and three text views
 * for content, title and a try prompt. The inflate overloads load the layout unattached, attach it
 * on request, and call bind. bind fills the four fields by id in a fixed order and builds the
 * binding only when every lookup succeeds. Otherwise it throws an exception naming the first
 * missing child.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjHomeRealSceneGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView lavHomeMotionHandGuide;

  @NonNull
  public final TextView tvHomeRealSceneGuideContent;

  @NonNull
  public final TextView tvHomeRealSceneGuideTitle;

  @NonNull
  public final TextView tvHomeRealSceneTry;

  private QjHomeRealSceneGuideBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView lavHomeMotionHandGuide,
      @NonNull TextView tvHomeRealSceneGuideContent, @NonNull TextView tvHomeRealSceneGuideTitle,
      @NonNull TextView tvHomeRealSceneTry) {
    this.rootView = rootView;
    this.lavHomeMotionHandGuide = lavHomeMotionHandGuide;
    this.tvHomeRealSceneGuideContent = tvHomeRealSceneGuideContent;
    this.tvHomeRealSceneGuideTitle = tvHomeRealSceneGuideTitle;
    this.tvHomeRealSceneTry = tvHomeRealSceneTry;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjHomeRealSceneGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false give a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjHomeRealSceneGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies matching layout params, but false keeps the root unattached so bind
    // receives the layout root; addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.qj_home_real_scene_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjHomeRealSceneGuideBinding bind(@NonNull View rootView) {
    // Each lookup records its id; the first missing child is reported by resource name.
    int id;
    // Breaking from this block skips the return, leaving id at the failed lookup's value for the
    // throw below.
    missingId: {
      // The order of these four lookups fixes which id is reported. For example, if both the title
      // and the try text are missing, the title is reported because its check comes first.
      id = R.id.lav_home_motion_hand_guide;
      LottieAnimationView lavHomeMotionHandGuide = ViewBindings.findChildViewById(rootView, id);
      if (lavHomeMotionHandGuide == null) {
        break missingId;
      }

      id = R.id.tv_home_real_scene_guide_content;
      TextView tvHomeRealSceneGuideContent = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeRealSceneGuideContent == null) {
        break missingId;
      }

      id = R.id.tv_home_real_scene_guide_title;
      TextView tvHomeRealSceneGuideTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeRealSceneGuideTitle == null) {
        break missingId;
      }

      id = R.id.tv_home_real_scene_try;
      TextView tvHomeRealSceneTry = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeRealSceneTry == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type throws ClassCastException here, after
      // all four children were found.
      return new QjHomeRealSceneGuideBinding((RelativeLayout) rootView, lavHomeMotionHandGuide,
          tvHomeRealSceneGuideContent, tvHomeRealSceneGuideTitle, tvHomeRealSceneTry);
    }
    // Converts the failing id to its resource name and appends it to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
