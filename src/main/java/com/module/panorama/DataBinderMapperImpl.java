/*
 * Maps layout resource ids to the generated data-binding classes for four layouts of this module,
 * and names two dependency mappers. A layout id is first translated through
 * INTERNAL_LAYOUT_ID_LOOKUP into a local constant from 1 to 4. The single-view getDataBinder
 * switches on that constant and builds the matching binding once it has checked that the root
 * view's tag is a String. getLayoutId goes the other way, from a tag string through
 * InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup. All three tables are filled
 * once in static initializers and are only read afterwards.
 */
package com.module.panorama;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ideal.element.R;
import com.module.panorama.databinding.QjActivityPanoramaBindingImpl;
import com.module.panorama.databinding.QjActivityScenicRecommendBindingImpl;
import com.module.panorama.databinding.QjFragmentScenicCardBindingImpl;
import com.module.panorama.databinding.QjLayoutPanoramaPayBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.StringDecoder;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 means the
   * layout is not handled here.
   */
  private static final int LAYOUT_QJACTIVITYPANORAMA = 1;

  private static final int LAYOUT_QJACTIVITYSCENICRECOMMEND = 2;

  private static final int LAYOUT_QJFRAGMENTSCENICCARD = 3;

  private static final int LAYOUT_QJLAYOUTPANORAMAPAY = 4;

  /**
   * Keyed by R.layout id, with the local constants above as values; its capacity of 4 matches the
   * four entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_activity_panorama, LAYOUT_QJACTIVITYPANORAMA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_activity_scenic_recommend, LAYOUT_QJACTIVITYSCENICRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_fragment_scenic_card, LAYOUT_QJFRAGMENTSCENICCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_layout_panorama_pay, LAYOUT_QJLAYOUTPANORAMAPAY);
  }
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.qj_fragment_scenic_card yields 3 and reaches the third case, while a
    // layout not put in the table yields 0, skips the block and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A null tag throws a RuntimeException before any binding is constructed.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{},new byte[]{}));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_QJACTIVITYPANORAMA: {
          // Any non-String tag is rejected with an IllegalArgumentException whose message has the
          // tag appended.
          if(tag instanceof String) {
            return new QjActivityPanoramaBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},new byte[]{}) + tag);
        }
        case  LAYOUT_QJACTIVITYSCENICRECOMMEND: {
          if(tag instanceof String) {
            return new QjActivityScenicRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},new byte[]{}) + tag);
        }
        case  LAYOUT_QJFRAGMENTSCENICCARD: {
          if(tag instanceof String) {
            return new QjFragmentScenicCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},new byte[]{}) + tag);
        }
        case  LAYOUT_QJLAYOUTPANORAMAPAY: {
          if(tag instanceof String) {
            return new QjLayoutPanoramaPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},new byte[]{}) + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null; for a known layout only the first view's tag is checked
    // for null, and since no case builds a binding here, the result is null whenever nothing is
    // thrown.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{},new byte[]{}));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both yield 0, the same "not found" value the layout lookup
    // uses.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id not put into InnerBrLookup; only key 0 is present.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Lists the base adapters mapper and then the common_sdk mapper, creating new instances on
    // each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.comm.common_sdk.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Sparse table holding a single entry at key 0, read by convertBrIdToString.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, StringDecoder.decode(new byte[]{},new byte[]{}));
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Table from tag string to R.layout id, read by getLayoutId; it receives four puts and has a
     * capacity of 4.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put(StringDecoder.decode(new byte[]{},new byte[]{}), R.layout.qj_activity_panorama);
      sKeys.put(StringDecoder.decode(new byte[]{},new byte[]{}), R.layout.qj_activity_scenic_recommend);
      sKeys.put(StringDecoder.decode(new byte[]{},new byte[]{}), R.layout.qj_fragment_scenic_card);
      sKeys.put(StringDecoder.decode(new byte[]{},new byte[]{}), R.layout.qj_layout_panorama_pay);
    }
  }
}
