/*
 * Binds the my-city search item layout and exposes its recycler, edit controls, image and text
 * views as typed fields. Both inflate overloads create the tree and hand it to bind. bind looks up
 * the six children by id in declaration order and builds the binding only when all six are
 * present. The first id that cannot be found stops the lookups and is reported by its resource
 * name in a NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.widget.recyclerview.RecyclerViewAtViewPager2;
import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjLayoutItemSearchWeatherMyCityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The result of findChildViewById is assigned to this subclass, so the layout must declare this
   * type under attentionRcl or bind fails with a ClassCastException.
   */
  @NonNull
  public final RecyclerViewAtViewPager2 attentionRcl;

  @NonNull
  public final TextView ecEditBtn;

  @NonNull
  public final LinearLayout llEditAttentionCity;

  @NonNull
  public final ImageView rlTopLocationRoot;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvEditAttentionCity;

  private QjLayoutItemSearchWeatherMyCityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerViewAtViewPager2 attentionRcl, @NonNull TextView ecEditBtn,
      @NonNull LinearLayout llEditAttentionCity, @NonNull ImageView rlTopLocationRoot,
      @NonNull TextView tv1, @NonNull TextView tvEditAttentionCity) {
    this.rootView = rootView;
    this.attentionRcl = attentionRcl;
    this.ecEditBtn = ecEditBtn;
    this.llEditAttentionCity = llEditAttentionCity;
    this.rlTopLocationRoot = rlTopLocationRoot;
    this.tv1 = tv1;
    this.tvEditAttentionCity = tvEditAttentionCity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjLayoutItemSearchWeatherMyCityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no parent-derived layout params and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjLayoutItemSearchWeatherMyCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, because attachToRoot is false. When
    // attachToParent is true, the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.qj_layout_item_search_weather_my_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjLayoutItemSearchWeatherMyCityBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to that lookup. For example, if attentionRcl
    // and ecEditBtn resolve but llEditAttentionCity does not, id stays R.id.llEditAttentionCity
    // and the three later lookups never run.
    missingId: {
      id = R.id.attentionRcl;
      RecyclerViewAtViewPager2 attentionRcl = ViewBindings.findChildViewById(rootView, id);
      if (attentionRcl == null) {
        break missingId;
      }

      id = R.id.ecEditBtn;
      TextView ecEditBtn = ViewBindings.findChildViewById(rootView, id);
      if (ecEditBtn == null) {
        break missingId;
      }

      id = R.id.llEditAttentionCity;
      LinearLayout llEditAttentionCity = ViewBindings.findChildViewById(rootView, id);
      if (llEditAttentionCity == null) {
        break missingId;
      }

      id = R.id.rlTopLocationRoot;
      ImageView rlTopLocationRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlTopLocationRoot == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvEditAttentionCity;
      TextView tvEditAttentionCity = ViewBindings.findChildViewById(rootView, id);
      if (tvEditAttentionCity == null) {
        break missingId;
      }

      // The constructor arguments follow the constructor's parameter order, and the root is cast
      // to ConstraintLayout, so a root of another type throws here.
      return new QjLayoutItemSearchWeatherMyCityBinding((ConstraintLayout) rootView, attentionRcl,
          ecEditBtn, llEditAttentionCity, rlTopLocationRoot, tv1, tvEditAttentionCity);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the exception
    // names the missing view and not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
