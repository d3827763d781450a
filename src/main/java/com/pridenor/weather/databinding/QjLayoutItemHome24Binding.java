/*
 * Holds typed references to the 26 views of qj_layout_item_home_24 that this binding needs.
 * inflate never attaches during inflation; it adds the root to the parent only on request and then
 * hands the root to bind. bind checks the ids one after another, and the first missing one aborts
 * with a NullPointerException carrying its resource name. Only when every lookup succeeds does the
 * private constructor store the references.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjLayoutItemHome24Binding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so a layout with another root class fails with
   * ClassCastException before any reference is stored.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout hoursLayout;

  @NonNull
  public final FrameLayout bottomLayout;

  @NonNull
  public final FrameLayout homeHourMoreLayout;

  @NonNull
  public final FrameLayout homeHourVoiceLayout;

  /**
   * homeHourGotoLeft, homeHourGotoRight, homeHourTwoTop, homeRedPacket and vHomeRedPacket are
   * plain Views, so their ids accept any view class.
   */
  @NonNull
  public final View homeHourGotoLeft;

  /**
   * One of two RecyclerView fields; this one comes from home_hour_recyclerview, the other from
   * recyclerView, and both must be present.
   */
  @NonNull
  public final RecyclerView homeHourRecyclerview;

  @NonNull
  public final View homeHourGotoRight;

  @NonNull
  public final FrameLayout homeHourTodayLayout;

  @NonNull
  public final FrameLayout homeHourTomorrowLayout;

  @NonNull
  public final View homeHourTwoTop;

  @NonNull
  public final TextView homeHourTodayTemp;

  @NonNull
  public final TextView homeHourTodayDayDesc;

  @NonNull
  public final TextView homeHourTodayNightDesc;

  @NonNull
  public final ImageView homeHourTodayDayIcon;

  @NonNull
  public final ImageView homeHourTodayNightIcon;

  @NonNull
  public final TextView homeHourTomorrowTemp;

  @NonNull
  public final TextView homeHourTomorrowDayDesc;

  @NonNull
  public final TextView homeHourTomorrowNightDesc;

  @NonNull
  public final ImageView homeHourTomorrowDayIcon;

  @NonNull
  public final ImageView homeHourTomorrowNightIcon;

  @NonNull
  public final FrameLayout home24hourAdContainer;

  /**
   * Declared as ImageView, so the view with id tv_24hours_more_tips must be an ImageView or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final ImageView tv24hoursMoreTips;

  @NonNull
  public final TextView tv24hoursMore;

  @NonNull
  public final View homeRedPacket;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View vHomeRedPacket;

  /**
   * Private, so only bind creates instances, after every lookup has passed; the constructor stores
   * the references without checking them again.
   */
  private QjLayoutItemHome24Binding(@NonNull LinearLayout rootView, @NonNull FrameLayout hoursLayout, @NonNull FrameLayout bottomLayout, @NonNull FrameLayout homeHourMoreLayout, @NonNull FrameLayout homeHourVoiceLayout, @NonNull View homeHourGotoLeft, @NonNull RecyclerView homeHourRecyclerview, @NonNull View homeHourGotoRight, @NonNull FrameLayout homeHourTodayLayout, @NonNull FrameLayout homeHourTomorrowLayout, @NonNull View homeHourTwoTop, @NonNull TextView homeHourTodayTemp, @NonNull TextView homeHourTodayDayDesc, @NonNull TextView homeHourTodayNightDesc, @NonNull ImageView homeHourTodayDayIcon, @NonNull ImageView homeHourTodayNightIcon, @NonNull TextView homeHourTomorrowTemp, @NonNull TextView homeHourTomorrowDayDesc, @NonNull TextView homeHourTomorrowNightDesc, @NonNull ImageView homeHourTomorrowDayIcon, @NonNull ImageView homeHourTomorrowNightIcon, @NonNull FrameLayout home24hourAdContainer, @NonNull ImageView tv24hoursMoreTips, @NonNull TextView tv24hoursMore, @NonNull View homeRedPacket, @NonNull RecyclerView recyclerView, @NonNull View vHomeRedPacket) {
    this.rootView = rootView;
    this.hoursLayout = hoursLayout;
    this.bottomLayout = bottomLayout;
    this.homeHourMoreLayout = homeHourMoreLayout;
    this.homeHourVoiceLayout = homeHourVoiceLayout;
    this.homeHourGotoLeft = homeHourGotoLeft;
    this.homeHourRecyclerview = homeHourRecyclerview;
    this.homeHourGotoRight = homeHourGotoRight;
    this.homeHourTodayLayout = homeHourTodayLayout;
    this.homeHourTomorrowLayout = homeHourTomorrowLayout;
    this.homeHourTwoTop = homeHourTwoTop;
    this.homeHourTodayTemp = homeHourTodayTemp;
    this.homeHourTodayDayDesc = homeHourTodayDayDesc;
    this.homeHourTodayNightDesc = homeHourTodayNightDesc;
    this.homeHourTodayDayIcon = homeHourTodayDayIcon;
    this.homeHourTodayNightIcon = homeHourTodayNightIcon;
    this.homeHourTomorrowTemp = homeHourTomorrowTemp;
    this.homeHourTomorrowDayDesc = homeHourTomorrowDayDesc;
    this.homeHourTomorrowNightDesc = homeHourTomorrowNightDesc;
    this.homeHourTomorrowDayIcon = homeHourTomorrowDayIcon;
    this.homeHourTomorrowNightIcon = homeHourTomorrowNightIcon;
    this.home24hourAdContainer = home24hourAdContainer;
    this.tv24hoursMoreTips = tv24hoursMoreTips;
    this.tv24hoursMore = tv24hoursMore;
    this.homeRedPacket = homeRedPacket;
    this.recyclerView = recyclerView;
    this.vHomeRedPacket = vHomeRedPacket;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjLayoutItemHome24Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params generated from a parent, and it is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjLayoutItemHome24Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent supply the root's layout
    // params.
    View root = inflater.inflate(R.layout.qj_layout_item_home_24, parent, false);
    // When requested, the root is added as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static QjLayoutItemHome24Binding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that the failing id is still known after a break.
    int id;
    missingId: {
      // Lookups run in field order, and the first null ends the search, so at most one missing id
      // is reported per failure.
      id = R.id.hours_layout;
      // The result type is inferred from the local variable, so a view of another class here
      // throws ClassCastException rather than NullPointerException.
      FrameLayout hoursLayout = ViewBindings.findChildViewById(rootView, id);
      if (hoursLayout == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      FrameLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.home_hour_more_layout;
      FrameLayout homeHourMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeHourMoreLayout == null) {
        break missingId;
      }

      id = R.id.home_hour_voice_layout;
      FrameLayout homeHourVoiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeHourVoiceLayout == null) {
        break missingId;
      }

      id = R.id.home_hour_goto_left;
      View homeHourGotoLeft = ViewBindings.findChildViewById(rootView, id);
      if (homeHourGotoLeft == null) {
        break missingId;
      }

      // Must be a RecyclerView for the same reason: the generic lookup is checked against the
      // local variable's type.
      id = R.id.home_hour_recyclerview;
      RecyclerView homeHourRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (homeHourRecyclerview == null) {
        break missingId;
      }

      id = R.id.home_hour_goto_right;
      View homeHourGotoRight = ViewBindings.findChildViewById(rootView, id);
      if (homeHourGotoRight == null) {
        break missingId;
      }

      id = R.id.home_hour_today_layout;
      FrameLayout homeHourTodayLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeHourTodayLayout == null) {
        break missingId;
      }

      id = R.id.home_hour_tomorrow_layout;
      FrameLayout homeHourTomorrowLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeHourTomorrowLayout == null) {
        break missingId;
      }

      id = R.id.home_hour_two_top;
      View homeHourTwoTop = ViewBindings.findChildViewById(rootView, id);
      if (homeHourTwoTop == null) {
        break missingId;
      }

      // The today group and the tomorrow group each need five views: a temperature, two
      // descriptions and two icons; a layout missing any one of them aborts the whole binding.
      id = R.id.home_hour_today_temp;
      TextView homeHourTodayTemp = ViewBindings.findChildViewById(rootView, id);
      if (homeHourTodayTemp == null) {
        break missingId;
      }

      id = R.id.home_hour_today_day_desc;
      TextView homeHourTodayDayDesc = ViewBindings.findChildViewById(rootView, id);
      if (homeHourTodayDayDesc == null) {
        break missingId;
      }

      id = R.id.home_hour_today_night_desc;
      TextView homeHourTodayNightDesc = ViewBindings.findChildViewById(rootView, id);
      if (homeHourTodayNightDesc == null) {
        break missingId;
      }

      id = R.id.home_hour_today_day_icon;
      ImageView homeHourTodayDayIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeHourTodayDayIcon == null) {
        break missingId;
      }

      id = R.id.home_hour_today_night_icon;
      ImageView homeHourTodayNightIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeHourTodayNightIcon == null) {
        break missingId;
      }

      id = R.id.home_hour_tomorrow_temp;
      TextView homeHourTomorrowTemp = ViewBindings.findChildViewById(rootView, id);
      if (homeHourTomorrowTemp == null) {
        break missingId;
      }

      id = R.id.home_hour_tomorrow_day_desc;
      TextView homeHourTomorrowDayDesc = ViewBindings.findChildViewById(rootView, id);
      if (homeHourTomorrowDayDesc == null) {
        break missingId;
      }

      id = R.id.home_hour_tomorrow_night_desc;
      TextView homeHourTomorrowNightDesc = ViewBindings.findChildViewById(rootView, id);
      if (homeHourTomorrowNightDesc == null) {
        break missingId;
      }

      id = R.id.home_hour_tomorrow_day_icon;
      ImageView homeHourTomorrowDayIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeHourTomorrowDayIcon == null) {
        break missingId;
      }

      id = R.id.home_hour_tomorrow_night_icon;
      ImageView homeHourTomorrowNightIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeHourTomorrowNightIcon == null) {
        break missingId;
      }

      id = R.id.home24hour_ad_container;
      FrameLayout home24hourAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (home24hourAdContainer == null) {
        break missingId;
      }

      // The ImageView check for tv_24hours_more_tips happens here, at the assignment.
      id = R.id.tv_24hours_more_tips;
      ImageView tv24hoursMoreTips = ViewBindings.findChildViewById(rootView, id);
      if (tv24hoursMoreTips == null) {
        break missingId;
      }

      id = R.id.tv_24hours_more;
      TextView tv24hoursMore = ViewBindings.findChildViewById(rootView, id);
      if (tv24hoursMore == null) {
        break missingId;
      }

      id = R.id.home_red_packet;
      View homeRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (homeRedPacket == null) {
        break missingId;
      }

      // A separate id from home_hour_recyclerview; a layout providing only one of the two fails
      // here or at the earlier lookup.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all 26 views were found.
      id = R.id.v_home_red_packet;
      View vHomeRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (vHomeRedPacket == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order; many arguments share a
      // type, so a swap would still compile and wire the wrong views.
      return new QjLayoutItemHome24Binding((LinearLayout) rootView, hoursLayout, bottomLayout, homeHourMoreLayout, homeHourVoiceLayout, homeHourGotoLeft, homeHourRecyclerview, homeHourGotoRight, homeHourTodayLayout, homeHourTomorrowLayout, homeHourTwoTop, homeHourTodayTemp, homeHourTodayDayDesc, homeHourTodayNightDesc, homeHourTodayDayIcon, homeHourTodayNightIcon, homeHourTomorrowTemp, homeHourTomorrowDayDesc, homeHourTomorrowNightDesc, homeHourTomorrowDayIcon, homeHourTomorrowNightIcon, home24hourAdContainer, tv24hoursMoreTips, tv24hoursMore, homeRedPacket, recyclerView, vHomeRedPacket);
    }
    // getResourceName gives the package:type/entry form, so a missing today temperature view
    // yields a message ending in id/home_hour_today_temp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{})
            .concat(missingId));
  }
}
