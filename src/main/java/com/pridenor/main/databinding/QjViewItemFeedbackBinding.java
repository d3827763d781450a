/*
 * Gives typed access to the views of the qj_view_item_feedback layout, whose root is a
 * LinearLayout. The views are a RelativeLayout used as the submit control, two edit texts, a
 * recycler view and a text view. inflate produces the view tree and passes it to bind, which looks
 * the five children up in order. bind only constructs the holder once all five have been found.
 */
package com.pridenor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class QjViewItemFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A RelativeLayout rather than a Button, so a tap on it comes from a listener set on the
   * container.
   */
  @NonNull
  public final RelativeLayout btnSubmit;

  @NonNull
  public final EditText editInfo;

  @NonNull
  public final EditText editReason;

  /**
   * Despite its name, this is a RecyclerView. An adapter and a layout manager must be attached
   * elsewhere before it shows items.
   */
  @NonNull
  public final RecyclerView gv;

  @NonNull
  public final TextView tvNums;

  /**
   * Private, so a holder can be made only by bind, with all five views already resolved.
   */
  private QjViewItemFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnSubmit, @NonNull EditText editInfo, @NonNull EditText editReason,
      @NonNull RecyclerView gv, @NonNull TextView tvNums) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.editInfo = editInfo;
    this.editReason = editReason;
    this.gv = gv;
    this.tvNums = tvNums;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjViewItemFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjViewItemFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout params to the root. Adding the root to it is done by addView, so
    // a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.qj_view_item_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjViewItemFeedbackBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so when one returns null id identifies it for the error below.
    int id;
    missingId: {
      id = R.id.btn_submit;
      RelativeLayout btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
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

      id = R.id.tv_nums;
      TextView tvNums = ViewBindings.findChildViewById(rootView, id);
      if (tvNums == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new QjViewItemFeedbackBinding((LinearLayout) rootView, btnSubmit, editInfo, editReason,
          gv, tvNums);
    }
    // For example, if btn_submit, edit_info and edit_reason are found but gv is not, id holds
    // R.id.gv here and is reported by resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},new byte[]{}).concat(missingId));
  }
}
