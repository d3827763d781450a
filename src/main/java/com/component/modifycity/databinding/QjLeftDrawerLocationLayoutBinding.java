/*
 * Binds the drawer location row, whose root RelativeLayout is exposed both through getRoot and as
 * the rlTopLocationRoot field. The inflate overloads build the tree and delegate to bind. bind
 * looks up the image and text children by id and reuses the root for the middle field. It throws
 * with the resource name of the first child id it cannot find.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjLeftDrawerLocationLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgLocation;

  /**
   * This is the same object as rootView, so changes made through either reference affect one view.
   */
  @NonNull
  public final RelativeLayout rlTopLocationRoot;

  @NonNull
  public final TextView tvLocation;

  private QjLeftDrawerLocationLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgLocation, @NonNull RelativeLayout rlTopLocationRoot,
      @NonNull TextView tvLocation) {
    this.rootView = rootView;
    this.imgLocation = imgLocation;
    this.rlTopLocationRoot = rlTopLocationRoot;
    this.tvLocation = tvLocation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjLeftDrawerLocationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjLeftDrawerLocationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only provides layout params here; attaching is done below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.qj_left_drawer_location_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjLeftDrawerLocationLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in field order. If img_location is missing, the block exits before
      // tv_location is checked, and id names img_location.
      id = R.id.img_location;
      ImageView imgLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgLocation == null) {
        break missingId;
      }

      // There is no lookup here: the root itself is cast and stored, so only the two child ids can
      // make bind fail. A root that is not a RelativeLayout throws ClassCastException instead.
      RelativeLayout rlTopLocationRoot = (RelativeLayout) rootView;

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      return new QjLeftDrawerLocationLayoutBinding((RelativeLayout) rootView, imgLocation,
          rlTopLocationRoot, tvLocation);
    }
    // id is the one held when the block broke, so it is always img_location or tv_location, never
    // the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
