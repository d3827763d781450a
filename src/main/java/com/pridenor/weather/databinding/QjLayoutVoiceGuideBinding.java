/*
 * Binds the qj_layout_voice_guide layout, whose root is a FrameLayout, to a typed reference to its
 * single LottieAnimationView. Either inflate overload creates the tree and passes it to bind,
 * which resolves the child by id and fails with an exception carrying the resource name if the
 * child is absent.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjLayoutVoiceGuideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView tsVoiceGuideLottieview;

  private QjLayoutVoiceGuideBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView tsVoiceGuideLottieview) {
    this.rootView = rootView;
    this.tsVoiceGuideLottieview = tsVoiceGuideLottieview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjLayoutVoiceGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater ignores the layout params declared on the XML root, and
    // the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjLayoutVoiceGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the returned view is the inflated root; attaching is done afterwards only
    // when requested.
    View root = inflater.inflate(R.layout.qj_layout_voice_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjLayoutVoiceGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup searches rootView's children and their descendants, and the result is cast to
      // LottieAnimationView at this assignment, so a view of another class under that id throws
      // ClassCastException rather than yielding null.
      LottieAnimationView tsVoiceGuideLottieview = ViewBindings.findChildViewById(rootView,
          R.id.ts_voice_guide_lottieview);
      if (tsVoiceGuideLottieview == null) {
        id = R.id.ts_voice_guide_lottieview;
        break missingId;
      }
      return new QjLayoutVoiceGuideBinding((FrameLayout) rootView, tsVoiceGuideLottieview);
    }
    // Reached only after a break; the id becomes its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
