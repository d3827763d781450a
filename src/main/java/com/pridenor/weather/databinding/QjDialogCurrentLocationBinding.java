/*
 * Binds the qj_dialog_current_location layout, whose RelativeLayout root holds six required
 * children. inflate builds the tree and hands its root to bind. bind resolves the six ids in order
 * and either builds the binding or throws with the first missing name. The name rootView is
 * overloaded: the public field is the inner LinearLayout with id root_view, while getRoot and
 * bind's parameter refer to the outer RelativeLayout.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ideal.element.R;
import com.pridenor.weather.widget.QjFontTextView;

import unnamed.StringDecoder;

public final class QjDialogCurrentLocationBinding implements ViewBinding {
  /**
   * The outer RelativeLayout, returned by getRoot; it is a different view from the public rootView
   * field.
   */
  @NonNull
  private final RelativeLayout rootContainer;

  @NonNull
  public final TextView no;

  /**
   * Inner LinearLayout found by the root_view id, not the layout's root.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final QjFontTextView textLocationCity;

  @NonNull
  public final QjFontTextView textLocationSecondArea;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button yes;

  private QjDialogCurrentLocationBinding(@NonNull RelativeLayout rootContainer,
      @NonNull TextView no, @NonNull LinearLayout rootView,
      @NonNull QjFontTextView textLocationCity,
      @NonNull QjFontTextView textLocationSecondArea, @NonNull TextView title,
      @NonNull Button yes) {
    this.rootContainer = rootContainer;
    this.no = no;
    this.rootView = rootView;
    this.textLocationCity = textLocationCity;
    this.textLocationSecondArea = textLocationSecondArea;
    this.title = title;
    this.yes = yes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns rootContainer, so getRoot() and the rootView field are different views.
    return rootContainer;
  }

  @NonNull
  public static QjDialogCurrentLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjDialogCurrentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through addView afterwards keeps root pointing at the RelativeLayout that bind
    // casts.
    View root = inflater.inflate(R.layout.qj_dialog_current_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjDialogCurrentLocationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.no;
      TextView no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      // Here rootView is the outer view being searched; the match is stored as rootViewLayout to
      // keep it apart from that parameter.
      id = R.id.root_view;
      LinearLayout rootViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootViewLayout == null) {
        break missingId;
      }

      id = R.id.text_location_city;
      QjFontTextView textLocationCity = ViewBindings.findChildViewById(rootView, id);
      if (textLocationCity == null) {
        break missingId;
      }

      id = R.id.text_location_second_area;
      QjFontTextView textLocationSecondArea = ViewBindings.findChildViewById(rootView, id);
      if (textLocationSecondArea == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.yes;
      Button yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // The outer view is cast to RelativeLayout and becomes rootContainer, while rootViewLayout
      // fills the public rootView field.
      return new QjDialogCurrentLocationBinding((RelativeLayout) rootView, no, rootViewLayout,
          textLocationCity, textLocationSecondArea, title, yes);
    }
    // Names the missing child's resource; with no and title both absent, the no id is reported
    // since it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
