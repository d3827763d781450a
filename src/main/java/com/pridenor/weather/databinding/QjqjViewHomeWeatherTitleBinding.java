/*
 * Wraps an inflated home weather title layout and holds typed references to its twelve named child
 * views plus the root RelativeLayout. Callers get an instance in one of two ways: from inflate,
 * which builds the view tree from the layout resource and passes it to bind, or from bind directly
 * with a tree that is already inflated. bind looks up each child by id in a fixed order and
 * constructs the binding only once all of them are present. The first missing id ends the lookup
 * with a NullPointerException that names that resource. All fields are final and set once in the
 * private constructor, so a binding keeps referring to the same views.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.widget.marqueeview.HomeMarqueeView;
import com.ideal.element.R;
import com.pridenor.weather.main.view.QjMarqueeTextView;
import com.pridenor.weather.tips.QjTipsTextView;

import unnamed.StringDecoder;

public final class QjqjViewHomeWeatherTitleBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it by casting the view it is given, so the layout's top
   * element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout lineTitbar;

  @NonNull
  public final LinearLayout llyBottom;

  @NonNull
  public final LinearLayout llyTitle;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final RelativeLayout rlyTop;

  @NonNull
  public final HomeMarqueeView weatherMainCity;

  @NonNull
  public final ImageView weatherMainMine;

  @NonNull
  public final QjMarqueeTextView weatherMainNewstitleTop;

  @NonNull
  public final LinearLayout weatherMainPointLlyt;

  @NonNull
  public final ImageView weatherMainShare;

  @NonNull
  public final QjTipsTextView weatherMainStatus;

  @NonNull
  public final FrameLayout weatherTopOperation;

  /**
   * Private, so instances come only from bind, which has already checked that every child argument
   * was found.
   */
  private QjqjViewHomeWeatherTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout lineTitbar, @NonNull LinearLayout llyBottom,
      @NonNull LinearLayout llyTitle, @NonNull ImageView locationIcon,
      @NonNull RelativeLayout rlyTop, @NonNull HomeMarqueeView weatherMainCity,
      @NonNull ImageView weatherMainMine, @NonNull QjMarqueeTextView weatherMainNewstitleTop,
      @NonNull LinearLayout weatherMainPointLlyt, @NonNull ImageView weatherMainShare,
      @NonNull QjTipsTextView weatherMainStatus, @NonNull FrameLayout weatherTopOperation) {
    this.rootView = rootView;
    this.lineTitbar = lineTitbar;
    this.llyBottom = llyBottom;
    this.llyTitle = llyTitle;
    this.locationIcon = locationIcon;
    this.rlyTop = rlyTop;
    this.weatherMainCity = weatherMainCity;
    this.weatherMainMine = weatherMainMine;
    this.weatherMainNewstitleTop = weatherMainNewstitleTop;
    this.weatherMainPointLlyt = weatherMainPointLlyt;
    this.weatherMainShare = weatherMainShare;
    this.weatherMainStatus = weatherMainStatus;
    this.weatherTopOperation = weatherTopOperation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjqjViewHomeWeatherTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjqjViewHomeWeatherTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets parent supply the root's layout params
    // while keeping the root detached. The explicit addView attaches it only when asked, so bind
    // always receives the layout's own root. When attachToParent is true, parent must be non-null,
    // or addView throws.
    View root = inflater.inflate(R.layout.qjqj_view_home_weather_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjqjViewHomeWeatherTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child that could not be found.
    int id;
    // Each step stores the id it is about to look up before searching, so after a break the
    // variable still names the failed lookup. For example, if line_titbar and llyBottom are found
    // but llyTitle is not, id holds R.id.llyTitle and the nine later ids are never searched.
    missingId: {
      id = R.id.line_titbar;
      // findChildViewById returns null when no view with this id exists under rootView, which is
      // the case that breaks out of the block.
      RelativeLayout lineTitbar = ViewBindings.findChildViewById(rootView, id);
      if (lineTitbar == null) {
        break missingId;
      }

      id = R.id.llyBottom;
      LinearLayout llyBottom = ViewBindings.findChildViewById(rootView, id);
      if (llyBottom == null) {
        break missingId;
      }

      id = R.id.llyTitle;
      LinearLayout llyTitle = ViewBindings.findChildViewById(rootView, id);
      if (llyTitle == null) {
        break missingId;
      }

      id = R.id.location_icon;
      ImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.rlyTop;
      RelativeLayout rlyTop = ViewBindings.findChildViewById(rootView, id);
      if (rlyTop == null) {
        break missingId;
      }

      id = R.id.weather_main_city;
      HomeMarqueeView weatherMainCity = ViewBindings.findChildViewById(rootView, id);
      if (weatherMainCity == null) {
        break missingId;
      }

      id = R.id.weather_main_mine;
      ImageView weatherMainMine = ViewBindings.findChildViewById(rootView, id);
      if (weatherMainMine == null) {
        break missingId;
      }

      id = R.id.weather_main_newstitle_top;
      QjMarqueeTextView weatherMainNewstitleTop = ViewBindings.findChildViewById(rootView, id);
      if (weatherMainNewstitleTop == null) {
        break missingId;
      }

      id = R.id.weather_main_point_llyt;
      LinearLayout weatherMainPointLlyt = ViewBindings.findChildViewById(rootView, id);
      if (weatherMainPointLlyt == null) {
        break missingId;
      }

      id = R.id.weather_main_share;
      ImageView weatherMainShare = ViewBindings.findChildViewById(rootView, id);
      if (weatherMainShare == null) {
        break missingId;
      }

      id = R.id.weather_main_status;
      QjTipsTextView weatherMainStatus = ViewBindings.findChildViewById(rootView, id);
      if (weatherMainStatus == null) {
        break missingId;
      }

      id = R.id.weather_top_operation;
      FrameLayout weatherTopOperation = ViewBindings.findChildViewById(rootView, id);
      if (weatherTopOperation == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast throws ClassCastException if the
      // given root is not a RelativeLayout.
      return new QjqjViewHomeWeatherTitleBinding((RelativeLayout) rootView, lineTitbar, llyBottom,
          llyTitle, locationIcon, rlyTop, weatherMainCity, weatherMainMine, weatherMainNewstitleTop,
          weatherMainPointLlyt, weatherMainShare, weatherMainStatus, weatherTopOperation);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so in the case above
    // the exception text ends with id/llyTitle.
    String missingId = rootView.getResources().getResourceName(id);
    // When a child is missing, the method ends here with an exception, so callers never receive a
    // partly filled binding.
    throw new NullPointerException(StringDecoder.decode(
	    new byte[] {},
	    new byte[] {}
	).concat(missingId));
  }
}
