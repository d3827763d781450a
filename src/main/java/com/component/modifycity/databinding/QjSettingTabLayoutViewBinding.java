/*
 * View binding for the setting tab layout: it inflates or wraps a LinearLayout-rooted tree and
 * keeps a final reference to each child view the screen uses. Construction goes through bind,
 * which looks up every child id in a fixed order inside a labeled block. The first lookup that
 * returns null breaks out with id still holding that view's id, and the method then throws with
 * that id's resource name. Only when every lookup succeeds does bind call the private constructor,
 * so an instance never holds a null field. The inflate overloads inflate the layout and feed its
 * root to bind.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.comm.widget.customer.SettingCommonItemView;
import com.comm.widget.recyclerview.SwipeMenuRecyclerView;
import com.ideal.element.R;
import unnamed.StringDecoder;

public final class QjSettingTabLayoutViewBinding implements ViewBinding {
  /**
   * The root LinearLayout returned by getRoot. It is the view passed to bind, cast, not one of the
   * looked-up children.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public view field here, this is written once by the private constructor and never
   * reassigned. It references the view found in the tree, so changes made through it show on
   * screen.
   */
  @NonNull
  public final View weatherPlaceholderLeft;

  @NonNull
  public final FrameLayout editCityContainer;

  @NonNull
  public final SwipeMenuRecyclerView attentionRcl;

  @NonNull
  public final ConstraintLayout mineUserClyt;

  @NonNull
  public final View mineUserBindWechat;

  @NonNull
  public final TextView mineVipOpen;

  @NonNull
  public final TextView mineVipAdOpen;

  @NonNull
  public final SettingCommonItemView moreUserOrder;

  @NonNull
  public final SettingCommonItemView moreUserCoupon;

  @NonNull
  public final SettingCommonItemView moreCustomer;

  @NonNull
  public final SettingCommonItemView moreUserAccount;

  @NonNull
  public final SettingCommonItemView moreDeskPlugin;

  @NonNull
  public final SettingCommonItemView moreWeatherNotify;

  @NonNull
  public final SettingCommonItemView fontSetting;

  @NonNull
  public final SettingCommonItemView moreAppUpdate;

  @NonNull
  public final SettingCommonItemView moreHelperAndFeedback;

  @NonNull
  public final SettingCommonItemView moreFeedback;

  @NonNull
  public final SettingCommonItemView moreAboutUs;

  @NonNull
  public final TextView tvLogout;

  /**
   * The three push item rows and noPushPermissionTv are separate required lookups; bind needs each
   * one present in the tree even if it is hidden at run time.
   */
  @NonNull
  public final SettingCommonItemView pushItemWeather;

  @NonNull
  public final SettingCommonItemView pushItemQuality;

  @NonNull
  public final SettingCommonItemView pushItemAlert;

  @NonNull
  public final TextView noPushPermissionTv;

  @NonNull
  public final View morePrivateSetting;

  @NonNull
  public final View moreUserAgree;

  @NonNull
  public final RelativeLayout rlTopLocationRoot;

  @NonNull
  public final TextView ecEditBtn;

  @NonNull
  public final FrameLayout layoutAddCity;

  @NonNull
  public final ConstraintLayout mineVipClyt;

  @NonNull
  public final View mineVipAd;

  @NonNull
  public final ImageView mineUserPicture;

  @NonNull
  public final TextView mineUserName;

  @NonNull
  public final RelativeLayout rlUnLogin;

  @NonNull
  public final TextView mineVipOpenTips;

  @NonNull
  public final TextView mineVipAdOpenTips;

  @NonNull
  public final View mineUserViptips;

  @NonNull
  public final LinearLayout noPermissionLl;

  /**
   * Private so that only bind, after its null checks, can create instances. The argument order
   * must match the call in bind exactly, because many parameters share a type and a swap would
   * still compile.
   */
  private QjSettingTabLayoutViewBinding(@NonNull LinearLayout rootView, @NonNull View weatherPlaceholderLeft, @NonNull FrameLayout editCityContainer, @NonNull SwipeMenuRecyclerView attentionRcl, @NonNull ConstraintLayout mineUserClyt, @NonNull View mineUserBindWechat, @NonNull TextView mineVipOpen, @NonNull TextView mineVipAdOpen, @NonNull SettingCommonItemView moreUserOrder, @NonNull SettingCommonItemView moreUserCoupon, @NonNull SettingCommonItemView moreCustomer, @NonNull SettingCommonItemView moreUserAccount, @NonNull SettingCommonItemView moreDeskPlugin, @NonNull SettingCommonItemView moreWeatherNotify, @NonNull SettingCommonItemView fontSetting, @NonNull SettingCommonItemView moreAppUpdate, @NonNull SettingCommonItemView moreHelperAndFeedback, @NonNull SettingCommonItemView moreFeedback, @NonNull SettingCommonItemView moreAboutUs, @NonNull TextView tvLogout, @NonNull SettingCommonItemView pushItemWeather, @NonNull SettingCommonItemView pushItemQuality, @NonNull SettingCommonItemView pushItemAlert, @NonNull TextView noPushPermissionTv, @NonNull View morePrivateSetting, @NonNull View moreUserAgree, @NonNull RelativeLayout rlTopLocationRoot, @NonNull TextView ecEditBtn, @NonNull FrameLayout layoutAddCity, @NonNull ConstraintLayout mineVipClyt, @NonNull View mineVipAd, @NonNull ImageView mineUserPicture, @NonNull TextView mineUserName, @NonNull RelativeLayout rlUnLogin, @NonNull TextView mineVipOpenTips, @NonNull TextView mineVipAdOpenTips, @NonNull View mineUserViptips, @NonNull LinearLayout noPermissionLl) {
    this.rootView = rootView;
    this.weatherPlaceholderLeft = weatherPlaceholderLeft;
    this.editCityContainer = editCityContainer;
    this.attentionRcl = attentionRcl;
    this.mineUserClyt = mineUserClyt;
    this.mineUserBindWechat = mineUserBindWechat;
    this.mineVipOpen = mineVipOpen;
    this.mineVipAdOpen = mineVipAdOpen;
    this.moreUserOrder = moreUserOrder;
    this.moreUserCoupon = moreUserCoupon;
    this.moreCustomer = moreCustomer;
    this.moreUserAccount = moreUserAccount;
    this.moreDeskPlugin = moreDeskPlugin;
    this.moreWeatherNotify = moreWeatherNotify;
    this.fontSetting = fontSetting;
    this.moreAppUpdate = moreAppUpdate;
    this.moreHelperAndFeedback = moreHelperAndFeedback;
    this.moreFeedback = moreFeedback;
    this.moreAboutUs = moreAboutUs;
    this.tvLogout = tvLogout;
    this.pushItemWeather = pushItemWeather;
    this.pushItemQuality = pushItemQuality;
    this.pushItemAlert = pushItemAlert;
    this.noPushPermissionTv = noPushPermissionTv;
    this.morePrivateSetting = morePrivateSetting;
    this.moreUserAgree = moreUserAgree;
    this.rlTopLocationRoot = rlTopLocationRoot;
    this.ecEditBtn = ecEditBtn;
    this.layoutAddCity = layoutAddCity;
    this.mineVipClyt = mineVipClyt;
    this.mineVipAd = mineVipAd;
    this.mineUserPicture = mineUserPicture;
    this.mineUserName = mineUserName;
    this.rlUnLogin = rlUnLogin;
    this.mineVipOpenTips = mineVipOpenTips;
    this.mineVipAdOpenTips = mineVipAdOpenTips;
    this.mineUserViptips = mineUserViptips;
    this.noPermissionLl = noPermissionLl;
  }

  /**
   * Returns the same LinearLayout given to bind, which for inflate is the inflated layout's root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjSettingTabLayoutViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's own layout_ attributes are not turned into layout
    // params and nothing is attached. The caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjSettingTabLayoutViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that LayoutInflater returns the inflated root rather than
    // the parent. The parent still supplies layout params for the root, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.qj_setting_tab_layout_view, parent, false);
    // Adds the root as the parent's last child after inflation, giving the same tree as inflating
    // with attachToRoot true.
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated tree goes through the same lookups as any other view, so a layout
    // lacking one of the ids throws here.
    return bind(root);
  }

  /**
   * Accepts any view but succeeds only for a tree that has all of these ids and a LinearLayout
   * root. It only reads the tree and changes no view.
   */
  @NonNull
  public static QjSettingTabLayoutViewBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. It is set before each lookup so that, when a lookup fails, the
    // code after the block knows which id was missing.
    int id;
    // break missingId leaves this block at the first failed lookup, skipping the remaining lookups
    // and the constructor call. Normal flow leaves it only through the return inside.
    missingId: {
      // Lookups use ViewBindings.findChildViewById, which searches the children of rootView and
      // their subtrees but not rootView itself. Example: if mine_vip_open is absent, the five
      // lookups before it pass, id is set to R.id.mine_vip_open, that lookup returns null and
      // control jumps to the throw.
      id = R.id.weatherPlaceholderLeft;
      View weatherPlaceholderLeft = ViewBindings.findChildViewById(rootView, id);
      if (weatherPlaceholderLeft == null) {
        break missingId;
      }

      id = R.id.edit_city_container;
      // findChildViewById is generic, so the typed assignment adds a cast. A view with this id but
      // of another class fails here with ClassCastException, not through the null check.
      FrameLayout editCityContainer = ViewBindings.findChildViewById(rootView, id);
      if (editCityContainer == null) {
        break missingId;
      }

      id = R.id.attentionRcl;
      SwipeMenuRecyclerView attentionRcl = ViewBindings.findChildViewById(rootView, id);
      if (attentionRcl == null) {
        break missingId;
      }

      id = R.id.mine_user_clyt;
      ConstraintLayout mineUserClyt = ViewBindings.findChildViewById(rootView, id);
      if (mineUserClyt == null) {
        break missingId;
      }

      id = R.id.mine_user_bind_wechat;
      View mineUserBindWechat = ViewBindings.findChildViewById(rootView, id);
      if (mineUserBindWechat == null) {
        break missingId;
      }

      id = R.id.mine_vip_open;
      TextView mineVipOpen = ViewBindings.findChildViewById(rootView, id);
      if (mineVipOpen == null) {
        break missingId;
      }

      id = R.id.mine_vip_ad_open;
      TextView mineVipAdOpen = ViewBindings.findChildViewById(rootView, id);
      if (mineVipAdOpen == null) {
        break missingId;
      }

      id = R.id.more_user_order;
      SettingCommonItemView moreUserOrder = ViewBindings.findChildViewById(rootView, id);
      if (moreUserOrder == null) {
        break missingId;
      }

      id = R.id.more_user_coupon;
      SettingCommonItemView moreUserCoupon = ViewBindings.findChildViewById(rootView, id);
      if (moreUserCoupon == null) {
        break missingId;
      }

      id = R.id.more_customer;
      SettingCommonItemView moreCustomer = ViewBindings.findChildViewById(rootView, id);
      if (moreCustomer == null) {
        break missingId;
      }

      id = R.id.more_user_account;
      SettingCommonItemView moreUserAccount = ViewBindings.findChildViewById(rootView, id);
      if (moreUserAccount == null) {
        break missingId;
      }

      id = R.id.more_desk_plugin;
      SettingCommonItemView moreDeskPlugin = ViewBindings.findChildViewById(rootView, id);
      if (moreDeskPlugin == null) {
        break missingId;
      }

      id = R.id.more_weather_notify;
      SettingCommonItemView moreWeatherNotify = ViewBindings.findChildViewById(rootView, id);
      if (moreWeatherNotify == null) {
        break missingId;
      }

      id = R.id.font_setting;
      SettingCommonItemView fontSetting = ViewBindings.findChildViewById(rootView, id);
      if (fontSetting == null) {
        break missingId;
      }

      id = R.id.more_app_update;
      SettingCommonItemView moreAppUpdate = ViewBindings.findChildViewById(rootView, id);
      if (moreAppUpdate == null) {
        break missingId;
      }

      id = R.id.more_helper_and_feedback;
      SettingCommonItemView moreHelperAndFeedback = ViewBindings.findChildViewById(rootView, id);
      if (moreHelperAndFeedback == null) {
        break missingId;
      }

      id = R.id.more_feedback;
      SettingCommonItemView moreFeedback = ViewBindings.findChildViewById(rootView, id);
      if (moreFeedback == null) {
        break missingId;
      }

      id = R.id.more_aboutUs;
      SettingCommonItemView moreAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (moreAboutUs == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.push_item_weather;
      SettingCommonItemView pushItemWeather = ViewBindings.findChildViewById(rootView, id);
      if (pushItemWeather == null) {
        break missingId;
      }

      id = R.id.push_item_quality;
      SettingCommonItemView pushItemQuality = ViewBindings.findChildViewById(rootView, id);
      if (pushItemQuality == null) {
        break missingId;
      }

      id = R.id.push_item_alert;
      SettingCommonItemView pushItemAlert = ViewBindings.findChildViewById(rootView, id);
      if (pushItemAlert == null) {
        break missingId;
      }

      id = R.id.no_push_permission_tv;
      TextView noPushPermissionTv = ViewBindings.findChildViewById(rootView, id);
      if (noPushPermissionTv == null) {
        break missingId;
      }

      id = R.id.more_private_setting;
      View morePrivateSetting = ViewBindings.findChildViewById(rootView, id);
      if (morePrivateSetting == null) {
        break missingId;
      }

      id = R.id.more_user_agree;
      View moreUserAgree = ViewBindings.findChildViewById(rootView, id);
      if (moreUserAgree == null) {
        break missingId;
      }

      id = R.id.rl_top_location_root;
      RelativeLayout rlTopLocationRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlTopLocationRoot == null) {
        break missingId;
      }

      id = R.id.ec_edit_btn;
      TextView ecEditBtn = ViewBindings.findChildViewById(rootView, id);
      if (ecEditBtn == null) {
        break missingId;
      }

      id = R.id.layout_add_city;
      FrameLayout layoutAddCity = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddCity == null) {
        break missingId;
      }

      id = R.id.mine_vip_clyt;
      ConstraintLayout mineVipClyt = ViewBindings.findChildViewById(rootView, id);
      if (mineVipClyt == null) {
        break missingId;
      }

      id = R.id.mine_vip_ad;
      View mineVipAd = ViewBindings.findChildViewById(rootView, id);
      if (mineVipAd == null) {
        break missingId;
      }

      id = R.id.mine_user_picture;
      ImageView mineUserPicture = ViewBindings.findChildViewById(rootView, id);
      if (mineUserPicture == null) {
        break missingId;
      }

      id = R.id.mine_user_name;
      TextView mineUserName = ViewBindings.findChildViewById(rootView, id);
      if (mineUserName == null) {
        break missingId;
      }

      id = R.id.rl_un_login;
      RelativeLayout rlUnLogin = ViewBindings.findChildViewById(rootView, id);
      if (rlUnLogin == null) {
        break missingId;
      }

      id = R.id.mine_vip_open_tips;
      TextView mineVipOpenTips = ViewBindings.findChildViewById(rootView, id);
      if (mineVipOpenTips == null) {
        break missingId;
      }

      id = R.id.mine_vip_ad_open_tips;
      TextView mineVipAdOpenTips = ViewBindings.findChildViewById(rootView, id);
      if (mineVipAdOpenTips == null) {
        break missingId;
      }

      id = R.id.mine_user_viptips;
      View mineUserViptips = ViewBindings.findChildViewById(rootView, id);
      if (mineUserViptips == null) {
        break missingId;
      }

      id = R.id.no_permission_ll;
      LinearLayout noPermissionLl = ViewBindings.findChildViewById(rootView, id);
      if (noPermissionLl == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The cast of rootView to LinearLayout happens
      // last, so a tree with all the ids but a different root type fails here with
      // ClassCastException.
      return new QjSettingTabLayoutViewBinding((LinearLayout) rootView, weatherPlaceholderLeft, editCityContainer, attentionRcl, mineUserClyt, mineUserBindWechat, mineVipOpen, mineVipAdOpen, moreUserOrder, moreUserCoupon, moreCustomer, moreUserAccount, moreDeskPlugin, moreWeatherNotify, fontSetting, moreAppUpdate, moreHelperAndFeedback, moreFeedback, moreAboutUs, tvLogout, pushItemWeather, pushItemQuality, pushItemAlert, noPushPermissionTv, morePrivateSetting, moreUserAgree, rlTopLocationRoot, ecEditBtn, layoutAddCity, mineVipClyt, mineVipAd, mineUserPicture, mineUserName, rlUnLogin, mineVipOpenTips, mineVipAdOpenTips, mineUserViptips, noPermissionLl);
    }
    // This local shares its name with the label but not its scope. It holds the resource name of
    // the failed id in Android's package:type/entry form, which in the example above ends in
    // id/mine_vip_open.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException message is a prefix from StringDecoder followed by that resource
    // name, so it names the view the tree lacks. The inflate methods do not catch it.
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
