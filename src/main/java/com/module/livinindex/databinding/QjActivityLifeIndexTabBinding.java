/*
 * Binds the views of the qj_activity_life_index_tab layout to typed final fields: a title bar, a
 * status view, a MagicIndicator and a ParentRecyclerView, all under a LinearLayout root. Both
 * inflate overloads end in bind, and a caller that already has an inflated root can call bind
 * directly. bind looks up each required child by id in a fixed order. It stops at the first child
 * that is absent and throws with that child's resource name, so a returned binding always has
 * every field set, and the fields never change afterwards.
 */
package com.module.livinindex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.widget.empty.StatusView;
import com.comm.widget.recyclerview.ParentRecyclerView;
import com.comm.widget.title.CommonTitleLayout;
import com.ideal.element.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import unnamed.StringDecoder;

public final class QjActivityLifeIndexTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleLayout commonTitleLayout;

  @NonNull
  public final StatusView jkStatusView;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final MagicIndicator lifeIndicator;

  @NonNull
  public final ParentRecyclerView parentRecyclerView;

  private QjActivityLifeIndexTabBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleLayout commonTitleLayout, @NonNull StatusView jkStatusView,
      @NonNull LinearLayout layoutContainer, @NonNull MagicIndicator lifeIndicator,
      @NonNull ParentRecyclerView parentRecyclerView) {
    this.rootView = rootView;
    this.commonTitleLayout = commonTitleLayout;
    this.jkStatusView = jkStatusView;
    this.layoutContainer = layoutContainer;
    this.lifeIndicator = lifeIndicator;
    this.parentRecyclerView = parentRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjActivityLifeIndexTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjActivityLifeIndexTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, so parent only supplies layout
    // params and the view is added by hand below. Passing attachToParent true with a null parent
    // makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.qj_activity_life_index_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjActivityLifeIndexTabBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the id being tried. When a lookup returns null and breaks
    // out of this block, the code after the block can still name the view that was missing.
    missingId: {
      id = R.id.commonTitleLayout;
      CommonTitleLayout commonTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleLayout == null) {
        break missingId;
      }

      id = R.id.jkStatusView;
      StatusView jkStatusView = ViewBindings.findChildViewById(rootView, id);
      if (jkStatusView == null) {
        break missingId;
      }

      // layoutContainer is not looked up. It is the root itself, cast to LinearLayout, so it is
      // the same object that getRoot returns. A root of any other type throws ClassCastException
      // here.
      LinearLayout layoutContainer = (LinearLayout) rootView;

      id = R.id.life_indicator;
      MagicIndicator lifeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (lifeIndicator == null) {
        break missingId;
      }

      id = R.id.parentRecyclerView;
      ParentRecyclerView parentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (parentRecyclerView == null) {
        break missingId;
      }

      return new QjActivityLifeIndexTabBinding((LinearLayout) rootView, commonTitleLayout,
          jkStatusView, layoutContainer, lifeIndicator, parentRecyclerView);
    }
    // This code runs only after a break. getResourceName turns the failed id into its full
    // resource name, which is appended as the end of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
