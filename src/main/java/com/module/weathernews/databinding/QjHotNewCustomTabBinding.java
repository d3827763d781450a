/*
 * Binds a custom tab layout to typed fields: a RelativeLayout root holding a QjBoldTextView, a
 * FrameLayout and an ImageView. inflate builds it from qj_hot_new_custom_tab and passes it to
 * bind. bind checks the three child ids in order and throws a NullPointerException naming the
 * first one missing.
 */
package com.module.weathernews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ideal.element.R;
import com.module.weathernews.widget.QjBoldTextView;

import unnamed.StringDecoder;

public final class QjHotNewCustomTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * tab字
   */
  @NonNull
  public final QjBoldTextView customText;

  /**
   * 背景动画
   */
  @NonNull
  public final FrameLayout layoutBgAnimation;

  /**
   * 底部背景
   */
  @NonNull
  public final ImageView textBgBottom;

  private QjHotNewCustomTabBinding(@NonNull RelativeLayout rootView,
      @NonNull QjBoldTextView customText, @NonNull FrameLayout layoutBgAnimation,
      @NonNull ImageView textBgBottom) {
    this.rootView = rootView;
    this.customText = customText;
    this.layoutBgAnimation = layoutBgAnimation;
    this.textBgBottom = textBgBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjHotNewCustomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjHotNewCustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only supplies layout params. The view is added below only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.qj_hot_new_custom_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjHotNewCustomTabBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The first null breaks out with id still set. For example, if custom_text is found and
    // layout_bg_animation is not, id stays at R.id.layout_bg_animation.
    missingId: {
      id = R.id.custom_text;
      QjBoldTextView customText = ViewBindings.findChildViewById(rootView, id);
      if (customText == null) {
        break missingId;
      }

      id = R.id.layout_bg_animation;
      FrameLayout layoutBgAnimation = ViewBindings.findChildViewById(rootView, id);
      if (layoutBgAnimation == null) {
        break missingId;
      }

      id = R.id.text_bg_bottom;
      ImageView textBgBottom = ViewBindings.findChildViewById(rootView, id);
      if (textBgBottom == null) {
        break missingId;
      }

      // Throws a ClassCastException instead if the layout root is not a RelativeLayout.
      return new QjHotNewCustomTabBinding((RelativeLayout) rootView, customText, layoutBgAnimation,
          textBgBottom);
    }
    // Reached only through a break. The exception message ends with the missing view's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
            new byte[]{}).concat(missingId));
  }
}
