/*
 * Binds a layout whose HorizontalScrollView root wraps a single QjHomeWaterView. inflate loads the
 * layout unattached, optionally adds it to the parent, and calls bind. bind needs the hour_view
 * child and otherwise throws, naming that id. The scroll view root is exposed both through getRoot
 * and as scrollViewDayWaterView.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ideal.element.R;
import com.pridenor.weather.widget.QjHomeWaterView;

import unnamed.StringDecoder;

public final class QjHomeMinWaterViewBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final QjHomeWaterView hourView;

  @NonNull
  public final HorizontalScrollView scrollViewDayWaterView;

  private QjHomeMinWaterViewBinding(@NonNull HorizontalScrollView rootView,
      @NonNull QjHomeWaterView hourView, @NonNull HorizontalScrollView scrollViewDayWaterView) {
    this.rootView = rootView;
    this.hourView = hourView;
    this.scrollViewDayWaterView = scrollViewDayWaterView;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static QjHomeMinWaterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjHomeMinWaterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while false defers attachment to the explicit addView
    // below. This keeps the returned View as the layout root.
    View root = inflater.inflate(R.layout.qj_home_min_water_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjHomeMinWaterViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id; the first missing child is reported by resource name.
    int id;
    missingId: {
      // hour_view is the only child looked up, so it is the only id the exception can name.
      id = R.id.hour_view;
      QjHomeWaterView hourView = ViewBindings.findChildViewById(rootView, id);
      if (hourView == null) {
        break missingId;
      }

      // The cast happens after the child check, so a missing hour_view is reported before a wrong
      // root type is detected.
      HorizontalScrollView scrollViewDayWaterView = (HorizontalScrollView) rootView;

      return new QjHomeMinWaterViewBinding((HorizontalScrollView) rootView, hourView,
          scrollViewDayWaterView);
    }
    // Reached only when hour_view is missing; the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
