/*
 * Wraps the qj_debug_info_list_item_view layout, a LinearLayout root with three children, in a
 * binding with one final field per child. inflate builds the view tree and calls bind, which looks
 * up debug_info_content, debug_info_tag and debug_selected_radio_btn in that order. bind either
 * returns a binding with all three set or throws.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjDebugInfoListItemViewBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, unlike the public child fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView debugInfoContent;

  @NonNull
  public final TextView debugInfoTag;

  @NonNull
  public final RadioButton debugSelectedRadioBtn;

  private QjDebugInfoListItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView debugInfoContent, @NonNull TextView debugInfoTag,
      @NonNull RadioButton debugSelectedRadioBtn) {
    this.rootView = rootView;
    this.debugInfoContent = debugInfoContent;
    this.debugInfoTag = debugInfoTag;
    this.debugSelectedRadioBtn = debugSelectedRadioBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjDebugInfoListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: inflates detached, with no parent and so no parent-derived layout
    // parameters; the caller adds the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjDebugInfoListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qj_debug_info_list_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjDebugInfoListItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order; if the tag view and radio button are both absent, the tag id
    // is reported because it is checked first.
    missingId: {
      id = R.id.debug_info_content;
      TextView debugInfoContent = ViewBindings.findChildViewById(rootView, id);
      if (debugInfoContent == null) {
        break missingId;
      }

      id = R.id.debug_info_tag;
      TextView debugInfoTag = ViewBindings.findChildViewById(rootView, id);
      if (debugInfoTag == null) {
        break missingId;
      }

      id = R.id.debug_selected_radio_btn;
      RadioButton debugSelectedRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (debugSelectedRadioBtn == null) {
        break missingId;
      }

      return new QjDebugInfoListItemViewBinding((LinearLayout) rootView, debugInfoContent,
          debugInfoTag, debugSelectedRadioBtn);
    }
    // getResourceName turns the numeric id left by the failed lookup into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
