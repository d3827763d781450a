/*
 * Binds a common-question list item: an icon, a divider line, a title, and the RelativeLayout
 * root, which is also exposed as commonQuestionRoot. bind looks up the three children in order and
 * takes the root by cast in the middle of the sequence. The first missing child ends the search
 * with a NullPointerException naming its id. Both inflate overloads end in bind.
 */
package com.module.suggestions.databinding;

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

public final class QjViewItemCommonQuestionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView commonQuestionIcon;

  /**
   * Held as a plain View, so any view class with this id is accepted.
   */
  @NonNull
  public final View commonQuestionLine;

  /**
   * Same object as rootView, exposed under its own field name.
   */
  @NonNull
  public final RelativeLayout commonQuestionRoot;

  @NonNull
  public final TextView commonQuestionTitle;

  private QjViewItemCommonQuestionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView commonQuestionIcon, @NonNull View commonQuestionLine,
      @NonNull RelativeLayout commonQuestionRoot, @NonNull TextView commonQuestionTitle) {
    this.rootView = rootView;
    this.commonQuestionIcon = commonQuestionIcon;
    this.commonQuestionLine = commonQuestionLine;
    this.commonQuestionRoot = commonQuestionRoot;
    this.commonQuestionTitle = commonQuestionTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjViewItemCommonQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjViewItemCommonQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout params. Attaching is done by hand below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.qj_view_item_common_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjViewItemCommonQuestionBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.common_question_icon;
      ImageView commonQuestionIcon = ViewBindings.findChildViewById(rootView, id);
      if (commonQuestionIcon == null) {
        break missingId;
      }

      id = R.id.common_question_line;
      View commonQuestionLine = ViewBindings.findChildViewById(rootView, id);
      if (commonQuestionLine == null) {
        break missingId;
      }

      // This cast comes after the icon and line lookups. So for a root of the wrong type that also
      // lacks the icon, the missing icon is reported, because the block is left before this line.
      RelativeLayout commonQuestionRoot = (RelativeLayout) rootView;

      id = R.id.common_question_title;
      TextView commonQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonQuestionTitle == null) {
        break missingId;
      }

      // Every lookup has succeeded here, and rootView and commonQuestionRoot refer to the same
      // view.
      return new QjViewItemCommonQuestionBinding((RelativeLayout) rootView, commonQuestionIcon,
          commonQuestionLine, commonQuestionRoot, commonQuestionTitle);
    }
    // id holds whichever of icon, line or title was tried last, and its resource name is added to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
