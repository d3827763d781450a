/*
 * Gives the weather main screen's code direct references to the views of its layout, so callers do
 * not have to look each one up. Callers get an instance from either inflate method, which builds
 * the view tree and passes it to bind, or they call bind on a tree that already exists. bind looks
 * up each child view by id in a fixed order. If all are found, it passes them to the private
 * constructor; otherwise it throws with the name of the first id it could not find. After
 * construction, every reference sits in a final field and never changes.
 */
package com.pridenor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.comm.widget.layout.FloatAdLayout;
import com.ideal.element.R;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

import unnamed.StringDecoder;

public final class QjActivityWeatherMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout adBottomPush;

  @NonNull
  public final FloatAdLayout adLeft;

  @NonNull
  public final FloatAdLayout adRight;

  @NonNull
  public final ConstraintLayout adTopPush;

  @NonNull
  public final FloatAdLayout adUnderWarn;

  @NonNull
  public final RelativeLayout bottomTabGuide;

  @NonNull
  public final FrameLayout layoutRoot;

  @NonNull
  public final PageNavigationView navTab;

  @NonNull
  public final View prohibitUseView;

  @NonNull
  public final RelativeLayout relBottomTab;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The constructor only stores the views it is given; bind does every null check before it calls
   * the constructor.
   */
  private QjActivityWeatherMainBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout adBottomPush, @NonNull FloatAdLayout adLeft,
      @NonNull FloatAdLayout adRight, @NonNull ConstraintLayout adTopPush,
      @NonNull FloatAdLayout adUnderWarn, @NonNull RelativeLayout bottomTabGuide,
      @NonNull FrameLayout layoutRoot, @NonNull PageNavigationView navTab,
      @NonNull View prohibitUseView, @NonNull RelativeLayout relBottomTab,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.adBottomPush = adBottomPush;
    this.adLeft = adLeft;
    this.adRight = adRight;
    this.adTopPush = adTopPush;
    this.adUnderWarn = adUnderWarn;
    this.bottomTabGuide = bottomTabGuide;
    this.layoutRoot = layoutRoot;
    this.navTab = navTab;
    this.prohibitUseView = prohibitUseView;
    this.relBottomTab = relBottomTab;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjActivityWeatherMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back detached and is inflated without
    // layout parameters from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjActivityWeatherMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout parameters
    // from parent without adding the root to it. The addView below attaches the root only when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.qj_activity_weather_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjActivityWeatherMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Each id is stored before its lookup, so on a break id still holds the one that failed.
      // With this order, a tree missing both adLeft and view_pager reports adLeft, and the lookups
      // after the first failure never run.
      id = R.id.adBottomPush;
      ConstraintLayout adBottomPush = ViewBindings.findChildViewById(rootView, id);
      if (adBottomPush == null) {
        break missingId;
      }

      id = R.id.adLeft;
      FloatAdLayout adLeft = ViewBindings.findChildViewById(rootView, id);
      if (adLeft == null) {
        break missingId;
      }

      id = R.id.adRight;
      FloatAdLayout adRight = ViewBindings.findChildViewById(rootView, id);
      if (adRight == null) {
        break missingId;
      }

      id = R.id.adTopPush;
      ConstraintLayout adTopPush = ViewBindings.findChildViewById(rootView, id);
      if (adTopPush == null) {
        break missingId;
      }

      id = R.id.adUnderWarn;
      FloatAdLayout adUnderWarn = ViewBindings.findChildViewById(rootView, id);
      if (adUnderWarn == null) {
        break missingId;
      }

      id = R.id.bottom_tab_guide;
      RelativeLayout bottomTabGuide = ViewBindings.findChildViewById(rootView, id);
      if (bottomTabGuide == null) {
        break missingId;
      }

      // layoutRoot is the root itself, not a child found by id, so it gets no lookup or null
      // check. The cast throws ClassCastException if the root is not a FrameLayout, and layoutRoot
      // and getRoot() then return the same object.
      FrameLayout layoutRoot = (FrameLayout) rootView;

      id = R.id.nav_tab;
      PageNavigationView navTab = ViewBindings.findChildViewById(rootView, id);
      if (navTab == null) {
        break missingId;
      }

      id = R.id.prohibit_use_view;
      View prohibitUseView = ViewBindings.findChildViewById(rootView, id);
      if (prohibitUseView == null) {
        break missingId;
      }

      id = R.id.rel_bottom_tab;
      RelativeLayout relBottomTab = ViewBindings.findChildViewById(rootView, id);
      if (relBottomTab == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // This line runs only after all ten lookups returned non-null. The root is cast again here,
      // so it is the same object as layoutRoot.
      return new QjActivityWeatherMainBinding((FrameLayout) rootView, adBottomPush, adLeft,
          adRight, adTopPush, adUnderWarn, bottomTabGuide, layoutRoot, navTab, prohibitUseView,
          relBottomTab, viewPager);
    }
    // Converts the failing numeric id into its resource name and appends it to the exception
    // message. The exception is a NullPointerException even though the cause is a view missing
    // from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
