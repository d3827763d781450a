/*
 * Binds a settings row layout whose RelativeLayout root holds a label, right-side text, an arrow
 * container and arrow view, a red indicator image, a switch and a bottom divider. inflate creates
 * the tree and passes it to bind. bind resolves all seven children by id in declaration order and
 * returns a binding only when every one is found; otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.comm.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.common_res.view.FontSizeTextView;
import com.ideal.element.R;
import com.kyleduo.switchbutton.SwitchButton;

import unnamed.StringDecoder;

/**
 * 通用设置项布局
 */
public final class ItemCommonSettingLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout arrowLl;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageView ivRemindRed;

  /**
   * bind assigns this lookup to a TextView, so a view of an unrelated type at this id fails with
   * ClassCastException.
   */
  @NonNull
  public final TextView ivRightArrow;

  /**
   * This switch widget comes from an external library, and assigning the lookup to it requires the
   * view at switch_button to be of that class.
   */
  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final FontSizeTextView tvItemText;

  @NonNull
  public final FontSizeTextView tvRightText;

  private ItemCommonSettingLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout arrowLl, @NonNull View bottomLine, @NonNull ImageView ivRemindRed,
      @NonNull TextView ivRightArrow, @NonNull SwitchButton switchButton,
      @NonNull FontSizeTextView tvItemText, @NonNull FontSizeTextView tvRightText) {
    this.rootView = rootView;
    this.arrowLl = arrowLl;
    this.bottomLine = bottomLine;
    this.ivRemindRed = ivRemindRed;
    this.ivRightArrow = ivRightArrow;
    this.switchButton = switchButton;
    this.tvItemText = tvItemText;
    this.tvRightText = tvRightText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false keeps the params a container would give while
    // still returning the layout root for bind.
    View root = inflater.inflate(R.layout.item_common_setting_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonSettingLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // If several ids are missing, the exception names the earliest in this sequence, so arrow_ll
      // is reported before bottom_line.
      id = R.id.arrow_ll;
      LinearLayout arrowLl = ViewBindings.findChildViewById(rootView, id);
      if (arrowLl == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      // This is typed as a plain View, so any view type under bottom_line satisfies the lookup.
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.iv_remind_red;
      ImageView ivRemindRed = ViewBindings.findChildViewById(rootView, id);
      if (ivRemindRed == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow;
      TextView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.switch_button;
      SwitchButton switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.tv_item_text;
      // Both text fields must be FontSizeTextView instances, not just any TextView.
      FontSizeTextView tvItemText = ViewBindings.findChildViewById(rootView, id);
      if (tvItemText == null) {
        break missingId;
      }

      id = R.id.tv_right_text;
      FontSizeTextView tvRightText = ViewBindings.findChildViewById(rootView, id);
      if (tvRightText == null) {
        break missingId;
      }

      return new ItemCommonSettingLayoutBinding((RelativeLayout) rootView, arrowLl, bottomLine,
          ivRemindRed, ivRightArrow, switchButton, tvItemText, tvRightText);
    }
    // Here id is the resource that ended the search, turned into a full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
