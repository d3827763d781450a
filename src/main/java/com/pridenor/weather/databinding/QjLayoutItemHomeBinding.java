/*
 * Wraps an inflated qj_layout_item_home view tree in an object whose public final fields hold the
 * views callers use, so each view is looked up only once. The one-argument inflate delegates to
 * the three-argument one with no parent. That overload inflates the layout without attaching it,
 * adds the root to the parent only on request, and then calls bind. bind looks up each id in a
 * fixed order and calls the private constructor only when every lookup succeeds, so a returned
 * binding never holds a null field. A missing view ends binding with a NullPointerException whose
 * message ends with the resource name of the first id not found.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalrilor.libary.font.TsFontTextView;
import com.ideal.element.R;
import com.pridenor.weather.main.view.QjMarqueeTextView;
import com.pridenor.weather.widget.FlipLayout;
import com.pridenor.weather.widget.QjFixViewFlipper;

import unnamed.StringDecoder;

public final class QjLayoutItemHomeBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind passes the same object here and as layoutHomeRoot, so both
   * fields refer to one ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adLeft;

  @NonNull
  public final FrameLayout adRight;

  @NonNull
  public final TextView homeItemRealtimeLine;

  /**
   * Typed as plain View, so the lookup in bind accepts whatever view class the layout declares for
   * this id.
   */
  @NonNull
  public final View homeItemRealtimeLlyt;

  @NonNull
  public final TsFontTextView homeItemRealtimeSkycon;

  @NonNull
  public final TsFontTextView homeItemRealtimeSkyconTips;

  @NonNull
  public final FlipLayout homeItemRealtimeTemp;

  @NonNull
  public final RelativeLayout homeItemSatelliteRlyt;

  @NonNull
  public final ImageView homeItemSatelliteTips;

  @NonNull
  public final LottieAnimationView homeItemSatelliteView;

  @NonNull
  public final FrameLayout homeItemSkyconviewFlyt;

  @NonNull
  public final ImageView homeItemTopRealtimeTempDu;

  @NonNull
  public final QjFixViewFlipper homeItemViewflipperTmp;

  @NonNull
  public final LottieAnimationView homeItemVoiceLottie;

  @NonNull
  public final ConstraintLayout homeItemWarningClyt;

  @NonNull
  public final FrameLayout homeItemWeatheranimFlty;

  @NonNull
  public final ImageView imageVoiceTips;

  @NonNull
  public final ImageView ivKeyWord;

  /**
   * Not found by a child lookup: bind casts the root itself into this field, so it is the same
   * instance that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layoutHomeRoot;

  @NonNull
  public final FrameLayout layoutVoice;

  @NonNull
  public final ConstraintLayout llWeatherDesc;

  @NonNull
  public final QjMarqueeTextView tvDesc;

  @NonNull
  public final ImageView typhoonImage;

  /**
   * Private so that instances come only from bind, which passes each argument after a successful,
   * non-null lookup.
   */
  private QjLayoutItemHomeBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adLeft,
      @NonNull FrameLayout adRight, @NonNull TextView homeItemRealtimeLine,
      @NonNull View homeItemRealtimeLlyt, @NonNull TsFontTextView homeItemRealtimeSkycon,
      @NonNull TsFontTextView homeItemRealtimeSkyconTips, @NonNull FlipLayout homeItemRealtimeTemp,
      @NonNull RelativeLayout homeItemSatelliteRlyt, @NonNull ImageView homeItemSatelliteTips,
      @NonNull LottieAnimationView homeItemSatelliteView, @NonNull FrameLayout homeItemSkyconviewFlyt,
      @NonNull ImageView homeItemTopRealtimeTempDu, @NonNull QjFixViewFlipper homeItemViewflipperTmp,
      @NonNull LottieAnimationView homeItemVoiceLottie, @NonNull ConstraintLayout homeItemWarningClyt,
      @NonNull FrameLayout homeItemWeatheranimFlty, @NonNull ImageView imageVoiceTips,
      @NonNull ImageView ivKeyWord, @NonNull ConstraintLayout layoutHomeRoot,
      @NonNull FrameLayout layoutVoice, @NonNull ConstraintLayout llWeatherDesc,
      @NonNull QjMarqueeTextView tvDesc, @NonNull ImageView typhoonImage) {
    this.rootView = rootView;
    this.adLeft = adLeft;
    this.adRight = adRight;
    this.homeItemRealtimeLine = homeItemRealtimeLine;
    this.homeItemRealtimeLlyt = homeItemRealtimeLlyt;
    this.homeItemRealtimeSkycon = homeItemRealtimeSkycon;
    this.homeItemRealtimeSkyconTips = homeItemRealtimeSkyconTips;
    this.homeItemRealtimeTemp = homeItemRealtimeTemp;
    this.homeItemSatelliteRlyt = homeItemSatelliteRlyt;
    this.homeItemSatelliteTips = homeItemSatelliteTips;
    this.homeItemSatelliteView = homeItemSatelliteView;
    this.homeItemSkyconviewFlyt = homeItemSkyconviewFlyt;
    this.homeItemTopRealtimeTempDu = homeItemTopRealtimeTempDu;
    this.homeItemViewflipperTmp = homeItemViewflipperTmp;
    this.homeItemVoiceLottie = homeItemVoiceLottie;
    this.homeItemWarningClyt = homeItemWarningClyt;
    this.homeItemWeatheranimFlty = homeItemWeatheranimFlty;
    this.imageVoiceTips = imageVoiceTips;
    this.ivKeyWord = ivKeyWord;
    this.layoutHomeRoot = layoutHomeRoot;
    this.layoutVoice = layoutVoice;
    this.llWeatherDesc = llWeatherDesc;
    this.tvDesc = tvDesc;
    this.typhoonImage = typhoonImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjLayoutItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjLayoutItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, if given, only supplies layout parameters.
    // Attachment happens separately below so that bind runs on the new root rather than on the
    // parent, which LayoutInflater would return when attaching.
    View root = inflater.inflate(R.layout.qj_layout_item_home, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjLayoutItemHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Each step stores the id before searching, so when a lookup returns null and breaks out, id
      // already names that view. For example, with both adLeft and tvDesc missing, the message
      // reports adLeft because it is checked first.
      id = R.id.adLeft;
      FrameLayout adLeft = ViewBindings.findChildViewById(rootView, id);
      if (adLeft == null) {
        break missingId;
      }

      id = R.id.adRight;
      FrameLayout adRight = ViewBindings.findChildViewById(rootView, id);
      if (adRight == null) {
        break missingId;
      }

      id = R.id.home_item_realtime_line;
      TextView homeItemRealtimeLine = ViewBindings.findChildViewById(rootView, id);
      if (homeItemRealtimeLine == null) {
        break missingId;
      }

      id = R.id.home_item_realtime_llyt;
      View homeItemRealtimeLlyt = ViewBindings.findChildViewById(rootView, id);
      if (homeItemRealtimeLlyt == null) {
        break missingId;
      }

      id = R.id.home_item_realtime_skycon;
      TsFontTextView homeItemRealtimeSkycon = ViewBindings.findChildViewById(rootView, id);
      if (homeItemRealtimeSkycon == null) {
        break missingId;
      }

      id = R.id.home_item_realtime_skycon_tips;
      TsFontTextView homeItemRealtimeSkyconTips = ViewBindings.findChildViewById(rootView, id);
      if (homeItemRealtimeSkyconTips == null) {
        break missingId;
      }

      id = R.id.home_item_realtime_temp;
      FlipLayout homeItemRealtimeTemp = ViewBindings.findChildViewById(rootView, id);
      if (homeItemRealtimeTemp == null) {
        break missingId;
      }

      id = R.id.home_item_satellite_rlyt;
      RelativeLayout homeItemSatelliteRlyt = ViewBindings.findChildViewById(rootView, id);
      if (homeItemSatelliteRlyt == null) {
        break missingId;
      }

      id = R.id.home_item_satellite_tips;
      ImageView homeItemSatelliteTips = ViewBindings.findChildViewById(rootView, id);
      if (homeItemSatelliteTips == null) {
        break missingId;
      }

      id = R.id.home_item_satellite_view;
      LottieAnimationView homeItemSatelliteView = ViewBindings.findChildViewById(rootView, id);
      if (homeItemSatelliteView == null) {
        break missingId;
      }

      id = R.id.home_item_skyconview_flyt;
      FrameLayout homeItemSkyconviewFlyt = ViewBindings.findChildViewById(rootView, id);
      if (homeItemSkyconviewFlyt == null) {
        break missingId;
      }

      id = R.id.home_item_top_realtime_temp_du;
      ImageView homeItemTopRealtimeTempDu = ViewBindings.findChildViewById(rootView, id);
      if (homeItemTopRealtimeTempDu == null) {
        break missingId;
      }

      id = R.id.home_item_viewflipper_tmp;
      QjFixViewFlipper homeItemViewflipperTmp = ViewBindings.findChildViewById(rootView, id);
      if (homeItemViewflipperTmp == null) {
        break missingId;
      }

      id = R.id.home_item_voice_lottie;
      LottieAnimationView homeItemVoiceLottie = ViewBindings.findChildViewById(rootView, id);
      if (homeItemVoiceLottie == null) {
        break missingId;
      }

      id = R.id.home_item_warning_clyt;
      ConstraintLayout homeItemWarningClyt = ViewBindings.findChildViewById(rootView, id);
      if (homeItemWarningClyt == null) {
        break missingId;
      }

      id = R.id.home_item_weatheranim_flty;
      FrameLayout homeItemWeatheranimFlty = ViewBindings.findChildViewById(rootView, id);
      if (homeItemWeatheranimFlty == null) {
        break missingId;
      }

      id = R.id.imageVoiceTips;
      ImageView imageVoiceTips = ViewBindings.findChildViewById(rootView, id);
      if (imageVoiceTips == null) {
        break missingId;
      }

      id = R.id.ivKeyWord;
      ImageView ivKeyWord = ViewBindings.findChildViewById(rootView, id);
      if (ivKeyWord == null) {
        break missingId;
      }

      // The root itself fills layoutHomeRoot, because findChildViewById only looks among
      // descendants and would not match it.
      ConstraintLayout layoutHomeRoot = (ConstraintLayout) rootView;

      id = R.id.layoutVoice;
      FrameLayout layoutVoice = ViewBindings.findChildViewById(rootView, id);
      if (layoutVoice == null) {
        break missingId;
      }

      id = R.id.llWeatherDesc;
      ConstraintLayout llWeatherDesc = ViewBindings.findChildViewById(rootView, id);
      if (llWeatherDesc == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      QjMarqueeTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.typhoon_image;
      ImageView typhoonImage = ViewBindings.findChildViewById(rootView, id);
      if (typhoonImage == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is passed twice, as rootView and as
      // layoutHomeRoot.
      return new QjLayoutItemHomeBinding((ConstraintLayout) rootView, adLeft, adRight,
          homeItemRealtimeLine, homeItemRealtimeLlyt, homeItemRealtimeSkycon,
          homeItemRealtimeSkyconTips, homeItemRealtimeTemp, homeItemSatelliteRlyt,
          homeItemSatelliteTips, homeItemSatelliteView, homeItemSkyconviewFlyt,
          homeItemTopRealtimeTempDu, homeItemViewflipperTmp, homeItemVoiceLottie,
          homeItemWarningClyt, homeItemWeatheranimFlty, imageVoiceTips, ivKeyWord, layoutHomeRoot,
          layoutVoice, llWeatherDesc, tvDesc, typhoonImage);
    }
    // Turns the numeric id of the missing view into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoded prefix with the resource name appended; the NullPointerException
    // signals that a required view was absent from the inflated layout.
    throw new NullPointerException(StringDecoder.decode(new byte[] {  }, new byte[] {  }).concat(missingId));
  }
}
