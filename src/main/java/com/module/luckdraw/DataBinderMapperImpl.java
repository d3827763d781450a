/*
 * Maps the luck-draw module's six data-binding layouts to their generated binding classes. A
 * static table turns each layout resource id into a local constant from 1 to 6. getDataBinder
 * switches on that constant to build the matching BindingImpl after checking the root view's tag,
 * and unknown layouts yield null. getLayoutId and convertBrIdToString answer reverse lookups
 * through two nested tables that are filled at class load. collectDependencies returns the two
 * other mappers to be consulted alongside this one.
 */
package com.module.luckdraw;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ideal.element.R;
import com.module.luckdraw.databinding.QjActivityAnnouncementBindingImpl;
import com.module.luckdraw.databinding.QjActivityAppraiseCenterBindingImpl;
import com.module.luckdraw.databinding.QjActivityLuckdrawBindingImpl;
import com.module.luckdraw.databinding.QjActivityProductDetailBindingImpl;
import com.module.luckdraw.databinding.QjActivityRecordBindingImpl;
import com.module.luckdraw.databinding.QjFragmentLuckdrawBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.StringDecoder;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_QJACTIVITYANNOUNCEMENT = 1;

  private static final int LAYOUT_QJACTIVITYAPPRAISECENTER = 2;

  private static final int LAYOUT_QJACTIVITYLUCKDRAW = 3;

  private static final int LAYOUT_QJACTIVITYPRODUCTDETAIL = 4;

  private static final int LAYOUT_QJACTIVITYRECORD = 5;

  private static final int LAYOUT_QJFRAGMENTLUCKDRAW = 6;

  /**
   * Keys are R.layout ids and values are the constants above. get returns 0 for any id that was
   * never put, so 0 means the layout does not belong to this module and cannot serve as a
   * constant.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_activity_announcement, LAYOUT_QJACTIVITYANNOUNCEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_activity_appraise_center, LAYOUT_QJACTIVITYAPPRAISECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_activity_luckdraw, LAYOUT_QJACTIVITYLUCKDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_activity_product_detail, LAYOUT_QJACTIVITYPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_activity_record, LAYOUT_QJACTIVITYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_fragment_luckdraw, LAYOUT_QJFRAGMENTLUCKDRAW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For example, R.layout.qj_activity_record maps to 5 and reaches the LAYOUT_QJACTIVITYRECORD
    // case. A layout from another module maps to 0 and falls through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Every layout known here requires the root view to carry a tag, and a null tag throws
      // RuntimeException before any binding is built.
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{},
                new byte[]{}));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_QJACTIVITYANNOUNCEMENT: {
          // Only a String tag is accepted, and any other tag type throws IllegalArgumentException
          // with the tag appended to the message.
          if (tag instanceof String) {
            return new QjActivityAnnouncementBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},
                  new byte[]{}) + tag);
        }
        case  LAYOUT_QJACTIVITYAPPRAISECENTER: {
          if (tag instanceof String) {
            return new QjActivityAppraiseCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},
                  new byte[]{}) + tag);
        }
        case  LAYOUT_QJACTIVITYLUCKDRAW: {
          if (tag instanceof String) {
            return new QjActivityLuckdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},
                  new byte[]{}) + tag);
        }
        case  LAYOUT_QJACTIVITYPRODUCTDETAIL: {
          if (tag instanceof String) {
            return new QjActivityProductDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},
                  new byte[]{}) + tag);
        }
        case  LAYOUT_QJACTIVITYRECORD: {
          if (tag instanceof String) {
            return new QjActivityRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},
                  new byte[]{}) + tag);
        }
        case  LAYOUT_QJFRAGMENTLUCKDRAW: {
          if (tag instanceof String) {
            return new QjFragmentLuckdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout, only the first view's tag is checked. No binding is built from a views
    // array, so the method returns null unless that tag is null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{},
                new byte[]{}));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, the same "no layout" value that the lookup table
    // uses.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for ids without an entry, and only id 0 is filled.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added: the base adapters mapper from the data-binding
    // library and the common SDK mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.comm.common_sdk.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Single-entry table from binding id 0 to a name decoded at class load.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, StringDecoder.decode(new byte[]{},
              new byte[]{}));
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Maps decoded tag strings to the six layout ids that are also listed in
     * INTERNAL_LAYOUT_ID_LOOKUP. getLayoutId reads this table and unboxes the result.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put(StringDecoder.decode(new byte[]{},
              new byte[]{}), R.layout.qj_activity_announcement);
      sKeys.put(StringDecoder.decode(new byte[]{},
              new byte[]{}), R.layout.qj_activity_appraise_center);
      sKeys.put(StringDecoder.decode(new byte[]{},
              new byte[]{}), R.layout.qj_activity_luckdraw);
      sKeys.put(StringDecoder.decode(new byte[]{},
              new byte[]{}), R.layout.qj_activity_product_detail);
      sKeys.put(StringDecoder.decode(new byte[]{},
              new byte[]{}), R.layout.qj_activity_record);
      sKeys.put(StringDecoder.decode(new byte[]{},
              new byte[]{}), R.layout.qj_fragment_luckdraw);
    }
  }
}
