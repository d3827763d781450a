/*
 * Binds the views of the qj_item_fortyfive_days_new layout to fifteen typed fields. The layout is
 * inflated through either inflate overload, which ends in bind, or an existing root is passed to
 * bind directly. bind resolves each child id in turn and stops at the first miss, so a binding
 * exists only when every view was found. The resulting object only exposes the views and holds no
 * other state.
 */
package com.module.fortyfivedays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.widget.viewpager2.CommonViewPager2;
import com.zalrilor.libary.font.TsFontTextView;
import com.ideal.element.R;

import unnamed.StringDecoder;

/**
 * Every field is final and assigned once in the private constructor, so the view references cannot
 * change after bind returns.
 */
public final class QjItemFortyfiveDaysNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomView;

  @NonNull
  public final LinearLayout calendarItemWeekLlyt;

  @NonNull
  public final TextView dayDesc;

  @NonNull
  public final ImageView dayIcon;

  @NonNull
  public final TsFontTextView dayTemp;

  @NonNull
  public final TextView dayTitle;

  @NonNull
  public final ConstraintLayout dayView;

  @NonNull
  public final RelativeLayout layoutIndicator;

  @NonNull
  public final View middle;

  @NonNull
  public final TextView nightDesc;

  @NonNull
  public final ImageView nightIcon;

  @NonNull
  public final TsFontTextView nightTemp;

  @NonNull
  public final TextView nightTitle;

  @NonNull
  public final ConstraintLayout nightView;

  @NonNull
  public final CommonViewPager2 viewPager;

  /**
   * Callable only from bind, after each view has been found, so none of these arguments is null.
   */
  private QjItemFortyfiveDaysNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomView, @NonNull LinearLayout calendarItemWeekLlyt,
      @NonNull TextView dayDesc, @NonNull ImageView dayIcon, @NonNull TsFontTextView dayTemp,
      @NonNull TextView dayTitle, @NonNull ConstraintLayout dayView,
      @NonNull RelativeLayout layoutIndicator, @NonNull View middle, @NonNull TextView nightDesc,
      @NonNull ImageView nightIcon, @NonNull TsFontTextView nightTemp,
      @NonNull TextView nightTitle, @NonNull ConstraintLayout nightView,
      @NonNull CommonViewPager2 viewPager) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.calendarItemWeekLlyt = calendarItemWeekLlyt;
    this.dayDesc = dayDesc;
    this.dayIcon = dayIcon;
    this.dayTemp = dayTemp;
    this.dayTitle = dayTitle;
    this.dayView = dayView;
    this.layoutIndicator = layoutIndicator;
    this.middle = middle;
    this.nightDesc = nightDesc;
    this.nightIcon = nightIcon;
    this.nightTemp = nightTemp;
    this.nightTitle = nightTitle;
    this.nightView = nightView;
    this.viewPager = viewPager;
  }

  /**
   * Gives back the same root view that bind received, already cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating detached with no parent container.
   */
  @NonNull
  public static QjItemFortyfiveDaysNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true with a null parent fails with NullPointerException at the addView
   * call.
   */
  @NonNull
  public static QjItemFortyfiveDaysNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the inflated root itself, which bind
    // needs; parent, when given, only shapes the layout params.
    View root = inflater.inflate(R.layout.qj_item_fortyfive_days_new, parent, false);
    // Attaching happens here, before bind, so an exception from bind still leaves the root added
    // to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemFortyfiveDaysNewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up; the error path reads whichever id was last assigned here.
    int id;
    // Each null result breaks to the code after this labelled block; success returns from inside
    // it.
    missingId: {
      id = R.id.bottom_view;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.calendar_item_week_llyt;
      LinearLayout calendarItemWeekLlyt = ViewBindings.findChildViewById(rootView, id);
      if (calendarItemWeekLlyt == null) {
        break missingId;
      }

      id = R.id.day_desc;
      TextView dayDesc = ViewBindings.findChildViewById(rootView, id);
      if (dayDesc == null) {
        break missingId;
      }

      id = R.id.day_icon;
      ImageView dayIcon = ViewBindings.findChildViewById(rootView, id);
      if (dayIcon == null) {
        break missingId;
      }

      id = R.id.day_temp;
      // Assigning to TsFontTextView casts the found view, so a view of a different class with this
      // id raises ClassCastException rather than the missing-view error.
      TsFontTextView dayTemp = ViewBindings.findChildViewById(rootView, id);
      if (dayTemp == null) {
        break missingId;
      }

      id = R.id.day_title;
      TextView dayTitle = ViewBindings.findChildViewById(rootView, id);
      if (dayTitle == null) {
        break missingId;
      }

      id = R.id.day_view;
      ConstraintLayout dayView = ViewBindings.findChildViewById(rootView, id);
      if (dayView == null) {
        break missingId;
      }

      id = R.id.layout_indicator;
      RelativeLayout layoutIndicator = ViewBindings.findChildViewById(rootView, id);
      if (layoutIndicator == null) {
        break missingId;
      }

      id = R.id.middle;
      View middle = ViewBindings.findChildViewById(rootView, id);
      if (middle == null) {
        break missingId;
      }

      id = R.id.night_desc;
      TextView nightDesc = ViewBindings.findChildViewById(rootView, id);
      if (nightDesc == null) {
        break missingId;
      }

      id = R.id.night_icon;
      ImageView nightIcon = ViewBindings.findChildViewById(rootView, id);
      if (nightIcon == null) {
        break missingId;
      }

      id = R.id.night_temp;
      TsFontTextView nightTemp = ViewBindings.findChildViewById(rootView, id);
      if (nightTemp == null) {
        break missingId;
      }

      id = R.id.night_title;
      TextView nightTitle = ViewBindings.findChildViewById(rootView, id);
      if (nightTitle == null) {
        break missingId;
      }

      id = R.id.night_view;
      ConstraintLayout nightView = ViewBindings.findChildViewById(rootView, id);
      if (nightView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // Checked last, so viewPager is named in the error only when every earlier id was found.
      CommonViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Requires the root itself to be a ConstraintLayout; any other root class fails here with
      // ClassCastException.
      return new QjItemFortyfiveDaysNewBinding((ConstraintLayout) rootView, bottomView,
          calendarItemWeekLlyt, dayDesc, dayIcon, dayTemp, dayTitle, dayView, layoutIndicator,
          middle, nightDesc, nightIcon, nightTemp, nightTitle, nightView, viewPager);
    }
    // Resolves the failing id to its full resource name so that the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // A required view was absent, signalled by a NullPointerException whose message ends with that
    // resource name.
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
