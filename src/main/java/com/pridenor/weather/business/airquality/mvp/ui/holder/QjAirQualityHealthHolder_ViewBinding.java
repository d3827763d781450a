/*
 * Binds QjAirQualityHealthHolder's views by hand. The constructor looks up seven views by id and
 * assigns them to the holder's public fields. It then finds four health rows, keeps them, and
 * sends their clicks through DebouncedClickListener to the holder's onViewClicked. unbind undoes
 * all of this: it clears the target, nulls the holder's view fields, detaches the row listeners
 * and drops the row references. A second unbind throws IllegalStateException because target is
 * already null.
 */
package com.pridenor.weather.business.airquality.mvp.ui.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.ideal.element.R;

import unnamed.DebouncedClickListener;
import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjAirQualityHealthHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. It is set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  public QjAirQualityHealthHolder target;

  /**
   * The row references are kept only so that unbind can detach their listeners.
   */
  public View healthy0Layout;

  public View healthy1Layout;

  public View healthy2Layout;

  public View healthy3Layout;

  @UiThread
  public QjAirQualityHealthHolder_ViewBinding(final QjAirQualityHealthHolder target, View view) {
    this.target = target;

    // view1 is reused for each of the four rows. Each row gets its own anonymous listener that
    // captures the final target.
    View view1;
    // Each lookup passes the root view, the id, a description string and the expected view class.
    target.tvKongtiao = ViewFinder.findRequiredViewAsType(view, R.id.tv_kongtiao, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.tvChenglian = ViewFinder.findRequiredViewAsType(view, R.id.tv_chenglian, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.tvKongqi = ViewFinder.findRequiredViewAsType(view, R.id.tv_kongqi, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.tvGuomin = ViewFinder.findRequiredViewAsType(view, R.id.tv_guomin, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.llHealth = ViewFinder.findRequiredViewAsType(view, R.id.ll_health, StringDecoder.decode(new byte[]{}, new byte[]{}), LinearLayout.class);
    target.flTextlineAd = ViewFinder.findRequiredViewAsType(view, R.id.fl_textline_ad, StringDecoder.decode(new byte[]{}, new byte[]{}), FrameLayout.class);
    target.tvModelTitle = ViewFinder.findRequiredViewAsType(view, R.id.tv_model_title, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    // Rows are found as plain Views because only their click listener is needed.
    view1 = ViewFinder.findRequiredView(view, R.id.ll_healthy0, StringDecoder.decode(new byte[]{}, new byte[]{}));
    healthy0Layout = view1;
    view1.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view1 = ViewFinder.findRequiredView(view, R.id.ll_healthy1, StringDecoder.decode(new byte[]{}, new byte[]{}));
    healthy1Layout = view1;
    view1.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view1 = ViewFinder.findRequiredView(view, R.id.ll_healthy2, StringDecoder.decode(new byte[]{}, new byte[]{}));
    healthy2Layout = view1;
    view1.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view1 = ViewFinder.findRequiredView(view, R.id.ll_healthy3, StringDecoder.decode(new byte[]{}, new byte[]{}));
    healthy3Layout = view1;
    view1.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local first lets the rest of the method work on the holder after the field is
    // cleared.
    QjAirQualityHealthHolder target = this.target;
    if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    this.target = null;

    target.tvKongtiao = null;
    target.tvChenglian = null;
    target.tvKongqi = null;
    target.tvGuomin = null;
    target.llHealth = null;
    target.flTextlineAd = null;
    target.tvModelTitle = null;

    // Listeners are removed before the references are dropped, so the rows stop calling
    // onViewClicked on a holder whose view fields are now null.
    healthy0Layout.setOnClickListener(null);
    healthy0Layout = null;
    healthy1Layout.setOnClickListener(null);
    healthy1Layout = null;
    healthy2Layout.setOnClickListener(null);
    healthy2Layout = null;
    healthy3Layout.setOnClickListener(null);
    healthy3Layout = null;
  }
}
