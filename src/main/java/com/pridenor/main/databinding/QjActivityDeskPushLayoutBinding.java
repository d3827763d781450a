/*
 * Binds the qj_activity_desk_push_layout layout, whose FrameLayout root contains a
 * QjPushAdFrameLayout. bind looks up only that one child by id; the deskPushLayoutRoot field is
 * the root view itself, so it and getRoot return the same object.
 */
package com.pridenor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ideal.element.R;
import com.pridenor.main.modules.widget.QjPushAdFrameLayout;

import unnamed.StringDecoder;

public final class QjActivityDeskPushLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout deskPushLayoutRoot;

  @NonNull
  public final QjPushAdFrameLayout zxActivityTopFloatLayout;

  private QjActivityDeskPushLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout deskPushLayoutRoot,
      @NonNull QjPushAdFrameLayout zxActivityTopFloatLayout) {
    this.rootView = rootView;
    this.deskPushLayoutRoot = deskPushLayoutRoot;
    this.zxActivityTopFloatLayout = zxActivityTopFloatLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjActivityDeskPushLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjActivityDeskPushLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; with attachToParent true it must be non-null
    // because the root is added to it.
    View root = inflater.inflate(R.layout.qj_activity_desk_push_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjActivityDeskPushLayoutBinding bind(@NonNull View rootView) {
    // The root itself fills deskPushLayoutRoot, so no id lookup is made for it; the cast requires
    // the root to be a FrameLayout.
    FrameLayout rootView2 = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.zx_activity_top_float_layout;
      QjPushAdFrameLayout zxActivityTopFloatLayout = ViewBindings.findChildViewById(rootView, id);
      if (zxActivityTopFloatLayout == null) {
        break missingId;
      }

      // rootView and rootView2 are the same view, passed once as the private root and once as the
      // public field.
      return new QjActivityDeskPushLayoutBinding((FrameLayout) rootView, rootView2,
          zxActivityTopFloatLayout);
    }
    // Only zx_activity_top_float_layout can be missing here, so the message always ends with its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
