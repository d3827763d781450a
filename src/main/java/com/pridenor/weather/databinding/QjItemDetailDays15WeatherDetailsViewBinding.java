/*
 * Binds the qj_item_detail_days15_weather_details_view layout, a LinearLayout that includes the
 * same sub-layout six times under different ids. bind finds each included view in turn and
 * immediately wraps it with QjItemDetailDays15WeatherEveydayInfoViewBinding.bind, so each include
 * field is a nested binding rather than a raw view. The root LinearLayout is exposed both through
 * getRoot and as weathDetailDetailsview. A missing include stops bind with a NullPointerException
 * naming that id. Any exception thrown by a nested bind propagates out before the later includes
 * are looked up.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjItemDetailDays15WeatherDetailsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All six include fields share one binding type. The included view's id decides which detail
   * block each one refers to.
   */
  @NonNull
  public final QjItemDetailDays15WeatherEveydayInfoViewBinding includeFeng;

  @NonNull
  public final QjItemDetailDays15WeatherEveydayInfoViewBinding includeNeng;

  @NonNull
  public final QjItemDetailDays15WeatherEveydayInfoViewBinding includeQuality;

  @NonNull
  public final QjItemDetailDays15WeatherEveydayInfoViewBinding includeQy;

  @NonNull
  public final QjItemDetailDays15WeatherEveydayInfoViewBinding includeSd;

  @NonNull
  public final QjItemDetailDays15WeatherEveydayInfoViewBinding includeZi;

  /**
   * This is the same object as rootView, because the root element carries this id.
   */
  @NonNull
  public final LinearLayout weathDetailDetailsview;

  private QjItemDetailDays15WeatherDetailsViewBinding(@NonNull LinearLayout rootView,
      @NonNull QjItemDetailDays15WeatherEveydayInfoViewBinding includeFeng,
      @NonNull QjItemDetailDays15WeatherEveydayInfoViewBinding includeNeng,
      @NonNull QjItemDetailDays15WeatherEveydayInfoViewBinding includeQuality,
      @NonNull QjItemDetailDays15WeatherEveydayInfoViewBinding includeQy,
      @NonNull QjItemDetailDays15WeatherEveydayInfoViewBinding includeSd,
      @NonNull QjItemDetailDays15WeatherEveydayInfoViewBinding includeZi,
      @NonNull LinearLayout weathDetailDetailsview) {
    this.rootView = rootView;
    this.includeFeng = includeFeng;
    this.includeNeng = includeNeng;
    this.includeQuality = includeQuality;
    this.includeQy = includeQy;
    this.includeSd = includeSd;
    this.includeZi = includeZi;
    this.weathDetailDetailsview = weathDetailDetailsview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemDetailDays15WeatherDetailsViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No container is passed, so the root stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemDetailDays15WeatherDetailsViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached below only on request, and a null parent then fails at addView.
    View root = inflater.inflate(R.layout.qj_item_detail_days15_weather_details_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemDetailDays15WeatherDetailsViewBinding bind(@NonNull View rootView) {
    // id holds the first child id that could not be found, for the error message.
    int id;
    // Lookups and nested binds alternate. For example, if include_feng is present but include_neng
    // is absent, binding_includeFeng has already been built and then discarded when the break
    // exits the block.
    missingId: {
      id = R.id.include_feng;
      View includeFeng = ViewBindings.findChildViewById(rootView, id);
      if (includeFeng == null) {
        break missingId;
      }
      // The nested bind runs before the next lookup. Any exception it throws leaves id unused and
      // skips the remaining five includes.
      QjItemDetailDays15WeatherEveydayInfoViewBinding binding_includeFeng = QjItemDetailDays15WeatherEveydayInfoViewBinding.bind(includeFeng);

      id = R.id.include_neng;
      View includeNeng = ViewBindings.findChildViewById(rootView, id);
      if (includeNeng == null) {
        break missingId;
      }
      QjItemDetailDays15WeatherEveydayInfoViewBinding binding_includeNeng = QjItemDetailDays15WeatherEveydayInfoViewBinding.bind(includeNeng);

      id = R.id.include_quality;
      View includeQuality = ViewBindings.findChildViewById(rootView, id);
      if (includeQuality == null) {
        break missingId;
      }
      QjItemDetailDays15WeatherEveydayInfoViewBinding binding_includeQuality = QjItemDetailDays15WeatherEveydayInfoViewBinding.bind(includeQuality);

      id = R.id.include_qy;
      View includeQy = ViewBindings.findChildViewById(rootView, id);
      if (includeQy == null) {
        break missingId;
      }
      QjItemDetailDays15WeatherEveydayInfoViewBinding binding_includeQy = QjItemDetailDays15WeatherEveydayInfoViewBinding.bind(includeQy);

      id = R.id.include_sd;
      View includeSd = ViewBindings.findChildViewById(rootView, id);
      if (includeSd == null) {
        break missingId;
      }
      QjItemDetailDays15WeatherEveydayInfoViewBinding binding_includeSd = QjItemDetailDays15WeatherEveydayInfoViewBinding.bind(includeSd);

      id = R.id.include_zi;
      View includeZi = ViewBindings.findChildViewById(rootView, id);
      if (includeZi == null) {
        break missingId;
      }
      QjItemDetailDays15WeatherEveydayInfoViewBinding binding_includeZi = QjItemDetailDays15WeatherEveydayInfoViewBinding.bind(includeZi);

      // findChildViewById does not match the root itself, so the root-level view is taken by a
      // cast. This cast throws a ClassCastException if the root is not a LinearLayout.
      LinearLayout weathDetailDetailsview = (LinearLayout) rootView;

      // The nested bindings are passed in the constructor's parameter order. Since all six share
      // one type, swapping two would silently attach the wrong block to a field.
      return new QjItemDetailDays15WeatherDetailsViewBinding((LinearLayout) rootView,
          binding_includeFeng, binding_includeNeng, binding_includeQuality, binding_includeQy,
          binding_includeSd, binding_includeZi, weathDetailDetailsview);
    }
    // Reached only when a findChildViewById call returned null, never from a failure inside a
    // nested bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
