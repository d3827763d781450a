/*
 * Binds the qj_activity_lifeindex_detail layout, which has a FrameLayout root, to final fields for
 * its title bar, detail list, status view and SmartRefreshLayout. inflate creates the view tree
 * and hands it to bind. bind finds the four children by id in declaration order and builds the
 * binding only if all four exist. If one is missing, it throws a NullPointerException naming the
 * first missing id.
 */
package com.module.livinindex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.widget.empty.StatusView;
import com.comm.widget.recyclerview.ParentRecyclerView;
import com.comm.widget.title.CommonTitleLayout;
import com.ideal.element.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import unnamed.StringDecoder;

public final class QjActivityLifeindexDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CommonTitleLayout commonTitleLayout;

  @NonNull
  public final ParentRecyclerView detailRecyclerView;

  @NonNull
  public final StatusView jkStatusView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private QjActivityLifeindexDetailBinding(@NonNull FrameLayout rootView,
      @NonNull CommonTitleLayout commonTitleLayout,
      @NonNull ParentRecyclerView detailRecyclerView, @NonNull StatusView jkStatusView,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.commonTitleLayout = commonTitleLayout;
    this.detailRecyclerView = detailRecyclerView;
    this.jkStatusView = jkStatusView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjActivityLifeindexDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjActivityLifeindexDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached even when attachToParent is true, so that parent only
    // decides the layout params. The explicit addView then attaches it, and a null parent combined
    // with true fails at that call.
    View root = inflater.inflate(R.layout.qj_activity_lifeindex_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjActivityLifeindexDetailBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the lookup currently being tried. For example, if commonTitleLayout and
    // detailRecyclerView are found but jkStatusView is not, id is R.id.jkStatusView when the break
    // leaves the block, and smart_refresh_layout is never searched.
    missingId: {
      id = R.id.commonTitleLayout;
      CommonTitleLayout commonTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleLayout == null) {
        break missingId;
      }

      id = R.id.detailRecyclerView;
      ParentRecyclerView detailRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (detailRecyclerView == null) {
        break missingId;
      }

      id = R.id.jkStatusView;
      StatusView jkStatusView = ViewBindings.findChildViewById(rootView, id);
      if (jkStatusView == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // All four children are known to be non-null at this point. The root is cast to FrameLayout,
      // so inflating a layout whose root is of another type fails here with ClassCastException
      // instead of returning a binding.
      return new QjActivityLifeindexDetailBinding((FrameLayout) rootView, commonTitleLayout,
          detailRecyclerView, jkStatusView, smartRefreshLayout);
    }
    // The message is built from the id left over from the failed lookup, resolved to its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
