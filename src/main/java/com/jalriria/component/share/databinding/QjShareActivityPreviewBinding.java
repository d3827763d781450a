/*
 * Binds the qj_share_activity_preview layout: a LinearLayout root with a preview image, three
 * share icons and a cancel text. inflate always inflates with attachToParent false, adds the root
 * to parent itself when asked, then hands the root to bind. bind looks up each required child by
 * id in a fixed order. The first missing child exits the labelled block and raises a
 * NullPointerException whose message ends with that id's resource name.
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

public final class QjShareActivityPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconChatFriend;

  @NonNull
  public final ImageView iconQq;

  @NonNull
  public final ImageView iconWechat;

  @NonNull
  public final ImageView imagePreview;

  @NonNull
  public final TextView textCancel;

  private QjShareActivityPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconChatFriend, @NonNull ImageView iconQq, @NonNull ImageView iconWechat,
      @NonNull ImageView imagePreview, @NonNull TextView textCancel) {
    this.rootView = rootView;
    this.iconChatFriend = iconChatFriend;
    this.iconQq = iconQq;
    this.iconWechat = iconWechat;
    this.imagePreview = imagePreview;
    this.textCancel = textCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjShareActivityPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjShareActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps parent only as the source of layout parameters; the addView below does
    // the attaching, so the root is added once.
    View root = inflater.inflate(R.layout.qj_share_activity_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjShareActivityPreviewBinding bind(@NonNull View rootView) {
    // Declared outside the block so the failure path after it knows which lookup failed.
    int id;
    missingId: {
      // Lookups run in this order, so if icon_qq and text_cancel are both absent, the exception
      // names icon_qq.
      id = R.id.icon_chat_friend;
      ImageView iconChatFriend = ViewBindings.findChildViewById(rootView, id);
      if (iconChatFriend == null) {
        break missingId;
      }

      id = R.id.icon_qq;
      ImageView iconQq = ViewBindings.findChildViewById(rootView, id);
      if (iconQq == null) {
        break missingId;
      }

      id = R.id.icon_wechat;
      ImageView iconWechat = ViewBindings.findChildViewById(rootView, id);
      if (iconWechat == null) {
        break missingId;
      }

      id = R.id.image_preview;
      ImageView imagePreview = ViewBindings.findChildViewById(rootView, id);
      if (imagePreview == null) {
        break missingId;
      }

      id = R.id.text_cancel;
      TextView textCancel = ViewBindings.findChildViewById(rootView, id);
      if (textCancel == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new QjShareActivityPreviewBinding((LinearLayout) rootView, iconChatFriend, iconQq,
          iconWechat, imagePreview, textCancel);
    }
    // Reached only through break missingId. getResourceName turns the numeric id into its full
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
