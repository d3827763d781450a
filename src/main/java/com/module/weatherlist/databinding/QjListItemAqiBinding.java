/*
 * Holds the views of one air-quality ranking row and offers ways to create that holder, using the
 * plain view binding library. Both inflate overloads inflate the same row layout and pass its root
 * to bind. bind looks up the six child views by id and builds the holder only once all of them are
 * found. If any is absent it throws instead, and the message ends with the resource name of the
 * first id that was not found.
 */
package com.module.weatherlist.databinding;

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

import com.comm.widget.marquee.MarqueeTextView;
import com.zalrilor.libary.font.TsFontTextView;
import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjListItemAqiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TsFontTextView rankAqi;

  @NonNull
  public final MarqueeTextView rankAreaName;

  @NonNull
  public final RelativeLayout rankCurrent;

  @NonNull
  public final TextView rankDesc;

  @NonNull
  public final ImageView rankIcon;

  @NonNull
  public final TextView rankNumber;

  /**
   * Private, so every instance comes from bind, which has already checked that each view is
   * present.
   */
  private QjListItemAqiBinding(@NonNull RelativeLayout rootView, @NonNull TsFontTextView rankAqi,
      @NonNull MarqueeTextView rankAreaName, @NonNull RelativeLayout rankCurrent,
      @NonNull TextView rankDesc, @NonNull ImageView rankIcon, @NonNull TextView rankNumber) {
    this.rootView = rootView;
    this.rankAqi = rankAqi;
    this.rankAreaName = rankAreaName;
    this.rankCurrent = rankCurrent;
    this.rankDesc = rankDesc;
    this.rankIcon = rankIcon;
    this.rankNumber = rankNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjListItemAqiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjListItemAqiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so parent only supplies layout parameters.
    // Attaching is done separately below.
    View root = inflater.inflate(R.layout.qj_list_item_aqi, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjListItemAqiBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block, where each break skips the return and goes to the error path. Because id is
    // set before every lookup, it still holds the id that failed. For example, if rank_desc is
    // missing, the check for rank_aqi, rank_area_name and rank_current passes, and the exception
    // names rank_desc.
    missingId: {
      id = R.id.rank_aqi;
      TsFontTextView rankAqi = ViewBindings.findChildViewById(rootView, id);
      if (rankAqi == null) {
        break missingId;
      }

      id = R.id.rank_area_name;
      MarqueeTextView rankAreaName = ViewBindings.findChildViewById(rootView, id);
      if (rankAreaName == null) {
        break missingId;
      }

      id = R.id.rank_current;
      RelativeLayout rankCurrent = ViewBindings.findChildViewById(rootView, id);
      if (rankCurrent == null) {
        break missingId;
      }

      id = R.id.rank_desc;
      TextView rankDesc = ViewBindings.findChildViewById(rootView, id);
      if (rankDesc == null) {
        break missingId;
      }

      id = R.id.rank_icon;
      ImageView rankIcon = ViewBindings.findChildViewById(rootView, id);
      if (rankIcon == null) {
        break missingId;
      }

      id = R.id.rank_number;
      TextView rankNumber = ViewBindings.findChildViewById(rootView, id);
      if (rankNumber == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a RelativeLayout. Any other root type causes a
      // ClassCastException.
      return new QjListItemAqiBinding((RelativeLayout) rootView, rankAqi, rankAreaName, rankCurrent,
          rankDesc, rankIcon, rankNumber);
    }
    // getResourceName throws Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
