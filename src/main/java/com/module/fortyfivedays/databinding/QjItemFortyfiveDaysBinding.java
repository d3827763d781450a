/*
 * Binds the views of the qj_item_fortyfive_days layout to typed fields, so callers reach each
 * child without repeated lookups. Callers either use an inflate method, which hands the new root
 * to bind, or pass an already inflated root straight to bind. bind looks up every required child
 * by id in a fixed order and builds the binding only when all sixteen are found. Otherwise it
 * throws, naming the first missing id.
 */
package com.module.fortyfivedays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.widget.marquee.MarqueeTextView;
import com.ideal.element.R;

import unnamed.StringDecoder;

/**
 * Holds only final references set once by the private constructor, so a binding reflects the views
 * that were present when bind ran.
 */
public final class QjItemFortyfiveDaysBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconSignVideoAd;

  @NonNull
  public final RelativeLayout layoutItemDetail;

  @NonNull
  public final RelativeLayout layoutItemSignVoice;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView textLeftContent;

  @NonNull
  public final TextView textLeftTitle;

  @NonNull
  public final MarqueeTextView textRightContent;

  @NonNull
  public final TextView textRightTitle;

  @NonNull
  public final TextView textSignContent;

  @NonNull
  public final TextView textSignVoice;

  @NonNull
  public final ImageView textSignVoiceTips;

  @NonNull
  public final View vLeft;

  @NonNull
  public final View vM;

  @NonNull
  public final View vRight;

  @NonNull
  public final View viewDivider;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private QjItemFortyfiveDaysBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconSignVideoAd, @NonNull RelativeLayout layoutItemDetail,
      @NonNull RelativeLayout layoutItemSignVoice, @NonNull ImageView leftIcon,
      @NonNull ImageView rightIcon, @NonNull TextView textLeftContent,
      @NonNull TextView textLeftTitle, @NonNull MarqueeTextView textRightContent,
      @NonNull TextView textRightTitle, @NonNull TextView textSignContent,
      @NonNull TextView textSignVoice, @NonNull ImageView textSignVoiceTips, @NonNull View vLeft,
      @NonNull View vM, @NonNull View vRight, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.iconSignVideoAd = iconSignVideoAd;
    this.layoutItemDetail = layoutItemDetail;
    this.layoutItemSignVoice = layoutItemSignVoice;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.textLeftContent = textLeftContent;
    this.textLeftTitle = textLeftTitle;
    this.textRightContent = textRightContent;
    this.textRightTitle = textRightTitle;
    this.textSignContent = textSignContent;
    this.textSignVoice = textSignVoice;
    this.textSignVoiceTips = textSignVoiceTips;
    this.vLeft = vLeft;
    this.vM = vM;
    this.vRight = vRight;
    this.viewDivider = viewDivider;
  }

  /**
   * Returns the root given to bind, typed as ConstraintLayout because bind casts it to that type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * detached.
   */
  @NonNull
  public static QjItemFortyfiveDaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * view.
   */
  @NonNull
  public static QjItemFortyfiveDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new layout root rather than parent, while a non-null
    // parent still supplies layout params; attaching is done separately below.
    View root = inflater.inflate(R.layout.qj_item_fortyfive_days, parent, false);
    // The view is added before bind runs, so if bind then throws, the view is already a child of
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemFortyfiveDaysBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that, after a break, it holds the id of the first view not
    // found.
    int id;
    // Any failed lookup breaks out of this labelled block to the error path below; the block ends
    // in a return, so the error path is reached only through a break.
    missingId: {
      id = R.id.icon_sign_video_ad;
      // Lookups follow field order, so when several ids are missing, only the first is reported;
      // icon_sign_video_ad is checked first.
      ImageView iconSignVideoAd = ViewBindings.findChildViewById(rootView, id);
      if (iconSignVideoAd == null) {
        break missingId;
      }

      id = R.id.layout_item_detail;
      RelativeLayout layoutItemDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemDetail == null) {
        break missingId;
      }

      id = R.id.layout_item_sign_voice;
      RelativeLayout layoutItemSignVoice = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemSignVoice == null) {
        break missingId;
      }

      id = R.id.left_icon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.right_icon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.text_left_content;
      TextView textLeftContent = ViewBindings.findChildViewById(rootView, id);
      if (textLeftContent == null) {
        break missingId;
      }

      id = R.id.text_left_title;
      TextView textLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (textLeftTitle == null) {
        break missingId;
      }

      id = R.id.text_right_content;
      // The result is cast to MarqueeTextView on assignment, so a view with this id but another
      // class throws ClassCastException instead of taking the break.
      MarqueeTextView textRightContent = ViewBindings.findChildViewById(rootView, id);
      if (textRightContent == null) {
        break missingId;
      }

      id = R.id.text_right_title;
      TextView textRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (textRightTitle == null) {
        break missingId;
      }

      id = R.id.text_sign_content;
      TextView textSignContent = ViewBindings.findChildViewById(rootView, id);
      if (textSignContent == null) {
        break missingId;
      }

      id = R.id.text_sign_voice;
      TextView textSignVoice = ViewBindings.findChildViewById(rootView, id);
      if (textSignVoice == null) {
        break missingId;
      }

      id = R.id.text_sign_voice_tips;
      ImageView textSignVoiceTips = ViewBindings.findChildViewById(rootView, id);
      if (textSignVoiceTips == null) {
        break missingId;
      }

      id = R.id.v_left;
      View vLeft = ViewBindings.findChildViewById(rootView, id);
      if (vLeft == null) {
        break missingId;
      }

      id = R.id.v_m;
      View vM = ViewBindings.findChildViewById(rootView, id);
      if (vM == null) {
        break missingId;
      }

      id = R.id.v_right;
      View vRight = ViewBindings.findChildViewById(rootView, id);
      if (vRight == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new QjItemFortyfiveDaysBinding((ConstraintLayout) rootView, iconSignVideoAd,
          layoutItemDetail, layoutItemSignVoice, leftIcon, rightIcon, textLeftContent,
          textLeftTitle, textRightContent, textRightTitle, textSignContent, textSignVoice,
          textSignVoiceTips, vLeft, vM, vRight, viewDivider);
    }
    // Turns the numeric id back into its full resource name, so a missing view_divider is reported
    // by name rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoded prefix followed by that resource name.
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
