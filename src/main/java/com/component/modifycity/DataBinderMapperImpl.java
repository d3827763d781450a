/*
 * Maps this module's four layout resources to their generated data binding classes. Each layout id
 * is first converted to a local constant from 1 to 4. That constant picks which binding class to
 * create, and only when the root view carries a String tag. Layout ids this module does not know
 * give null. collectDependencies lists two more mappers from other modules for the framework to
 * consult.
 */
package com.component.modifycity;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.component.modifycity.databinding.QjActivityAddCity2BindingImpl;
import com.component.modifycity.databinding.QjActivityFontSettingBindingImpl;
import com.component.modifycity.databinding.QjActivitySearchWeatherBindingImpl;
import com.component.modifycity.databinding.QjActivitySettingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.StringDecoder;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * mean "not a layout of this module".
   */
  private static final int LAYOUT_QJACTIVITYADDCITY2 = 1;

  private static final int LAYOUT_QJACTIVITYFONTSETTING = 2;

  private static final int LAYOUT_QJACTIVITYSEARCHWEATHER = 3;

  private static final int LAYOUT_QJACTIVITYSETTING = 4;

  /**
   * Filled once in the static block below. The initial capacity of 4 matches the four layouts.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ideal.element.R.layout.qj_activity_add_city2, LAYOUT_QJACTIVITYADDCITY2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ideal.element.R.layout.qj_activity_font_setting, LAYOUT_QJACTIVITYFONTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ideal.element.R.layout.qj_activity_search_weather, LAYOUT_QJACTIVITYSEARCHWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ideal.element.R.layout.qj_activity_setting, LAYOUT_QJACTIVITYSETTING);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on each call. It holds the base adapters mapper and the common_sdk
    // mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.comm.common_sdk.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0, 1 or 2.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For example, the resource id of qj_activity_setting maps to 4 and creates
    // QjActivitySettingBindingImpl. An unknown id maps to 0, skips the block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag is treated as an error rather than returning null.
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_QJACTIVITYADDCITY2: {
          if(tag instanceof String) {
            return new QjActivityAddCity2BindingImpl(bindingComponent, view);
          }
          // A non-null tag that is not a String is appended to the exception message to help
          // diagnosis.
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJACTIVITYFONTSETTING: {
          if(tag instanceof String) {
            return new QjActivityFontSettingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJACTIVITYSEARCHWEATHER: {
          if(tag instanceof String) {
            return new QjActivitySearchWeatherBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJACTIVITYSETTING: {
          if(tag instanceof String) {
            return new QjActivitySettingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
      }
    }
    // Reached only for layouts this mapper does not own.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      // The switch has no cases, so this overload never builds a binding. For a known layout it
      // still throws when the first view's tag is null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  public static class InnerBrLookup {
    /**
     * Holds three binding ids, 0 to 2, each with its decoded name, for convertBrIdToString.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
      sKeys.put(1, StringDecoder.decode(new byte[]{}, new byte[]{}));
      sKeys.put(2, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    /**
     * Maps the reverse way to INTERNAL_LAYOUT_ID_LOOKUP: from a tag string to a layout resource
     * id. getLayoutId reads this map, and it is filled once with four entries.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), com.ideal.element.R.layout.qj_activity_add_city2);
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), com.ideal.element.R.layout.qj_activity_font_setting);
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), com.ideal.element.R.layout.qj_activity_search_weather);
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), com.ideal.element.R.layout.qj_activity_setting);
    }

    private InnerLayoutIdLookup() {}
  }
}
