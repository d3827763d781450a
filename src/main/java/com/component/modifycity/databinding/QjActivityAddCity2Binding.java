/*
 * Binding base for the qj_activity_add_city2 layout: it exposes eight of the layout's views as
 * final fields and offers static inflate and bind factories. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with this layout id, which return the binding for the
 * layout. Its subclass QjActivityAddCity2BindingImpl fills the fields through the constructor
 * here. The overloads without a component use DataBindingUtil's default component.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ideal.element.R;

public abstract class QjActivityAddCity2Binding extends ViewDataBinding {
  @NonNull
  public final View addCityBack;

  @NonNull
  public final RelativeLayout rlSearchCityClear;

  @NonNull
  public final EditText etSearchCityContent;

  @NonNull
  public final LinearLayout llNoSearchCityHint;

  @NonNull
  public final TextView tvSearchCityHint;

  @NonNull
  public final RelativeLayout rlSearchCityResultLayout;

  @NonNull
  public final RelativeLayout rlSearchCityResult;

  @NonNull
  public final RecyclerView searchCityResultRecycle;


  /**
   * _localFieldCount is how many observable fields the binding tracks, and the subclass passes 0.
   * The view arguments arrive in the order of the subclass's binding slots 1 to 8.
   */
  public QjActivityAddCity2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      View addCityBack, RelativeLayout rlSearchCityClear, EditText etSearchCityContent, LinearLayout llNoSearchCityHint, TextView tvSearchCityHint, RelativeLayout rlSearchCityResultLayout, RelativeLayout rlSearchCityResult, RecyclerView searchCityResultRecycle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCityBack = addCityBack;
    this.rlSearchCityClear = rlSearchCityClear;
    this.etSearchCityContent = etSearchCityContent;
    this.llNoSearchCityHint = llNoSearchCityHint;
    this.tvSearchCityHint = tvSearchCityHint;
    this.rlSearchCityResultLayout = rlSearchCityResultLayout;
    this.rlSearchCityResult = rlSearchCityResult;
    this.searchCityResultRecycle = searchCityResultRecycle;
  }

  @NonNull
  public static QjActivityAddCity2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the root's layout_ attributes; use the three-argument
    // overload with a parent and attachToRoot false to keep them while attaching later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityAddCity2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QjActivityAddCity2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QjActivityAddCity2Binding>inflateInternal(inflater, R.layout.qj_activity_add_city2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static QjActivityAddCity2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QjActivityAddCity2Binding>inflateInternal(inflater, R.layout.qj_activity_add_city2, null, false, component);
  }

  public static QjActivityAddCity2Binding bind(@NonNull View view) {
    // Used for a view that was already inflated from qj_activity_add_city2, instead of inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjActivityAddCity2Binding bind(@NonNull View view, @Nullable Object component) {
    return (QjActivityAddCity2Binding)bind(component, view, R.layout.qj_activity_add_city2);
  }
}
