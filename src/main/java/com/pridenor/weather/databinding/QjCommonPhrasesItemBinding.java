/*
 * Gives typed access to the two children of the qj_common_phrases_item layout, whose root is a
 * LinearLayout. inflate creates the views and passes the root to bind, which looks up iv_choose
 * then tv_text and throws with the missing id's name if either is absent.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjCommonPhrasesItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final TextView tvText;

  private QjCommonPhrasesItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivChoose,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivChoose = ivChoose;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjCommonPhrasesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjCommonPhrasesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout parameters; attaching is done afterwards with
    // addView, so the returned root is the item's own LinearLayout.
    View root = inflater.inflate(R.layout.qj_common_phrases_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjCommonPhrasesItemBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps past the return to the failure path below, with id still holding the id whose
    // lookup returned null.
    missingId: {
      id = R.id.iv_choose;
      ImageView ivChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivChoose == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here; a layout whose root is another type fails with
      // ClassCastException even though both children were found.
      return new QjCommonPhrasesItemBinding((LinearLayout) rootView, ivChoose, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
