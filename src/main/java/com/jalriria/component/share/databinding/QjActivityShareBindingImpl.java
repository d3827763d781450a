/*
 * Concrete binding for qj_activity_share. A static map pairs each view id with a slot in the array
 * that mapBindings fills, and the constructor hands those slots to the parent's fields. Binding
 * state is a single dirty-flag word guarded by synchronized(this): invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * nonzero.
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

public class QjActivityShareBindingImpl extends QjActivityShareBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts at -1L (all bits set), so bindings count as pending even before the constructor's
   * invalidateAll narrows the value to 1.
   */
  private long mDirtyFlags = -1L;

  static {
    // Slots start at 1 because slot 0 holds the root ConstraintLayout. Every slot must stay below
    // the 24 passed to mapBindings; icon_qq at 23 is the last valid one, so adding a view means
    // raising that count too.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.share_common_title, 1);
    sViewsWithIds.put(R.id.share_cardview, 2);
    sViewsWithIds.put(R.id.share_imageview, 3);
    sViewsWithIds.put(R.id.share_weather_rootview, 4);
    sViewsWithIds.put(R.id.share_weather_clyt, 5);
    sViewsWithIds.put(R.id.share_weather_location_tips, 6);
    sViewsWithIds.put(R.id.share_weather_cityname, 7);
    sViewsWithIds.put(R.id.share_weather_date, 8);
    sViewsWithIds.put(R.id.share_weather_temp, 9);
    sViewsWithIds.put(R.id.share_weather_temp_du, 10);
    sViewsWithIds.put(R.id.share_weather_skycon, 11);
    sViewsWithIds.put(R.id.share_weather_airquality, 12);
    sViewsWithIds.put(R.id.share_weather_wind, 13);
    sViewsWithIds.put(R.id.share_app_logo, 14);
    sViewsWithIds.put(R.id.share_app_content, 15);
    sViewsWithIds.put(R.id.share_app_desc, 16);
    sViewsWithIds.put(R.id.share_option_lyt, 17);
    sViewsWithIds.put(R.id.share_wx_llyt, 18);
    sViewsWithIds.put(R.id.icon_wechat, 19);
    sViewsWithIds.put(R.id.share_wxq_llyt, 20);
    sViewsWithIds.put(R.id.icon_chat_friend, 21);
    sViewsWithIds.put(R.id.share_qq_llyt, 22);
    sViewsWithIds.put(R.id.icon_qq, 23);
  }

  public QjActivityShareBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 24 is root slot 0 plus the 23 mapped ids. sIncludes is null, so no included layouts are
    // mapped.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }

  private QjActivityShareBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 is the local field count. Each slot is cast to its view type in the parent
    // constructor's order, which is alphabetical by field name rather than slot order:
    // bindings[21] (icon_chat_friend) comes first, and bindings[1] (share_common_title) comes
    // eighth.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[21]
        , (android.widget.ImageView) bindings[23]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.ImageView) bindings[14]
        , (androidx.cardview.widget.CardView) bindings[2]
        , (com.comm.widget.title.CommonTitleLayout) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.LinearLayout) bindings[22]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (android.widget.TextView) bindings[8]
        , (android.widget.ImageView) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.TextView) bindings[11]
        , (com.zalrilor.libary.font.TsFontTextView) bindings[9]
        , (com.zalrilor.libary.font.TsFontTextView) bindings[10]
        , (android.widget.TextView) bindings[13]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.LinearLayout) bindings[20]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag the root carried from the layout, now that mapBindings has read it.
    this.mboundView0.setTag(null);
    // Stores this binding on the root, so a later lookup from the view returns it instead of
    // binding again.
    setRootTag(root);
    // Marks the binding dirty and schedules the first executeBindings pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // requestRebind is called after the lock is released, so a rebind never runs while this
    // monitor is held.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // After construction the flags are 1, so this returns true; after executeBindings they are
      // 0, so it returns false.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any variableId and stores nothing.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field change ever triggers a rebind here.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // There is nothing to apply, so executing only clears the flags, and hasPendingBindings
      // stays false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
