/*
 * Binds the qj_share_dialog_layout: a LinearLayout root holding one QjShareGridview. inflate
 * inflates without attaching, optionally adds the root to parent, then calls bind. bind fails with
 * a NullPointerException naming the id if share_gridview is absent.
 */
package com.jalriria.component.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.component.share.view.QjShareGridview;
import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjShareDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QjShareGridview shareGridview;

  private QjShareDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull QjShareGridview shareGridview) {
    this.rootView = rootView;
    this.shareGridview = shareGridview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjShareDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjShareDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to the addView below, so the root is added to parent only once.
    View root = inflater.inflate(R.layout.qj_share_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjShareDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.share_gridview;
      // The generic findChildViewById returns the view typed as QjShareGridview. A null result
      // means the id is not under rootView.
      QjShareGridview shareGridview = ViewBindings.findChildViewById(rootView, id);
      if (shareGridview == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so a layout with another root type fails here with
      // ClassCastException.
      return new QjShareDialogLayoutBinding((LinearLayout) rootView, shareGridview);
    }
    // Only reached when the lookup broke out; the resource name of id is appended to the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
