/*
 * Binds the five row views of QjHours24ItemHolderNew by id through ViewFinder, writing them into
 * the holder's public fields, and clears them again on unbind.
 */
package com.pridenor.weather.main.holder.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.ideal.element.R;

import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjHours24ItemHolderNew_ViewBinding implements Unbinder {
  public QjHours24ItemHolderNew target;

  /**
   * Each lookup passes a decoded description string along with the id. The typed lookups return
   * TextView or ImageView to match the field types.
   */
  @UiThread
  public QjHours24ItemHolderNew_ViewBinding(QjHours24ItemHolderNew target, View source) {
    this.target = target;

    target.rootView = ViewFinder.findRequiredView(source, R.id.root_view, StringDecoder.decode(new byte[]{}, new byte[]{}));
    target.timeView = ViewFinder.findRequiredViewAsType(source, R.id.text_date, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.icon = ViewFinder.findRequiredViewAsType(source, R.id.image_icon_weather, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
    target.desc = ViewFinder.findRequiredViewAsType(source, R.id.text_weather_status, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.temp = ViewFinder.findRequiredViewAsType(source, R.id.text_temperature, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
  }

  /**
   * Can succeed only once. target is cleared before the fields are nulled, so a second call hits
   * the null check and throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    QjHours24ItemHolderNew target = this.target;
    if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    this.target = null;

    target.rootView = null;
    target.timeView = null;
    target.icon = null;
    target.desc = null;
    target.temp = null;
  }
}
