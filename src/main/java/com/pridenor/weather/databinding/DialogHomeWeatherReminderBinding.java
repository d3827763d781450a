/*
 * Binds the views of the dialog_home_weather_reminder layout to typed fields. inflate builds the
 * view tree from that layout and hands its root to bind. bind looks up each child by id, casts the
 * root to RelativeLayout and passes every view to the private constructor. The binding holds only
 * final references, so its views are fixed once bind returns. bind checks ids in a fixed order and
 * throws NullPointerException naming the first missing one, so a partly filled binding is never
 * built.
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

import com.airbnb.lottie.LottieAnimationView;
import com.ideal.element.R;

import unnamed.StringDecoder;

/**
 * Holds 19 public views plus the private root, all non-null and final.
 */
public final class DialogHomeWeatherReminderBinding implements ViewBinding {
  /**
   * Reached through getRoot. bind passes the cast root for both this field and rlRootLayout, so
   * the two refer to the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adContainer1;

  @NonNull
  public final RelativeLayout adContainer2;

  @NonNull
  public final ImageView bgRain;

  @NonNull
  public final ImageView bgTemperature;

  @NonNull
  public final ImageView ivDianZan;

  @NonNull
  public final ImageView ivFestival;

  @NonNull
  public final ImageView ivRain;

  @NonNull
  public final ImageView ivTemperature;

  @NonNull
  public final LottieAnimationView lottieDianZan;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlRain;

  /**
   * Never looked up by id. bind fills it with the root view itself.
   */
  @NonNull
  public final RelativeLayout rlRootLayout;

  @NonNull
  public final RelativeLayout rlTemperature;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView tvDianZan;

  @NonNull
  public final TextView tvRain;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView vClose;

  /**
   * Only bind calls this, and only after every lookup succeeded, so each argument is non-null. The
   * constructor stores references and does no checks of its own.
   */
  private DialogHomeWeatherReminderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adContainer1, @NonNull RelativeLayout adContainer2,
      @NonNull ImageView bgRain, @NonNull ImageView bgTemperature, @NonNull ImageView ivDianZan,
      @NonNull ImageView ivFestival, @NonNull ImageView ivRain, @NonNull ImageView ivTemperature,
      @NonNull LottieAnimationView lottieDianZan, @NonNull RelativeLayout rlContent,
      @NonNull RelativeLayout rlRain, @NonNull RelativeLayout rlRootLayout,
      @NonNull RelativeLayout rlTemperature, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView tvDianZan, @NonNull TextView tvRain, @NonNull TextView tvTemperature,
      @NonNull TextView vClose) {
    this.rootView = rootView;
    this.adContainer1 = adContainer1;
    this.adContainer2 = adContainer2;
    this.bgRain = bgRain;
    this.bgTemperature = bgTemperature;
    this.ivDianZan = ivDianZan;
    this.ivFestival = ivFestival;
    this.ivRain = ivRain;
    this.ivTemperature = ivTemperature;
    this.lottieDianZan = lottieDianZan;
    this.rlContent = rlContent;
    this.rlRain = rlRain;
    this.rlRootLayout = rlRootLayout;
    this.rlTemperature = rlTemperature;
    this.text1 = text1;
    this.text2 = text2;
    this.tvDianZan = tvDianZan;
    this.tvRain = tvRain;
    this.tvTemperature = tvTemperature;
    this.vClose = vClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeWeatherReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build layout params from, so layout_
    // attributes on the XML root are not turned into params. Use the three-argument form when the
    // parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeWeatherReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout's own root comes back rather than the parent,
    // while a non-null parent still supplies layout params. If attachToParent is true with a null
    // parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_home_weather_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeWeatherReminderBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Each lookup writes id before searching, so a break leaves id holding the resource that was
    // not found. The block ends either at the successful return or at a break.
    missingId: {
      id = R.id.adContainer1;
      // findChildViewById is generic, so if a view with this id exists but is not a
      // RelativeLayout, the assignment throws ClassCastException instead of taking the missing-id
      // path.
      RelativeLayout adContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (adContainer1 == null) {
        break missingId;
      }

      id = R.id.adContainer2;
      RelativeLayout adContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (adContainer2 == null) {
        break missingId;
      }

      id = R.id.bgRain;
      ImageView bgRain = ViewBindings.findChildViewById(rootView, id);
      if (bgRain == null) {
        break missingId;
      }

      id = R.id.bgTemperature;
      ImageView bgTemperature = ViewBindings.findChildViewById(rootView, id);
      if (bgTemperature == null) {
        break missingId;
      }

      id = R.id.ivDianZan;
      ImageView ivDianZan = ViewBindings.findChildViewById(rootView, id);
      if (ivDianZan == null) {
        break missingId;
      }

      id = R.id.ivFestival;
      ImageView ivFestival = ViewBindings.findChildViewById(rootView, id);
      if (ivFestival == null) {
        break missingId;
      }

      id = R.id.ivRain;
      ImageView ivRain = ViewBindings.findChildViewById(rootView, id);
      if (ivRain == null) {
        break missingId;
      }

      id = R.id.ivTemperature;
      ImageView ivTemperature = ViewBindings.findChildViewById(rootView, id);
      if (ivTemperature == null) {
        break missingId;
      }

      id = R.id.lottieDianZan;
      LottieAnimationView lottieDianZan = ViewBindings.findChildViewById(rootView, id);
      if (lottieDianZan == null) {
        break missingId;
      }

      id = R.id.rlContent;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rlRain;
      RelativeLayout rlRain = ViewBindings.findChildViewById(rootView, id);
      if (rlRain == null) {
        break missingId;
      }

      // The root is the RelativeLayout itself, so no search is done and id keeps its previous
      // value. A root of another type throws ClassCastException here.
      RelativeLayout rlRootLayout = (RelativeLayout) rootView;

      id = R.id.rlTemperature;
      RelativeLayout rlTemperature = ViewBindings.findChildViewById(rootView, id);
      if (rlTemperature == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.tvDianZan;
      TextView tvDianZan = ViewBindings.findChildViewById(rootView, id);
      if (tvDianZan == null) {
        break missingId;
      }

      id = R.id.tvRain;
      TextView tvRain = ViewBindings.findChildViewById(rootView, id);
      if (tvRain == null) {
        break missingId;
      }

      id = R.id.tvTemperature;
      TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.vClose;
      TextView vClose = ViewBindings.findChildViewById(rootView, id);
      if (vClose == null) {
        break missingId;
      }

      // Reached only after all 18 child lookups returned non-null.
      return new DialogHomeWeatherReminderBinding((RelativeLayout) rootView, adContainer1,
          adContainer2, bgRain, bgTemperature, ivDianZan, ivFestival, ivRain, ivTemperature,
          lottieDianZan, rlContent, rlRain, rlRootLayout, rlTemperature, text1, text2, tvDianZan,
          tvRain, tvTemperature, vClose);
    }
    // Turns the integer id into its full resource name for the message. For example, if rlRain is
    // absent, the checks for adContainer1 through rlContent have passed and id equals R.id.rlRain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
