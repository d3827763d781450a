/*
 * Binds one inflated qj_item_add_city_scene layout to typed view fields. inflate builds the view
 * tree, bind looks up each required child by id, and the private constructor stores the results.
 * The RelativeLayout root also serves as vAddCityRoot, so getRoot and that field return the same
 * object. A missing child stops binding with an exception naming its resource id.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.common_res.view.FontSizeTextView;
import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjItemAddCitySceneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llScenicTagsLayout;

  @NonNull
  public final FontSizeTextView tvSceneName;

  @NonNull
  public final FontSizeTextView tvScenicLocation;

  @NonNull
  public final RelativeLayout vAddCityRoot;

  private QjItemAddCitySceneBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llScenicTagsLayout, @NonNull FontSizeTextView tvSceneName,
      @NonNull FontSizeTextView tvScenicLocation, @NonNull RelativeLayout vAddCityRoot) {
    this.rootView = rootView;
    this.llScenicTagsLayout = llScenicTagsLayout;
    this.tvSceneName = tvSceneName;
    this.tvScenicLocation = tvScenicLocation;
    this.vAddCityRoot = vAddCityRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemAddCitySceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemAddCitySceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the parent supply layout params. The view is
    // attached by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.qj_item_add_city_scene, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemAddCitySceneBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so breaking out of this block leaves id set to the first
    // child not found, and only that child is reported.
    missingId: {
      id = R.id.llScenicTagsLayout;
      LinearLayout llScenicTagsLayout = ViewBindings.findChildViewById(rootView, id);
      if (llScenicTagsLayout == null) {
        break missingId;
      }

      id = R.id.tvSceneName;
      FontSizeTextView tvSceneName = ViewBindings.findChildViewById(rootView, id);
      if (tvSceneName == null) {
        break missingId;
      }

      id = R.id.tvScenicLocation;
      FontSizeTextView tvScenicLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvScenicLocation == null) {
        break missingId;
      }

      // No lookup is needed here because the root itself fills this role. If the inflated root is
      // not a RelativeLayout, the cast throws ClassCastException.
      RelativeLayout vAddCityRoot = (RelativeLayout) rootView;

      return new QjItemAddCitySceneBinding((RelativeLayout) rootView, llScenicTagsLayout,
          tvSceneName, tvScenicLocation, vAddCityRoot);
    }
    // getResourceName turns the numeric id into its full resource name, which is appended to the
    // decoded message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
