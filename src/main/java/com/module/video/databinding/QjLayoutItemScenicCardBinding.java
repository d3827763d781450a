/*
 * Wraps a card item view: bind checks the tree for its one required child and returns a holder of
 * the root and that child, throwing if the child is absent, while the inflate overloads inflate
 * the layout and pass its root to bind.
 */
package com.module.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjLayoutItemScenicCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout itemCardFragmentContainer;

  @NonNull
  public final FrameLayout layoutContainer;

  private QjLayoutItemScenicCardBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout itemCardFragmentContainer, @NonNull FrameLayout layoutContainer) {
    this.rootView = rootView;
    this.itemCardFragmentContainer = itemCardFragmentContainer;
    this.layoutContainer = layoutContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjLayoutItemScenicCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjLayoutItemScenicCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view by hand afterward, so the returned root
    // is always the inflated view rather than parent.
    View root = inflater.inflate(R.layout.qj_layout_item_scenic_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjLayoutItemScenicCardBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out to the shared error path below, with id
    // still naming the missing view.
    missingId: {
      id = R.id.item_card_fragment_container;
      FrameLayout itemCardFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemCardFragmentContainer == null) {
        break missingId;
      }

      // layoutContainer is the root itself, so it and rootView refer to the same FrameLayout.
      FrameLayout layoutContainer = (FrameLayout) rootView;

      return new QjLayoutItemScenicCardBinding((FrameLayout) rootView, itemCardFragmentContainer,
          layoutContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message ends with the missing view's resource name.
    throw new NullPointerException(StringDecoder.decode(new byte[]{},new byte[]{}).concat(missingId));
  }
}
