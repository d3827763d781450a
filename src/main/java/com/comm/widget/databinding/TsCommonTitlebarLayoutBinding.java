/*
 * Holds direct, final references to the views of one inflated title bar layout, so callers reach
 * each view through a field instead of looking it up by id. Both inflate methods inflate the
 * layout and then hand the root to bind, and bind can also be called on a root inflated elsewhere.
 * bind looks up sixteen children by id in a fixed order and builds the object only when all of
 * them are found. The first missing child stops the lookups and raises a NullPointerException
 * whose message names that id. Every field is set once in the private constructor, so a binding
 * never changes after it is made.
 */
package com.comm.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.widget.marquee.MarqueeTextView;
import com.ideal.element.R;

import unnamed.StringDecoder;

public final class TsCommonTitlebarLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same object to rootLayout, so the two fields always refer
   * to one LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout contentRl;

  @NonNull
  public final FrameLayout flAdsLayout;

  @NonNull
  public final TextView homeWeatherNewBack;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgTxtRight;

  @NonNull
  public final ImageView ivRemindRed;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivRight1;

  @NonNull
  public final View lineView;

  @NonNull
  public final RelativeLayout rightRl;

  /**
   * Not found by id: bind casts the root view itself into this field rather than searching for a
   * child.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final View topMiddle;

  @NonNull
  public final MarqueeTextView tvMiddleTitle;

  @NonNull
  public final LinearLayout tvMiddleView;

  @NonNull
  public final MarqueeTextView tvRight;

  @NonNull
  public final TextView tvRight1;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, which reaches this call only after every lookup
   * has returned a non-null view.
   */
  private TsCommonTitlebarLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout contentRl, @NonNull FrameLayout flAdsLayout,
      @NonNull TextView homeWeatherNewBack, @NonNull ImageView imgBack,
      @NonNull ImageView imgTxtRight, @NonNull ImageView ivRemindRed, @NonNull ImageView ivRight,
      @NonNull ImageView ivRight1, @NonNull View lineView, @NonNull RelativeLayout rightRl,
      @NonNull LinearLayout rootLayout, @NonNull View topMiddle,
      @NonNull MarqueeTextView tvMiddleTitle, @NonNull LinearLayout tvMiddleView,
      @NonNull MarqueeTextView tvRight, @NonNull TextView tvRight1, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.contentRl = contentRl;
    this.flAdsLayout = flAdsLayout;
    this.homeWeatherNewBack = homeWeatherNewBack;
    this.imgBack = imgBack;
    this.imgTxtRight = imgTxtRight;
    this.ivRemindRed = ivRemindRed;
    this.ivRight = ivRight;
    this.ivRight1 = ivRight1;
    this.lineView = lineView;
    this.rightRl = rightRl;
    this.rootLayout = rootLayout;
    this.topMiddle = topMiddle;
    this.tvMiddleTitle = tvMiddleTitle;
    this.tvMiddleView = tvMiddleView;
    this.tvRight = tvRight;
    this.tvRight1 = tvRight1;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root that bind received, typed as LinearLayout because bind casts it to that
    // type.
    return rootView;
  }

  @NonNull
  public static TsCommonTitlebarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TsCommonTitlebarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // left to the next step, which adds the view only when attachToParent is true.
    View root = inflater.inflate(R.layout.ts_common_titlebar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so the same id checks run whether the layout is inflated here
    // or elsewhere.
    return bind(root);
  }

  @NonNull
  public static TsCommonTitlebarLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // id is set before each lookup, so after a break it still holds the id that failed. For
    // example, if content_rl, fl_ads_layout and home_weather_new_back are found but img_back is
    // not, the break leaves id at R.id.img_back and the exception names that resource.
    missingId: {
      id = R.id.content_rl;
      // findChildViewById searches only inside the root's children, not the root itself, which is
      // why the root is cast directly at the rootLayout step instead of being looked up.
      RelativeLayout contentRl = ViewBindings.findChildViewById(rootView, id);
      if (contentRl == null) {
        break missingId;
      }

      id = R.id.fl_ads_layout;
      FrameLayout flAdsLayout = ViewBindings.findChildViewById(rootView, id);
      if (flAdsLayout == null) {
        break missingId;
      }

      id = R.id.home_weather_new_back;
      TextView homeWeatherNewBack = ViewBindings.findChildViewById(rootView, id);
      if (homeWeatherNewBack == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_txt_right;
      ImageView imgTxtRight = ViewBindings.findChildViewById(rootView, id);
      if (imgTxtRight == null) {
        break missingId;
      }

      id = R.id.iv_remind_red;
      ImageView ivRemindRed = ViewBindings.findChildViewById(rootView, id);
      if (ivRemindRed == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_right1;
      ImageView ivRight1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRight1 == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.right_rl;
      RelativeLayout rightRl = ViewBindings.findChildViewById(rootView, id);
      if (rightRl == null) {
        break missingId;
      }

      // The root is taken as rootLayout without a lookup; a root that is not a LinearLayout fails
      // here with a ClassCastException after the first ten lookups have passed, not through the
      // missing-id path.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.top_middle;
      View topMiddle = ViewBindings.findChildViewById(rootView, id);
      if (topMiddle == null) {
        break missingId;
      }

      id = R.id.tv_middle_title;
      MarqueeTextView tvMiddleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddleTitle == null) {
        break missingId;
      }

      id = R.id.tv_middle_view;
      LinearLayout tvMiddleView = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddleView == null) {
        break missingId;
      }

      id = R.id.tv_right;
      MarqueeTextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_right1;
      TextView tvRight1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRight1 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed; the root is passed twice, as the private
      // root and as rootLayout.
      return new TsCommonTitlebarLayoutBinding((LinearLayout) rootView, contentRl, flAdsLayout,
          homeWeatherNewBack, imgBack, imgTxtRight, ivRemindRed, ivRight, ivRight1, lineView,
          rightRl, rootLayout, topMiddle, tvMiddleTitle, tvMiddleView, tvRight, tvRight1, tvTitle);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // The decoded prefix is concatenated with that name, so the message ends with the resource
    // name of the missing view.
    throw new NullPointerException(StringDecoder.decode(new byte[] {}, new byte[] {}).concat(missingId));
  }
}
