/*
 * Binds a horizontal city item with a RelativeLayout root that holds a recommend-city icon and
 * title. inflate creates the layout detached, adds it to the parent only on request, and calls
 * bind. bind looks up the icon, takes the root itself as rlCityItemRoot, then looks up the title.
 * A missing child ends in a NullPointerException naming its resource.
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

public final class QjHorizontalCityItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRecommendCityIcon;

  /**
   * Holds the same RelativeLayout instance as rootView, because bind assigns it from the root
   * rather than finding a child.
   */
  @NonNull
  public final RelativeLayout rlCityItemRoot;

  @NonNull
  public final TextView tvRecommendCityTitle;

  private QjHorizontalCityItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivRecommendCityIcon, @NonNull RelativeLayout rlCityItemRoot,
      @NonNull TextView tvRecommendCityTitle) {
    this.rootView = rootView;
    this.ivRecommendCityIcon = ivRecommendCityIcon;
    this.rlCityItemRoot = rlCityItemRoot;
    this.tvRecommendCityTitle = tvRecommendCityTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjHorizontalCityItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the item is created unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjHorizontalCityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that root is the item root itself. A true attachToParent with a null
    // parent would throw at addView.
    View root = inflater.inflate(R.layout.qj_horizontal_city_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjHorizontalCityItemBinding bind(@NonNull View rootView) {
    int id;
    // The icon is checked before the title. If the icon is missing, id is
    // R.id.iv_recommend_city_icon and the title lookup never runs.
    missingId: {
      id = R.id.iv_recommend_city_icon;
      ImageView ivRecommendCityIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommendCityIcon == null) {
        break missingId;
      }

      // Taken from the root instead of a lookup, so it cannot fail. The cast requires a
      // RelativeLayout root.
      RelativeLayout rlCityItemRoot = (RelativeLayout) rootView;

      id = R.id.tv_recommend_city_title;
      TextView tvRecommendCityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendCityTitle == null) {
        break missingId;
      }

      return new QjHorizontalCityItemBinding((RelativeLayout) rootView, ivRecommendCityIcon,
          rlCityItemRoot, tvRecommendCityTitle);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
