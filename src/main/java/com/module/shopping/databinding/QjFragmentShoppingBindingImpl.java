/*
 * Concrete binding for qj_fragment_shopping, which declares no variables and observes no fields.
 * The constructor collects the root and the shopping_webview_llyt view through mapBindings, gives
 * the latter to the parent, and tags the root with this binding. A single dirty flag links
 * invalidateAll, hasPendingBindings and executeBindings; executeBindings has nothing to apply and
 * only clears it.
 */
package com.module.shopping.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ideal.element.R;

public class QjFragmentShoppingBindingImpl extends QjFragmentShoppingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // mapBindings places the view with this id at index 1 of the bindings array.
    sViewsWithIds.put(R.id.shopping_webview_llyt, 1);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public QjFragmentShoppingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: index 0 for the root ConstraintLayout and index 1 for the registered
    // LinearLayout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private QjFragmentShoppingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so it can be retrieved from that view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Nonzero marks bindings as pending until executeBindings sets the flag back to 0.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // With no declared variables nothing is kept, and true is returned for any variableId.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observable fields, matching the local field count of 0 given to the parent, so
    // no change causes a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
