/*
 * Gives typed access to the children of a guide dialog layout under a ConstraintLayout root: two
 * image views, an inner ConstraintLayout, a plain View and a Lottie animation view. inflate builds
 * the tree from the layout resource and hands it to bind. bind checks the five ids in order and
 * either constructs the binding or throws a NullPointerException naming the first id it could not
 * find.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ideal.element.R;

import unnamed.StringDecoder;

public final class ViewDialogGuideOneBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind obtains it by casting, so the layout's top element has to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView firstClose;

  @NonNull
  public final ImageView firstRootview;

  @NonNull
  public final ConstraintLayout firstRootview2;

  @NonNull
  public final View firstView;

  @NonNull
  public final LottieAnimationView lottieView;

  private ViewDialogGuideOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView firstClose, @NonNull ImageView firstRootview,
      @NonNull ConstraintLayout firstRootview2, @NonNull View firstView,
      @NonNull LottieAnimationView lottieView) {
    this.rootView = rootView;
    this.firstClose = firstClose;
    this.firstRootview = firstRootview;
    this.firstRootview2 = firstRootview2;
    this.firstView = firstView;
    this.lottieView = lottieView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogGuideOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogGuideOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent, and the
    // conditional addView attaches it only when requested. attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_dialog_guide_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogGuideOneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child that could not be found.
    int id;
    // id is assigned before each search, so a break leaves it on the failing lookup. For example,
    // if first_close and first_rootview are found but first_rootview2 is not, the exception names
    // first_rootview2, and first_view and lottieView are never searched.
    missingId: {
      id = R.id.first_close;
      ImageView firstClose = ViewBindings.findChildViewById(rootView, id);
      if (firstClose == null) {
        break missingId;
      }

      id = R.id.first_rootview;
      ImageView firstRootview = ViewBindings.findChildViewById(rootView, id);
      if (firstRootview == null) {
        break missingId;
      }

      id = R.id.first_rootview2;
      ConstraintLayout firstRootview2 = ViewBindings.findChildViewById(rootView, id);
      if (firstRootview2 == null) {
        break missingId;
      }

      id = R.id.first_view;
      // Declared as a plain View, so a view of any type carrying this id satisfies the lookup.
      View firstView = ViewBindings.findChildViewById(rootView, id);
      if (firstView == null) {
        break missingId;
      }

      id = R.id.lottieView;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      return new ViewDialogGuideOneBinding((ConstraintLayout) rootView, firstClose, firstRootview,
          firstRootview2, firstView, lottieView);
    }
    // The resource name, rather than the raw integer, goes into the message so the missing child
    // can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(
	    new byte[] {},
	    new byte[] {}
	).concat(missingId));
  }
}
