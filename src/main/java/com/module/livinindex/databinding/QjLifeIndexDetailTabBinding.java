/*
 * Binds the qj_life_index_detail_tab layout, which has a ConstraintLayout root, to final fields
 * for a divider view and two text views, one of them a FontSizeTextView. inflate creates the tree,
 * optionally adds it to a parent, and then delegates to bind. bind requires all three children and
 * fails on the first missing one with a NullPointerException naming its id.
 */
package com.module.livinindex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.common_res.view.FontSizeTextView;
import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjLifeIndexDetailTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dlLine;

  @NonNull
  public final TextView textDateDesc;

  @NonNull
  public final FontSizeTextView tvDateTitle;

  private QjLifeIndexDetailTabBinding(@NonNull ConstraintLayout rootView, @NonNull View dlLine,
      @NonNull TextView textDateDesc, @NonNull FontSizeTextView tvDateTitle) {
    this.rootView = rootView;
    this.dlLine = dlLine;
    this.textDateDesc = textDateDesc;
    this.tvDateTitle = tvDateTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjLifeIndexDetailTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjLifeIndexDetailTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here on purpose. Adding the view below happens only when attachToParent is
    // true, and then parent must not be null.
    View root = inflater.inflate(R.layout.qj_life_index_detail_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjLifeIndexDetailTabBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so that after a break it still identifies the absent view.
    missingId: {
      id = R.id.dl_line;
      // dlLine is typed as a plain View, so any kind of view carrying the dl_line id satisfies
      // this lookup.
      View dlLine = ViewBindings.findChildViewById(rootView, id);
      if (dlLine == null) {
        break missingId;
      }

      id = R.id.textDateDesc;
      TextView textDateDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDateDesc == null) {
        break missingId;
      }

      id = R.id.tvDateTitle;
      FontSizeTextView tvDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTitle == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's root is
      // changed to another type.
      return new QjLifeIndexDetailTabBinding((ConstraintLayout) rootView, dlLine, textDateDesc,
          tvDateTitle);
    }
    // This code is reached only through a break, with id equal to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
