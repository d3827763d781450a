/*
 * Binds the views of the qj_common_layout_titlebar layout to typed fields so callers do not repeat
 * view lookups. Either inflate overload builds the view tree and hands its root to bind. bind
 * resolves seven child views by id and only then calls the private constructor. bind can also be
 * called on a tree inflated elsewhere, and it throws rather than return a partly filled binding.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjCommonLayoutTitlebarBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it must be a LinearLayout or bind fails with
   * a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout contentRl;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final View lineView;

  /**
   * Same object as the private root, exposed publicly under a second name; bind fills both from
   * one cast.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final View topMiddle;

  @NonNull
  public final TextView tvMiddleTitle;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  private QjCommonLayoutTitlebarBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout contentRl, @NonNull ImageView imgBack, @NonNull View lineView,
      @NonNull LinearLayout rootLayout, @NonNull View topMiddle, @NonNull TextView tvMiddleTitle,
      @NonNull TextView tvRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.contentRl = contentRl;
    this.imgBack = imgBack;
    this.lineView = lineView;
    this.rootLayout = rootLayout;
    this.topMiddle = topMiddle;
    this.tvMiddleTitle = tvMiddleTitle;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjCommonLayoutTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjCommonLayoutTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root rather than the parent,
    // which bind needs, while the parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.qj_common_layout_titlebar, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; the one-argument inflate passes
      // null with false, so it never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjCommonLayoutTitlebarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the first missing view in
    // lookup order; if img_back and tv_title are both absent, img_back is reported.
    missingId: {
      id = R.id.content_rl;
      RelativeLayout contentRl = ViewBindings.findChildViewById(rootView, id);
      if (contentRl == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      // No lookup here: the root itself serves as rootLayout, so this step cannot fail and leaves
      // id unchanged.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.top_middle;
      View topMiddle = ViewBindings.findChildViewById(rootView, id);
      if (topMiddle == null) {
        break missingId;
      }

      id = R.id.tv_middle_title;
      TextView tvMiddleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddleTitle == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new QjCommonLayoutTitlebarBinding((LinearLayout) rootView, contentRl, imgBack,
          lineView, rootLayout, topMiddle, tvMiddleTitle, tvRight, tvTitle);
    }
    // The thrown message ends with the missing view's full resource name, resolved from id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
