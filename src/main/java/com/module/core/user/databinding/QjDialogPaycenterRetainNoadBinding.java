/*
 * Binds qj_dialog_paycenter_retain_noad: a RelativeLayout root with two TextViews, an ImageView
 * for os_no and a TextView for os_yes. Both inflate paths finish in bind, which checks each id and
 * returns a binding only when all four views exist. Here os_no is an ImageView, while some other
 * bindings in this package type the same id as a Button. A field's type is therefore set per
 * layout, not by its id.
 */
package com.module.core.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjDialogPaycenterRetainNoadBinding implements ViewBinding {
  /**
   * Exposed through getRoot. It holds the view passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView osDialogDesc;

  @NonNull
  public final TextView osDialogTitle;

  /**
   * ImageView, unlike the Button used for os_no in the logoff and protocol bindings.
   */
  @NonNull
  public final ImageView osNo;

  @NonNull
  public final TextView osYes;

  private QjDialogPaycenterRetainNoadBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView osDialogDesc, @NonNull TextView osDialogTitle, @NonNull ImageView osNo,
      @NonNull TextView osYes) {
    this.rootView = rootView;
    this.osDialogDesc = osDialogDesc;
    this.osDialogTitle = osDialogTitle;
    this.osNo = osNo;
    this.osYes = osYes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjDialogPaycenterRetainNoadBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjDialogPaycenterRetainNoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater returns the layout root. Attaching is done
    // separately below when asked for.
    View root = inflater.inflate(R.layout.qj_dialog_paycenter_retain_noad, parent, false);
    // parent must not be null here, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjDialogPaycenterRetainNoadBinding bind(@NonNull View rootView) {
    // Looks up each required child; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      // Checked in the order desc, title, no, yes. For example, with os_dialog_desc and os_no both
      // missing, the message names os_dialog_desc.
      id = R.id.os_dialog_desc;
      TextView osDialogDesc = ViewBindings.findChildViewById(rootView, id);
      if (osDialogDesc == null) {
        break missingId;
      }

      id = R.id.os_dialog_title;
      TextView osDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (osDialogTitle == null) {
        break missingId;
      }

      id = R.id.os_no;
      ImageView osNo = ViewBindings.findChildViewById(rootView, id);
      if (osNo == null) {
        break missingId;
      }

      id = R.id.os_yes;
      TextView osYes = ViewBindings.findChildViewById(rootView, id);
      if (osYes == null) {
        break missingId;
      }

      // Fails with a ClassCastException if rootView is not a RelativeLayout, which happens even
      // when all children were found.
      return new QjDialogPaycenterRetainNoadBinding((RelativeLayout) rootView, osDialogDesc,
          osDialogTitle, osNo, osYes);
    }
    // Only a break leads here. getResourceName turns the last id tried into its package:type/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoded prefix plus the missing resource name.
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
