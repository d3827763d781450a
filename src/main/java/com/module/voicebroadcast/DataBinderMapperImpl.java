/*
 * Maps Android layout resource ids to data binding classes for nine layouts, for the androidx data
 * binding runtime. A resource id is first turned into a local number from 1 to 9 through
 * INTERNAL_LAYOUT_ID_LOOKUP. The single-view getDataBinder switches on that number and builds the
 * matching binding, but only if the root view has a String tag. getLayoutId goes the other way,
 * from a tag name to a resource id through LayoutIdLookup, and convertBrIdToString reads names
 * from BrIdStrings; collectDependencies adds two more mappers so their layouts resolve too.
 */
package com.module.voicebroadcast;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ideal.element.R;
import com.module.voicebroadcast.databinding.QjActivityVoiceMainBindingImpl;
import com.module.voicebroadcast.databinding.QjActivityVoicePlayDetailBindingImpl;
import com.module.voicebroadcast.databinding.QjActivityVoiceSettingBindingImpl;
import com.module.voicebroadcast.databinding.QjLayoutViewGuideBottomBindingImpl;
import com.module.voicebroadcast.databinding.QjVoiceLayoutItemRepeatBindingImpl;
import com.module.voicebroadcast.databinding.QjVoiceNewsBigImageBindingImpl;
import com.module.voicebroadcast.databinding.QjVoiceNewsTextBindingImpl;
import com.module.voicebroadcast.databinding.QjVoiceRemindSwitchBindingImpl;
import com.module.voicebroadcast.databinding.QjVoiceSwitchTimingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.StringDecoder;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
   * mean "not a layout of this mapper"; a new layout needs the next unused number, a put in the
   * static block, and a case in getDataBinder.
   */
  private static final int LAYOUT_QJACTIVITYVOICEMAIN = 1;

  private static final int LAYOUT_QJACTIVITYVOICEPLAYDETAIL = 2;

  private static final int LAYOUT_QJACTIVITYVOICESETTING = 3;

  private static final int LAYOUT_QJLAYOUTVIEWGUIDEBOTTOM = 4;

  private static final int LAYOUT_QJVOICELAYOUTITEMREPEAT = 5;

  private static final int LAYOUT_QJVOICENEWSBIGIMAGE = 6;

  private static final int LAYOUT_QJVOICENEWSTEXT = 7;

  private static final int LAYOUT_QJVOICEREMINDSWITCH = 8;

  private static final int LAYOUT_QJVOICESWITCHTIMING = 9;

  /**
   * Built once when the class loads; its initial capacity of 9 matches the nine puts below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_activity_voice_main, LAYOUT_QJACTIVITYVOICEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_activity_voice_play_detail, LAYOUT_QJACTIVITYVOICEPLAYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_activity_voice_setting, LAYOUT_QJACTIVITYVOICESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_layout_view_guide_bottom, LAYOUT_QJLAYOUTVIEWGUIDEBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_voice_layout_item_repeat, LAYOUT_QJVOICELAYOUTITEMREPEAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_voice_news_big_image, LAYOUT_QJVOICENEWSBIGIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_voice_news_text, LAYOUT_QJVOICENEWSTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_voice_remind_switch, LAYOUT_QJVOICEREMINDSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_voice_switch_timing, LAYOUT_QJVOICESWITCHTIMING);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added; the runtime can consult these for layout ids this
    // class returns null for.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.comm.common_sdk.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id without an entry, so only ids 0 through 9 give a
    // name.
    return BrIdStrings.stringsById.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id not put in the static block gives 0, which skips the switch and ends in the
    // null return; for example, a layout from a dependency module comes back as null here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag on the root view is checked before any binding is built; a root without a tag
      // stops here with a RuntimeException instead of reaching a binding constructor.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_QJACTIVITYVOICEMAIN: {
          // Each case accepts only a String tag; a tag of any other type throws an
          // IllegalArgumentException whose message ends with the tag itself.
          if(tag instanceof String) {
            return new QjActivityVoiceMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJACTIVITYVOICEPLAYDETAIL: {
          if(tag instanceof String) {
            return new QjActivityVoicePlayDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJACTIVITYVOICESETTING: {
          if(tag instanceof String) {
            return new QjActivityVoiceSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJLAYOUTVIEWGUIDEBOTTOM: {
          if(tag instanceof String) {
            return new QjLayoutViewGuideBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJVOICELAYOUTITEMREPEAT: {
          if(tag instanceof String) {
            return new QjVoiceLayoutItemRepeatBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJVOICENEWSBIGIMAGE: {
          if(tag instanceof String) {
            return new QjVoiceNewsBigImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJVOICENEWSTEXT: {
          if(tag instanceof String) {
            return new QjVoiceNewsTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJVOICEREMINDSWITCH: {
          if(tag instanceof String) {
            return new QjVoiceRemindSwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJVOICESWITCHTIMING: {
          if(tag instanceof String) {
            return new QjVoiceSwitchTimingBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, because every case of
    // the switch either returns or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without a map lookup, the same value as an unknown name.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.layoutIdsByName.get(tag);
    // The null check comes before the Integer is unboxed, so a name missing from the map gives 0
    // and not a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, so the index below cannot go out
    // of range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; a known layout whose first view has no tag throws,
      // while every other path in this method returns null, because none of the nine layouts
      // builds a binding from a view array here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }
    return null;
  }

  /**
   * Holds one put per layout for the nine layouts in INTERNAL_LAYOUT_ID_LOOKUP; each key is
   * produced by StringDecoder.decode when the class loads, and getLayoutId reads this map.
   */
  public static class LayoutIdLookup {
    public static final HashMap<String, Integer> layoutIdsByName = new HashMap<String, Integer>(9);

    static {
      layoutIdsByName.put(StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.qj_activity_voice_main);
      layoutIdsByName.put(StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.qj_activity_voice_play_detail);
      layoutIdsByName.put(StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.qj_activity_voice_setting);
      layoutIdsByName.put(StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.qj_layout_view_guide_bottom);
      layoutIdsByName.put(StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.qj_voice_layout_item_repeat);
      layoutIdsByName.put(StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.qj_voice_news_big_image);
      layoutIdsByName.put(StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.qj_voice_news_text);
      layoutIdsByName.put(StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.qj_voice_remind_switch);
      layoutIdsByName.put(StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.qj_voice_switch_timing);
    }
  }
  /**
   * Holds one name for each binding id from 0 to 9; each name is produced by StringDecoder.decode
   * when the class loads, and convertBrIdToString reads this array.
   */
  public static class BrIdStrings {
    public static final SparseArray<String> stringsById = new SparseArray<String>(10);

    static {
      stringsById.put(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
      stringsById.put(1, StringDecoder.decode(new byte[]{}, new byte[]{}));
      stringsById.put(2, StringDecoder.decode(new byte[]{}, new byte[]{}));
      stringsById.put(3, StringDecoder.decode(new byte[]{}, new byte[]{}));
      stringsById.put(4, StringDecoder.decode(new byte[]{}, new byte[]{}));
      stringsById.put(5, StringDecoder.decode(new byte[]{}, new byte[]{}));
      stringsById.put(6, StringDecoder.decode(new byte[]{}, new byte[]{}));
      stringsById.put(7, StringDecoder.decode(new byte[]{}, new byte[]{}));
      stringsById.put(8, StringDecoder.decode(new byte[]{}, new byte[]{}));
      stringsById.put(9, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }
}
