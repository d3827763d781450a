/*
 * Binds one share item, the qj_share_view_item layout: a LinearLayout root with an icon (shareIv)
 * and a label (shareText). inflate inflates without attaching, adds the root to parent when
 * requested, and passes it to bind. bind looks up share_iv and then share_text, and the first one
 * missing ends in a NullPointerException naming that id.
 */
package com.jalriria.component.share.databinding;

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

public final class QjShareViewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView shareIv;

  @NonNull
  public final TextView shareText;

  private QjShareViewItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView shareIv,
      @NonNull TextView shareText) {
    this.rootView = rootView;
    this.shareIv = shareIv;
    this.shareText = shareText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjShareViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjShareViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps parent for layout parameters only, and the explicit addView does any attaching.
    View root = inflater.inflate(R.layout.qj_share_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjShareViewItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // share_iv is checked before share_text, so if both are missing the exception reports
      // share_iv.
      id = R.id.share_iv;
      ImageView shareIv = ViewBindings.findChildViewById(rootView, id);
      if (shareIv == null) {
        break missingId;
      }

      id = R.id.share_text;
      TextView shareText = ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new QjShareViewItemBinding((LinearLayout) rootView, shareIv, shareText);
    }
    // id still holds the id whose lookup failed, and its resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
