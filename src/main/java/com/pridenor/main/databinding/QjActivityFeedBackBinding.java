/*
 * Wraps the inflated feedback layout: a LinearLayout root plus eight child views held as final
 * fields. Both inflate methods end in bind, which is also the entry point for a view that is
 * already inflated. bind resolves every child by id and calls the private constructor only once
 * all of them are found. A missing child stops binding with a NullPointerException whose message
 * ends with that id's resource name, so an instance never holds a null field.
 */
package com.pridenor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjActivityFeedBackBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given root to LinearLayout, and the cast throws
   * ClassCastException if the root is any other type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnSubmit;

  @NonNull
  public final ImageView commtitleBack;

  @NonNull
  public final TextView commtitleText;

  @NonNull
  public final EditText editInfo;

  @NonNull
  public final EditText editReason;

  @NonNull
  public final RecyclerView gv;

  @NonNull
  public final LinearLayout layoutQqGroup;

  @NonNull
  public final TextView tvNums;

  private QjActivityFeedBackBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnSubmit, @NonNull ImageView commtitleBack,
      @NonNull TextView commtitleText, @NonNull EditText editInfo, @NonNull EditText editReason,
      @NonNull RecyclerView gv, @NonNull LinearLayout layoutQqGroup, @NonNull TextView tvNums) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.commtitleBack = commtitleBack;
    this.commtitleText = commtitleText;
    this.editInfo = editInfo;
    this.editReason = editReason;
    this.gv = gv;
    this.layoutQqGroup = layoutQqGroup;
    this.tvNums = tvNums;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed while attachToRoot is forced to false, so the inflater can build layout
    // params from the parent without adding the view. Attaching is done by hand below, so bind
    // always receives the layout's own root. When attachToParent is true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.qj_activity_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjActivityFeedBackBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.btn_submit;
      RelativeLayout btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.commtitle_back;
      ImageView commtitleBack = ViewBindings.findChildViewById(rootView, id);
      if (commtitleBack == null) {
        break missingId;
      }

      id = R.id.commtitle_text;
      TextView commtitleText = ViewBindings.findChildViewById(rootView, id);
      if (commtitleText == null) {
        break missingId;
      }

      id = R.id.edit_info;
      EditText editInfo = ViewBindings.findChildViewById(rootView, id);
      if (editInfo == null) {
        break missingId;
      }

      id = R.id.edit_reason;
      EditText editReason = ViewBindings.findChildViewById(rootView, id);
      if (editReason == null) {
        break missingId;
      }

      id = R.id.gv;
      RecyclerView gv = ViewBindings.findChildViewById(rootView, id);
      if (gv == null) {
        break missingId;
      }

      id = R.id.layout_qq_group;
      LinearLayout layoutQqGroup = ViewBindings.findChildViewById(rootView, id);
      if (layoutQqGroup == null) {
        break missingId;
      }

      id = R.id.tv_nums;
      TextView tvNums = ViewBindings.findChildViewById(rootView, id);
      if (tvNums == null) {
        break missingId;
      }

      return new QjActivityFeedBackBinding((LinearLayout) rootView, btnSubmit, commtitleBack,
          commtitleText, editInfo, editReason, gv, layoutQqGroup, tvNums);
    }
    // id still holds the last id tried, which is the first one not found. For example, if
    // edit_info is absent, the three lookups before it succeeded and id equals R.id.edit_info
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
