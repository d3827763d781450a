/*
 * Resolves data-binding classes for four layouts and answers reverse lookups.
 * INTERNAL_LAYOUT_ID_LOOKUP turns an R.layout id into a local constant from 1 to 4, and
 * getDataBinder switches on that constant to construct the matching BindingImpl after checking
 * that the root view's tag is a String. getLayoutId and convertBrIdToString read the static tables
 * in the nested lookup classes. collectDependencies returns mappers from three other modules,
 * which the data-binding library consults for layouts this mapper does not know.
 */
package com.pridenor.weather;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ideal.element.R;
import com.pridenor.weather.databinding.ActivityVoiceDetailBindingImpl;
import com.pridenor.weather.databinding.QjActivityEverydayDetailBindingImpl;
import com.pridenor.weather.databinding.QjFragmentWebviewBindingImpl;
import com.pridenor.weather.databinding.QjWeatherFragmentLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.StringDecoder;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean an unmapped layout.
   */
  private static final int LAYOUT_ACTIVITYVOICEDETAIL = 1;

  private static final int LAYOUT_QJACTIVITYEVERYDAYDETAIL = 2;

  private static final int LAYOUT_QJFRAGMENTWEBVIEW = 3;

  private static final int LAYOUT_QJWEATHERFRAGMENTLAYOUT = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_voice_detail, LAYOUT_ACTIVITYVOICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_activity_everyday_detail, LAYOUT_QJACTIVITYEVERYDAYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_fragment_webview, LAYOUT_QJFRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_weather_fragment_layout, LAYOUT_QJWEATHERFRAGMENTLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.qj_fragment_webview yields 3 and selects the webview binding, while an
    // unknown id yields 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A mapped layout whose root view has no tag fails with a RuntimeException instead of
      // quietly returning null.
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[] {}, new byte[] {}));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYVOICEDETAIL: {
          // Each case accepts only a String tag; any other tag type raises
          // IllegalArgumentException with the tag appended to the message.
          if(tag instanceof String) {
            return new ActivityVoiceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[] {}, new byte[] {}) + tag);
        }
        case  LAYOUT_QJACTIVITYEVERYDAYDETAIL: {
          if(tag instanceof String) {
            return new QjActivityEverydayDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[] {}, new byte[] {}) + tag);
        }
        case  LAYOUT_QJFRAGMENTWEBVIEW: {
          if(tag instanceof String) {
            return new QjFragmentWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[] {}, new byte[] {}) + tag);
        }
        case  LAYOUT_QJWEATHERFRAGMENTLAYOUT: {
          if(tag instanceof String) {
            return new QjWeatherFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[] {}, new byte[] {}) + tag);
        }
      }
    }
    // Reached for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returning early on a null or empty array is what makes the later views[0] access valid.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For mapped layouts only the null-tag check runs here, so this overload returns null whether
    // or not the layout is mapped.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[] {}, new byte[] {}));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same result as a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check avoids unboxing a missing entry, which would throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for any id outside the ten keys.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.comm.common_sdk.DataBinderMapperImpl());
    result.add(new com.module.voicebroadcast.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Holds ten entries keyed 0 through 9, which convertBrIdToString reads directly.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      sKeys.put(0, StringDecoder.decode(new byte[] {}, new byte[] {}));
      sKeys.put(1, StringDecoder.decode(new byte[] {}, new byte[] {}));
      sKeys.put(2, StringDecoder.decode(new byte[] {}, new byte[] {}));
      sKeys.put(3, StringDecoder.decode(new byte[] {}, new byte[] {}));
      sKeys.put(4, StringDecoder.decode(new byte[] {}, new byte[] {}));
      sKeys.put(5, StringDecoder.decode(new byte[] {}, new byte[] {}));
      sKeys.put(6, StringDecoder.decode(new byte[] {}, new byte[] {}));
      sKeys.put(7, StringDecoder.decode(new byte[] {}, new byte[] {}));
      sKeys.put(8, StringDecoder.decode(new byte[] {}, new byte[] {}));
      sKeys.put(9, StringDecoder.decode(new byte[] {}, new byte[] {}));
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Its four keys map to the same four layouts that INTERNAL_LAYOUT_ID_LOOKUP covers, giving
     * getLayoutId the reverse direction.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.layout.activity_voice_detail);
      sKeys.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.layout.qj_activity_everyday_detail);
      sKeys.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.layout.qj_fragment_webview);
      sKeys.put(StringDecoder.decode(new byte[] {}, new byte[] {}), R.layout.qj_weather_fragment_layout);
    }
  }
}
