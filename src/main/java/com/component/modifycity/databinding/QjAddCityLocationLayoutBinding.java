/*
 * Holds typed references to the views of qj_add_city_location_layout: a root LinearLayout, a plain
 * text view and a marquee text view. inflate builds the view without a parent attachment, adds it
 * to the parent when requested, and calls bind. bind finds both children by id and throws when
 * either is missing.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.widget.marquee.MarqueeTextView;
import com.ideal.element.R;

import unnamed.StringDecoder;

/**
 * A view binding class
 */
public final class QjAddCityLocationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvClickLocation;

  @NonNull
  public final MarqueeTextView tvLocationCityHint;

  private QjAddCityLocationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvClickLocation, @NonNull MarqueeTextView tvLocationCityHint) {
    this.rootView = rootView;
    this.tvClickLocation = tvClickLocation;
    this.tvLocationCityHint = tvLocationCityHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjAddCityLocationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjAddCityLocationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is added afterwards, and only if
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.qj_add_city_location_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjAddCityLocationLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup. If tv_click_location is missing the break happens first
    // and its id is reported, even if tv_location_city_hint is missing too.
    int id;
    missingId: {
      id = R.id.tv_click_location;
      TextView tvClickLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvClickLocation == null) {
        break missingId;
      }

      id = R.id.tv_location_city_hint;
      MarqueeTextView tvLocationCityHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationCityHint == null) {
        break missingId;
      }

      // Runs only when both children exist. The root must be a LinearLayout, or the cast throws.
      return new QjAddCityLocationLayoutBinding((LinearLayout) rootView, tvClickLocation,
          tvLocationCityHint);
    }
    // The resource name for the failed id goes into the exception message after the decoded
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(
              new byte[]{},
              new byte[]{}
          ).concat(missingId));
  }
}
