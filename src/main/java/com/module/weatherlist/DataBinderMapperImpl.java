/*
 * Routes data-binding lookups for two weather-list layouts to their generated binding classes. A
 * static SparseIntArray turns each layout resource id into a local constant, 1 or 2. getDataBinder
 * switches on that constant to build the matching binding, but only after it checks the root
 * view's tag. getLayoutId goes the other way, from a tag string to a resource id through
 * InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup. collectDependencies returns
 * the two other mappers this module depends on, which cover layouts not listed here.
 */
package com.module.weatherlist;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.weatherlist.databinding.QjActivityWeatherListTempBindingImpl;
import com.module.weatherlist.databinding.QjactivityWeatherListAirBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.StringDecoder;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_QJACTIVITYWEATHERLISTAIR = 2;

  private static final int LAYOUT_QJACTIVITYWEATHERLISTTEMP = 1;

  /**
   * SparseIntArray.get returns 0 for a key that is absent, so the local constants start at 1 and a
   * result of 0 means the layout is not one of these two.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ideal.element.R.layout.qj_activity_weather_list_temp, LAYOUT_QJACTIVITYWEATHERLISTTEMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ideal.element.R.layout.qjactivity_weather_list_air, LAYOUT_QJACTIVITYWEATHERLISTAIR);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.comm.common_sdk.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout id from another module looks up 0, so it skips this block and falls through to
    // return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_QJACTIVITYWEATHERLISTTEMP: {
          // Both layouts need the root tag to be a String; any other tag type ends in the
          // IllegalArgumentException below, with the tag added to the message.
          if (tag instanceof String) {
            return new QjActivityWeatherListTempBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJACTIVITYWEATHERLISTAIR: {
          if (tag instanceof String) {
            return new QjactivityWeatherListAirBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A tag with no mapping gives 0, which matches the 0 that marks an unknown layout in
    // INTERNAL_LAYOUT_ID_LOOKUP.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that was never put, so an unknown id comes back as
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }
    return null;
  }

  // BR id -> name
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  // layout tag -> layout resource id
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), com.ideal.element.R.layout.qj_activity_weather_list_temp);
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), com.ideal.element.R.layout.qjactivity_weather_list_air);
    }
  }
}
