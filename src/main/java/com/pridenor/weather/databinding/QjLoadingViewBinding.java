/*
 * Binds the qj_loading_view layout, rooted in a FrameLayout, to its message TextView and its
 * ProgressBar. Inflation and binding are separate steps: inflate builds the tree and hands it to
 * bind, which resolves both children by id and constructs the binding only when both exist.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjLoadingViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView idTvLoadingmsg;

  @NonNull
  public final ProgressBar progressbar;

  /**
   * Arguments are stored unchecked; bind is the only caller and guarantees neither child is null.
   */
  private QjLoadingViewBinding(@NonNull FrameLayout rootView, @NonNull TextView idTvLoadingmsg,
      @NonNull ProgressBar progressbar) {
    this.rootView = rootView;
    this.idTvLoadingmsg = idTvLoadingmsg;
    this.progressbar = progressbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root itself; adding to parent happens only when
    // attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.qj_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjLoadingViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The message text view is resolved first, so if both children are missing the exception
      // names id_tv_loadingmsg, not progressbar.
      TextView idTvLoadingmsg = ViewBindings.findChildViewById(rootView, R.id.id_tv_loadingmsg);
      if (idTvLoadingmsg == null) {
        id = R.id.id_tv_loadingmsg;
        break missingId;
      }
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, R.id.progressbar);
      if (progressbar == null) {
        id = R.id.progressbar;
        break missingId;
      }
      // Casting assumes bind received the layout's FrameLayout root; any other view type throws
      // ClassCastException.
      return new QjLoadingViewBinding((FrameLayout) rootView, idTvLoadingmsg, progressbar);
    }
    // Only reachable through a break, so id always holds the first child id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
