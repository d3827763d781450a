/*
 * Binds the nine view fields of a QjNewsBigPicHolder from its item layout and clears them again.
 * The constructor resolves each field against the source view by resource id and expected class.
 * unbind clears target first and then the same nine fields, so a later call throws rather than
 * running twice.
 */
package com.module.weathernews.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.ideal.element.R;

import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjNewsBigPicHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder between construction and unbind and is null afterwards.
   */
  public QjNewsBigPicHolder target;

  @UiThread
  public QjNewsBigPicHolder_ViewBinding(QjNewsBigPicHolder target, View source) {
    this.target = target;

    // Each call resolves one id under source and writes the result into the matching public field,
    // which setData later reads without another lookup.
    target.tvTitle = ViewFinder.findRequiredViewAsType(source, R.id.tv_title, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.ivBigImg = ViewFinder.findRequiredViewAsType(source, R.id.iv_big_img, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
    target.tvSource = ViewFinder.findRequiredViewAsType(source, R.id.tv_source, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.tvCreativeContent = ViewFinder.findRequiredViewAsType(source, R.id.tv_creative_content, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.llItem = ViewFinder.findRequiredViewAsType(source, R.id.ll_info_stream_root, StringDecoder.decode(new byte[]{}, new byte[]{}), LinearLayout.class);
    target.tvAdIdentity = ViewFinder.findRequiredViewAsType(source, R.id.tv_ad_identity, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.tvGtime = ViewFinder.findRequiredViewAsType(source, R.id.tv_gtime, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.tvSeeCount = ViewFinder.findRequiredViewAsType(source, R.id.tv_see_count, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.ivAdClose = ViewFinder.findRequiredViewAsType(source, R.id.iv_ad_close, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QjNewsBigPicHolder target = this.target;
    // Guards against a repeated unbind: target is cleared just below, so a second call sees null
    // and throws.
    if (target == null) {
      throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    this.target = null;

    // Dropping these references stops the holder from keeping the item's views after unbinding.
    target.tvTitle = null;
    target.ivBigImg = null;
    target.tvSource = null;
    target.tvCreativeContent = null;
    target.llItem = null;
    target.tvAdIdentity = null;
    target.tvGtime = null;
    target.tvSeeCount = null;
    target.ivAdClose = null;
  }
}
