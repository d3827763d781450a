/*
 * Binds the mid-deploy layout, whose ConstraintLayout root contains an image, a RelativeLayout
 * hint container and two text views. inflate loads the layout unattached, optionally adds it to
 * the parent, and delegates to bind. bind looks up the four children in a fixed order and builds
 * the binding only when all are present. If a child is missing it throws an exception naming the
 * first missing id. The root is exposed twice, once through getRoot and once as
 * clHomeMidDeployRoot.
 */
package com.pridenor.weather.databinding;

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

import unnamed.StringDecoder;

public final class QjHomeMidDeployLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHomeMidDeployRoot;

  @NonNull
  public final ImageView ivHomeMidDeploy;

  @NonNull
  public final RelativeLayout rlHomeMidDeployHintLayout;

  @NonNull
  public final TextView tvHomeMidDeployHint;

  @NonNull
  public final TextView tvHomeMidDeployTitle;

  private QjHomeMidDeployLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHomeMidDeployRoot, @NonNull ImageView ivHomeMidDeploy,
      @NonNull RelativeLayout rlHomeMidDeployHintLayout, @NonNull TextView tvHomeMidDeployHint,
      @NonNull TextView tvHomeMidDeployTitle) {
    this.rootView = rootView;
    this.clHomeMidDeployRoot = clHomeMidDeployRoot;
    this.ivHomeMidDeploy = ivHomeMidDeploy;
    this.rlHomeMidDeployHintLayout = rlHomeMidDeployHintLayout;
    this.tvHomeMidDeployHint = tvHomeMidDeployHint;
    this.tvHomeMidDeployTitle = tvHomeMidDeployTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjHomeMidDeployLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false yields a detached root that has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjHomeMidDeployLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still giving the parent means the layout params fit the parent, but
    // attachment stays under the attachToParent check. The returned View is therefore always the
    // layout root that bind casts.
    View root = inflater.inflate(R.layout.qj_home_mid_deploy_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjHomeMidDeployLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id; the first missing child is reported by resource name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with a
      // ClassCastException before any id is checked.
      ConstraintLayout clHomeMidDeployRoot = (ConstraintLayout) rootView;

      // The lookup order decides which id is reported. For example, if both the image and the
      // title are missing, the image's id is reported because its check breaks out first.
      id = R.id.iv_home_mid_deploy;
      ImageView ivHomeMidDeploy = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeMidDeploy == null) {
        break missingId;
      }

      id = R.id.rl_home_mid_deploy_hint_layout;
      RelativeLayout rlHomeMidDeployHintLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlHomeMidDeployHintLayout == null) {
        break missingId;
      }

      id = R.id.tv_home_mid_deploy_hint;
      TextView tvHomeMidDeployHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeMidDeployHint == null) {
        break missingId;
      }

      id = R.id.tv_home_mid_deploy_title;
      TextView tvHomeMidDeployTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeMidDeployTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups return non-null views; the root is cast a second time
      // for the rootView argument.
      return new QjHomeMidDeployLayoutBinding((ConstraintLayout) rootView, clHomeMidDeployRoot,
          ivHomeMidDeploy, rlHomeMidDeployHintLayout, tvHomeMidDeployHint, tvHomeMidDeployTitle);
    }
    // id still holds the value from the lookup that broke out, and it is turned into a resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
