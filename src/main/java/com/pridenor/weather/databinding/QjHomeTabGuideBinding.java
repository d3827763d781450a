/*
 * Binds a tab guide layout whose LinearLayout root contains a Lottie hand animation plus title and
 * content text views. inflate loads the layout unattached, attaches it when asked, and passes it
 * to bind. bind resolves the three children in a fixed order and throws, naming the first missing
 * id, when any is absent.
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

public final class QjHomeTabGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView lavHomeTabHandGuide;

  @NonNull
  public final TextView tvTabGuideContent;

  @NonNull
  public final TextView tvTabGuideTitle;

  private QjHomeTabGuideBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView lavHomeTabHandGuide, @NonNull TextView tvTabGuideContent,
      @NonNull TextView tvTabGuideTitle) {
    this.rootView = rootView;
    this.lavHomeTabHandGuide = lavHomeTabHandGuide;
    this.tvTabGuideContent = tvTabGuideContent;
    this.tvTabGuideTitle = tvTabGuideTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjHomeTabGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root stays detached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjHomeTabGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false lets the inflater size the root for that container
    // without attaching it. The explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.qj_home_tab_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjHomeTabGuideBinding bind(@NonNull View rootView) {
    // Each lookup records its id; the first missing child is reported by resource name.
    int id;
    // A break here skips construction and carries the current id to the throw.
    missingId: {
      // The lookup order sets which id is reported. For example, if both the animation and the
      // title are missing, the animation's id is named.
      id = R.id.lav_home_tab_hand_guide;
      LottieAnimationView lavHomeTabHandGuide = ViewBindings.findChildViewById(rootView, id);
      if (lavHomeTabHandGuide == null) {
        break missingId;
      }

      id = R.id.tv_tab_guide_content;
      TextView tvTabGuideContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTabGuideContent == null) {
        break missingId;
      }

      id = R.id.tv_tab_guide_title;
      TextView tvTabGuideTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTabGuideTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with a ClassCastException, only after all
      // three children were found.
      return new QjHomeTabGuideBinding((LinearLayout) rootView, lavHomeTabHandGuide,
          tvTabGuideContent, tvTabGuideTitle);
    }
    // Appends the missing child's resource name to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
