/*
 * Gives typed access to the views of the qj_layout_item_home_24_hour layout. inflate builds that
 * layout and passes its root to bind, which finds twelve descendant views by id and stores them,
 * with the RelativeLayout root, in final fields. bind also works on a tree built elsewhere if it
 * holds every listed id. Lookups stop at the first absent id, so a binding either has every field
 * set or is never created.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.widget.marquee.MarqueeTextView;
import com.comm.widget.recyclerview.RecyclerViewAtViewPager2;
import com.ideal.element.R;
import com.pridenor.weather.widget.QjDianZanView;
import com.pridenor.weather.widget.QjFixViewFlipper;

import unnamed.StringDecoder;

/**
 * Only bind creates instances, because the constructor is private.
 */
public final class QjLayoutItemHome24HourBinding implements ViewBinding {
  /**
   * The view given to bind, narrowed to RelativeLayout and exposed through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottom;

  @NonNull
  public final QjFixViewFlipper homeItemViewFlipper;

  @NonNull
  public final ImageView ivHourFocus;

  @NonNull
  public final ImageView ivHourFocus2;

  @NonNull
  public final LinearLayout llHourFocus;

  @NonNull
  public final ConstraintLayout rl24Hour;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout rlyt24Hour;

  @NonNull
  public final RecyclerViewAtViewPager2 rv24Hour;

  @NonNull
  public final MarqueeTextView tvHourFocus;

  @NonNull
  public final QjDianZanView vDianZan;

  @NonNull
  public final FrameLayout zanContainer;

  /**
   * Stores the references as given, since bind has already rejected nulls.
   */
  private QjLayoutItemHome24HourBinding(@NonNull RelativeLayout rootView, @NonNull View bottom,
      @NonNull QjFixViewFlipper homeItemViewFlipper, @NonNull ImageView ivHourFocus,
      @NonNull ImageView ivHourFocus2, @NonNull LinearLayout llHourFocus,
      @NonNull ConstraintLayout rl24Hour, @NonNull RelativeLayout rlTop,
      @NonNull RelativeLayout rlyt24Hour, @NonNull RecyclerViewAtViewPager2 rv24Hour,
      @NonNull MarqueeTextView tvHourFocus, @NonNull QjDianZanView vDianZan,
      @NonNull FrameLayout zanContainer) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.homeItemViewFlipper = homeItemViewFlipper;
    this.ivHourFocus = ivHourFocus;
    this.ivHourFocus2 = ivHourFocus2;
    this.llHourFocus = llHourFocus;
    this.rl24Hour = rl24Hour;
    this.rlTop = rlTop;
    this.rlyt24Hour = rlyt24Hour;
    this.rv24Hour = rv24Hour;
    this.tvHourFocus = tvHourFocus;
    this.vDianZan = vDianZan;
    this.zanContainer = zanContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's XML layout attributes are not turned into LayoutParams.
   */
  @NonNull
  public static QjLayoutItemHome24HourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjLayoutItemHome24HourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false uses the parent only to build the root's LayoutParams. The
    // explicit addView below keeps the returned view as the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.qj_layout_item_home_24_hour, parent, false);
    // Attaching needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjLayoutItemHome24HourBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Each view that is found falls through to the next lookup, and a break skips the return. For
    // example, if bottom and homeItemViewFlipper are found but ivHourFocus is not, id equals
    // R.id.ivHourFocus when control leaves the block.
    missingId: {
      id = R.id.bottom;
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.homeItemViewFlipper;
      // The generic result is cast to QjFixViewFlipper here, so a view of another class under this
      // id throws ClassCastException instead of breaking out.
      QjFixViewFlipper homeItemViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (homeItemViewFlipper == null) {
        break missingId;
      }

      id = R.id.ivHourFocus;
      ImageView ivHourFocus = ViewBindings.findChildViewById(rootView, id);
      if (ivHourFocus == null) {
        break missingId;
      }

      id = R.id.ivHourFocus2;
      ImageView ivHourFocus2 = ViewBindings.findChildViewById(rootView, id);
      if (ivHourFocus2 == null) {
        break missingId;
      }

      id = R.id.llHourFocus;
      LinearLayout llHourFocus = ViewBindings.findChildViewById(rootView, id);
      if (llHourFocus == null) {
        break missingId;
      }

      id = R.id.rl24Hour;
      ConstraintLayout rl24Hour = ViewBindings.findChildViewById(rootView, id);
      if (rl24Hour == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rlyt_24Hour;
      RelativeLayout rlyt24Hour = ViewBindings.findChildViewById(rootView, id);
      if (rlyt24Hour == null) {
        break missingId;
      }

      id = R.id.rv24Hour;
      RecyclerViewAtViewPager2 rv24Hour = ViewBindings.findChildViewById(rootView, id);
      if (rv24Hour == null) {
        break missingId;
      }

      id = R.id.tvHourFocus;
      MarqueeTextView tvHourFocus = ViewBindings.findChildViewById(rootView, id);
      if (tvHourFocus == null) {
        break missingId;
      }

      id = R.id.vDianZan;
      QjDianZanView vDianZan = ViewBindings.findChildViewById(rootView, id);
      if (vDianZan == null) {
        break missingId;
      }

      id = R.id.zanContainer;
      FrameLayout zanContainer = ViewBindings.findChildViewById(rootView, id);
      if (zanContainer == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The cast also requires the root itself to
      // be a RelativeLayout.
      return new QjLayoutItemHome24HourBinding((RelativeLayout) rootView, bottom,
          homeItemViewFlipper, ivHourFocus, ivHourFocus2, llHourFocus, rl24Hour, rlTop, rlyt24Hour,
          rv24Hour, tvHourFocus, vDianZan, zanContainer);
    }
    // getResourceName gives the package:type/entry name of the failed id, which names the exact
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null. It fails here with the decoded prefix followed by that name.
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{})
            .concat(missingId));
  }
}
