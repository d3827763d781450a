/*
 * Holds typed references into the qj_dialog_home_guide layout: its root RelativeLayout, the child
 * RelativeLayout container and the LottieAnimationView lottieBg. Both inflate overloads inflate
 * the layout detached and then call bind. bind looks the two children up beneath the root and
 * builds the binding only when both are found. Otherwise it throws a NullPointerException whose
 * message ends with the missing view's resource name.
 */
package com.module.shopping.databinding;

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

public final class QjDialogHomeGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final LottieAnimationView lottieBg;

  @NonNull
  public final RelativeLayout rlRootLayout;

  private QjDialogHomeGuideBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull LottieAnimationView lottieBg,
      @NonNull RelativeLayout rlRootLayout) {
    this.rootView = rootView;
    this.container = container;
    this.lottieBg = lottieBg;
    this.rlRootLayout = rlRootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjDialogHomeGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjDialogHomeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than the parent, which
    // is what bind needs. When attachToParent is true the root is added by hand, so parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.qj_dialog_home_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjDialogHomeGuideBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break it names the first view that was
    // not found, for example lottieBg when container exists but lottieBg does not.
    int id;
    missingId: {
      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.lottieBg;
      LottieAnimationView lottieBg = ViewBindings.findChildViewById(rootView, id);
      if (lottieBg == null) {
        break missingId;
      }

      // No lookup happens here: rlRootLayout is the root view itself cast to RelativeLayout, so it
      // and getRoot() are the same object.
      RelativeLayout rlRootLayout = (RelativeLayout) rootView;

      return new QjDialogHomeGuideBinding((RelativeLayout) rootView, container, lottieBg,
          rlRootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
