/*
 * Holds typed references to the views of the qj_layout_item_middle_news layout: a FrameLayout root
 * that contains a left icon, a right arrow, a QjFixViewFlipper and an AdRelativeLayoutContainer.
 * Callers can inflate the layout through either inflate overload, or pass an already inflated root
 * to bind. Both paths end in bind, which checks every child and then builds the instance through
 * the private constructor. The root is stored twice, as rootView and as flMiddleNewsRootLayout, so
 * both fields refer to the same FrameLayout.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ideal.element.R;
import com.comm.common_sdk.widget.AdRelativeLayoutContainer;
import com.pridenor.weather.widget.QjFixViewFlipper;

import unnamed.StringDecoder;

/**
 * 当前类注释:资讯栏布局，左图标+文字滚动+右箭头
 *
 */
public final class QjLayoutItemMiddleNewsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root itself and does not look up a
   * child by id.
   */
  @NonNull
  public final FrameLayout flMiddleNewsRootLayout;

  /**
   * 图标布局
   */
  @NonNull
  public final ImageView iconLeftVoice;

  /**
   * 右箭头
   */
  @NonNull
  public final ImageView iconRightArrow;

  /**
   * 文字滚动区域
   */
  @NonNull
  public final QjFixViewFlipper middleNewsFlipper;

  @NonNull
  public final AdRelativeLayoutContainer rlNewsItemRoot;

  private QjLayoutItemMiddleNewsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flMiddleNewsRootLayout, @NonNull ImageView iconLeftVoice,
      @NonNull ImageView iconRightArrow, @NonNull QjFixViewFlipper middleNewsFlipper,
      @NonNull AdRelativeLayoutContainer rlNewsItemRoot) {
    this.rootView = rootView;
    this.flMiddleNewsRootLayout = flMiddleNewsRootLayout;
    this.iconLeftVoice = iconLeftVoice;
    this.iconRightArrow = iconRightArrow;
    this.middleNewsFlipper = middleNewsFlipper;
    this.rlNewsItemRoot = rlNewsItemRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjLayoutItemMiddleNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjLayoutItemMiddleNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the parent only supplies layout params and the call returns the inflated
    // view. With true, inflate would return the parent, so attaching is done by hand below.
    View root = inflater.inflate(R.layout.qj_layout_item_middle_news, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException. The one-argument overload always passes null and false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjLayoutItemMiddleNewsBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // This cast is unchecked, so a root that is not a FrameLayout throws ClassCastException
      // before any child lookup runs.
      FrameLayout flMiddleNewsRootLayout = (FrameLayout) rootView;

      // id is set before each lookup so that, after a break, it still holds the id of the child
      // that was not found.
      id = R.id.icon_left_voice;
      ImageView iconLeftVoice = ViewBindings.findChildViewById(rootView, id);
      if (iconLeftVoice == null) {
        break missingId;
      }

      id = R.id.icon_right_arrow;
      ImageView iconRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (iconRightArrow == null) {
        break missingId;
      }

      id = R.id.middle_news_flipper;
      QjFixViewFlipper middleNewsFlipper = ViewBindings.findChildViewById(rootView, id);
      if (middleNewsFlipper == null) {
        break missingId;
      }

      id = R.id.rl_news_item_root;
      AdRelativeLayoutContainer rlNewsItemRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlNewsItemRoot == null) {
        break missingId;
      }

      return new QjLayoutItemMiddleNewsBinding((FrameLayout) rootView, flMiddleNewsRootLayout,
          iconLeftVoice, iconRightArrow, middleNewsFlipper, rlNewsItemRoot);
    }
    // This line is reached only through a break. getResourceName turns the missing id into its
    // full name, for example "<package>:id/icon_right_arrow", and that name is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
            new byte[]{}).concat(missingId));
  }
}
