/*
 * Binds the four views of a grade row holder by resource id and releases them again. The
 * constructor fills the holder's fields from the given row view, and unbind clears those fields
 * and its own target so the holder no longer points at any view; unbind may run only once.
 */
package com.pridenor.weather.business.alertDetail.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.ideal.element.R;

import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjPreventGradeAdapter$PreventGradeHolder_ViewBinding implements Unbinder {
  public QjPreventGradeAdapter.PreventGradeHolder target;

  @UiThread
  public QjPreventGradeAdapter$PreventGradeHolder_ViewBinding(
      QjPreventGradeAdapter.PreventGradeHolder target, View source) {
    this.target = target;

    // Each lookup searches under source, so source must be the inflated grade row that contains
    // these ids.
    target.gradeIm = ViewFinder.findTypedView(source, R.id.grade_im, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
    target.tvName = ViewFinder.findTypedView(source, R.id.tv_name, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.tvContent = ViewFinder.findTypedView(source, R.id.tv_content, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.bottonLine = ViewFinder.findView(source, R.id.botton_line, StringDecoder.decode(new byte[]{}, new byte[]{}));
  }

  @Override
  @CallSuper
  public void unbind() {
    QjPreventGradeAdapter.PreventGradeHolder target = this.target;
    // A second unbind finds target already null and throws IllegalStateException instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    this.target = null;
    target.gradeIm = null;
    target.tvName = null;
    target.tvContent = null;
    target.bottonLine = null;
  }
}
