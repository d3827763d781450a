/*
 * Binds the banner ad item layout, a CardView root holding one FrameLayout, to typed fields. The
 * inflate overloads inflate the layout and pass the root to bind, which checks the single child
 * and throws if it is absent.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjLayoutBannerItemViewAdBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView adRootContainer;

  @NonNull
  public final FrameLayout frameContainer;

  private QjLayoutBannerItemViewAdBinding(@NonNull CardView rootView,
      @NonNull CardView adRootContainer, @NonNull FrameLayout frameContainer) {
    this.rootView = rootView;
    this.adRootContainer = adRootContainer;
    this.frameContainer = frameContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static QjLayoutBannerItemViewAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjLayoutBannerItemViewAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return the layout itself rather than parent, so bind gets the CardView;
    // attaching is done below only on request.
    View root = inflater.inflate(R.layout.qj_layout_banner_item_view_ad, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjLayoutBannerItemViewAdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup and no id assignment: the root is the container, so this step cannot break out
      // of the block, and a root that is not a CardView throws ClassCastException instead.
      CardView adRootContainer = (CardView) rootView;

      id = R.id.frame_container;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      return new QjLayoutBannerItemViewAdBinding((CardView) rootView, adRootContainer,
          frameContainer);
    }
    // Only frame_container can reach here, so its resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
            new byte[]{}).concat(missingId));
  }
}
