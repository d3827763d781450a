/*
 * Holds typed references to qj_layout_item_top_warning: a ConstraintLayout root with a warning
 * icon ImageView and a FontSizeTextView for the warning text. Both inflate overloads end in bind,
 * which finds the two children by id and passes them, with the cast root, to the private
 * constructor. If either child is missing, bind throws rather than return a partial binding.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.common_res.view.FontSizeTextView;
import com.ideal.element.R;

import unnamed.StringDecoder;

/**
 * 当前类注释:预警布局,显示在最顶部
 *
 */
public final class QjLayoutItemTopWarningBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 预警图标:图标展示
   */
  @NonNull
  public final ImageView imageIconWarning;

  /**
   * 文本TIP展示区域:预警提醒内容
   */
  @NonNull
  public final FontSizeTextView textWarningContent;

  private QjLayoutItemTopWarningBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageIconWarning, @NonNull FontSizeTextView textWarningContent) {
    this.rootView = rootView;
    this.imageIconWarning = imageIconWarning;
    this.textWarningContent = textWarningContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjLayoutItemTopWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjLayoutItemTopWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated view rather than the parent. The parent is
    // still used for layout params.
    View root = inflater.inflate(R.layout.qj_layout_item_top_warning, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjLayoutItemTopWarningBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Unlike bindings whose root is also a named field, this one does not cast the root first.
      // The child lookups run before any type check on the root.
      id = R.id.imageIconWarning;
      ImageView imageIconWarning = ViewBindings.findChildViewById(rootView, id);
      if (imageIconWarning == null) {
        break missingId;
      }

      id = R.id.textWarningContent;
      FontSizeTextView textWarningContent = ViewBindings.findChildViewById(rootView, id);
      if (textWarningContent == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes last, so a root of the wrong type throws
      // ClassCastException only after both children have been found.
      return new QjLayoutItemTopWarningBinding((ConstraintLayout) rootView, imageIconWarning,
          textWarningContent);
    }
    // id still holds the value from the failed lookup, so the message names that child, for
    // example "<package>:id/textWarningContent".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
            new byte[]{}).concat(missingId));
  }
}
