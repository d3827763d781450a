/*
 * Binds the qj_angling_data_item layout, a RelativeLayout root with twelve required children: ten
 * TextViews, one ImageView and two LinearLayouts. Both inflate overloads inflate the layout and
 * delegate to bind. bind resolves the children one by one in a fixed order inside a labeled block.
 * If every lookup succeeds, the constructor stores them all in public final fields. The first
 * lookup that returns null ends the block, and bind throws with that view's resource name. A
 * binding object therefore never exists with a null field.
 */
package com.module.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjAnglingDataItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView anglingNum;

  @NonNull
  public final TextView anglingState;

  @NonNull
  public final ImageView imgState;

  @NonNull
  public final LinearLayout lyThree;

  @NonNull
  public final LinearLayout lyTwo;

  @NonNull
  public final TextView txtContext;

  @NonNull
  public final TextView txtDegrees;

  @NonNull
  public final TextView txtHumidity;

  @NonNull
  public final TextView txtPressure;

  @NonNull
  public final TextView weatherState;

  @NonNull
  public final TextView windLeve;

  @NonNull
  public final TextView windType;

  /**
   * Arguments must follow the same order that bind passes them in: root first, then the children
   * in field order. Swapping two TextView arguments would compile but bind the wrong views.
   */
  private QjAnglingDataItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView anglingNum,
      @NonNull TextView anglingState, @NonNull ImageView imgState, @NonNull LinearLayout lyThree,
      @NonNull LinearLayout lyTwo, @NonNull TextView txtContext, @NonNull TextView txtDegrees,
      @NonNull TextView txtHumidity, @NonNull TextView txtPressure, @NonNull TextView weatherState,
      @NonNull TextView windLeve, @NonNull TextView windType) {
    this.rootView = rootView;
    this.anglingNum = anglingNum;
    this.anglingState = anglingState;
    this.imgState = imgState;
    this.lyThree = lyThree;
    this.lyTwo = lyTwo;
    this.txtContext = txtContext;
    this.txtDegrees = txtDegrees;
    this.txtHumidity = txtHumidity;
    this.txtPressure = txtPressure;
    this.weatherState = weatherState;
    this.windLeve = windLeve;
    this.windType = windType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjAnglingDataItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjAnglingDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's RelativeLayout root, not the
    // parent; when attachToParent is true the root is added with addView afterwards.
    View root = inflater.inflate(R.layout.qj_angling_data_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjAnglingDataItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any of the twelve checks jump straight to the error path. Because id
    // is reassigned before each lookup, it always holds the view that failed. For example, if
    // lyTwo is missing, the first four lookups succeed, id becomes R.id.lyTwo, and the seven later
    // views are never searched for.
    missingId: {
      id = R.id.anglingNum;
      TextView anglingNum = ViewBindings.findChildViewById(rootView, id);
      if (anglingNum == null) {
        break missingId;
      }

      id = R.id.anglingState;
      TextView anglingState = ViewBindings.findChildViewById(rootView, id);
      if (anglingState == null) {
        break missingId;
      }

      id = R.id.imgState;
      ImageView imgState = ViewBindings.findChildViewById(rootView, id);
      if (imgState == null) {
        break missingId;
      }

      id = R.id.lyThree;
      LinearLayout lyThree = ViewBindings.findChildViewById(rootView, id);
      if (lyThree == null) {
        break missingId;
      }

      id = R.id.lyTwo;
      LinearLayout lyTwo = ViewBindings.findChildViewById(rootView, id);
      if (lyTwo == null) {
        break missingId;
      }

      id = R.id.txtContext;
      TextView txtContext = ViewBindings.findChildViewById(rootView, id);
      if (txtContext == null) {
        break missingId;
      }

      id = R.id.txtDegrees;
      TextView txtDegrees = ViewBindings.findChildViewById(rootView, id);
      if (txtDegrees == null) {
        break missingId;
      }

      id = R.id.txtHumidity;
      TextView txtHumidity = ViewBindings.findChildViewById(rootView, id);
      if (txtHumidity == null) {
        break missingId;
      }

      id = R.id.txtPressure;
      TextView txtPressure = ViewBindings.findChildViewById(rootView, id);
      if (txtPressure == null) {
        break missingId;
      }

      id = R.id.weatherState;
      TextView weatherState = ViewBindings.findChildViewById(rootView, id);
      if (weatherState == null) {
        break missingId;
      }

      id = R.id.windLeve;
      TextView windLeve = ViewBindings.findChildViewById(rootView, id);
      if (windLeve == null) {
        break missingId;
      }

      id = R.id.windType;
      TextView windType = ViewBindings.findChildViewById(rootView, id);
      if (windType == null) {
        break missingId;
      }

      // This line is reached only when all twelve lookups returned non-null views. The cast
      // requires the layout's root to be a RelativeLayout.
      return new QjAnglingDataItemBinding((RelativeLayout) rootView, anglingNum, anglingState,
          imgState, lyThree, lyTwo, txtContext, txtDegrees, txtHumidity, txtPressure, weatherState,
          windLeve, windType);
    }
    // The numeric id is turned into its full resource name, so the message points to the specific
    // view that is missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
