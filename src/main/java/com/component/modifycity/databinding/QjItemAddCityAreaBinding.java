/*
 * Binds an add-city area item, a RelativeLayout root containing a FontSizeTextView for the scene
 * name. inflate creates it detached, adds it to the parent only if asked, and passes the root to
 * bind. bind needs only one lookup. The vAddCityRoot field is the root itself, so the scene-name
 * view is the single possible cause of the NullPointerException that names a missing id.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.common_res.view.FontSizeTextView;
import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjItemAddCityAreaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontSizeTextView tvSceneName;

  /**
   * Refers to the same RelativeLayout object as rootView, because it is assigned from the root in
   * bind.
   */
  @NonNull
  public final RelativeLayout vAddCityRoot;

  private QjItemAddCityAreaBinding(@NonNull RelativeLayout rootView,
      @NonNull FontSizeTextView tvSceneName, @NonNull RelativeLayout vAddCityRoot) {
    this.rootView = rootView;
    this.tvSceneName = tvSceneName;
    this.vAddCityRoot = vAddCityRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemAddCityAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the item starts unattached with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemAddCityAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps root as the item root for bind. Attaching with a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.qj_item_add_city_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemAddCityAreaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvSceneName;
      FontSizeTextView tvSceneName = ViewBindings.findChildViewById(rootView, id);
      if (tvSceneName == null) {
        break missingId;
      }

      // Reuses the root instead of searching for it, so this step cannot break out of the block.
      // It does need the root to be a RelativeLayout.
      RelativeLayout vAddCityRoot = (RelativeLayout) rootView;

      return new QjItemAddCityAreaBinding((RelativeLayout) rootView, tvSceneName, vAddCityRoot);
    }
    // Only reachable when tvSceneName was not found, so id is always R.id.tvSceneName here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
