/*
 * Binds a grid area item whose whole layout is a single TextView. tvAreaName and the root are the
 * same view. bind performs no child lookups, so its only failure path is a null root view.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjGridAreaItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvAreaName;

  private QjGridAreaItemBinding(@NonNull TextView rootView, @NonNull TextView tvAreaName) {
    this.rootView = rootView;
    this.tvAreaName = tvAreaName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static QjGridAreaItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, leaving the item unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjGridAreaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that root is the TextView itself. With attachToParent true, addView
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.qj_grid_area_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjGridAreaItemBinding bind(@NonNull View rootView) {
    // The only check in bind: a null root throws a NullPointerException. Unlike the lookup-based
    // bindings, this message carries no resource name.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    // The area-name field is the root cast to TextView, so the root must be a TextView or this
    // throws ClassCastException.
    TextView tvAreaName = (TextView) rootView;

    return new QjGridAreaItemBinding((TextView) rootView, tvAreaName);
  }
}
