/*
 * Gives typed access to a guide layout whose LinearLayout root holds a Lottie hand animation and
 * two text views, so callers use fields instead of repeated id lookups. Both inflate overloads
 * load the layout without attaching it and pass the result to bind. bind either finds all three
 * children and builds the binding, or throws naming the first missing id. An instance only holds
 * the views it was built with.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjHomeDay16GuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView lavHomeDay16HandGuide;

  @NonNull
  public final TextView tvHomeDay16GuideContent;

  @NonNull
  public final TextView tvHomeDay16GuideTitle;

  private QjHomeDay16GuideBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView lavHomeDay16HandGuide,
      @NonNull TextView tvHomeDay16GuideContent, @NonNull TextView tvHomeDay16GuideTitle) {
    this.rootView = rootView;
    this.lavHomeDay16HandGuide = lavHomeDay16HandGuide;
    this.tvHomeDay16GuideContent = tvHomeDay16GuideContent;
    this.tvHomeDay16GuideTitle = tvHomeDay16GuideTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjHomeDay16GuideBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjHomeDay16GuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params suited to it. Passing false
    // keeps the inflater from attaching, so the returned View is the layout root rather than the
    // parent, which is what bind expects. Attaching is then done explicitly just below.
    View root = inflater.inflate(R.layout.qj_home_day16_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjHomeDay16GuideBinding bind(@NonNull View rootView) {
    // Each lookup records its id; the first missing child is reported by resource name.
    int id;
    // Each break jumps past the return to the throw, with id still holding the lookup that failed.
    // Only finding all three children reaches the constructor.
    missingId: {
      id = R.id.lav_home_day16_hand_guide;
      // findChildViewById returns null when no child under rootView carries the id, which is what
      // triggers the break.
      LottieAnimationView lavHomeDay16HandGuide = ViewBindings.findChildViewById(rootView, id);
      if (lavHomeDay16HandGuide == null) {
        break missingId;
      }

      id = R.id.tv_home_day16_guide_content;
      TextView tvHomeDay16GuideContent = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeDay16GuideContent == null) {
        break missingId;
      }

      id = R.id.tv_home_day16_guide_title;
      TextView tvHomeDay16GuideTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeDay16GuideTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type fails here with a ClassCastException after
      // all lookups have succeeded.
      return new QjHomeDay16GuideBinding((LinearLayout) rootView, lavHomeDay16HandGuide,
          tvHomeDay16GuideContent, tvHomeDay16GuideTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception
    // message ends with a readable view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
