/*
 * Binds the qj_layout_item_living_child layout, a RelativeLayout root with an ImageView and two
 * FontSizeTextView children. inflate builds the tree unattached, optionally adds it to a parent,
 * and calls bind. bind casts the root, finds the three children in order, and constructs the
 * binding only when all of them exist. The root is stored twice, as rootView and as
 * layoutContainer, which are the same object.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.common_res.view.FontSizeTextView;
import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjLayoutItemLivingChildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutContainer;

  @NonNull
  public final ImageView livingItemChildIv;

  @NonNull
  public final FontSizeTextView livingItemDetails;

  @NonNull
  public final FontSizeTextView textDesc;

  private QjLayoutItemLivingChildBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutContainer, @NonNull ImageView livingItemChildIv,
      @NonNull FontSizeTextView livingItemDetails, @NonNull FontSizeTextView textDesc) {
    this.rootView = rootView;
    this.layoutContainer = layoutContainer;
    this.livingItemChildIv = livingItemChildIv;
    this.livingItemDetails = livingItemDetails;
    this.textDesc = textDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjLayoutItemLivingChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjLayoutItemLivingChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is not attached here, so the method binds the new root. Attachment, if requested,
    // follows through addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.qj_layout_item_living_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjLayoutItemLivingChildBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // The cast happens before any id is set. A root of another type throws ClassCastException
      // here, not the NullPointerException below, and no id is reported.
      RelativeLayout layoutContainer = (RelativeLayout) rootView;

      // Each id is stored first so that the break below leaves it pointing at the child that was
      // not found.
      id = R.id.living_item_child_iv;
      ImageView livingItemChildIv = ViewBindings.findChildViewById(rootView, id);
      if (livingItemChildIv == null) {
        break missingId;
      }

      id = R.id.living_item_details;
      FontSizeTextView livingItemDetails = ViewBindings.findChildViewById(rootView, id);
      if (livingItemDetails == null) {
        break missingId;
      }

      id = R.id.text_desc;
      FontSizeTextView textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      return new QjLayoutItemLivingChildBinding((RelativeLayout) rootView, layoutContainer,
          livingItemChildIv, livingItemDetails, textDesc);
    }
    // Builds the error text from the resource name of the missing child, appended to the decoded
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[] {  }, new byte[] {  }).concat(missingId));
  }
}
