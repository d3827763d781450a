/*
 * Binds the left drawer view: an ad container, add-city controls, back, debug and edit controls, a
 * city RecyclerView, a settings footer with its divider, and a placeholder, all under a
 * ConstraintLayout root. The inflate overloads create the tree and pass it to bind. bind resolves
 * eleven children by id in declaration order and reuses the root as the weatherLeftdrawer field.
 * Any missing child stops the lookups and raises a NullPointerException that carries that id's
 * resource name.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.common_sdk.widget.ShadowLayout;
import com.comm.widget.radius.RadiusFrameLayout;
import com.comm.widget.radius.RadiusRelativeLayout;
import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjLeftDrawerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusFrameLayout layoutAdContainer;

  @NonNull
  public final TextView layoutAddCity;

  @NonNull
  public final ShadowLayout layoutSettingBottom;

  /**
   * This field is typed as plain View, so the layout may use any view class for this id without a
   * cast failure.
   */
  @NonNull
  public final View layoutSettingBottomDivide;

  @NonNull
  public final RadiusRelativeLayout leftDrawerAddcity;

  @NonNull
  public final ImageView leftDrawerBack;

  @NonNull
  public final TextView leftDrawerDebug;

  @NonNull
  public final TextView leftDrawerEdit;

  @NonNull
  public final RecyclerView leftDrawerRecyclerview;

  @NonNull
  public final TextView tvManagerCity;

  /**
   * This is the root view itself, not a child, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout weatherLeftdrawer;

  @NonNull
  public final LinearLayout weatherPlaceholderLeft;

  private QjLeftDrawerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusFrameLayout layoutAdContainer, @NonNull TextView layoutAddCity,
      @NonNull ShadowLayout layoutSettingBottom, @NonNull View layoutSettingBottomDivide,
      @NonNull RadiusRelativeLayout leftDrawerAddcity, @NonNull ImageView leftDrawerBack,
      @NonNull TextView leftDrawerDebug, @NonNull TextView leftDrawerEdit,
      @NonNull RecyclerView leftDrawerRecyclerview, @NonNull TextView tvManagerCity,
      @NonNull ConstraintLayout weatherLeftdrawer, @NonNull LinearLayout weatherPlaceholderLeft) {
    this.rootView = rootView;
    this.layoutAdContainer = layoutAdContainer;
    this.layoutAddCity = layoutAddCity;
    this.layoutSettingBottom = layoutSettingBottom;
    this.layoutSettingBottomDivide = layoutSettingBottomDivide;
    this.leftDrawerAddcity = leftDrawerAddcity;
    this.leftDrawerBack = leftDrawerBack;
    this.leftDrawerDebug = leftDrawerDebug;
    this.leftDrawerEdit = leftDrawerEdit;
    this.leftDrawerRecyclerview = leftDrawerRecyclerview;
    this.tvManagerCity = tvManagerCity;
    this.weatherLeftdrawer = weatherLeftdrawer;
    this.weatherPlaceholderLeft = weatherPlaceholderLeft;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjLeftDrawerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjLeftDrawerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only shapes layout params. addView below attaches the
    // root and needs a non-null parent.
    View root = inflater.inflate(R.layout.qj_left_drawer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjLeftDrawerViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first and breaks on null, which keeps id pointing at the failed view.
    // For example, if everything through left_drawer_edit resolves but left_drawer_recyclerview is
    // absent, id is that id and tv_manager_city and weather_placeholder_left are never checked.
    missingId: {
      id = R.id.layout_ad_container;
      RadiusFrameLayout layoutAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdContainer == null) {
        break missingId;
      }

      id = R.id.layout_add_city;
      TextView layoutAddCity = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddCity == null) {
        break missingId;
      }

      id = R.id.layout_setting_bottom;
      // The assignment casts to ShadowLayout, so a different view type under this id throws
      // ClassCastException rather than taking the missing-id path.
      ShadowLayout layoutSettingBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettingBottom == null) {
        break missingId;
      }

      id = R.id.layout_setting_bottom_divide;
      View layoutSettingBottomDivide = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettingBottomDivide == null) {
        break missingId;
      }

      id = R.id.left_drawer_addcity;
      RadiusRelativeLayout leftDrawerAddcity = ViewBindings.findChildViewById(rootView, id);
      if (leftDrawerAddcity == null) {
        break missingId;
      }

      id = R.id.left_drawer_back;
      ImageView leftDrawerBack = ViewBindings.findChildViewById(rootView, id);
      if (leftDrawerBack == null) {
        break missingId;
      }

      id = R.id.left_drawer_debug;
      TextView leftDrawerDebug = ViewBindings.findChildViewById(rootView, id);
      if (leftDrawerDebug == null) {
        break missingId;
      }

      id = R.id.left_drawer_edit;
      TextView leftDrawerEdit = ViewBindings.findChildViewById(rootView, id);
      if (leftDrawerEdit == null) {
        break missingId;
      }

      id = R.id.left_drawer_recyclerview;
      RecyclerView leftDrawerRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (leftDrawerRecyclerview == null) {
        break missingId;
      }

      id = R.id.tv_manager_city;
      TextView tvManagerCity = ViewBindings.findChildViewById(rootView, id);
      if (tvManagerCity == null) {
        break missingId;
      }

      // The root is reused here instead of being searched for. It cannot break out, and a
      // non-ConstraintLayout root throws ClassCastException.
      ConstraintLayout weatherLeftdrawer = (ConstraintLayout) rootView;

      id = R.id.weather_placeholder_left;
      LinearLayout weatherPlaceholderLeft = ViewBindings.findChildViewById(rootView, id);
      if (weatherPlaceholderLeft == null) {
        break missingId;
      }

      // rootView and weatherLeftdrawer go in as the same object. The remaining arguments must stay
      // in the constructor's parameter order, because several share the TextView type and a swap
      // would still compile.
      return new QjLeftDrawerViewBinding((ConstraintLayout) rootView, layoutAdContainer,
          layoutAddCity, layoutSettingBottom, layoutSettingBottomDivide, leftDrawerAddcity,
          leftDrawerBack, leftDrawerDebug, leftDrawerEdit, leftDrawerRecyclerview, tvManagerCity,
          weatherLeftdrawer, weatherPlaceholderLeft);
    }
    // Reached only through a break, so id is always one of the eleven child ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
