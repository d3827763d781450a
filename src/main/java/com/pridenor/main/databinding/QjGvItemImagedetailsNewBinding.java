/*
 * Binds the two child views of the qj_gv_item_imagedetails_new layout, an image view and a text
 * view, to a holder rooted at a FrameLayout. inflate creates the layout and calls bind, which
 * looks up iv and then tv_nums and throws a NullPointerException naming the first one missing.
 */
package com.pridenor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjGvItemImagedetailsNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvNums;

  private QjGvItemImagedetailsNewBinding(@NonNull FrameLayout rootView, @NonNull ImageView iv,
      @NonNull TextView tvNums) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvNums = tvNums;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjGvItemImagedetailsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjGvItemImagedetailsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches below only when attachToParent is true, in which case parent
    // must be non-null.
    View root = inflater.inflate(R.layout.qj_gv_item_imagedetails_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjGvItemImagedetailsNewBinding bind(@NonNull View rootView) {
    // Keeps the last id tried, so if iv is found but tv_nums is not, the message names tv_nums.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_nums;
      TextView tvNums = ViewBindings.findChildViewById(rootView, id);
      if (tvNums == null) {
        break missingId;
      }

      return new QjGvItemImagedetailsNewBinding((FrameLayout) rootView, iv, tvNums);
    }
    // Converts the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[] {}, new byte[] {}).concat(missingId));
  }
}
