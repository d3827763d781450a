/*
 * Binds the tab holder layout, a LinearLayout root that holds a RecyclerView list and a title
 * TextView, to typed fields. inflate creates the views and hands the root to bind. bind resolves
 * both children in order and fails on the first one that is absent.
 */
package com.module.livinindex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjViewLifeTabHolderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView itemRlv;

  @NonNull
  public final TextView tvMdlTitle;

  private QjViewLifeTabHolderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView itemRlv, @NonNull TextView tvMdlTitle) {
    this.rootView = rootView;
    this.itemRlv = itemRlv;
    this.tvMdlTitle = tvMdlTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjViewLifeTabHolderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjViewLifeTabHolderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the returned View stays the layout root. The manual addView that
    // follows needs a non-null parent.
    View root = inflater.inflate(R.layout.qj_view_life_tab_holder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjViewLifeTabHolderLayoutBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it names the child that was not found. For
    // example, if item_rlv is found but tv_mdl_title is absent, id is left at R.id.tv_mdl_title.
    int id;
    missingId: {
      id = R.id.item_rlv;
      RecyclerView itemRlv = ViewBindings.findChildViewById(rootView, id);
      if (itemRlv == null) {
        break missingId;
      }

      id = R.id.tv_mdl_title;
      TextView tvMdlTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMdlTitle == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout; otherwise a
      // ClassCastException is thrown.
      return new QjViewLifeTabHolderLayoutBinding((LinearLayout) rootView, itemRlv,
          tvMdlTitle);
    }
    // Turns the recorded id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
            new byte[]{}).concat(missingId));
  }
}
