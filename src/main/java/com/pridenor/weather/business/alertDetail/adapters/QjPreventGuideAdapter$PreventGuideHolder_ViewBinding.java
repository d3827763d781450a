/*
 * Binds the number and content text views of a guide row holder by resource id, and unbind clears
 * them along with its target.
 */
package com.pridenor.weather.business.alertDetail.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.ideal.element.R;

import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjPreventGuideAdapter$PreventGuideHolder_ViewBinding implements Unbinder {
  public QjPreventGuideAdapter.PreventGuideHolder target;

  @UiThread
  public QjPreventGuideAdapter$PreventGuideHolder_ViewBinding(
      QjPreventGuideAdapter.PreventGuideHolder target, View source) {
    this.target = target;

    // Lookups search under source, the inflated guide row view.
    target.tvNumber = ViewFinder.findTypedView(source, R.id.tv_number, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.tvContent = ViewFinder.findTypedView(source, R.id.tv_content, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QjPreventGuideAdapter.PreventGuideHolder target = this.target;
    // Calling unbind a second time throws IllegalStateException, since target is already null.
    if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    this.target = null;
    target.tvNumber = null;
    target.tvContent = null;
  }
}
