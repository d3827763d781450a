/*
 * Holds typed references to the views of qj_dialog_wechat_has_bound: a title, a description and
 * one confirming text view under a RelativeLayout root. The one-argument inflate delegates to the
 * three-argument form. That form inflates detached, adds the root to the parent if asked, and
 * hands it to bind. bind finds each child by id and builds the instance through the private
 * constructor, so a built binding never holds a null field.
 */
package com.module.core.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjDialogWechatHasBoundBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to RelativeLayout before it lands here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView osDialogDesc;

  @NonNull
  public final TextView osDialogTitle;

  /**
   * The only answer view in this dialog; it is a TextView, so click handling is set on a plain
   * text view.
   */
  @NonNull
  public final TextView osYes;

  private QjDialogWechatHasBoundBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView osDialogDesc, @NonNull TextView osDialogTitle, @NonNull TextView osYes) {
    this.rootView = rootView;
    this.osDialogDesc = osDialogDesc;
    this.osDialogTitle = osDialogTitle;
    this.osYes = osYes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjDialogWechatHasBoundBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false yields a root without parent layout params, left for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjDialogWechatHasBoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the call returns the layout's own root rather than the parent, which
    // is what bind must receive; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.qj_dialog_wechat_has_bound, parent, false);
    if (attachToParent) {
      // Calls addView on parent, so attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjDialogWechatHasBoundBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Each lookup first stores its id in id, so a break leaves the id of the missing view for
      // the name lookup below.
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

      id = R.id.os_yes;
      TextView osYes = ViewBindings.findChildViewById(rootView, id);
      if (osYes == null) {
        break missingId;
      }

      // Runs only once all three children were found; a root that is not a RelativeLayout fails
      // this cast.
      return new QjDialogWechatHasBoundBinding((RelativeLayout) rootView, osDialogDesc,
          osDialogTitle, osYes);
    }
    // Converts the id to its full resource name; for example, a missing os_yes view gives a name
    // ending in id/os_yes, appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{  }, new byte[]{  }).concat(missingId));
  }
}
