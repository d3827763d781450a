/*
 * Binds an inflated item layout rooted at a ConstraintLayout and holds twelve child views. They
 * are a nested ConstraintLayout, an icon, a detail LinearLayout, a plain View with id middle, left
 * and right title and content text pairs, two RelativeLayouts, a sign text and a title. A binding
 * is built only through bind, which is reached directly or from either inflate overload. Bind
 * checks every child before it builds the object, so each public field is non-null. No field
 * points to the root, which is reachable only through getRoot.
 */
package com.pridenor.weather.databinding;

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

import com.ideal.element.R;
import com.pridenor.weather.widget.QjFontTextView;

import unnamed.StringDecoder;

public final class QjItemHome45dayWeather2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child found by id, separate from the root even though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout bottomView;

  @NonNull
  public final ImageView iconSignVideoAd;

  @NonNull
  public final LinearLayout layoutItemDetail;

  /**
   * Declared as View, so any view type with this id satisfies the lookup.
   */
  @NonNull
  public final View middle;

  @NonNull
  public final TextView textLeftContent;

  @NonNull
  public final TextView textLeftTitle;

  @NonNull
  public final TextView textRightContent;

  @NonNull
  public final TextView textRightTitle;

  @NonNull
  public final TextView textSignContent;

  @NonNull
  public final QjFontTextView title;

  @NonNull
  public final RelativeLayout vLeft;

  @NonNull
  public final RelativeLayout vRight;

  /**
   * Arguments arrive in the order bind resolves them. They are stored without checks because bind
   * has already rejected every null.
   */
  private QjItemHome45dayWeather2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomView, @NonNull ImageView iconSignVideoAd,
      @NonNull LinearLayout layoutItemDetail, @NonNull View middle,
      @NonNull TextView textLeftContent, @NonNull TextView textLeftTitle,
      @NonNull TextView textRightContent, @NonNull TextView textRightTitle,
      @NonNull TextView textSignContent, @NonNull QjFontTextView title,
      @NonNull RelativeLayout vLeft, @NonNull RelativeLayout vRight) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.iconSignVideoAd = iconSignVideoAd;
    this.layoutItemDetail = layoutItemDetail;
    this.middle = middle;
    this.textLeftContent = textLeftContent;
    this.textLeftTitle = textLeftTitle;
    this.textRightContent = textRightContent;
    this.textRightTitle = textRightTitle;
    this.textSignContent = textSignContent;
    this.title = title;
    this.vLeft = vLeft;
    this.vRight = vRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemHome45dayWeather2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemHome45dayWeather2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params, and attachment is done by hand
    // below. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.qj_item_home_45day_weather2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemHome45dayWeather2Binding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Children are looked up in this fixed order. When several are missing, only the first one
      // in this sequence is named in the error.
      id = R.id.bottom_view;
      ConstraintLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.icon_sign_video_ad;
      ImageView iconSignVideoAd = ViewBindings.findChildViewById(rootView, id);
      if (iconSignVideoAd == null) {
        break missingId;
      }

      id = R.id.layout_item_detail;
      LinearLayout layoutItemDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemDetail == null) {
        break missingId;
      }

      id = R.id.middle;
      View middle = ViewBindings.findChildViewById(rootView, id);
      if (middle == null) {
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
      TextView textRightContent = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.title;
      QjFontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.v_left;
      RelativeLayout vLeft = ViewBindings.findChildViewById(rootView, id);
      if (vLeft == null) {
        break missingId;
      }

      id = R.id.v_right;
      RelativeLayout vRight = ViewBindings.findChildViewById(rootView, id);
      if (vRight == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, even after all children were found.
      return new QjItemHome45dayWeather2Binding((ConstraintLayout) rootView, bottomView,
          iconSignVideoAd, layoutItemDetail, middle, textLeftContent, textLeftTitle,
          textRightContent, textRightTitle, textSignContent, title, vLeft, vRight);
    }
    // id still holds the lookup that failed. Its full resource name is appended to a decoded
    // prefix to form the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
