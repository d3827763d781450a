/*
 * Maps Android layout resource ids to generated data binding classes for six activity layouts. A
 * static SparseIntArray turns each resource id into a local constant from 1 to 6, and
 * getDataBinder switches on that constant to build the matching binding, but only after checking
 * that the root view carries a String tag. getLayoutId goes the other way, turning a tag string
 * into a resource id through InnerLayoutIdLookup, while convertBrIdToString reads InnerBrLookup.
 * collectDependencies gives the framework two more mappers so that layouts from those libraries
 * resolve as well.
 */
package com.pridenor.main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pridenor.main.databinding.QjActivityAppwidgetSettingBindingImpl;
import com.pridenor.main.databinding.QjActivityFlashBindingImpl;
import com.pridenor.main.databinding.QjActivityFlashHotBindingImpl;
import com.pridenor.main.databinding.QjActivityLauncherLayoutBindingImpl;
import com.pridenor.main.databinding.QjActivityMasterBindingImpl;
import com.pridenor.main.databinding.QjActivityMasterHotBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.StringDecoder;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean the
   * layout does not belong to this module.
   */
  private static final int LAYOUT_QJACTIVITYAPPWIDGETSETTING = 1;

  private static final int LAYOUT_QJACTIVITYFLASH = 2;

  private static final int LAYOUT_QJACTIVITYFLASHHOT = 3;

  private static final int LAYOUT_QJACTIVITYLAUNCHERLAYOUT = 4;

  private static final int LAYOUT_QJACTIVITYMASTER = 5;

  private static final int LAYOUT_QJACTIVITYMASTERHOT = 6;

  /**
   * The initial capacity of 6 matches the six entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ideal.element.R.layout.qj_activity_appwidget_setting, LAYOUT_QJACTIVITYAPPWIDGETSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ideal.element.R.layout.qj_activity_flash, LAYOUT_QJACTIVITYFLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ideal.element.R.layout.qj_activity_flash_hot, LAYOUT_QJACTIVITYFLASHHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ideal.element.R.layout.qj_activity_launcher_layout, LAYOUT_QJACTIVITYLAUNCHERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ideal.element.R.layout.qj_activity_master, LAYOUT_QJACTIVITYMASTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ideal.element.R.layout.qj_activity_master_hot, LAYOUT_QJACTIVITYMASTERHOT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 fits the two dependency mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.comm.common_sdk.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0, the single key stored in
    // InnerBrLookup.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, a resource id that was not put in the static block yields 0, fails the check
    // below, and falls through to return null so another mapper can handle it.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A null tag on the root view throws before any binding is constructed.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_QJACTIVITYAPPWIDGETSETTING: {
          // Each case accepts only a String tag; any other tag type throws
          // IllegalArgumentException with the tag appended to the message.
          if(tag instanceof String) {
            return new QjActivityAppwidgetSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJACTIVITYFLASH: {
          if(tag instanceof String) {
            return new QjActivityFlashBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJACTIVITYFLASHHOT: {
          if(tag instanceof String) {
            return new QjActivityFlashHotBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJACTIVITYLAUNCHERLAYOUT: {
          if(tag instanceof String) {
            return new QjActivityLauncherLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJACTIVITYMASTER: {
          if(tag instanceof String) {
            return new QjActivityMasterBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJACTIVITYMASTERHOT: {
          if(tag instanceof String) {
            return new QjActivityMasterHotBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
      }
    }
    // Reached only when the layout id is unknown to this mapper, since every known case either
    // returns a binding or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null, which becomes 0 here instead of throwing NullPointerException on
    // unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Null or empty arrays and layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP return null; past
    // those checks, a first view with no tag throws.
    if(views == null || views.length == 0) {
      return null;
    }
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0) {
      return null;
    }
    if(views[0].getTag() == null) {
      throw new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return null;
  }

  public static class InnerLayoutIdLookup {
    /**
     * Keys are tag strings; the values are the same six layout resource ids that
     * INTERNAL_LAYOUT_ID_LOOKUP uses as keys.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), com.ideal.element.R.layout.qj_activity_appwidget_setting);
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), com.ideal.element.R.layout.qj_activity_flash);
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), com.ideal.element.R.layout.qj_activity_flash_hot);
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), com.ideal.element.R.layout.qj_activity_launcher_layout);
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), com.ideal.element.R.layout.qj_activity_master);
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), com.ideal.element.R.layout.qj_activity_master_hot);
    }
  }

  public static class InnerBrLookup {
    /**
     * Holds a single entry under id 0, which convertBrIdToString reads.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }
}
