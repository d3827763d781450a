/*
 * Binds the qj_android_site_tab layout, whose root is a ConstraintLayout, to typed fields for an
 * image view and two text views. inflate creates the view and hands it to bind. bind finds the
 * children by id in a fixed order and throws a NullPointerException with the resource name of the
 * first one it cannot find. The root is exposed twice: through getRoot and through
 * weathDetailTabLl.
 */
package com.module.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjAnglingSiteTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgWeather;

  @NonNull
  public final TextView tabDate;

  @NonNull
  public final TextView tabWeather;

  /**
   * Same object as rootView; bind assigns it from the root rather than from a lookup.
   */
  @NonNull
  public final ConstraintLayout weathDetailTabLl;

  private QjAnglingSiteTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgWeather, @NonNull TextView tabDate, @NonNull TextView tabWeather,
      @NonNull ConstraintLayout weathDetailTabLl) {
    this.rootView = rootView;
    this.imgWeather = imgWeather;
    this.tabDate = tabDate;
    this.tabWeather = tabWeather;
    this.weathDetailTabLl = weathDetailTabLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjAnglingSiteTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjAnglingSiteTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qj_angling_site_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjAnglingSiteTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches only the root's children and their descendants, so
      // these three views must sit below the root, not on it.
      id = R.id.imgWeather;
      ImageView imgWeather = ViewBindings.findChildViewById(rootView, id);
      if (imgWeather == null) {
        break missingId;
      }

      id = R.id.tabDate;
      TextView tabDate = ViewBindings.findChildViewById(rootView, id);
      if (tabDate == null) {
        break missingId;
      }

      id = R.id.tabWeather;
      TextView tabWeather = ViewBindings.findChildViewById(rootView, id);
      if (tabWeather == null) {
        break missingId;
      }

      // Taken directly from the root instead of searched by id, because the child search never
      // looks at the root itself.
      ConstraintLayout weathDetailTabLl = (ConstraintLayout) rootView;

      return new QjAnglingSiteTabBinding((ConstraintLayout) rootView, imgWeather, tabDate,
          tabWeather, weathDetailTabLl);
    }
    // getResourceName turns the id left by the failed lookup into its full package:type/name form,
    // which is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
