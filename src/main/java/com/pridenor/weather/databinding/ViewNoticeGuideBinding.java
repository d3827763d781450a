/*
 * Binds the view_notice_guide layout, which has a ConstraintLayout root, to six typed view fields.
 * Both inflate overloads end in bind, and bind can also be called on a view that is already
 * inflated. bind looks up each id in a fixed order. It then either builds the binding or throws
 * with the resource name of the first id it could not find. Every field is final and set once in
 * the private constructor.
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

import com.airbnb.lottie.LottieAnimationView;
import com.ideal.element.R;

import unnamed.StringDecoder;

public final class ViewNoticeGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final ImageView noticeClose;

  @NonNull
  public final TextView noticeMoney;

  @NonNull
  public final TextView noticeNotice;

  @NonNull
  public final ConstraintLayout noticeRootview;

  @NonNull
  public final View noticeView;

  private ViewNoticeGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lottieView, @NonNull ImageView noticeClose,
      @NonNull TextView noticeMoney, @NonNull TextView noticeNotice,
      @NonNull ConstraintLayout noticeRootview, @NonNull View noticeView) {
    this.rootView = rootView;
    this.lottieView = lottieView;
    this.noticeClose = noticeClose;
    this.noticeMoney = noticeMoney;
    this.noticeNotice = noticeNotice;
    this.noticeRootview = noticeRootview;
    this.noticeView = noticeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoticeGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated without parent layout params and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoticeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root gets layout params from it. Attaching
    // is done separately so that the returned view is always the layout root and not the parent.
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.view_notice_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoticeGuideBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the id that was not found, so
    // only a complete run reaches the return.
    missingId: {
      id = R.id.lottieView;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.notice_close;
      ImageView noticeClose = ViewBindings.findChildViewById(rootView, id);
      if (noticeClose == null) {
        break missingId;
      }

      id = R.id.notice_money;
      TextView noticeMoney = ViewBindings.findChildViewById(rootView, id);
      if (noticeMoney == null) {
        break missingId;
      }

      id = R.id.notice_notice;
      TextView noticeNotice = ViewBindings.findChildViewById(rootView, id);
      if (noticeNotice == null) {
        break missingId;
      }

      id = R.id.notice_rootview;
      ConstraintLayout noticeRootview = ViewBindings.findChildViewById(rootView, id);
      if (noticeRootview == null) {
        break missingId;
      }

      id = R.id.notice_view;
      View noticeView = ViewBindings.findChildViewById(rootView, id);
      if (noticeView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ViewNoticeGuideBinding((ConstraintLayout) rootView, lottieView, noticeClose,
          noticeMoney, noticeNotice, noticeRootview, noticeView);
    }
    // Converts the numeric id into its resource name so that the exception message ends with the
    // missing view's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
