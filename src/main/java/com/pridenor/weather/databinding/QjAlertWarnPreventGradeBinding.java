/*
 * Gives typed access to the qj_alert_warn_prevent_grade layout: a LinearLayout root with a plain
 * view, an image and two text views. inflate builds the tree and optionally attaches it. bind then
 * looks up the four children in order and builds the binding, or throws a NullPointerException
 * naming the first missing id.
 */
package com.pridenor.weather.databinding;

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

public final class QjAlertWarnPreventGradeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so a view of any class in the layout with this id satisfies the lookup.
   */
  @NonNull
  public final View bottonLine;

  @NonNull
  public final ImageView gradeIm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  private QjAlertWarnPreventGradeBinding(@NonNull LinearLayout rootView, @NonNull View bottonLine,
      @NonNull ImageView gradeIm, @NonNull TextView tvContent, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.bottonLine = bottonLine;
    this.gradeIm = gradeIm;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjAlertWarnPreventGradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjAlertWarnPreventGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so the method still returns this layout's root. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.qj_alert_warn_prevent_grade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjAlertWarnPreventGradeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.botton_line;
      // This is the first lookup. If it returns null, the block is left with id set to botton_line
      // and no other child is searched.
      View bottonLine = ViewBindings.findChildViewById(rootView, id);
      if (bottonLine == null) {
        break missingId;
      }

      id = R.id.grade_im;
      ImageView gradeIm = ViewBindings.findChildViewById(rootView, id);
      if (gradeIm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Casting the root to LinearLayout happens only after all four children are found, and
      // throws ClassCastException for any other root type.
      return new QjAlertWarnPreventGradeBinding((LinearLayout) rootView, bottonLine, gradeIm,
          tvContent, tvName);
    }
    // The resource name of the missing id is appended to the decoded message text to form the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
