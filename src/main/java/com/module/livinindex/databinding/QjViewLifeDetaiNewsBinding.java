/*
 * Binds the qj_view_life_detai_news layout, which has a LinearLayout root, to final fields for a
 * FrameLayout container and a title TextView. The root is also exposed as rootLl. inflate builds
 * the tree and passes it to bind. bind looks up the two children in order and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.module.livinindex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjViewLifeDetaiNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout newsFl;

  @NonNull
  public final LinearLayout rootLl;

  @NonNull
  public final TextView tvLifeNewsTitle;

  private QjViewLifeDetaiNewsBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout newsFl,
      @NonNull LinearLayout rootLl, @NonNull TextView tvLifeNewsTitle) {
    this.rootView = rootView;
    this.newsFl = newsFl;
    this.rootLl = rootLl;
    this.tvLifeNewsTitle = tvLifeNewsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjViewLifeDetaiNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjViewLifeDetaiNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. parent only supplies layout params unless
    // attachToParent asks for the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.qj_view_life_detai_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjViewLifeDetaiNewsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a failed lookup leaves id pointing at the missing view when
    // control breaks out.
    missingId: {
      id = R.id.news_fl;
      FrameLayout newsFl = ViewBindings.findChildViewById(rootView, id);
      if (newsFl == null) {
        break missingId;
      }

      // rootLl is the root itself, cast to LinearLayout. It is the same object as getRoot(), and a
      // root of another type throws ClassCastException here.
      LinearLayout rootLl = (LinearLayout) rootView;

      id = R.id.tv_life_news_title;
      TextView tvLifeNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLifeNewsTitle == null) {
        break missingId;
      }

      return new QjViewLifeDetaiNewsBinding((LinearLayout) rootView, newsFl, rootLl,
          tvLifeNewsTitle);
    }
    // The exception message ends with the resource name of whichever of news_fl or
    // tv_life_news_title was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
