/*
 * Binds the surrounding-area panel layout, a ConstraintLayout with day and night title texts and a
 * RecyclerViewAtViewPager2 list. inflate creates the layout and optionally adds it to a parent,
 * then calls bind. bind finds the three children by id and returns the binding, or throws with the
 * missing view's resource name if any is absent.
 */
package com.module.surrounding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.widget.recyclerview.RecyclerViewAtViewPager2;
import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjSurroundingViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dayTitle;

  @NonNull
  public final TextView nightTitle;

  @NonNull
  public final RecyclerViewAtViewPager2 recyclerview;

  private QjSurroundingViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dayTitle,
      @NonNull TextView nightTitle, @NonNull RecyclerViewAtViewPager2 recyclerview) {
    this.rootView = rootView;
    this.dayTitle = dayTitle;
    this.nightTitle = nightTitle;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjSurroundingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjSurroundingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root that bind expects;
    // attaching happens afterwards through addView.
    View root = inflater.inflate(R.layout.qj_surrounding_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout holding day_title, night_title and recyclerview; a root of
   * another type fails at the cast below with ClassCastException.
   */
  @NonNull
  public static QjSurroundingViewBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block and report its resource name.
    int id;
    missingId: {
      // Lookups run in this order and id is updated first, so a break leaves id at the first
      // missing view, e.g. R.id.night_title when only that title is absent.
      id = R.id.day_title;
      TextView dayTitle = ViewBindings.findChildViewById(rootView, id);
      if (dayTitle == null) {
        break missingId;
      }

      id = R.id.night_title;
      TextView nightTitle = ViewBindings.findChildViewById(rootView, id);
      if (nightTitle == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerViewAtViewPager2 recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      return new QjSurroundingViewBinding((ConstraintLayout) rootView, dayTitle, nightTitle,
          recyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
