/*
 * Exposes the views of the qj_activity_complain_layout layout as public final fields and offers
 * static factories that create a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads wrap a view tree
 * that already exists. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Subclasses supply the view instances, and this class only
 * stores them.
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

public abstract class QjActivityComplainLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText complainPhoneEt;

  @NonNull
  public final android.view.View complainPhoneOk;

  @NonNull
  public final android.widget.EditText complainQuesttypeEt;

  @NonNull
  public final android.widget.TextView complainQuesttypeLogin;

  @NonNull
  public final android.widget.TextView complainQuesttypeOrder;

  @NonNull
  public final android.widget.TextView complainQuesttypePay;

  @NonNull
  public final com.comm.widget.title.CommonTitleLayout paycenterCommontitle;

  /**
   * Takes each view ready-made. The fields are final, so they are set once here and never change
   * for the binding's life. _localFieldCount tells the base class how many observable fields to
   * track.
   */
  protected QjActivityComplainLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText complainPhoneEt,
      android.view.View complainPhoneOk,
      android.widget.EditText complainQuesttypeEt,
      android.widget.TextView complainQuesttypeLogin,
      android.widget.TextView complainQuesttypeOrder,
      android.widget.TextView complainQuesttypePay,
      com.comm.widget.title.CommonTitleLayout paycenterCommontitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.complainPhoneEt = complainPhoneEt;
    this.complainPhoneOk = complainPhoneOk;
    this.complainQuesttypeEt = complainQuesttypeEt;
    this.complainQuesttypeLogin = complainQuesttypeLogin;
    this.complainQuesttypeOrder = complainQuesttypeOrder;
    this.complainQuesttypePay = complainQuesttypePay;
    this.paycenterCommontitle = paycenterCommontitle;
  }

  @NonNull
  public static QjActivityComplainLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout params and the new view is not added to it.
   */
  @NonNull
  public static QjActivityComplainLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QjActivityComplainLayoutBinding>inflateInternal(inflater, R.layout.qj_activity_complain_layout, root, attachToRoot, component);
  }

  @NonNull
  public static QjActivityComplainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root's layout attributes have no parent
   * to resolve against and the caller must add the view itself.
   */
  @NonNull
  public static QjActivityComplainLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<QjActivityComplainLayoutBinding>inflateInternal(inflater, R.layout.qj_activity_complain_layout, null, false, component);
  }

  public static QjActivityComplainLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static QjActivityComplainLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding wraps the view, and the cast narrows the base type that is
    // returned.
    return (QjActivityComplainLayoutBinding) bind(component, view, R.layout.qj_activity_complain_layout);
  }
}
