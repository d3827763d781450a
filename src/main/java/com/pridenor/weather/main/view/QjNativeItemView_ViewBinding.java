/*
 * Binds the five views of a QjNativeItemView. The constructor finds each view by id in source and
 * stores it in the matching field of the target, giving ViewFinder the expected class and a
 * decoded description. unbind sets those fields to null and drops the target reference, so it can
 * succeed once per binding; calling it again throws IllegalStateException.
 */
package com.pridenor.weather.main.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.ideal.element.R;

import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjNativeItemView_ViewBinding implements Unbinder {
  public QjNativeItemView target;

  @UiThread
  public QjNativeItemView_ViewBinding(QjNativeItemView target, View source) {
    this.target = target;

    target.ivHomeMidDeploy = ViewFinder.find(source, R.id.iv_home_mid_deploy, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
    target.tvHomeMidDeployTitle = ViewFinder.find(source, R.id.tv_home_mid_deploy_title, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.tvHomeMidDeployHint = ViewFinder.find(source, R.id.tv_home_mid_deploy_hint, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.rlHomeMidDeployHintLayout =
        ViewFinder.find(source, R.id.rl_home_mid_deploy_hint_layout, StringDecoder.decode(new byte[]{}, new byte[]{}), RelativeLayout.class);
    target.clHomeMidDeployRoot = ViewFinder.find(source, R.id.cl_home_mid_deploy_root, StringDecoder.decode(new byte[]{}, new byte[]{}), ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QjNativeItemView target = this.target;
    // The target is cleared right after this check, so a repeated unbind fails here and does not
    // clear fields twice.
    if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    this.target = null;

    // After this the item view holds no view references until it is bound again.
    target.ivHomeMidDeploy = null;
    target.tvHomeMidDeployTitle = null;
    target.tvHomeMidDeployHint = null;
    target.rlHomeMidDeployHintLayout = null;
    target.clHomeMidDeployRoot = null;
  }
}
