/*
 * Binds a tips bar layout whose RelativeLayout root holds a marquee text view, an icon and a
 * Lottie animation. The inflate overloads load the layout unattached, optionally attach it, and
 * delegate to bind. bind looks up the three children by id and reuses the root itself as
 * commTipsRootview. A missing child causes an exception naming its id.
 */
package com.pridenor.weather.databinding;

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
import com.pridenor.weather.main.view.QjMarqueeTextView;

import unnamed.StringDecoder;

public final class QjHomeSearchViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QjMarqueeTextView commTipsDesc;

  @NonNull
  public final ImageView commTipsIcon;

  @NonNull
  public final RelativeLayout commTipsRootview;

  @NonNull
  public final LottieAnimationView lavLottieView;

  private QjHomeSearchViewBinding(@NonNull RelativeLayout rootView,
      @NonNull QjMarqueeTextView commTipsDesc, @NonNull ImageView commTipsIcon,
      @NonNull RelativeLayout commTipsRootview, @NonNull LottieAnimationView lavLottieView) {
    this.rootView = rootView;
    this.commTipsDesc = commTipsDesc;
    this.commTipsIcon = commTipsIcon;
    this.commTipsRootview = commTipsRootview;
    this.lavLottieView = lavLottieView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjHomeSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjHomeSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params and false defers attachment, so the View handed to bind is
    // always the layout root.
    View root = inflater.inflate(R.layout.qj_home_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjHomeSearchViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id; the first missing child is reported by resource name.
    int id;
    missingId: {
      id = R.id.comm_tips_desc;
      QjMarqueeTextView commTipsDesc = ViewBindings.findChildViewById(rootView, id);
      if (commTipsDesc == null) {
        break missingId;
      }

      id = R.id.comm_tips_icon;
      ImageView commTipsIcon = ViewBindings.findChildViewById(rootView, id);
      if (commTipsIcon == null) {
        break missingId;
      }

      // The cast sits between lookups. A root of the wrong type with desc and icon present throws
      // ClassCastException before the Lottie view is checked, while a missing desc or icon is
      // reported first.
      RelativeLayout commTipsRootview = (RelativeLayout) rootView;

      id = R.id.lav_lottie_view;
      LottieAnimationView lavLottieView = ViewBindings.findChildViewById(rootView, id);
      if (lavLottieView == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root fills both rootView and
      // commTipsRootview.
      return new QjHomeSearchViewBinding((RelativeLayout) rootView, commTipsDesc, commTipsIcon,
          commTipsRootview, lavLottieView);
    }
    // id holds whichever lookup broke out, and it is converted to a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
