/*
 * Binds the qj_angling_info_item layout, a ConstraintLayout root with nine required children.
 * These are two LinearLayouts, six TextViews and a BannerViewPager from the com.zhpan bannerview
 * library. inflate builds the tree and passes the root to bind. bind resolves each child in a
 * fixed order and stores them in public final fields. If any child is missing, bind throws with
 * that child's resource name.
 */
package com.module.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ideal.element.R;
import com.zhpan.bannerview.BannerViewPager;

import unnamed.StringDecoder;

public final class QjAnglingInfoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addressInfo;

  @NonNull
  public final TextView adress;

  /**
   * Declared with the raw BannerViewPager type, so code reading this field has no generic item or
   * holder type from the binding itself.
   */
  @NonNull
  public final BannerViewPager bannerViewPager;

  @NonNull
  public final TextView distance;

  @NonNull
  public final LinearLayout llyRight;

  @NonNull
  public final TextView suitable;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtNavigation;

  @NonNull
  public final TextView txtTitle;

  private QjAnglingInfoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addressInfo, @NonNull TextView adress,
      @NonNull BannerViewPager bannerViewPager, @NonNull TextView distance,
      @NonNull LinearLayout llyRight, @NonNull TextView suitable, @NonNull TextView txtName,
      @NonNull TextView txtNavigation, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.addressInfo = addressInfo;
    this.adress = adress;
    this.bannerViewPager = bannerViewPager;
    this.distance = distance;
    this.llyRight = llyRight;
    this.suitable = suitable;
    this.txtName = txtName;
    this.txtNavigation = txtNavigation;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjAnglingInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjAnglingInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the ConstraintLayout root that bind expects;
    // attaching, when asked for, is done by addView.
    View root = inflater.inflate(R.layout.qj_angling_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjAnglingInfoItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order and stop at the first null. For example, if bannerViewPager is
    // missing, addressInfo and adress have already been found, id is R.id.bannerViewPager at the
    // break, and the six later views are not searched for.
    missingId: {
      id = R.id.addressInfo;
      LinearLayout addressInfo = ViewBindings.findChildViewById(rootView, id);
      if (addressInfo == null) {
        break missingId;
      }

      id = R.id.adress;
      TextView adress = ViewBindings.findChildViewById(rootView, id);
      if (adress == null) {
        break missingId;
      }

      id = R.id.bannerViewPager;
      BannerViewPager bannerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewPager == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.llyRight;
      LinearLayout llyRight = ViewBindings.findChildViewById(rootView, id);
      if (llyRight == null) {
        break missingId;
      }

      id = R.id.suitable;
      TextView suitable = ViewBindings.findChildViewById(rootView, id);
      if (suitable == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtNavigation;
      TextView txtNavigation = ViewBindings.findChildViewById(rootView, id);
      if (txtNavigation == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // This line runs only after all nine lookups succeeded. The cast requires the layout's root
      // to be a ConstraintLayout.
      return new QjAnglingInfoItemBinding((ConstraintLayout) rootView, addressInfo, adress,
          bannerViewPager, distance, llyRight, suitable, txtName, txtNavigation, txtTitle);
    }
    // The exception message ends with the resource name of the id that failed, not its integer
    // value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
