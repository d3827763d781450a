/*
 * Binds a settings item layout with a LinearLayout root that holds a red-marker ImageView and
 * three RelativeLayout rows. inflate builds the layout detached, attaches it only on request, then
 * calls bind. bind looks up iv_red, rl_appraise, rl_feedback and setting_layout in that order. It
 * stops at the first that is null and throws a NullPointerException ending in that id's resource
 * name. Only when all four are found does it build the binding.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjHomeSettingFeedbackAppraiseItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRed;

  @NonNull
  public final RelativeLayout rlAppraise;

  @NonNull
  public final RelativeLayout rlFeedback;

  @NonNull
  public final RelativeLayout settingLayout;

  private QjHomeSettingFeedbackAppraiseItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRed, @NonNull RelativeLayout rlAppraise,
      @NonNull RelativeLayout rlFeedback, @NonNull RelativeLayout settingLayout) {
    this.rootView = rootView;
    this.ivRed = ivRed;
    this.rlAppraise = rlAppraise;
    this.rlFeedback = rlFeedback;
    this.settingLayout = settingLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjHomeSettingFeedbackAppraiseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the item is created standalone without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjHomeSettingFeedbackAppraiseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps root as the item's own LinearLayout. If attachment
    // is requested, addView follows and needs parent to be non-null.
    View root = inflater.inflate(R.layout.qj_home_setting_feedback_appraise_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjHomeSettingFeedbackAppraiseItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so on a break it names the view that failed. For
    // example, if rl_feedback is absent, id holds R.id.rl_feedback even though iv_red and
    // rl_appraise were found.
    missingId: {
      id = R.id.iv_red;
      ImageView ivRed = ViewBindings.findChildViewById(rootView, id);
      if (ivRed == null) {
        break missingId;
      }

      id = R.id.rl_appraise;
      RelativeLayout rlAppraise = ViewBindings.findChildViewById(rootView, id);
      if (rlAppraise == null) {
        break missingId;
      }

      id = R.id.rl_feedback;
      RelativeLayout rlFeedback = ViewBindings.findChildViewById(rootView, id);
      if (rlFeedback == null) {
        break missingId;
      }

      id = R.id.setting_layout;
      RelativeLayout settingLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingLayout == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The cast needs the root to be a
      // LinearLayout.
      return new QjHomeSettingFeedbackAppraiseItemBinding((LinearLayout) rootView, ivRed,
          rlAppraise, rlFeedback, settingLayout);
    }
    // Turns the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
