/*
 * Binds the privacy-setting layout's root LinearLayout, its CommonTitleLayout and ten
 * SettingCommonItemView rows into final fields, so callers reach them without repeated lookups.
 * Both inflate methods build the view tree from the layout resource and pass its root to bind.
 * bind looks up each child by id in a fixed order and builds an instance only when every lookup
 * succeeds. If any view is absent, bind throws NullPointerException naming the first id that was
 * not found.
 */
package com.pridenor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.widget.customer.SettingCommonItemView;
import com.comm.widget.title.CommonTitleLayout;
import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjActivityPrivacySettingBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the bound view, so the layout's root must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleLayout commonTitleLayout;

  @NonNull
  public final SettingCommonItemView itemPrivacy01;

  @NonNull
  public final SettingCommonItemView itemPrivacy02;

  @NonNull
  public final SettingCommonItemView itemPrivacy03;

  @NonNull
  public final SettingCommonItemView itemPrivacy04;

  @NonNull
  public final SettingCommonItemView itemPrivacyExtra01;

  @NonNull
  public final SettingCommonItemView itemPrivacyExtra02;

  @NonNull
  public final SettingCommonItemView itemPrivacyGps;

  @NonNull
  public final SettingCommonItemView itemPrivacyLocation;

  @NonNull
  public final SettingCommonItemView itemPrivacyPhone;

  @NonNull
  public final SettingCommonItemView itemPrivacyStory;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after checking
   * every view for null.
   */
  private QjActivityPrivacySettingBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleLayout commonTitleLayout, @NonNull SettingCommonItemView itemPrivacy01,
      @NonNull SettingCommonItemView itemPrivacy02, @NonNull SettingCommonItemView itemPrivacy03,
      @NonNull SettingCommonItemView itemPrivacy04,
      @NonNull SettingCommonItemView itemPrivacyExtra01,
      @NonNull SettingCommonItemView itemPrivacyExtra02,
      @NonNull SettingCommonItemView itemPrivacyGps,
      @NonNull SettingCommonItemView itemPrivacyLocation,
      @NonNull SettingCommonItemView itemPrivacyPhone,
      @NonNull SettingCommonItemView itemPrivacyStory) {
    this.rootView = rootView;
    this.commonTitleLayout = commonTitleLayout;
    this.itemPrivacy01 = itemPrivacy01;
    this.itemPrivacy02 = itemPrivacy02;
    this.itemPrivacy03 = itemPrivacy03;
    this.itemPrivacy04 = itemPrivacy04;
    this.itemPrivacyExtra01 = itemPrivacyExtra01;
    this.itemPrivacyExtra02 = itemPrivacyExtra02;
    this.itemPrivacyGps = itemPrivacyGps;
    this.itemPrivacyLocation = itemPrivacyLocation;
    this.itemPrivacyPhone = itemPrivacyPhone;
    this.itemPrivacyStory = itemPrivacyStory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the view is built detached and is not given layout params
   * from any parent.
   */
  @NonNull
  public static QjActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false, because with true LayoutInflater.inflate returns the parent
    // rather than the new root that bind needs; attaching is done by hand below.
    View root = inflater.inflate(R.layout.qj_activity_privacy_setting, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjActivityPrivacySettingBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a failed lookup the code after the block
    // knows which view was missing.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below; the return inside
    // is reached only when all eleven views were found.
    missingId: {
      id = R.id.commonTitleLayout;
      // findChildViewById searches the descendants of rootView for the id and returns null when
      // none matches.
      CommonTitleLayout commonTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleLayout == null) {
        break missingId;
      }

      id = R.id.item_privacy01;
      SettingCommonItemView itemPrivacy01 = ViewBindings.findChildViewById(rootView, id);
      if (itemPrivacy01 == null) {
        break missingId;
      }

      id = R.id.item_privacy02;
      SettingCommonItemView itemPrivacy02 = ViewBindings.findChildViewById(rootView, id);
      if (itemPrivacy02 == null) {
        break missingId;
      }

      id = R.id.item_privacy03;
      SettingCommonItemView itemPrivacy03 = ViewBindings.findChildViewById(rootView, id);
      if (itemPrivacy03 == null) {
        break missingId;
      }

      id = R.id.item_privacy04;
      SettingCommonItemView itemPrivacy04 = ViewBindings.findChildViewById(rootView, id);
      if (itemPrivacy04 == null) {
        break missingId;
      }

      id = R.id.item_privacy_extra01;
      SettingCommonItemView itemPrivacyExtra01 = ViewBindings.findChildViewById(rootView, id);
      if (itemPrivacyExtra01 == null) {
        break missingId;
      }

      id = R.id.item_privacy_extra02;
      SettingCommonItemView itemPrivacyExtra02 = ViewBindings.findChildViewById(rootView, id);
      if (itemPrivacyExtra02 == null) {
        break missingId;
      }

      id = R.id.item_privacy_gps;
      SettingCommonItemView itemPrivacyGps = ViewBindings.findChildViewById(rootView, id);
      if (itemPrivacyGps == null) {
        break missingId;
      }

      id = R.id.item_privacy_location;
      SettingCommonItemView itemPrivacyLocation = ViewBindings.findChildViewById(rootView, id);
      if (itemPrivacyLocation == null) {
        break missingId;
      }

      id = R.id.item_privacy_phone;
      SettingCommonItemView itemPrivacyPhone = ViewBindings.findChildViewById(rootView, id);
      if (itemPrivacyPhone == null) {
        break missingId;
      }

      id = R.id.item_privacy_story;
      SettingCommonItemView itemPrivacyStory = ViewBindings.findChildViewById(rootView, id);
      if (itemPrivacyStory == null) {
        break missingId;
      }

      // Builds the instance from the eleven found views; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new QjActivityPrivacySettingBinding((LinearLayout) rootView, commonTitleLayout,
          itemPrivacy01, itemPrivacy02, itemPrivacy03, itemPrivacy04, itemPrivacyExtra01,
          itemPrivacyExtra02, itemPrivacyGps, itemPrivacyLocation, itemPrivacyPhone,
          itemPrivacyStory);
    }
    // Turns the numeric id into its full resource name, such as one ending in
    // "id/item_privacy_gps" when that row is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the string returned by StringDecoder.decode followed by the resource name.
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
