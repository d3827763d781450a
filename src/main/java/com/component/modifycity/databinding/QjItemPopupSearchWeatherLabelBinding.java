/*
 * Binds the qj_item_popup_search_weather_label layout, a RelativeLayout row with an icon, a
 * description TextView and a vLine view. inflate builds the tree, bind resolves each child by id
 * in the order icon, tvDesc, vLine, and the constructor keeps them. vLabelRoot is the root itself,
 * so it and getRoot return one object.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjItemPopupSearchWeatherLabelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final RelativeLayout vLabelRoot;

  @NonNull
  public final View vLine;

  private QjItemPopupSearchWeatherLabelBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView icon, @NonNull TextView tvDesc, @NonNull RelativeLayout vLabelRoot,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.icon = icon;
    this.tvDesc = tvDesc;
    this.vLabelRoot = vLabelRoot;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemPopupSearchWeatherLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemPopupSearchWeatherLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params here. The view joins it through addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.qj_item_popup_search_weather_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemPopupSearchWeatherLabelBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so a break reports the first missing
    // child.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root of the wrong type throws ClassCastException
      // before vLine is searched.
      RelativeLayout vLabelRoot = (RelativeLayout) rootView;

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new QjItemPopupSearchWeatherLabelBinding((RelativeLayout) rootView, icon, tvDesc,
          vLabelRoot, vLine);
    }
    // The missing id is turned into its resource name and appended to the decoded text of the
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
