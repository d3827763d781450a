/*
 * Holds references to the nine views of the qj_version_update_dialog layout: two buttons, a title
 * image, two containers and four text views. Each inflate overload creates the layout and passes
 * its root to bind. bind looks up every child by id and builds the holder, and it can also be used
 * on a root inflated elsewhere. Because bind refuses to build a holder if any view is absent,
 * every public field of a holder it returns is non-null, and the fields never change afterwards.
 */
package com.pridenor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjVersionUpdateDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final ImageView imageBgTitle;

  @NonNull
  public final LinearLayout llVersionUpdateLayout;

  @NonNull
  public final RelativeLayout rlVersionUpdateLayout;

  @NonNull
  public final TextView tvFoundNewVersion;

  @NonNull
  public final TextView tvNewVersionNameDes;

  @NonNull
  public final TextView tvUpgradeRateDes;

  @NonNull
  public final TextView tvVersionUpgradeDes;

  /**
   * Private, so instances come only from bind, after each view has been found.
   */
  private QjVersionUpdateDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnNo,
      @NonNull Button btnYes, @NonNull ImageView imageBgTitle,
      @NonNull LinearLayout llVersionUpdateLayout, @NonNull RelativeLayout rlVersionUpdateLayout,
      @NonNull TextView tvFoundNewVersion, @NonNull TextView tvNewVersionNameDes,
      @NonNull TextView tvUpgradeRateDes, @NonNull TextView tvVersionUpgradeDes) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.imageBgTitle = imageBgTitle;
    this.llVersionUpdateLayout = llVersionUpdateLayout;
    this.rlVersionUpdateLayout = rlVersionUpdateLayout;
    this.tvFoundNewVersion = tvFoundNewVersion;
    this.tvNewVersionNameDes = tvNewVersionNameDes;
    this.tvUpgradeRateDes = tvUpgradeRateDes;
    this.tvVersionUpgradeDes = tvVersionUpgradeDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjVersionUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjVersionUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build layout params for the root;
    // attaching is left to addView below. When attachToParent is true, parent must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.qj_version_update_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjVersionUpdateDialogBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it still holds the id that failed.
    int id;
    // Any failed lookup breaks out of this block. The only way to return normally is to get
    // through all nine checks.
    missingId: {
      id = R.id.btn_no;
      Button btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      Button btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.image_bg_title;
      ImageView imageBgTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageBgTitle == null) {
        break missingId;
      }

      id = R.id.ll_version_update_layout;
      LinearLayout llVersionUpdateLayout = ViewBindings.findChildViewById(rootView, id);
      if (llVersionUpdateLayout == null) {
        break missingId;
      }

      id = R.id.rl_version_update_layout;
      RelativeLayout rlVersionUpdateLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlVersionUpdateLayout == null) {
        break missingId;
      }

      id = R.id.tv_found_new_version;
      TextView tvFoundNewVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvFoundNewVersion == null) {
        break missingId;
      }

      id = R.id.tv_new_version_name_des;
      TextView tvNewVersionNameDes = ViewBindings.findChildViewById(rootView, id);
      if (tvNewVersionNameDes == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_rate_des;
      TextView tvUpgradeRateDes = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeRateDes == null) {
        break missingId;
      }

      id = R.id.tv_version_upgrade_des;
      TextView tvVersionUpgradeDes = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionUpgradeDes == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other root type raises
      // ClassCastException.
      return new QjVersionUpdateDialogBinding((LinearLayout) rootView, btnNo, btnYes, imageBgTitle,
          llVersionUpdateLayout, rlVersionUpdateLayout, tvFoundNewVersion, tvNewVersionNameDes,
          tvUpgradeRateDes, tvVersionUpgradeDes);
    }
    // Reached only through a break. For example, if btn_no and btn_yes are found but
    // image_bg_title is not, id still holds R.id.image_bg_title here, and getResourceName turns it
    // into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name, so the failure names the missing view instead of
    // showing a bare number.
    throw new NullPointerException(StringDecoder.decode(new byte[]{},new byte[]{}).concat(missingId));
  }
}
