/*
 * Resolves this module's single data-bound layout, qj_activity_redpacket, to its binding class,
 * and names two other mappers through collectDependencies for ids it does not own. getDataBinder
 * turns the resource id into a local constant through INTERNAL_LAYOUT_ID_LOOKUP, checks the root
 * view's tag, then builds QjActivityRedpacketBindingImpl. getLayoutId works the other way, from a
 * tag string to a resource id through LayoutIdLookup. The static tables are filled once at class
 * load, and the shown methods only read them.
 */
package com.module.redpacket;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.redpacket.databinding.QjActivityRedpacketBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.StringDecoder;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The local constant starts at 1 because SparseIntArray.get returns 0 for an absent key, so 0
   * can only mean "not this module's layout".
   */
  private static final int LAYOUT_QJACTIVITYREDPACKET = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    // The key is the app-wide resource id, and the value is the case label used by the switch in
    // getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ideal.element.R.layout.qj_activity_redpacket, LAYOUT_QJACTIVITYREDPACKET);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.comm.common_sdk.DataBinderMapperImpl());
    return result;
  }
    public static class BrNameLookup {
    public static final SparseArray<String> brNames = new SparseArray<String>(1);
    static {
      // Holds a single entry, at BR id 0.
      brNames.put(0, StringDecoder.decode(new byte[] {}, new byte[] {}));
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for an absent key, so any id other than 0 returns null.
    String localizedName = BrNameLookup.brNames.get(localId);
    return localizedName;
  }

    public static class LayoutIdLookup {
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(1);
    static {
      layoutIds.put(StringDecoder.decode(new byte[] {}, new byte[] {}), com.ideal.element.R.layout.qj_activity_redpacket);
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // For example, an unknown layoutId gives 0 here, fails the > 0 test and reaches return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root view without a tag cannot be matched, so it ends in a RuntimeException instead of a
      // binding.
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[] {}, new byte[] {}));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_QJACTIVITYREDPACKET: {
          // Only a String tag builds the binding; any other tag type throws
          // IllegalArgumentException with the tag appended to the message.
          if (tag instanceof String) {
            return new QjActivityRedpacketBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[] {}, new byte[] {}) + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
    // A missing key yields 0 instead of unboxing null.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before views[0] would be read.
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a null tag throws the same RuntimeException as
      // the single-view overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[] {}, new byte[] {}));
      }
    }
    return null;
  }

}
