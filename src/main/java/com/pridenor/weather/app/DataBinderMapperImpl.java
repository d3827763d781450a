/*
 * Connects this module to the data binding framework. It lists the other mappers to consult, names
 * binding ids, maps layout tags to ids and creates binders for inflated views.
 * INTERNAL_LAYOUT_ID_LOOKUP and LayoutIds.layoutIdMap are both created empty, and no shown code
 * fills them. So getLayoutId returns 0 for every tag, and both getDataBinder overloads skip their
 * tag check and return null. convertBrIdToString reads BrIdStrings, which its static initializer
 * fills once with ids 0 through 10.
 */
package com.pridenor.weather.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.StringDecoder;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout id to a local index; SparseIntArray.get returns 0 for a missing key, so with
   * this table empty every lookup yields 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 15 matches the fifteen mappers added below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(15);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.comm.common_sdk.DataBinderMapperImpl());
    result.add(new com.component.modifycity.DataBinderMapperImpl());
    result.add(new com.jalriria.component.share.DataBinderMapperImpl());
    result.add(new com.module.core.user.DataBinderMapperImpl());
    result.add(new com.module.luckdraw.DataBinderMapperImpl());
    result.add(new com.module.panorama.DataBinderMapperImpl());
    result.add(new com.module.redpacket.DataBinderMapperImpl());
    result.add(new com.module.shopping.DataBinderMapperImpl());
    result.add(new com.module.surrounding.DataBinderMapperImpl());
    result.add(new com.module.video.DataBinderMapperImpl());
    result.add(new com.module.voicenew.DataBinderMapperImpl());
    result.add(new com.module.weatherlist.DataBinderMapperImpl());
    result.add(new com.pridenor.main.DataBinderMapperImpl());
    result.add(new com.pridenor.weather.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside the eleven keys 0 to 10 put in BrIdStrings.
    String tmpVal = BrIdStrings.brIdToName.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 means the layout is not local, so only a positive index leads to the tag
    // check.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A local layout whose root view carries no tag cannot be matched, so this throws instead
        // of returning a binder.
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same result as a tag with no entry.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIds.layoutIdMap.get(tag);
    // The null check comes before unboxing, because an unknown tag would otherwise throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // This guard must come before views[0] is read below; null or empty input returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, even when several root views are passed.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }
    return null;
  }

  public static class BrIdStrings {
    /**
     * The capacity of 11 fits the eleven entries put by the static block.
     */
    public static final SparseArray<String> brIdToName = new SparseArray<String>(11);

    static {
      brIdToName.put(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
      brIdToName.put(1, StringDecoder.decode(new byte[]{}, new byte[]{}));
      brIdToName.put(2, StringDecoder.decode(new byte[]{}, new byte[]{}));
      brIdToName.put(3, StringDecoder.decode(new byte[]{}, new byte[]{}));
      brIdToName.put(4, StringDecoder.decode(new byte[]{}, new byte[]{}));
      brIdToName.put(5, StringDecoder.decode(new byte[]{}, new byte[]{}));
      brIdToName.put(6, StringDecoder.decode(new byte[]{}, new byte[]{}));
      brIdToName.put(7, StringDecoder.decode(new byte[]{}, new byte[]{}));
      brIdToName.put(8, StringDecoder.decode(new byte[]{}, new byte[]{}));
      brIdToName.put(9, StringDecoder.decode(new byte[]{}, new byte[]{}));
      brIdToName.put(10, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  public static class LayoutIds {
    public static final HashMap<String, Integer> layoutIdMap = new HashMap<String, Integer>(0);
  }
}
