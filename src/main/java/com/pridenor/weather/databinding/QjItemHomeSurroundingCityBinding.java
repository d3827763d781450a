/*
 * Binds the views of the qj_item_home_surrounding_city layout to typed final fields. inflate
 * builds the tree and passes its root to bind, which looks up four child ids in order and throws,
 * naming the id, when one is missing. The layout root is held twice: once privately for getRoot
 * and once in the public rootView field, both set from the same view.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjItemHomeSurroundingCityBinding implements ViewBinding {
  /**
   * Backs getRoot; the trailing underscore keeps it apart from the public rootView field, which
   * bind fills with the same object.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final View bottom;

  @NonNull
  public final ConstraintLayout clytSurrounding;

  @NonNull
  public final FrameLayout container;

  /**
   * Equal to getRoot(): bind passes the cast root for both this and rootView_.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout zanContainer;

  private QjItemHomeSurroundingCityBinding(@NonNull RelativeLayout rootView_,
      @NonNull View bottom, @NonNull ConstraintLayout clytSurrounding,
      @NonNull FrameLayout container, @NonNull RelativeLayout rootView, @NonNull TextView title,
      @NonNull FrameLayout zanContainer) {
    this.rootView_ = rootView_;
    this.bottom = bottom;
    this.clytSurrounding = clytSurrounding;
    this.container = container;
    this.rootView = rootView;
    this.title = title;
    this.zanContainer = zanContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static QjItemHomeSurroundingCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemHomeSurroundingCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is the layout root; a non-null parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.qj_item_home_surrounding_city, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemHomeSurroundingCityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; the first one that returns null breaks out with id set to that
    // view's id, and no later id is checked.
    missingId: {
      id = R.id.bottom;
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.clyt_surrounding;
      ConstraintLayout clytSurrounding = ViewBindings.findChildViewById(rootView, id);
      if (clytSurrounding == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The root fills the public rootView field by cast, not by lookup, and id is not changed. A
      // root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.zanContainer;
      FrameLayout zanContainer = ViewBindings.findChildViewById(rootView, id);
      if (zanContainer == null) {
        break missingId;
      }

      return new QjItemHomeSurroundingCityBinding((RelativeLayout) rootView, bottom, clytSurrounding,
          container, rootView1, title, zanContainer);
    }
    // Reached only by break; the resource name of id ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
            new byte[]{}).concat(missingId));
  }
}
