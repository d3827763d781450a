/*
 * Holds typed references to the views of the qj_activity_share layout, so callers reach them
 * without looking views up by id. The views are a title bar, a card with an image, a weather panel
 * (city, date, temperature, sky, air quality, wind), an app logo with two texts, and a row of
 * three share options. Each static bind and inflate method ends in ViewDataBinding's bind or
 * inflateInternal with that layout id, which builds the concrete binding and fills these fields
 * through the constructor. The overloads without a component argument pass DataBindingUtil's
 * default component and otherwise behave like the overloads that take one.
 */
package com.jalriria.component.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.comm.widget.title.CommonTitleLayout;
import com.zalrilor.libary.font.TsFontTextView;
import com.ideal.element.R;

/**
 * Abstract, so instances come from the concrete subclass while callers hold this type and its view
 * fields.
 */
public abstract class QjActivityShareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconChatFriend;

  @NonNull
  public final ImageView iconQq;

  @NonNull
  public final ImageView iconWechat;

  @NonNull
  public final TextView shareAppContent;

  @NonNull
  public final TextView shareAppDesc;

  @NonNull
  public final ImageView shareAppLogo;

  @NonNull
  public final CardView shareCardview;

  @NonNull
  public final CommonTitleLayout shareCommonTitle;

  @NonNull
  public final ImageView shareImageview;

  @NonNull
  public final LinearLayout shareOptionLyt;

  @NonNull
  public final LinearLayout shareQqLlyt;

  @NonNull
  public final TextView shareWeatherAirquality;

  @NonNull
  public final TextView shareWeatherCityname;

  @NonNull
  public final ConstraintLayout shareWeatherClyt;

  @NonNull
  public final TextView shareWeatherDate;

  @NonNull
  public final ImageView shareWeatherLocationTips;

  @NonNull
  public final ConstraintLayout shareWeatherRootview;

  @NonNull
  public final TextView shareWeatherSkycon;

  @NonNull
  public final TsFontTextView shareWeatherTemp;

  @NonNull
  public final TsFontTextView shareWeatherTempDu;

  @NonNull
  public final TextView shareWeatherWind;

  @NonNull
  public final LinearLayout shareWxLlyt;

  @NonNull
  public final LinearLayout shareWxqLlyt;

  /**
   * Takes views already located in the inflated layout and stores each in its final field.
   * _localFieldCount goes to ViewDataBinding unchanged, and QjActivityShareBindingImpl passes 0
   * for it.
   */
  public QjActivityShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconChatFriend, ImageView iconQq, ImageView iconWechat, TextView shareAppContent,
      TextView shareAppDesc, ImageView shareAppLogo, CardView shareCardview,
      CommonTitleLayout shareCommonTitle, ImageView shareImageview, LinearLayout shareOptionLyt,
      LinearLayout shareQqLlyt, TextView shareWeatherAirquality, TextView shareWeatherCityname,
      ConstraintLayout shareWeatherClyt, TextView shareWeatherDate,
      ImageView shareWeatherLocationTips, ConstraintLayout shareWeatherRootview,
      TextView shareWeatherSkycon, TsFontTextView shareWeatherTemp,
      TsFontTextView shareWeatherTempDu, TextView shareWeatherWind, LinearLayout shareWxLlyt,
      LinearLayout shareWxqLlyt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconChatFriend = iconChatFriend;
    this.iconQq = iconQq;
    this.iconWechat = iconWechat;
    this.shareAppContent = shareAppContent;
    this.shareAppDesc = shareAppDesc;
    this.shareAppLogo = shareAppLogo;
    this.shareCardview = shareCardview;
    this.shareCommonTitle = shareCommonTitle;
    this.shareImageview = shareImageview;
    this.shareOptionLyt = shareOptionLyt;
    this.shareQqLlyt = shareQqLlyt;
    this.shareWeatherAirquality = shareWeatherAirquality;
    this.shareWeatherCityname = shareWeatherCityname;
    this.shareWeatherClyt = shareWeatherClyt;
    this.shareWeatherDate = shareWeatherDate;
    this.shareWeatherLocationTips = shareWeatherLocationTips;
    this.shareWeatherRootview = shareWeatherRootview;
    this.shareWeatherSkycon = shareWeatherSkycon;
    this.shareWeatherTemp = shareWeatherTemp;
    this.shareWeatherTempDu = shareWeatherTempDu;
    this.shareWeatherWind = shareWeatherWind;
    this.shareWxLlyt = shareWxLlyt;
    this.shareWxqLlyt = shareWxqLlyt;
  }

  /**
   * Binds an already inflated view of this layout instead of inflating a new one, using the
   * default component.
   */
  public static QjActivityShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated hierarchy is added to root; with false, root only supplies
   * layout parameters and may be null.
   */
  @NonNull
  public static QjActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjActivityShareBinding bind(@NonNull View view, @Nullable Object component) {
    // bind returns a ViewDataBinding for R.layout.qj_activity_share, so the cast narrows it to
    // this type. The method is marked deprecated in favour of the one-argument bind.
    return (QjActivityShareBinding)bind(component, view, R.layout.qj_activity_share);
  }

  @Deprecated
  @NonNull
  public static QjActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (QjActivityShareBinding)inflateInternal(inflater, R.layout.qj_activity_share, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent: the overload below passes null and false, so the returned root is
   * attached nowhere and gets no parent layout parameters.
   */
  @NonNull
  public static QjActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QjActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (QjActivityShareBinding)inflateInternal(inflater, R.layout.qj_activity_share, null, false, component);
  }
}
