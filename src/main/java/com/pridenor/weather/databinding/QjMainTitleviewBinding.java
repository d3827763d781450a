/*
 * Binds the views of the qj_main_titleview layout to typed final fields, so callers can reach the
 * title bar's city marquee, status tips text, location, share and more icons, and its containers
 * without repeated lookups. Callers either inflate the layout through inflate, which hands the new
 * root to bind, or pass an already inflated root straight to bind. bind looks up each required
 * child by ID in a fixed order. The private constructor runs only once every lookup has succeeded,
 * so a returned binding has no null field. The first missing child stops the search and raises an
 * exception that ends with that child's resource name.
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

/**
 * Every field is final and set once by the private constructor, so bind is the only way to obtain
 * an instance.
 */
public final class QjMainTitleviewBinding implements ViewBinding {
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
  public final FrameLayout weatherMainJdad;

  @NonNull
  public final ImageView weatherMainMore;

  @NonNull
  public final QjMarqueeTextView weatherMainNewstitleTop;

  @NonNull
  public final LinearLayout weatherMainPointLlyt;

  @NonNull
  public final ImageView weatherMainShare;

  @NonNull
  public final QjTipsTextView weatherMainStatus;

  /**
   * Refers to the same object as rootView, because bind stores the root itself here instead of
   * searching for a child.
   */
  @NonNull
  public final RelativeLayout weatherMainTitleRlyt;

  @NonNull
  public final FrameLayout weatherTopOperation;

  private QjMainTitleviewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout lineTitbar, @NonNull LinearLayout llyBottom,
      @NonNull LinearLayout llyTitle, @NonNull ImageView locationIcon,
      @NonNull RelativeLayout rlyTop, @NonNull HomeMarqueeView weatherMainCity,
      @NonNull FrameLayout weatherMainJdad, @NonNull ImageView weatherMainMore,
      @NonNull QjMarqueeTextView weatherMainNewstitleTop,
      @NonNull LinearLayout weatherMainPointLlyt, @NonNull ImageView weatherMainShare,
      @NonNull QjTipsTextView weatherMainStatus, @NonNull RelativeLayout weatherMainTitleRlyt,
      @NonNull FrameLayout weatherTopOperation) {
    this.rootView = rootView;
    this.lineTitbar = lineTitbar;
    this.llyBottom = llyBottom;
    this.llyTitle = llyTitle;
    this.locationIcon = locationIcon;
    this.rlyTop = rlyTop;
    this.weatherMainCity = weatherMainCity;
    this.weatherMainJdad = weatherMainJdad;
    this.weatherMainMore = weatherMainMore;
    this.weatherMainNewstitleTop = weatherMainNewstitleTop;
    this.weatherMainPointLlyt = weatherMainPointLlyt;
    this.weatherMainShare = weatherMainShare;
    this.weatherMainStatus = weatherMainStatus;
    this.weatherMainTitleRlyt = weatherMainTitleRlyt;
    this.weatherTopOperation = weatherTopOperation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjMainTitleviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the result stands alone until the caller
    // adds getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjMainTitleviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent;
    // attaching is then done by hand with addView, and attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.qj_main_titleview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjMainTitleviewBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out while id still holds the ID that failed, so the
    // code after the block can report it; reaching the return inside means every view was found.
    missingId: {
      id = R.id.line_titbar;
      // findChildViewById searches below rootView and yields null when the ID is absent; the
      // generic result is cast to the declared type, so a view of another class under this ID
      // throws ClassCastException.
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

      id = R.id.weather_main_jdad;
      FrameLayout weatherMainJdad = ViewBindings.findChildViewById(rootView, id);
      if (weatherMainJdad == null) {
        break missingId;
      }

      id = R.id.weather_main_more;
      ImageView weatherMainMore = ViewBindings.findChildViewById(rootView, id);
      if (weatherMainMore == null) {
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

      // This field is not looked up: the root is cast and reused, so it has no ID check, and a
      // root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout weatherMainTitleRlyt = (RelativeLayout) rootView;

      id = R.id.weather_top_operation;
      FrameLayout weatherTopOperation = ViewBindings.findChildViewById(rootView, id);
      if (weatherTopOperation == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order, and the compiler checks only
      // types, so swapping same-typed views such as llyBottom and llyTitle would still compile but
      // bind the wrong views.
      return new QjMainTitleviewBinding((RelativeLayout) rootView, lineTitbar, llyBottom, llyTitle,
          locationIcon, rlyTop, weatherMainCity, weatherMainJdad, weatherMainMore,
          weatherMainNewstitleTop, weatherMainPointLlyt, weatherMainShare, weatherMainStatus,
          weatherMainTitleRlyt, weatherTopOperation);
    }
    // Reached only after a break. For example, if line_titbar and llyBottom are found but llyTitle
    // is not, id is R.id.llyTitle and getResourceName returns that ID's full package:type/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended to the text from StringDecoder.decode and thrown as a
    // NullPointerException, so bind never returns a partial binding.
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
