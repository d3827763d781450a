/*
 * Wraps the tree of R.layout.dialog_home_luck_draw with typed fields, including two RecyclerViews
 * and a price text view. inflate builds the tree and then calls bind. bind resolves seven children
 * by id in declaration order, takes the root itself as rlRootLayout, and builds the binding only
 * when nothing is missing. The result holds direct references, so later access needs no further
 * searching.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilor.libary.font.TsFontTextView;
import com.ideal.element.R;

import unnamed.StringDecoder;

//dialog_home_luck_draw.xml
public final class DialogHomeLuckDrawBinding implements ViewBinding {
  /**
   * getRoot returns this, and it is the same object stored in rlRootLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * 获得广告容器
   */
  @NonNull
  public final FrameLayout adContainer;

  /**
   * 商品图
   */
  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rlRootLayout;

  /**
   * rv1 and rv2 share a type, so bind must pass them to the constructor in this order. Swapping
   * them would still compile.
   */
  @NonNull
  public final RecyclerView rv1;

  @NonNull
  public final RecyclerView rv2;

  /**
   * 金额
   */
  @NonNull
  public final TsFontTextView tvPrice;

  @NonNull
  public final ImageView yywImage;

  /**
   * Called only from bind, once every required view has been found.
   */
  private DialogHomeLuckDrawBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull ImageView ivProduct, @NonNull RelativeLayout rl1,
      @NonNull RelativeLayout rlRootLayout, @NonNull RecyclerView rv1, @NonNull RecyclerView rv2,
      @NonNull TsFontTextView tvPrice, @NonNull ImageView yywImage) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.ivProduct = ivProduct;
    this.rl1 = rl1;
    this.rlRootLayout = rlRootLayout;
    this.rv1 = rv1;
    this.rv2 = rv2;
    this.tvPrice = tvPrice;
    this.yywImage = yywImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeLuckDrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeLuckDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout params here. Attaching is done separately
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_home_luck_draw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeLuckDrawBinding bind(@NonNull View rootView) {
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

      // No lookup is made for the root, so id still refers to R.id.rl1. A non-RelativeLayout root
      // throws ClassCastException at this line.
      RelativeLayout rlRootLayout = (RelativeLayout) rootView;

      id = R.id.rv1;
      RecyclerView rv1 = ViewBindings.findChildViewById(rootView, id);
      if (rv1 == null) {
        break missingId;
      }

      id = R.id.rv2;
      RecyclerView rv2 = ViewBindings.findChildViewById(rootView, id);
      if (rv2 == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TsFontTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The last required view. Its id, yyw_image, differs in form from the field yywImage.
      id = R.id.yyw_image;
      ImageView yywImage = ViewBindings.findChildViewById(rootView, id);
      if (yywImage == null) {
        break missingId;
      }

      return new DialogHomeLuckDrawBinding((RelativeLayout) rootView, adContainer, ivProduct, rl1,
          rlRootLayout, rv1, rv2, tvPrice, yywImage);
    }
    // Only a break from the block reaches this line. For example, if rv2 is absent, id is
    // R.id.rv2, tvPrice and yyw_image are never looked up, and the message ends in a name like
    // package:id/rv2.
    String missingId = rootView.getResources().getResourceName(id);
    // Builds the message from the decoded prefix followed by the missing view's resource name.
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
