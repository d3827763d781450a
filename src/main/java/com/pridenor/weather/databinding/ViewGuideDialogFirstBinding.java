/*
 * Binds a guide dialog layout that holds a TextView and an ImageView under a ConstraintLayout
 * root. inflate builds the tree and passes it to bind. bind looks up both ids in order and either
 * returns the binding or throws a NullPointerException naming the first one that is missing.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ideal.element.R;

import unnamed.StringDecoder;

public final class ViewGuideDialogFirstBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is filled by casting bind's argument, so the layout root must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView firstCancel;

  @NonNull
  public final ImageView firstTodo;

  private ViewGuideDialogFirstBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView firstCancel, @NonNull ImageView firstTodo) {
    this.rootView = rootView;
    this.firstCancel = firstCancel;
    this.firstTodo = firstTodo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGuideDialogFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGuideDialogFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens through addView when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_guide_dialog_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGuideDialogFirstBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child that could not be found.
    int id;
    // With two lookups, a break leaves id at R.id.first_cancel if that child is absent, and
    // otherwise at R.id.first_todo.
    missingId: {
      id = R.id.first_cancel;
      TextView firstCancel = ViewBindings.findChildViewById(rootView, id);
      if (firstCancel == null) {
        break missingId;
      }

      id = R.id.first_todo;
      ImageView firstTodo = ViewBindings.findChildViewById(rootView, id);
      if (firstTodo == null) {
        break missingId;
      }

      return new ViewGuideDialogFirstBinding((ConstraintLayout) rootView, firstCancel, firstTodo);
    }
    // Reached only after a break, and the failing child's resource name is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(
	    new byte[] {},
	    new byte[] {}
	).concat(missingId));
  }
}
