/*
 * Wraps one inflated layout and exposes its icon and three text views as typed final fields. Both
 * inflate overloads inflate the layout and hand its root to bind, and bind can also be called on a
 * view inflated elsewhere. bind resolves each child by id in a fixed order and builds the object
 * only when all four are found; otherwise it throws, naming the first id that failed.
 */
package com.pridenor.weather.databinding;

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

public final class QjItemDetailDays15WeatherEveydayInfoViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView txtCent;

  @NonNull
  public final TextView txtRight;

  @NonNull
  public final TextView txtTip;

  /**
   * Private, so every instance comes through bind, which has already checked that each view is
   * non-null.
   */
  private QjItemDetailDays15WeatherEveydayInfoViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull TextView txtCent, @NonNull TextView txtRight,
      @NonNull TextView txtTip) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.txtCent = txtCent;
    this.txtRight = txtRight;
    this.txtTip = txtTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemDetailDays15WeatherEveydayInfoViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemDetailDays15WeatherEveydayInfoViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only for layout params and
    // the addView below does any attaching; parent must be non-null when attachToParent is true,
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.qj_item_detail_days15_weather_eveyday_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemDetailDays15WeatherEveydayInfoViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so on a break it still holds the failing id; e.g. with
    // txtRight absent, the thrown message ends with txtRight's resource name and txtTip is never
    // searched.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.txtCent;
      TextView txtCent = ViewBindings.findChildViewById(rootView, id);
      if (txtCent == null) {
        break missingId;
      }

      id = R.id.txtRight;
      TextView txtRight = ViewBindings.findChildViewById(rootView, id);
      if (txtRight == null) {
        break missingId;
      }

      id = R.id.txtTip;
      TextView txtTip = ViewBindings.findChildViewById(rootView, id);
      if (txtTip == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException after all
      // four lookups have succeeded.
      return new QjItemDetailDays15WeatherEveydayInfoViewBinding((ConstraintLayout) rootView, ivIcon,
          txtCent, txtRight, txtTip);
    }
    // Reached only through a break; the message is the StringDecoder result with the missing
    // view's full resource name appended.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
            new byte[]{}).concat(missingId));
  }
}
