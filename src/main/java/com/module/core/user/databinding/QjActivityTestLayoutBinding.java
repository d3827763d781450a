/*
 * Exposes typed fields for the twenty-eight views that have ids in the test layout, along with
 * static factories that build a binding for that layout. Twenty-six of the fields are TextViews;
 * the other two are a FrameLayout and a LinearLayout. Each inflate overload reaches
 * ViewDataBinding.inflateInternal, and each bind overload reaches ViewDataBinding.bind, with
 * R.layout.qj_activity_test_layout. That id lets the data-binding library choose the concrete
 * subclass, which locates the views and passes them to this constructor.
 */
package com.module.core.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ideal.element.R;

public abstract class QjActivityTestLayoutBinding extends ViewDataBinding {
  /**
   * This is the only FrameLayout here. Being a ViewGroup, it can hold child views added at run
   * time.
   */
  @NonNull
  public final FrameLayout addPayFlyt;

  @NonNull
  public final TextView btn1;

  /**
   * Fields are ordered alphabetically by name, which is why btn10 and btn11 sit between btn1 and
   * btn2.
   */
  @NonNull
  public final TextView btn10;

  @NonNull
  public final TextView btn11;

  @NonNull
  public final TextView btn2;

  @NonNull
  public final TextView btn3;

  @NonNull
  public final TextView btn4;

  @NonNull
  public final TextView btn5;

  @NonNull
  public final TextView btn6;

  @NonNull
  public final TextView btn7;

  @NonNull
  public final TextView btn8;

  @NonNull
  public final TextView btn9;

  @NonNull
  public final TextView testAccount;

  @NonNull
  public final TextView testAddPay;

  @NonNull
  public final TextView testAddPhonePay;

  @NonNull
  public final TextView testAddPhonePayTicket;

  @NonNull
  public final TextView testChecktoken;

  @NonNull
  public final TextView testExitDialog;

  @NonNull
  public final TextView testGettoken;

  @NonNull
  public final TextView testLogin;

  @NonNull
  public final TextView testLogout;

  @NonNull
  public final TextView testPayDialog;

  @NonNull
  public final TextView testPaycenter;

  @NonNull
  public final TextView testProtocalDialog;

  @NonNull
  public final TextView toCoupon;

  @NonNull
  public final TextView toOrder;

  @NonNull
  public final TextView tvShowPaySuccessDialog;

  /**
   * The only LinearLayout field. It is the one other field that is not a TextView.
   */
  @NonNull
  public final LinearLayout vClickRoot;

  /**
   * All 28 views must arrive in this parameter order. Since 26 of them are TextViews, a swapped
   * pair still compiles and quietly binds the wrong views to fields. For example, passing btn2
   * where btn10 is expected would compile.
   */
  public QjActivityTestLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout addPayFlyt, TextView btn1, TextView btn10, TextView btn11, TextView btn2,
      TextView btn3, TextView btn4, TextView btn5, TextView btn6, TextView btn7, TextView btn8,
      TextView btn9, TextView testAccount, TextView testAddPay, TextView testAddPhonePay,
      TextView testAddPhonePayTicket, TextView testChecktoken, TextView testExitDialog,
      TextView testGettoken, TextView testLogin, TextView testLogout, TextView testPayDialog,
      TextView testPaycenter, TextView testProtocalDialog, TextView toCoupon, TextView toOrder,
      TextView tvShowPaySuccessDialog, LinearLayout vClickRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPayFlyt = addPayFlyt;
    this.btn1 = btn1;
    this.btn10 = btn10;
    this.btn11 = btn11;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.btn5 = btn5;
    this.btn6 = btn6;
    this.btn7 = btn7;
    this.btn8 = btn8;
    this.btn9 = btn9;
    this.testAccount = testAccount;
    this.testAddPay = testAddPay;
    this.testAddPhonePay = testAddPhonePay;
    this.testAddPhonePayTicket = testAddPhonePayTicket;
    this.testChecktoken = testChecktoken;
    this.testExitDialog = testExitDialog;
    this.testGettoken = testGettoken;
    this.testLogin = testLogin;
    this.testLogout = testLogout;
    this.testPayDialog = testPayDialog;
    this.testPaycenter = testPaycenter;
    this.testProtocalDialog = testProtocalDialog;
    this.toCoupon = toCoupon;
    this.toOrder = toOrder;
    this.tvShowPaySuccessDialog = tvShowPaySuccessDialog;
    this.vClickRoot = vClickRoot;
  }

  @NonNull
  public static QjActivityTestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the shared default component and no parent, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityTestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component. The four-argument overload is the one that carries the
    // layout id.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QjActivityTestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every inflate path ends here. The layout id is how inflateInternal knows which binding class
    // to build.
    return ViewDataBinding.<QjActivityTestLayoutBinding>inflateInternal(inflater, R.layout.qj_activity_test_layout, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static QjActivityTestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToParent false, so the view is returned without a parent.
    return ViewDataBinding.<QjActivityTestLayoutBinding>inflateInternal(inflater, R.layout.qj_activity_test_layout, null, false, component);
  }

  public static QjActivityTestLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjActivityTestLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the superclass bind returns a plain ViewDataBinding for this
    // layout id.
    return (QjActivityTestLayoutBinding)bind(component, view, R.layout.qj_activity_test_layout);
  }
}
