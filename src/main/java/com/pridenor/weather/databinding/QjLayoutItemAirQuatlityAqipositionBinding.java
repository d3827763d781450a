/*
 * Binds an AQI station row whose RelativeLayout root is exposed twice: as the private rootView
 * behind getRoot and as the public layoutRoot. It also exposes an address TextView and three
 * custom text views for distance, grade and number. bind casts the root first, then looks up the
 * four children in turn. All four must be present, or a NullPointerException naming the first
 * missing id is thrown.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ideal.element.R;
import com.pridenor.weather.widget.QjFontTextView;
import com.pridenor.weather.widget.radius.QjRadiusTextView;

import unnamed.StringDecoder;

public final class QjLayoutItemAirQuatlityAqipositionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, because bind assigns the cast root to both fields; no child lookup is
   * made for it.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final QjFontTextView tvDistance;

  /**
   * A radius text view from the app's widget package. If the layout puts a different view type
   * under tv_grade, the lookup fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final QjRadiusTextView tvGrade;

  @NonNull
  public final QjFontTextView tvNumber;

  private QjLayoutItemAirQuatlityAqipositionBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutRoot, @NonNull TextView tvAddress,
      @NonNull QjFontTextView tvDistance, @NonNull QjRadiusTextView tvGrade,
      @NonNull QjFontTextView tvNumber) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.tvAddress = tvAddress;
    this.tvDistance = tvDistance;
    this.tvGrade = tvGrade;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjLayoutItemAirQuatlityAqipositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjLayoutItemAirQuatlityAqipositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qj_layout_item_air_quatlity_aqiposition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjLayoutItemAirQuatlityAqipositionBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by its resource name.
    RelativeLayout layoutRoot = (RelativeLayout) rootView;

    int id;
    // The root cast above runs before this block. A root that is not a RelativeLayout therefore
    // fails with ClassCastException before any child is checked.
    missingId: {
      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      QjFontTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      QjRadiusTextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      // tv_number is checked last. If tv_address, tv_distance and tv_grade are all found but this
      // one is missing, the error reports the tv_number resource name.
      id = R.id.tv_number;
      QjFontTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // The root is passed twice: once as rootView for getRoot and once as layoutRoot.
      return new QjLayoutItemAirQuatlityAqipositionBinding((RelativeLayout) rootView, layoutRoot,
          tvAddress, tvDistance, tvGrade, tvNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
            new byte[]{}).concat(missingId));
  }
}
