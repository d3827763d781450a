/*
 * Binds the views of one dialog layout to typed fields, so callers reach them without repeated
 * lookups. Either inflate overload builds the tree from R.layout.dialog_home_luck_draw_2100 and
 * passes it to bind. bind looks up each required child by id in a fixed order and calls the
 * private constructor only when all of them are found. A root that is not a RelativeLayout, or a
 * tree missing any required id, throws instead of returning a binding, so every public field of an
 * instance is non-null.
 */
package com.pridenor.weather.databinding;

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

import com.zalrilor.libary.font.TsFontTextView;
import com.ideal.element.R;

import unnamed.StringDecoder;

//dialog_home_luck_draw_2100.xml
public final class DialogHomeLuckDraw2100Binding implements ViewBinding {

  /**
   * Root of the inflated tree, returned by getRoot. It is the same object that rlRootLayout holds.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * 获得广告容器
   */
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rlRootLayout;

  @NonNull
  public final TextView tvCommodityName;

  @NonNull
  public final TsFontTextView tvCommodityPrice;

  @NonNull
  public final TsFontTextView tvPrice;

  @NonNull
  public final TextView tvSurplus;

  @NonNull
  public final ImageView vChange;

  @NonNull
  public final ImageView vRule;

  /**
   * Only bind calls this, and only after every lookup has succeeded. It just stores the references
   * it is given.
   */
  private DialogHomeLuckDraw2100Binding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull ImageView ivProduct, @NonNull RelativeLayout rl1,
      @NonNull RelativeLayout rlRootLayout, @NonNull TextView tvCommodityName,
      @NonNull TsFontTextView tvCommodityPrice, @NonNull TsFontTextView tvPrice,
      @NonNull TextView tvSurplus, @NonNull ImageView vChange, @NonNull ImageView vRule) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.ivProduct = ivProduct;
    this.rl1 = rl1;
    this.rlRootLayout = rlRootLayout;
    this.tvCommodityName = tvCommodityName;
    this.tvCommodityPrice = tvCommodityPrice;
    this.tvPrice = tvPrice;
    this.tvSurplus = tvSurplus;
    this.vChange = vChange;
    this.vRule = vRule;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeLuckDraw2100Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeLuckDraw2100Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps the
    // root detached until the explicit addView below. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_home_luck_draw_2100, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeLuckDraw2100Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.ivProduct;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.rl1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      // The root is this layout itself, so there is no lookup or null check here and id is left
      // unchanged. A root of any other type fails here with a ClassCastException rather than with
      // the named exception below.
      RelativeLayout rlRootLayout = (RelativeLayout) rootView;

      id = R.id.tvCommodityName;
      TextView tvCommodityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCommodityName == null) {
        break missingId;
      }

      id = R.id.tvCommodityPrice;
      TsFontTextView tvCommodityPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCommodityPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TsFontTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSurplus;
      TextView tvSurplus = ViewBindings.findChildViewById(rootView, id);
      if (tvSurplus == null) {
        break missingId;
      }

      id = R.id.vChange;
      ImageView vChange = ViewBindings.findChildViewById(rootView, id);
      if (vChange == null) {
        break missingId;
      }

      id = R.id.vRule;
      ImageView vRule = ViewBindings.findChildViewById(rootView, id);
      if (vRule == null) {
        break missingId;
      }

      return new DialogHomeLuckDraw2100Binding((RelativeLayout) rootView, adContainer, ivProduct,
          rl1, rlRootLayout, tvCommodityName, tvCommodityPrice, tvPrice, tvSurplus, vChange,
          vRule);
    }
    // Reached only through a break, with id holding the first lookup that failed, and later
    // lookups are never tried. For example, if tvPrice is absent but the earlier views are found,
    // id is R.id.tvPrice and the name has the form package:id/tvPrice.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoded prefix followed by the resource name of the missing view.
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
