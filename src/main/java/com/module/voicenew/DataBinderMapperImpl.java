/*
 * Builds data binding objects for this module's one bound layout, qj_activity_voice, and names the
 * two mappers to consult for layouts it does not own. getDataBinder maps the layout id through
 * INTERNAL_LAYOUT_ID_LOOKUP to a local constant. It builds QjActivityVoiceBindingImpl only when
 * the root view carries a String tag, and returns null for any other layout. The nested
 * LayoutIdLookup and BrNameLookup classes hold the reverse tag and BR-name tables, each filled
 * once in its static initializer.
 */
package com.module.voicenew;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ideal.element.R;
import com.module.voicenew.databinding.QjActivityVoiceBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.StringDecoder;

public class DataBinderMapperImpl extends DataBinderMapper {

    private static final int LAYOUT_QJACTIVITYVOICE = 1;

    /**
     * SparseIntArray.get returns 0 for an absent key, so local constants start at 1 and 0 means
     * the layout is not handled here.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_activity_voice, LAYOUT_QJACTIVITYVOICE);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity matches the two mappers added below, which the binding framework consults for
        // layouts this class returns null for.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.comm.common_sdk.DataBinderMapperImpl());
        return result;
    }

    @Override
    public String convertBrIdToString(int localId) {
        String tmpBrName = BrNameLookup.brNames.get(localId);
        return tmpBrName;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For example, R.layout.qj_activity_voice gives 1 and reaches the switch, while any other
        // id gives 0 and falls through to null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A bound root must carry its layout tag, so a missing tag throws rather than
            // returning null.
            if(tag == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            switch(localizedLayoutId) {
                case  LAYOUT_QJACTIVITYVOICE: {
                    // Only a String tag is accepted; any other tag type throws, with the tag
                    // appended to the message.
                    if(tag instanceof String) {
                        return new QjActivityVoiceBindingImpl(bindingComponent, view);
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
        Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
        // An unknown tag maps to 0, the same value returned for a null tag.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // This overload only checks the first view's tag and returns null even for a known layout.
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return null;
    }

    public static class LayoutIdLookup {
        public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(1);

        static {
            layoutIds.put(StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.qj_activity_voice);
        }
    }

    public static class BrNameLookup {
        public static final SparseArray<String> brNames = new SparseArray<String>(1);

        static {
            brNames.put(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
