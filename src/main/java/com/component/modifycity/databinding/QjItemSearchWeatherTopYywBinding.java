/*
 * Binds the qj_item_search_weather_top_yyw layout. inflate creates a ConstraintLayout tree, and
 * bind finds its adContainer FrameLayout and hands both to the private constructor. vAdRoot is the
 * root cast to ConstraintLayout, so it is the same object getRoot returns. If adContainer is
 * absent, bind throws with that id's resource name.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjItemSearchWeatherTopYywBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ConstraintLayout vAdRoot;

  private QjItemSearchWeatherTopYywBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull ConstraintLayout vAdRoot) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.vAdRoot = vAdRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemSearchWeatherTopYywBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemSearchWeatherTopYywBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when present, only supplies layout params at inflation. The addView call below
    // attaches the view and needs parent to be non-null.
    View root = inflater.inflate(R.layout.qj_item_search_weather_top_yyw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemSearchWeatherTopYywBinding bind(@NonNull View rootView) {
    int id;
    // adContainer is the only child looked up, so it is the only id a failure can name.
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      // There is no lookup for the root, and the cast throws ClassCastException if the inflated
      // root is another type.
      ConstraintLayout vAdRoot = (ConstraintLayout) rootView;

      return new QjItemSearchWeatherTopYywBinding((ConstraintLayout) rootView, adContainer,
          vAdRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
