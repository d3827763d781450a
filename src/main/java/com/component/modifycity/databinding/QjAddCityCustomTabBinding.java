/*
 * Holds typed references to the views of qj_add_city_custom_tab: a root RelativeLayout, a frame
 * layout, an image and a text view. inflate produces the view detached from any parent, attaches
 * it on request, and delegates to bind. bind checks the three children in order and builds the
 * binding only when all exist; otherwise it reports the missing id.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ideal.element.R;

import unnamed.StringDecoder;

/**
 * A view binding class
 */
public final class QjAddCityCustomTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout layoutBgAnimation;

  @NonNull
  public final ImageView textBgBottom;

  @NonNull
  public final TextView zxAddCityCustomText;

  private QjAddCityCustomTabBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout layoutBgAnimation, @NonNull ImageView textBgBottom,
      @NonNull TextView zxAddCityCustomText) {
    this.rootView = rootView;
    this.layoutBgAnimation = layoutBgAnimation;
    this.textBgBottom = textBgBottom;
    this.zxAddCityCustomText = zxAddCityCustomText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjAddCityCustomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjAddCityCustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root correct layout params; the
    // explicit addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.qj_add_city_custom_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjAddCityCustomTabBinding bind(@NonNull View rootView) {
    // Each lookup overwrites id before it runs, so a break leaves the id of the child that came
    // back null.
    int id;
    missingId: {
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

      id = R.id.zx_add_city_custom_text;
      TextView zxAddCityCustomText = ViewBindings.findChildViewById(rootView, id);
      if (zxAddCityCustomText == null) {
        break missingId;
      }

      // Every child was found; the cast requires the layout's root to be a RelativeLayout.
      return new QjAddCityCustomTabBinding((RelativeLayout) rootView, layoutBgAnimation,
          textBgBottom, zxAddCityCustomText);
    }
    // The resource name of the missing id, such as the text_bg_bottom entry when only that image
    // is absent, is appended to the decoded prefix of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(
              new byte[]{},
              new byte[]{}
          ).concat(missingId));
  }
}
