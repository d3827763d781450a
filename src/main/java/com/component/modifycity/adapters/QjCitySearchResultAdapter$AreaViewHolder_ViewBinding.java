/*
 * Connects the two views of an area result row, its text and its clickable container, to the
 * holder's public fields, and later releases them. The constructor fills both fields from
 * ViewFinder using the row view, each view id and the expected class. unbind nulls the stored
 * holder before clearing the fields, so it succeeds once and any repeat call throws
 * IllegalStateException.
 */
package com.component.modifycity.adapters;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.comm.common_res.view.FontSizeTextView;
import com.ideal.element.R;

import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjCitySearchResultAdapter$AreaViewHolder_ViewBinding implements Unbinder {
  private QjCitySearchResultAdapter.AreaViewHolder target;

  @UiThread
  public QjCitySearchResultAdapter$AreaViewHolder_ViewBinding(
      QjCitySearchResultAdapter.AreaViewHolder target, View source) {
    this.target = target;

    target.areaInfo = ViewFinder.findRequiredViewAsType(source,
        R.id.tv_area_info, StringDecoder.decode(new byte[]{}, new byte[]{}), FontSizeTextView.class);
    target.llCity = ViewFinder.findRequiredViewAsType(source,
        R.id.ll_city, StringDecoder.decode(new byte[]{}, new byte[]{}), RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QjCitySearchResultAdapter.AreaViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    this.target = null;

    target.areaInfo = null;
    target.llCity = null;
  }
}
