/*
 * Binds the fragment's map view, two buttons and legend image from the inflated layout to its
 * public fields, failing if a required view is absent. Clicks on the location and refresh buttons
 * go through a DebouncedClickListener into QjAqiMapFragment.onClick. ButterKnife.bind in
 * onCreateView creates this binding, and unbind, called from onDestroyView, clears the fields and
 * listeners.
 */
package com.pridenor.weather.business.aqimap;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.amap.api.maps.TextureMapView;
import com.ideal.element.R;

import unnamed.DebouncedClickListener;
import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjAqiMapFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a second unbind finds it null and throws IllegalStateException.
   */
  public QjAqiMapFragment target;

  /**
   * Both button views are kept only so unbind can detach their click listeners.
   */
  public View locationView;
  public View refreshView;

  @UiThread
  public QjAqiMapFragment_ViewBinding(QjAqiMapFragment target, View source) {
    this.target = target;

    target.mapView = ViewFinder.findRequiredViewAsType(source, R.id.aqi_map_map_view, StringDecoder.decode(new byte[]{}, new byte[]{}), TextureMapView.class);
    View view;
    view = ViewFinder.findRequiredView(source, R.id.iv_aqi_map_location, StringDecoder.decode(new byte[]{}, new byte[]{}));
    target.ivAqiMapLocation = ViewFinder.castView(view, R.id.iv_aqi_map_location, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
    locationView = view;
    // The debouncing base class decides when doClick runs, and both buttons share the fragment's
    // single onClick switch on the view id.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.iv_aqi_map_refresh, StringDecoder.decode(new byte[]{}, new byte[]{}));
    target.ivAqiMapRefresh = ViewFinder.castView(view, R.id.iv_aqi_map_refresh, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
    refreshView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mImageMapSigns = ViewFinder.findRequiredViewAsType(source, R.id.image_map_signs, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QjAqiMapFragment target = this.target;
    if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    this.target = null;

    // Nulling the fields releases the views. After this, the fragment's mapView field reads as
    // null.
    target.mapView = null;
    target.ivAqiMapLocation = null;
    target.ivAqiMapRefresh = null;
    target.mImageMapSigns = null;

    locationView.setOnClickListener(null);
    locationView = null;
    refreshView.setOnClickListener(null);
    refreshView = null;
  }
}
