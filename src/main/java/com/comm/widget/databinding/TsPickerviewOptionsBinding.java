/*
 * Wraps the ts_pickerview_options layout: a LinearLayout root containing three WheelView children,
 * options1 to options3, and a LinearLayout named optionspicker. inflate builds the tree and
 * delegates to bind. bind looks the four children up in a fixed order and stops at the first one
 * it cannot find, throwing a NullPointerException that carries that child's resource name. All
 * four fields are set only when every lookup succeeds.
 */
package com.comm.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.widget.timepick.wheel.view.WheelView;
import com.ideal.element.R;

import unnamed.StringDecoder;

public final class TsPickerviewOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView options1;

  @NonNull
  public final WheelView options2;

  @NonNull
  public final WheelView options3;

  @NonNull
  public final LinearLayout optionspicker;

  private TsPickerviewOptionsBinding(@NonNull LinearLayout rootView, @NonNull WheelView options1,
      @NonNull WheelView options2, @NonNull WheelView options3,
      @NonNull LinearLayout optionspicker) {
    this.rootView = rootView;
    this.options1 = options1;
    this.options2 = options2;
    this.options3 = options3;
    this.optionspicker = optionspicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TsPickerviewOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TsPickerviewOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so parent can still provide layout params. Adding it to
    // parent depends on attachToParent.
    View root = inflater.inflate(R.layout.ts_pickerview_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TsPickerviewOptionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // id is updated before each lookup so that it names the view being sought. For example, if
      // options1 and options2 are found but options3 is not, the break leaves id at R.id.options3,
      // and optionspicker is never searched.
      id = R.id.options1;
      WheelView options1 = ViewBindings.findChildViewById(rootView, id);
      if (options1 == null) {
        break missingId;
      }

      id = R.id.options2;
      WheelView options2 = ViewBindings.findChildViewById(rootView, id);
      if (options2 == null) {
        break missingId;
      }

      id = R.id.options3;
      WheelView options3 = ViewBindings.findChildViewById(rootView, id);
      if (options3 == null) {
        break missingId;
      }

      // optionspicker is found as a child of the root and is a separate view from the root
      // LinearLayout.
      id = R.id.optionspicker;
      LinearLayout optionspicker = ViewBindings.findChildViewById(rootView, id);
      if (optionspicker == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout root is not a LinearLayout.
      return new TsPickerviewOptionsBinding((LinearLayout) rootView, options1, options2, options3,
          optionspicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
