/*
 * Gives typed access to the qj_layout_item_home_3_day layout. inflate builds it and passes the
 * root to bind, which finds fourteen descendant views by id, six of them Guideline objects, and
 * keeps them with the ConstraintLayout root in final fields. bind also accepts a tree built
 * elsewhere with the same ids, and it either sets every field or throws.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.widget.recyclerview.RecyclerViewAtViewPager2;
import com.ideal.element.R;

import unnamed.StringDecoder;

/**
 * Constructed only through bind, and each public field refers to a view inside the tree returned
 * by getRoot.
 */
public final class QjLayoutItemHome3DayBinding implements ViewBinding {
  /**
   * The view handed to bind is cast to ConstraintLayout, so the layout's root must be that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottom;

  @NonNull
  public final ConstraintLayout clTop;

  /**
   * Guideline is itself a View, so each of the six is looked up and required like any visible
   * child.
   */
  @NonNull
  public final Guideline gl1;

  @NonNull
  public final Guideline gl2;

  @NonNull
  public final Guideline gl3;

  @NonNull
  public final Guideline gl4;

  @NonNull
  public final Guideline gl5;

  @NonNull
  public final Guideline gl6;

  @NonNull
  public final RelativeLayout rl3Day;

  @NonNull
  public final RecyclerViewAtViewPager2 rv3Day;

  @NonNull
  public final View space;

  @NonNull
  public final TextView tvTextLeft;

  @NonNull
  public final TextView tvTextRight;

  @NonNull
  public final FrameLayout zanContainer;

  /**
   * Fields are assigned from arguments that bind has already checked for null.
   */
  private QjLayoutItemHome3DayBinding(@NonNull ConstraintLayout rootView, @NonNull View bottom,
      @NonNull ConstraintLayout clTop, @NonNull Guideline gl1, @NonNull Guideline gl2,
      @NonNull Guideline gl3, @NonNull Guideline gl4, @NonNull Guideline gl5,
      @NonNull Guideline gl6, @NonNull RelativeLayout rl3Day,
      @NonNull RecyclerViewAtViewPager2 rv3Day, @NonNull View space, @NonNull TextView tvTextLeft,
      @NonNull TextView tvTextRight, @NonNull FrameLayout zanContainer) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.clTop = clTop;
    this.gl1 = gl1;
    this.gl2 = gl2;
    this.gl3 = gl3;
    this.gl4 = gl4;
    this.gl5 = gl5;
    this.gl6 = gl6;
    this.rl3Day = rl3Day;
    this.rv3Day = rv3Day;
    this.space = space;
    this.tvTextLeft = tvTextLeft;
    this.tvTextRight = tvTextRight;
    this.zanContainer = zanContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent and no attaching, the root's XML layout attributes are not turned into
   * LayoutParams.
   */
  @NonNull
  public static QjLayoutItemHome3DayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjLayoutItemHome3DayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the parent only shapes the root's LayoutParams, so the result is the
    // layout root. The addView below attaches it when requested.
    View root = inflater.inflate(R.layout.qj_layout_item_home_3_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjLayoutItemHome3DayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // A failed lookup breaks out with id still holding the id just tried. For example, if gl1 is
    // found but gl2 is not, the message names gl2, and gl3 to gl6 are never searched.
    missingId: {
      id = R.id.bottom;
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.gl1;
      Guideline gl1 = ViewBindings.findChildViewById(rootView, id);
      if (gl1 == null) {
        break missingId;
      }

      id = R.id.gl2;
      Guideline gl2 = ViewBindings.findChildViewById(rootView, id);
      if (gl2 == null) {
        break missingId;
      }

      id = R.id.gl3;
      Guideline gl3 = ViewBindings.findChildViewById(rootView, id);
      if (gl3 == null) {
        break missingId;
      }

      id = R.id.gl4;
      Guideline gl4 = ViewBindings.findChildViewById(rootView, id);
      if (gl4 == null) {
        break missingId;
      }

      id = R.id.gl5;
      Guideline gl5 = ViewBindings.findChildViewById(rootView, id);
      if (gl5 == null) {
        break missingId;
      }

      id = R.id.gl6;
      Guideline gl6 = ViewBindings.findChildViewById(rootView, id);
      if (gl6 == null) {
        break missingId;
      }

      id = R.id.rl3Day;
      RelativeLayout rl3Day = ViewBindings.findChildViewById(rootView, id);
      if (rl3Day == null) {
        break missingId;
      }

      id = R.id.rv3Day;
      // The generic return is cast to RecyclerViewAtViewPager2 on assignment, so a view of another
      // class under rv3Day throws ClassCastException rather than breaking out.
      RecyclerViewAtViewPager2 rv3Day = ViewBindings.findChildViewById(rootView, id);
      if (rv3Day == null) {
        break missingId;
      }

      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tvTextLeft;
      TextView tvTextLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTextLeft == null) {
        break missingId;
      }

      id = R.id.tvTextRight;
      TextView tvTextRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTextRight == null) {
        break missingId;
      }

      id = R.id.zanContainer;
      FrameLayout zanContainer = ViewBindings.findChildViewById(rootView, id);
      if (zanContainer == null) {
        break missingId;
      }

      // Reached only when all fourteen views exist. The cast adds the rule that the root view must
      // be a ConstraintLayout.
      return new QjLayoutItemHome3DayBinding((ConstraintLayout) rootView, bottom, clTop, gl1, gl2,
          gl3, gl4, gl5, gl6, rl3Day, rv3Day, space, tvTextLeft, tvTextRight, zanContainer);
    }
    // Turns the numeric id back into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null. A missing view always ends in this exception, with the decoded
    // prefix before the name.
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{})
            .concat(missingId));
  }
}
