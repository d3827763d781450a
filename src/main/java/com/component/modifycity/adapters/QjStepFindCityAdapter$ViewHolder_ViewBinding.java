/*
 * Fills the view holder's areaName field from the row's tv_area_name view when constructed, and
 * clears that field again on unbind.
 */
package com.component.modifycity.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.ideal.element.R;

import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjStepFindCityAdapter$ViewHolder_ViewBinding implements Unbinder {
  private QjStepFindCityAdapter.ViewHolder target;

  @UiThread
  public QjStepFindCityAdapter$ViewHolder_ViewBinding(QjStepFindCityAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.areaName = ViewFinder.findRequiredViewAsType(source, R.id.tv_area_name, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QjStepFindCityAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    this.target = null;

    target.areaName = null;
  }
}
