/*
 * Wraps a 24-hour home card layout with a RelativeLayout root and exposes a focus icon, two focus
 * containers, a scrolling focus text, voice and "more" rows with their labels and tip icons, and a
 * RecyclerView. The root is also exposed as a field. Both inflate overloads inflate the layout and
 * then call bind. bind resolves each child by id in declaration order and builds the instance only
 * when all are present. The first absent child produces an exception naming its id. The root field
 * comes from the root itself, not from a lookup.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.widget.marquee.MarqueeTextView;
import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjItemHome24hourNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFocusIcon;

  @NonNull
  public final RelativeLayout rlytFocusView;

  @NonNull
  public final RelativeLayout rlytFocusView1;

  @NonNull
  public final RelativeLayout root24hour;

  @NonNull
  public final RelativeLayout tv24hourMoreRlyt;

  @NonNull
  public final TextView tv24hourVoice;

  @NonNull
  public final RelativeLayout tv24hourVoiceRlyt;

  @NonNull
  public final ImageView tv24hourVoiceTips;

  @NonNull
  public final TextView tv24hoursMore;

  @NonNull
  public final ImageView tv24hoursMoreTips;

  /**
   * This field holds only the view. Its adapter and layout manager are not set anywhere in this
   * class.
   */
  @NonNull
  public final RecyclerView tv24hoursRecyclerview;

  @NonNull
  public final MarqueeTextView tvFocusContent;

  private QjItemHome24hourNewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivFocusIcon, @NonNull RelativeLayout rlytFocusView,
      @NonNull RelativeLayout rlytFocusView1, @NonNull RelativeLayout root24hour,
      @NonNull RelativeLayout tv24hourMoreRlyt, @NonNull TextView tv24hourVoice,
      @NonNull RelativeLayout tv24hourVoiceRlyt, @NonNull ImageView tv24hourVoiceTips,
      @NonNull TextView tv24hoursMore, @NonNull ImageView tv24hoursMoreTips,
      @NonNull RecyclerView tv24hoursRecyclerview, @NonNull MarqueeTextView tvFocusContent) {
    this.rootView = rootView;
    this.ivFocusIcon = ivFocusIcon;
    this.rlytFocusView = rlytFocusView;
    this.rlytFocusView1 = rlytFocusView1;
    this.root24hour = root24hour;
    this.tv24hourMoreRlyt = tv24hourMoreRlyt;
    this.tv24hourVoice = tv24hourVoice;
    this.tv24hourVoiceRlyt = tv24hourVoiceRlyt;
    this.tv24hourVoiceTips = tv24hourVoiceTips;
    this.tv24hoursMore = tv24hoursMore;
    this.tv24hoursMoreTips = tv24hoursMoreTips;
    this.tv24hoursRecyclerview = tv24hoursRecyclerview;
    this.tvFocusContent = tvFocusContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemHome24hourNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemHome24hourNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the card root rather than the parent, while a
    // given parent still supplies layout params.
    View root = inflater.inflate(R.layout.qj_item_home_24hour_new, parent, false);
    // Attaching requires a non-null parent; the one-argument overload passes null with false and
    // skips this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemHome24hourNewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.iv_focus_icon;
      ImageView ivFocusIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFocusIcon == null) {
        break missingId;
      }

      id = R.id.rlyt_focus_view;
      RelativeLayout rlytFocusView = ViewBindings.findChildViewById(rootView, id);
      if (rlytFocusView == null) {
        break missingId;
      }

      id = R.id.rlyt_focus_view1;
      RelativeLayout rlytFocusView1 = ViewBindings.findChildViewById(rootView, id);
      if (rlytFocusView1 == null) {
        break missingId;
      }

      // The root is cast and reused with no id lookup, so root24hour and getRoot() are the same
      // object. A root that is not a RelativeLayout throws ClassCastException here, before the
      // remaining children are checked.
      RelativeLayout root24hour = (RelativeLayout) rootView;

      id = R.id.tv_24hour_more_rlyt;
      RelativeLayout tv24hourMoreRlyt = ViewBindings.findChildViewById(rootView, id);
      if (tv24hourMoreRlyt == null) {
        break missingId;
      }

      id = R.id.tv_24hour_voice;
      TextView tv24hourVoice = ViewBindings.findChildViewById(rootView, id);
      if (tv24hourVoice == null) {
        break missingId;
      }

      id = R.id.tv_24hour_voice_rlyt;
      RelativeLayout tv24hourVoiceRlyt = ViewBindings.findChildViewById(rootView, id);
      if (tv24hourVoiceRlyt == null) {
        break missingId;
      }

      id = R.id.tv_24hour_voice_tips;
      ImageView tv24hourVoiceTips = ViewBindings.findChildViewById(rootView, id);
      if (tv24hourVoiceTips == null) {
        break missingId;
      }

      id = R.id.tv_24hours_more;
      TextView tv24hoursMore = ViewBindings.findChildViewById(rootView, id);
      if (tv24hoursMore == null) {
        break missingId;
      }

      id = R.id.tv_24hours_more_tips;
      ImageView tv24hoursMoreTips = ViewBindings.findChildViewById(rootView, id);
      if (tv24hoursMoreTips == null) {
        break missingId;
      }

      id = R.id.tv_24hours_recyclerview;
      RecyclerView tv24hoursRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (tv24hoursRecyclerview == null) {
        break missingId;
      }

      id = R.id.tv_focus_content;
      // The view at this id must be a MarqueeTextView. The generic lookup result is cast on
      // assignment, so another class throws ClassCastException rather than taking the null break.
      MarqueeTextView tvFocusContent = ViewBindings.findChildViewById(rootView, id);
      if (tvFocusContent == null) {
        break missingId;
      }

      // The root cast repeats here for the private field. This succeeds because the earlier cast
      // for root24hour already proved the root's type.
      return new QjItemHome24hourNewBinding((RelativeLayout) rootView, ivFocusIcon, rlytFocusView,
          rlytFocusView1, root24hour, tv24hourMoreRlyt, tv24hourVoice, tv24hourVoiceRlyt,
          tv24hourVoiceTips, tv24hoursMore, tv24hoursMoreTips, tv24hoursRecyclerview,
          tvFocusContent);
    }
    // id keeps the value from the failing step. For example, if everything up to the RecyclerView
    // is found but the focus text is not, the message ends with the resource name for
    // tv_focus_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
