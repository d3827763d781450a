/*
 * Binds the views of the qj_item_living_holder_ad layout, whose root is an
 * AdRelativeLayoutContainer. bind takes the root as both the private root and the public
 * commAdContainer field, then looks up one child, viewDefault, and throws naming its id if it is
 * absent.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.common_sdk.widget.AdRelativeLayoutContainer;
import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjItemLivingHolderAdBinding implements ViewBinding {
  @NonNull
  private final AdRelativeLayoutContainer rootView;

  /**
   * Equal to getRoot(): bind passes the same cast root for both.
   */
  @NonNull
  public final AdRelativeLayoutContainer commAdContainer;

  @NonNull
  public final View viewDefault;

  private QjItemLivingHolderAdBinding(@NonNull AdRelativeLayoutContainer rootView,
      @NonNull AdRelativeLayoutContainer commAdContainer, @NonNull View viewDefault) {
    this.rootView = rootView;
    this.commAdContainer = commAdContainer;
    this.viewDefault = viewDefault;
  }

  @Override
  @NonNull
  public AdRelativeLayoutContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemLivingHolderAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemLivingHolderAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is the root; attaching happens below when asked.
    View root = inflater.inflate(R.layout.qj_item_living_holder_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemLivingHolderAdBinding bind(@NonNull View rootView) {
    // Cast before any lookup, outside the labeled block; a root of another type throws
    // ClassCastException rather than the missing-view exception.
    AdRelativeLayoutContainer commAdContainer = (AdRelativeLayoutContainer) rootView;

    int id;
    missingId: {
      id = R.id.view_default;
      View viewDefault = ViewBindings.findChildViewById(rootView, id);
      if (viewDefault == null) {
        break missingId;
      }

      return new QjItemLivingHolderAdBinding(commAdContainer, commAdContainer,
          viewDefault);
    }
    // Reached only when viewDefault is not found; the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
            new byte[]{}).concat(missingId));
  }
}
