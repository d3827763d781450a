/*
 * Resolves data binding classes for this module's two layouts. A layout resource id is translated
 * through INTERNAL_LAYOUT_ID_LOOKUP into a local constant, and getDataBinder then checks the root
 * view's tag before constructing the matching binding. getLayoutId goes the other way, from a tag
 * string through LayoutIdLookup to a resource id, while convertBrIdToString reads BrIdLookup.
 * collectDependencies returns two further mappers from other packages.
 */
package com.jalriria.component.share;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalriria.component.share.databinding.QjActivityShareBindingImpl;
import com.jalriria.component.share.databinding.QjActivityShareTestBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.StringDecoder;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for an unregistered key, and 0
   * must mean "not ours".
   */
  private static final int LAYOUT_QJACTIVITYSHARE = 1;

  private static final int LAYOUT_QJACTIVITYSHARETEST = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ideal.element.R.layout.qj_activity_share, LAYOUT_QJACTIVITYSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ideal.element.R.layout.qj_activity_share_test, LAYOUT_QJACTIVITYSHARETEST);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.comm.common_sdk.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return BrIdLookup.namesById.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A layout id from another module yields 0 here, fails the test below, and falls through to
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view must carry a tag; a null tag raises RuntimeException before any binding is
      // built.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new java.lang.RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_QJACTIVITYSHARE: {
          // Only String tags are accepted; any other tag object is appended to the exception
          // message.
          if (tag instanceof String) {
            return new QjActivityShareBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJACTIVITYSHARETEST: {
          if (tag instanceof String) {
            return new QjActivityShareTestBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unregistered tag both give 0, so callers see one "no layout" value.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.layoutIdsByName.get(tag);
    // The null check avoids unboxing a missing Integer into a NullPointerException.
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
      // Only the first view's tag is checked; after that check this method returns null for both
      // known layouts too.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new java.lang.RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }
    return null;
  }

  /** Maps BR ids to their variable names. */
  public static class BrIdLookup {
    public static final SparseArray<String> namesById = new SparseArray<String>(1);

    static {
      // The only entry is BR id 0; other ids give null from SparseArray.get.
      namesById.put(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  /** Maps layout tags to their layout resource ids. */
  public static class LayoutIdLookup {
    public static final HashMap<String, Integer> layoutIdsByName = new HashMap<String, Integer>(2);

    static {
      // Both tag keys map to the resource ids registered in INTERNAL_LAYOUT_ID_LOOKUP above.
      layoutIdsByName.put(StringDecoder.decode(new byte[]{}, new byte[]{}), com.ideal.element.R.layout.qj_activity_share);
      layoutIdsByName.put(StringDecoder.decode(new byte[]{}, new byte[]{}), com.ideal.element.R.layout.qj_activity_share_test);
    }
  }
}
