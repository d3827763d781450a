/*
 * Binds the qj_living_item_dialog layout, rooted in a RelativeLayout, to one ImageView and six
 * TextViews held as public final fields. The inflate overloads create the tree and delegate to
 * bind, which looks up the seven children in a fixed order and stops at the first one missing. All
 * fields are set once in the private constructor, so a binding either has every view or is never
 * created.
 */
package com.pridenor.weather.databinding;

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

public final class QjLivingItemDialogBinding implements ViewBinding {
  /**
   * Kept as RelativeLayout so getRoot can return that type without a cast by callers.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconLiving;

  @NonNull
  public final TextView livingItemDialogBrief;

  @NonNull
  public final TextView livingItemDialogName;

  @NonNull
  public final TextView livingItemDialogOk;

  @NonNull
  public final TextView livingItemDialogTips;

  @NonNull
  public final TextView livingItemDialogWeather;

  @NonNull
  public final TextView textTemperatureTips;

  private QjLivingItemDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iconLiving,
      @NonNull TextView livingItemDialogBrief, @NonNull TextView livingItemDialogName,
      @NonNull TextView livingItemDialogOk, @NonNull TextView livingItemDialogTips,
      @NonNull TextView livingItemDialogWeather, @NonNull TextView textTemperatureTips) {
    this.rootView = rootView;
    this.iconLiving = iconLiving;
    this.livingItemDialogBrief = livingItemDialogBrief;
    this.livingItemDialogName = livingItemDialogName;
    this.livingItemDialogOk = livingItemDialogOk;
    this.livingItemDialogTips = livingItemDialogTips;
    this.livingItemDialogWeather = livingItemDialogWeather;
    this.textTemperatureTips = textTemperatureTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjLivingItemDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root's XML layout params are not applied until
    // the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjLivingItemDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the layout's root; when attachToParent is true it is added
    // afterwards, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.qj_living_item_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjLivingItemDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in declaration order and each is null-checked, so only the first missing id is
      // reported: with icon_living present and living_item_dialog_brief absent, the exception
      // names the brief view and the later ones are never searched.
      ImageView iconLiving = ViewBindings.findChildViewById(rootView, R.id.icon_living);
      if (iconLiving == null) {
        id = R.id.icon_living;
        break missingId;
      }
      // Each generic lookup casts to the declared type at the assignment, so an id that resolves
      // to a non-TextView throws ClassCastException instead of reaching the null check.
      TextView livingItemDialogBrief = ViewBindings.findChildViewById(rootView, R.id.living_item_dialog_brief);
      if (livingItemDialogBrief == null) {
        id = R.id.living_item_dialog_brief;
        break missingId;
      }
      TextView livingItemDialogName = ViewBindings.findChildViewById(rootView, R.id.living_item_dialog_name);
      if (livingItemDialogName == null) {
        id = R.id.living_item_dialog_name;
        break missingId;
      }
      TextView livingItemDialogOk = ViewBindings.findChildViewById(rootView, R.id.living_item_dialog_ok);
      if (livingItemDialogOk == null) {
        id = R.id.living_item_dialog_ok;
        break missingId;
      }
      TextView livingItemDialogTips = ViewBindings.findChildViewById(rootView, R.id.living_item_dialog_tips);
      if (livingItemDialogTips == null) {
        id = R.id.living_item_dialog_tips;
        break missingId;
      }
      TextView livingItemDialogWeather = ViewBindings.findChildViewById(rootView, R.id.living_item_dialog_weather);
      if (livingItemDialogWeather == null) {
        id = R.id.living_item_dialog_weather;
        break missingId;
      }
      TextView textTemperatureTips = ViewBindings.findChildViewById(rootView, R.id.text_temperature_tips);
      if (textTemperatureTips == null) {
        id = R.id.text_temperature_tips;
        break missingId;
      }
      // Six arguments share the TextView type, so their order must match the constructor's
      // parameter order exactly; swapping two would compile and silently bind the wrong views.
      return new QjLivingItemDialogBinding((RelativeLayout) rootView, iconLiving,
          livingItemDialogBrief, livingItemDialogName, livingItemDialogOk, livingItemDialogTips,
          livingItemDialogWeather, textTemperatureTips);
    }
    // For a missing living_item_dialog_ok, getResourceName yields a name in
    // package:id/living_item_dialog_ok form, which is appended to the decoded text to form the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
