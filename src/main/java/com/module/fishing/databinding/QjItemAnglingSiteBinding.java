/*
 * Binds the qj_item_angling_site layout: a ConstraintLayout root with seven named children, namely
 * an external view, a logo image, a title bar and four text views. Callers inflate through either
 * overload or pass an existing root to bind. Both paths reach the same lookups, so an instance
 * holds non-null references to all seven children. Lookups run in declaration order, and the first
 * absent id ends binding with a NullPointerException naming that resource.
 */
package com.module.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ideal.element.R;
import com.module.fishing.widget.QjExternalView;

import unnamed.StringDecoder;

public final class QjItemAnglingSiteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QjExternalView externalView;

  @NonNull
  public final ImageView imglogo;

  @NonNull
  public final RelativeLayout llyTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView txtContext;

  @NonNull
  public final TextView txtRight;

  private QjItemAnglingSiteBinding(@NonNull ConstraintLayout rootView,
      @NonNull QjExternalView externalView, @NonNull ImageView imglogo,
      @NonNull RelativeLayout llyTitle, @NonNull TextView title, @NonNull TextView tvMore,
      @NonNull TextView txtContext, @NonNull TextView txtRight) {
    this.rootView = rootView;
    this.externalView = externalView;
    this.imglogo = imglogo;
    this.llyTitle = llyTitle;
    this.title = title;
    this.tvMore = tvMore;
    this.txtContext = txtContext;
    this.txtRight = txtRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemAnglingSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemAnglingSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument overload reaches here with a null parent and false, so the view it gets
    // back is detached.
    View root = inflater.inflate(R.layout.qj_item_angling_site, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemAnglingSiteBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups share one id variable, and each overwrites it just before searching, so on a
    // break it holds the id that returned null. For example, if tvMore is absent, id is
    // R.id.tvMore and txtContext and txtRight are never searched.
    missingId: {
      id = R.id.externalView;
      // The generic lookup is cast to the declared type, so a view with this id but of another
      // class throws a ClassCastException here rather than breaking out.
      QjExternalView externalView = ViewBindings.findChildViewById(rootView, id);
      if (externalView == null) {
        break missingId;
      }

      id = R.id.imglogo;
      ImageView imglogo = ViewBindings.findChildViewById(rootView, id);
      if (imglogo == null) {
        break missingId;
      }

      id = R.id.llyTitle;
      RelativeLayout llyTitle = ViewBindings.findChildViewById(rootView, id);
      if (llyTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.txtContext;
      TextView txtContext = ViewBindings.findChildViewById(rootView, id);
      if (txtContext == null) {
        break missingId;
      }

      id = R.id.txtRight;
      TextView txtRight = ViewBindings.findChildViewById(rootView, id);
      if (txtRight == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root cast needs a ConstraintLayout.
      return new QjItemAnglingSiteBinding((ConstraintLayout) rootView, externalView, imglogo,
          llyTitle, title, tvMore, txtContext, txtRight);
    }
    // The id is turned into a name only on failure, so the normal path never pays for the resource
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
