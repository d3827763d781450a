/*
 * Holds typed references to the views of the qj_fortyfive_activity_main layout: a back text view,
 * a status view, title views, a marquee title, a frame and a recycler list. inflate always
 * inflates without attaching and then, if asked, adds the root to the parent itself, so that bind
 * receives the layout's own root. bind finds the children by id in a fixed order and stops at the
 * first missing one with a NullPointerException that names it. One field, layoutContainerRoot, is
 * not looked up at all; it is the root itself.
 */
package com.module.fortyfivedays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.widget.empty.StatusView;
import com.comm.widget.marquee.XtOverlappingRenderLinearLayout;
import com.comm.widget.marquee.XtOverlappingRenderMarqueeTextView;
import com.comm.widget.recyclerview.ParentRecyclerView;
import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjFortyfiveActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView imageBack;

  @NonNull
  public final StatusView jkStatusView;

  /**
   * Refers to the same view as rootView, because the layout's root carries this name rather than
   * being a separate child.
   */
  @NonNull
  public final RelativeLayout layoutContainerRoot;

  @NonNull
  public final XtOverlappingRenderLinearLayout llOut;

  @NonNull
  public final RelativeLayout relTitle;

  @NonNull
  public final LinearLayout titleView;

  @NonNull
  public final XtOverlappingRenderMarqueeTextView tvTitle;

  @NonNull
  public final FrameLayout weatherMainJdad;

  @NonNull
  public final ParentRecyclerView weatherRecyclerview;

  private QjFortyfiveActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView imageBack, @NonNull StatusView jkStatusView,
      @NonNull RelativeLayout layoutContainerRoot,
      @NonNull XtOverlappingRenderLinearLayout llOut, @NonNull RelativeLayout relTitle,
      @NonNull LinearLayout titleView, @NonNull XtOverlappingRenderMarqueeTextView tvTitle,
      @NonNull FrameLayout weatherMainJdad, @NonNull ParentRecyclerView weatherRecyclerview) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.jkStatusView = jkStatusView;
    this.layoutContainerRoot = layoutContainerRoot;
    this.llOut = llOut;
    this.relTitle = relTitle;
    this.titleView = titleView;
    this.tvTitle = tvTitle;
    this.weatherMainJdad = weatherMainJdad;
    this.weatherRecyclerview = weatherRecyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjFortyfiveActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjFortyfiveActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that inflate returns this layout's root and not the parent; the parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.qj_fortyfive_activity_main, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjFortyfiveActivityMainBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it holds the id that could not be found.
    int id;
    missingId: {
      id = R.id.imageBack;
      TextView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.jkStatusView;
      StatusView jkStatusView = ViewBindings.findChildViewById(rootView, id);
      if (jkStatusView == null) {
        break missingId;
      }

      // No lookup is done here, so this step cannot break out; the cast throws ClassCastException
      // when the root is not a RelativeLayout. id keeps jkStatusView's value until the next
      // assignment, and no break happens in between.
      RelativeLayout layoutContainerRoot = (RelativeLayout) rootView;

      id = R.id.ll_out;
      // The lookup searches only below the root, which is why the root view itself is taken
      // directly above instead.
      XtOverlappingRenderLinearLayout llOut = ViewBindings.findChildViewById(rootView, id);
      if (llOut == null) {
        break missingId;
      }

      id = R.id.relTitle;
      RelativeLayout relTitle = ViewBindings.findChildViewById(rootView, id);
      if (relTitle == null) {
        break missingId;
      }

      id = R.id.titleView;
      LinearLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      XtOverlappingRenderMarqueeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.weather_main_jdad;
      FrameLayout weatherMainJdad = ViewBindings.findChildViewById(rootView, id);
      if (weatherMainJdad == null) {
        break missingId;
      }

      id = R.id.weather_recyclerview;
      ParentRecyclerView weatherRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (weatherRecyclerview == null) {
        break missingId;
      }

      // layoutContainerRoot and the first argument are the same view, passed twice so that both
      // the private root and the public field are set.
      return new QjFortyfiveActivityMainBinding((RelativeLayout) rootView, imageBack, jkStatusView,
          layoutContainerRoot, llOut, relTitle, titleView, tvTitle, weatherMainJdad,
          weatherRecyclerview);
    }
    // Reached only through a break; the resource name of the last id tried ends the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
