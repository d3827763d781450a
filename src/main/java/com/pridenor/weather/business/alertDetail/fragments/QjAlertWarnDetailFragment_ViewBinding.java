/*
 * Binds the alert warning detail fragment's views from its inflated layout into the fragment's
 * fields, and later clears them. The constructor looks up each view by resource id in the given
 * source view and stores it in the matching field of the target fragment. unbind() nulls those
 * same fields and the stored target. Construct the binding once the layout exists, and call
 * unbind() only once: a second call finds no target and throws.
 */
package com.pridenor.weather.business.alertDetail.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.ideal.element.R;
import com.pridenor.weather.widget.QjExpandableTextView;

import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjAlertWarnDetailFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It stays non-null from construction until unbind(), so a null value
   * means the binding has already been released.
   */
  public QjAlertWarnDetailFragment target;

  @UiThread
  public QjAlertWarnDetailFragment_ViewBinding(QjAlertWarnDetailFragment target, View source) {
    // The target is kept so that unbind() can reach the same fragment and clear the fields set
    // below.
    this.target = target;

    // Each lookup gets an id, the source view to search, a decoded string, and the class the view
    // is requested as. The result is assigned directly to the fragment field, so that field's
    // declared type must accept the class passed here.
    target.mNestedScrollView = ViewFinder.findRequiredViewAsType(source, R.id.scroll_view, StringDecoder.decode(new byte[]{}, new byte[]{}), NestedScrollView.class);
    target.ivAlertWarnIcon = ViewFinder.findRequiredViewAsType(source, R.id.iv_alert_warn_icon, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
    target.tvAlertWarnDetailTitle = ViewFinder.findRequiredViewAsType(source, R.id.tv_alert_warn_detail_title, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    // The content view is requested as the custom QjExpandableTextView, not as a plain TextView.
    target.tvAlertWarnDetailContent = ViewFinder.findRequiredViewAsType(source, R.id.etv_alert_warn_detail_content, StringDecoder.decode(new byte[]{}, new byte[]{}), QjExpandableTextView.class);
    // The class passed for this id is RelativeLayout, so the field and the view inflated under
    // this id must match that type.
    target.llAlertWarnDetailLayout = ViewFinder.findRequiredViewAsType(source, R.id.ll_alert_warn_detail_layout, StringDecoder.decode(new byte[]{}, new byte[]{}), RelativeLayout.class);
    target.tvAlertWarnDetailSource = ViewFinder.findRequiredViewAsType(source, R.id.tv_alert_warn_detail_source, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.tvAlertWarnReleaseTime = ViewFinder.findRequiredViewAsType(source, R.id.tv_alert_warn_release_time, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.guideRecyclerview = ViewFinder.findRequiredViewAsType(source, R.id.guide_recyclerview, StringDecoder.decode(new byte[]{}, new byte[]{}), RecyclerView.class);
    target.gradeRecyclerview = ViewFinder.findRequiredViewAsType(source, R.id.grade_recyclerview, StringDecoder.decode(new byte[]{}, new byte[]{}), RecyclerView.class);
    target.llGuide = ViewFinder.findRequiredViewAsType(source, R.id.ll_guide, StringDecoder.decode(new byte[]{}, new byte[]{}), LinearLayout.class);
    target.llContent = ViewFinder.findRequiredViewAsType(source, R.id.ll_content, StringDecoder.decode(new byte[]{}, new byte[]{}), LinearLayout.class);
    target.llOverdue = ViewFinder.findRequiredViewAsType(source, R.id.ll_overdue, StringDecoder.decode(new byte[]{}, new byte[]{}), LinearLayout.class);
    target.alertWarnOverdueIc = ViewFinder.findRequiredViewAsType(source, R.id.alert_warn_overdue_ic, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
    target.alertWarnOverdueTv = ViewFinder.findRequiredViewAsType(source, R.id.alert_warn_overdue_tv, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.llGrade = ViewFinder.findRequiredViewAsType(source, R.id.ll_grade, StringDecoder.decode(new byte[]{}, new byte[]{}), LinearLayout.class);
    target.mImageShadow = ViewFinder.findRequiredViewAsType(source, R.id.image_shadow, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local first because this.target is nulled on the next lines,
    // before the view fields are cleared through the local.
    QjAlertWarnDetailFragment target = this.target;
    // A null target means unbind() already ran or no target was ever given. Either way the call
    // fails with an IllegalStateException.
    if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    // The target is cleared before its fields, so any repeated call stops at the check above.
    this.target = null;

    // Every field bound in the constructor is nulled here, so the fragment keeps no references to
    // views from its released layout.
    target.mNestedScrollView = null;
    target.ivAlertWarnIcon = null;
    target.tvAlertWarnDetailTitle = null;
    target.tvAlertWarnDetailContent = null;
    target.llAlertWarnDetailLayout = null;
    target.tvAlertWarnDetailSource = null;
    target.tvAlertWarnReleaseTime = null;
    target.guideRecyclerview = null;
    target.gradeRecyclerview = null;
    target.llGuide = null;
    target.llContent = null;
    target.llOverdue = null;
    target.alertWarnOverdueIc = null;
    target.alertWarnOverdueTv = null;
    target.llGrade = null;
    target.mImageShadow = null;
  }
}
