/*
 * Binds the ranking share layout, with a LinearLayout root, to typed references for its close
 * button, share picture and three share icons. inflate builds the tree detached, adds it to the
 * parent only on request, then calls bind. bind looks up the five children by id in field order
 * and builds the holder only if all are present; otherwise it throws a NullPointerException naming
 * the first missing resource.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.common_sdk.widget.RatioImageView;
import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjActivityRankingShareBinding implements ViewBinding {
  /**
   * Top view returned by getRoot; bind casts the given view to LinearLayout to fill it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPyy;

  @NonNull
  public final ImageView ivQq;

  /**
   * Typed as RatioImageView, so the view with this id in the layout must be that class for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final RatioImageView ivSharePic;

  @NonNull
  public final ImageView ivWeiXin;

  /**
   * Private, so bind is the only way to build an instance, and every field has passed a null check
   * first.
   */
  private QjActivityRankingShareBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivPyy, @NonNull ImageView ivQq, @NonNull RatioImageView ivSharePic,
      @NonNull ImageView ivWeiXin) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivPyy = ivPyy;
    this.ivQq = ivQq;
    this.ivSharePic = ivSharePic;
    this.ivWeiXin = ivWeiXin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjActivityRankingShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjActivityRankingShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the returned view is the inflated root; it is added to parent
    // on the next line when requested.
    View root = inflater.inflate(R.layout.qj_activity_ranking_share, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjActivityRankingShareBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set.
    int id;
    // The order of lookups decides which id the error names; with both ivQq and ivWeiXin missing
    // it reports ivQq.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_pyy;
      ImageView ivPyy = ViewBindings.findChildViewById(rootView, id);
      if (ivPyy == null) {
        break missingId;
      }

      id = R.id.iv_qq;
      ImageView ivQq = ViewBindings.findChildViewById(rootView, id);
      if (ivQq == null) {
        break missingId;
      }

      id = R.id.iv_share_pic;
      RatioImageView ivSharePic = ViewBindings.findChildViewById(rootView, id);
      if (ivSharePic == null) {
        break missingId;
      }

      id = R.id.iv_wei_xin;
      ImageView ivWeiXin = ViewBindings.findChildViewById(rootView, id);
      if (ivWeiXin == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast fails with ClassCastException if the
      // root is not a LinearLayout.
      return new QjActivityRankingShareBinding((LinearLayout) rootView, ivClose, ivPyy, ivQq,
          ivSharePic, ivWeiXin);
    }
    // id still holds the value from the lookup that failed, and getResourceName turns it into its
    // readable name, which is appended to the decoded prefix as the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
