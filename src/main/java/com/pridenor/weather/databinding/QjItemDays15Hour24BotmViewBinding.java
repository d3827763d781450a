/*
 * Holds the single text view of the qj_item_days15_hour24_botm_view layout, rooted in a
 * LinearLayout. Both inflate overloads feed bind, which looks up item_hours_botm_aqi and either
 * returns the holder or throws a NullPointerException naming that id. The root cast means the
 * layout's top element must be a LinearLayout.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjItemDays15Hour24BotmViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemHoursBotmAqi;

  private QjItemDays15Hour24BotmViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemHoursBotmAqi) {
    this.rootView = rootView;
    this.itemHoursBotmAqi = itemHoursBotmAqi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemDays15Hour24BotmViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is passed, so the root stays detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemDays15Hour24BotmViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards keeps both paths the same. A true attachToParent
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.qj_item_days15_hour24_botm_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemDays15Hour24BotmViewBinding bind(@NonNull View rootView) {
    // id holds the first child id that could not be found, for the error message.
    int id;
    // With one child, a failed lookup can only leave id at R.id.item_hours_botm_aqi.
    missingId: {
      id = R.id.item_hours_botm_aqi;
      TextView itemHoursBotmAqi = ViewBindings.findChildViewById(rootView, id);
      if (itemHoursBotmAqi == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the inflated root is some other view type.
      return new QjItemDays15Hour24BotmViewBinding((LinearLayout) rootView, itemHoursBotmAqi);
    }
    // getResourceName converts the numeric id into its resource name so the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
