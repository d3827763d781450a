/*
 * Holds the qj_activity_feedback_layout views, a CommonTitleLayout and four plain View references,
 * and builds bindings for that layout. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with the layout id, and the bind overloads attach to a tree
 * inflated elsewhere. Overloads that lack a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.module.core.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ideal.element.R;

public abstract class QjActivityFeedbackLayoutBinding extends ViewDataBinding {
  @NonNull
  public final com.comm.widget.title.CommonTitleLayout feedbackCommontitle;

  /**
   * Typed as plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final android.view.View feedbackHowPay;

  @NonNull
  public final android.view.View feedbackMoney;

  @NonNull
  public final android.view.View feedbackNoWant;

  @NonNull
  public final android.view.View feedbackPrice;

  /**
   * Stores each view once in a final field; the order here is the order the subclass must pass
   * them in.
   */
  protected QjActivityFeedbackLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.comm.widget.title.CommonTitleLayout feedbackCommontitle,
      android.view.View feedbackHowPay,
      android.view.View feedbackMoney,
      android.view.View feedbackNoWant,
      android.view.View feedbackPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedbackCommontitle = feedbackCommontitle;
    this.feedbackHowPay = feedbackHowPay;
    this.feedbackMoney = feedbackMoney;
    this.feedbackNoWant = feedbackNoWant;
    this.feedbackPrice = feedbackPrice;
  }

  @NonNull
  public static QjActivityFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, keeping one inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QjActivityFeedbackLayoutBinding>inflateInternal(inflater, R.layout.qj_activity_feedback_layout, root, attachToRoot, component);
  }

  @NonNull
  public static QjActivityFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is returned unattached.
    return ViewDataBinding.<QjActivityFeedbackLayoutBinding>inflateInternal(inflater, R.layout.qj_activity_feedback_layout, null, false, component);
  }

  public static QjActivityFeedbackLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static QjActivityFeedbackLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind is cast to this type; the layout id selects the binding for
    // qj_activity_feedback_layout.
    return (QjActivityFeedbackLayoutBinding) bind(component, view, R.layout.qj_activity_feedback_layout);
  }
}
