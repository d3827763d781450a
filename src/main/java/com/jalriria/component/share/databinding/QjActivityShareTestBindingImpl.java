/*
 * Concrete binding for qj_activity_share_test. Static map slots 1 and 2 locate the two text views,
 * and slot 0 is the root ConstraintLayout. A single dirty-flag word under synchronized(this)
 * tracks pending work: invalidateAll sets it and requests a rebind, and executeBindings only
 * clears it.
 */
package com.jalriria.component.share.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ideal.element.R;

public class QjActivityShareTestBindingImpl extends QjActivityShareTestBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts at -1L so bindings count as pending until the constructor's invalidateAll sets the
   * value to 1.
   */
  private long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.share_test_open, 1);
    sViewsWithIds.put(R.id.share_weather_open, 2);
  }

  public QjActivityShareTestBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 covers root slot 0 plus the two mapped ids; a third mapped view would need 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private QjActivityShareTestBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 1 (share_test_open) and slot 2 (share_weather_open) are passed in the parent's
    // parameter order.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Attaches this binding to the root so a lookup from that view finds it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // For example, after construction the flags are 1, so this returns true until
      // executeBindings zeroes them.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // No variables or observed fields are applied; clearing the flags is the whole pass.
      mDirtyFlags = 0;
    }
  }
}
