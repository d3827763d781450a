/*
 * Wraps the inflated home health tab layout and holds typed references to the root row, its four
 * tab containers and their four name labels. An instance comes from inflate, which inflates the
 * layout resource and passes the root to bind, or from calling bind directly on a view inflated
 * elsewhere. bind looks up each child by id and either returns a fully populated binding or throws
 * an exception naming the first id it could not find, so no field of a returned binding is null.
 */
package com.module.meteorogram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.common_res.view.FontSizeTextView;
import com.ideal.element.R;

import unnamed.StringDecoder;

/**
 * Every field is final and set once by the private constructor, and inside this class only bind
 * calls that constructor.
 */
public final class QjLayoutHomeHealthTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout layoutFirstTab;

  @NonNull
  public final ConstraintLayout layoutFourthTab;

  @NonNull
  public final ConstraintLayout layoutSecondTab;

  /**
   * layoutTab is not a child lookup: bind assigns it the root view itself, so it and getRoot
   * return the same object.
   */
  @NonNull
  public final LinearLayout layoutTab;

  @NonNull
  public final ConstraintLayout layoutThirdTab;

  @NonNull
  public final FontSizeTextView textFirstName;

  @NonNull
  public final FontSizeTextView textFourthName;

  @NonNull
  public final FontSizeTextView textSecondName;

  @NonNull
  public final FontSizeTextView textThirdName;

  private QjLayoutHomeHealthTabBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout layoutFirstTab, @NonNull ConstraintLayout layoutFourthTab,
      @NonNull ConstraintLayout layoutSecondTab, @NonNull LinearLayout layoutTab,
      @NonNull ConstraintLayout layoutThirdTab, @NonNull FontSizeTextView textFirstName,
      @NonNull FontSizeTextView textFourthName, @NonNull FontSizeTextView textSecondName,
      @NonNull FontSizeTextView textThirdName) {
    this.rootView = rootView;
    this.layoutFirstTab = layoutFirstTab;
    this.layoutFourthTab = layoutFourthTab;
    this.layoutSecondTab = layoutSecondTab;
    this.layoutTab = layoutTab;
    this.layoutThirdTab = layoutThirdTab;
    this.textFirstName = textFirstName;
    this.textFourthName = textFourthName;
    this.textSecondName = textSecondName;
    this.textThirdName = textThirdName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjLayoutHomeHealthTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, which leaves the caller to add getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjLayoutHomeHealthTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root rather than the
    // parent, and bind needs that root. When a parent is given it only supplies LayoutParams for
    // the root, and attaching is done separately below.
    View root = inflater.inflate(R.layout.qj_layout_home_health_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjLayoutHomeHealthTabBinding bind(@NonNull View rootView) {
    // id always holds the id currently being searched, so after a break it still names the view
    // that was not found.
    int id;
    // Lookups run in this order, and the first null breaks out past the return. For example, if
    // layout_fourth_tab is absent, the second and third tab lookups never run, and the message
    // names layout_fourth_tab.
    missingId: {
      id = R.id.layout_first_tab;
      ConstraintLayout layoutFirstTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutFirstTab == null) {
        break missingId;
      }

      id = R.id.layout_fourth_tab;
      ConstraintLayout layoutFourthTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutFourthTab == null) {
        break missingId;
      }

      id = R.id.layout_second_tab;
      ConstraintLayout layoutSecondTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutSecondTab == null) {
        break missingId;
      }

      // No search is done for layoutTab because it is the root itself. This cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      LinearLayout layoutTab = (LinearLayout) rootView;

      id = R.id.layout_third_tab;
      ConstraintLayout layoutThirdTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutThirdTab == null) {
        break missingId;
      }

      id = R.id.text_first_name;
      FontSizeTextView textFirstName = ViewBindings.findChildViewById(rootView, id);
      if (textFirstName == null) {
        break missingId;
      }

      id = R.id.text_fourth_name;
      FontSizeTextView textFourthName = ViewBindings.findChildViewById(rootView, id);
      if (textFourthName == null) {
        break missingId;
      }

      id = R.id.text_second_name;
      FontSizeTextView textSecondName = ViewBindings.findChildViewById(rootView, id);
      if (textSecondName == null) {
        break missingId;
      }

      id = R.id.text_third_name;
      FontSizeTextView textThirdName = ViewBindings.findChildViewById(rootView, id);
      if (textThirdName == null) {
        break missingId;
      }

      return new QjLayoutHomeHealthTabBinding((LinearLayout) rootView, layoutFirstTab,
          layoutFourthTab, layoutSecondTab, layoutTab, layoutThirdTab, textFirstName,
          textFourthName, textSecondName, textThirdName);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name,
    // which is appended to the result of StringDecoder.decode to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},new byte[]{}).concat(missingId));
  }
}
