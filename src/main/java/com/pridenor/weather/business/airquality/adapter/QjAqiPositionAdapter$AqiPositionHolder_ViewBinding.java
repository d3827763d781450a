/*
 * Fills the four view fields of an AqiPositionHolder when it is constructed and clears them in
 * unbind. Each field is found through ViewFinder.findViewAsType by its resource id, together with
 * a decoded description string and the expected view class. The binding keeps the holder in
 * target. unbind sets target to null, so only the first call succeeds.
 */
package com.pridenor.weather.business.airquality.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.ideal.element.R;
import com.pridenor.weather.widget.radius.QjRadiusTextView;

import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjAqiPositionAdapter$AqiPositionHolder_ViewBinding implements Unbinder {
  public QjAqiPositionAdapter.AqiPositionHolder target;

  @UiThread
  public QjAqiPositionAdapter$AqiPositionHolder_ViewBinding(
      QjAqiPositionAdapter.AqiPositionHolder target, View source) {
    this.target = target;

    target.tvAddress = ViewFinder.findViewAsType(source, R.id.tv_address,
        StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.tvDistance = ViewFinder.findViewAsType(source, R.id.tv_distance,
        StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.tvGrade = ViewFinder.findViewAsType(source, R.id.tv_grade,
        StringDecoder.decode(new byte[]{}, new byte[]{}), QjRadiusTextView.class);
    target.tvNumber = ViewFinder.findViewAsType(source, R.id.tv_number,
        StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QjAqiPositionAdapter.AqiPositionHolder target = this.target;
    // A second unbind finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    // Clearing target first marks this binding as used before the holder's fields are released.
    this.target = null;

    target.tvAddress = null;
    target.tvDistance = null;
    target.tvGrade = null;
    target.tvNumber = null;
  }
}
