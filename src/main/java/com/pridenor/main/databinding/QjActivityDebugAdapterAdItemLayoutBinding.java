/*
 * Binds the qj_activity_debug_adapter_ad_item_layout layout, a LinearLayout root with one
 * TextView, btn_item. inflate inflates the layout, optionally adds it to parent, and hands it to
 * bind, which returns a binding only when btn_item is found under the root and otherwise throws a
 * NullPointerException carrying that id's resource name.
 */
package com.pridenor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjActivityDebugAdapterAdItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnItem;

  private QjActivityDebugAdapterAdItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnItem) {
    this.rootView = rootView;
    this.btnItem = btnItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjActivityDebugAdapterAdItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjActivityDebugAdapterAdItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned view is this layout's root, which
    // addView then attaches when asked; parent must be non-null in that case.
    View root = inflater.inflate(R.layout.qj_activity_debug_adapter_ad_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjActivityDebugAdapterAdItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_item;
      TextView btnItem = ViewBindings.findChildViewById(rootView, id);
      if (btnItem == null) {
        break missingId;
      }

      // Casting requires the layout's root to be a LinearLayout.
      return new QjActivityDebugAdapterAdItemLayoutBinding((LinearLayout) rootView, btnItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
