/*
 * Holds the views of one temperature ranking row, which has an area name, a rank number, an icon,
 * high and low temperatures and one more font view, and offers ways to create the holder. Both
 * inflate overloads inflate the row layout without attaching it, attach it afterward if asked, and
 * then pass the root to bind. bind looks up the seven child views in a fixed order and only
 * constructs the holder when none of them is missing. Otherwise it throws, and the message ends
 * with the resource name of the first id that could not be found.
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

public final class QjListItemTempBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MarqueeTextView rankAreaName;

  @NonNull
  public final RelativeLayout rankCurrent;

  @NonNull
  public final TsFontTextView rankFuhao;

  @NonNull
  public final TsFontTextView rankHighTemp;

  @NonNull
  public final ImageView rankIcon;

  @NonNull
  public final TsFontTextView rankLowTemp;

  @NonNull
  public final TextView rankNumber;

  private QjListItemTempBinding(@NonNull RelativeLayout rootView,
      @NonNull MarqueeTextView rankAreaName, @NonNull RelativeLayout rankCurrent,
      @NonNull TsFontTextView rankFuhao, @NonNull TsFontTextView rankHighTemp,
      @NonNull ImageView rankIcon, @NonNull TsFontTextView rankLowTemp,
      @NonNull TextView rankNumber) {
    this.rootView = rootView;
    this.rankAreaName = rankAreaName;
    this.rankCurrent = rankCurrent;
    this.rankFuhao = rankFuhao;
    this.rankHighTemp = rankHighTemp;
    this.rankIcon = rankIcon;
    this.rankLowTemp = rankLowTemp;
    this.rankNumber = rankNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjListItemTempBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the row's layout_ attributes are inflated without a
    // parent to interpret them. A list adapter normally calls the three-argument form with its
    // parent instead.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjListItemTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, and attaching happens manually below. This way inflate returns the
    // row root itself and not the parent, which bind can then use as the row's root view.
    View root = inflater.inflate(R.layout.qj_list_item_temp, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true. Otherwise a
      // NullPointerException is thrown here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjListItemTempBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order area name, current, rank_fuhao, high temperature, icon, low
    // temperature, number. The first null one breaks out while id still holds its value. For
    // example, if rank_icon is absent, the four earlier views are found, and the thrown message
    // ends with the name of rank_icon.
    missingId: {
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

      id = R.id.rank_fuhao;
      TsFontTextView rankFuhao = ViewBindings.findChildViewById(rootView, id);
      if (rankFuhao == null) {
        break missingId;
      }

      id = R.id.rank_high_temp;
      TsFontTextView rankHighTemp = ViewBindings.findChildViewById(rootView, id);
      if (rankHighTemp == null) {
        break missingId;
      }

      id = R.id.rank_icon;
      ImageView rankIcon = ViewBindings.findChildViewById(rootView, id);
      if (rankIcon == null) {
        break missingId;
      }

      id = R.id.rank_low_temp;
      TsFontTextView rankLowTemp = ViewBindings.findChildViewById(rootView, id);
      if (rankLowTemp == null) {
        break missingId;
      }

      id = R.id.rank_number;
      TextView rankNumber = ViewBindings.findChildViewById(rootView, id);
      if (rankNumber == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast fails with a ClassCastException.
      return new QjListItemTempBinding((RelativeLayout) rootView, rankAreaName, rankCurrent,
          rankFuhao, rankHighTemp, rankIcon, rankLowTemp, rankNumber);
    }
    // Turns the numeric id back into its resource name so that the error shows which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
