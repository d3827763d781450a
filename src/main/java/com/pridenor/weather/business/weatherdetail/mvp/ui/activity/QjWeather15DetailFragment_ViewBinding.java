/*
 * Connects the views of a QjWeather15DetailFragment layout to that fragment's fields and routes
 * clicks on the back image to the fragment's onViewClicked. The constructor looks up each view by
 * id inside source through ViewFinder and assigns it straight into a fragment field, so those
 * fields must be reachable from this class. unbind reverses the work: it nulls every bound field
 * and removes the click listener. The constructor and unbind are paired. After one unbind the
 * stored fragment is null, so a second call throws IllegalStateException instead of clearing
 * anything again.
 */
package com.pridenor.weather.business.weatherdetail.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;

import com.comm.widget.customer.CustomerFrameLayout;
import com.comm.widget.empty.StatusView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ideal.element.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import unnamed.DebouncedClickListener;
import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjWeather15DetailFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and null afterwards; unbind uses this null check to
   * detect a repeated call.
   */
  public QjWeather15DetailFragment targetFragment;

  /**
   * Kept only so unbind can detach the click listener that the constructor set.
   */
  public View imageBackView;

  @UiThread
  public QjWeather15DetailFragment_ViewBinding(final QjWeather15DetailFragment targetFragment,
      View source) {
    this.targetFragment = targetFragment;

    // Each lookup passes ViewFinder the root view, a layout id, a decoded string argument and the
    // class that the result is typed as. The result is written directly into the named fragment
    // field.
    targetFragment.tvTitle = ViewFinder.findViewAsType(source, R.id.tv_title, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    targetFragment.viewPager = ViewFinder.findViewAsType(source, R.id.weather_detail_viewpager, StringDecoder.decode(new byte[]{}, new byte[]{}), ViewPager2.class);
    targetFragment.llOut = ViewFinder.findViewAsType(source, R.id.ll_out, StringDecoder.decode(new byte[]{}, new byte[]{}), LinearLayout.class);
    targetFragment.relTitle = ViewFinder.findViewAsType(source, R.id.rel_title, StringDecoder.decode(new byte[]{}, new byte[]{}), RelativeLayout.class);
    targetFragment.smartRefreshHeader = ViewFinder.findViewAsType(source, R.id.smart_refresh_header, StringDecoder.decode(new byte[]{}, new byte[]{}), ClassicsHeader.class);
    targetFragment.rootView = ViewFinder.findViewAsType(source, R.id.weather_detail_rootview, StringDecoder.decode(new byte[]{}, new byte[]{}), FrameLayout.class);
    targetFragment.mSmartRefreshLayout = ViewFinder.findViewAsType(source, R.id.smart_refresh_layout, StringDecoder.decode(new byte[]{}, new byte[]{}), SmartRefreshLayout.class);
    targetFragment.mStatusView = ViewFinder.findViewAsType(source, R.id.view_status, StringDecoder.decode(new byte[]{}, new byte[]{}), StatusView.class);
    targetFragment.mLayoutParentIndicator = ViewFinder.findViewAsType(source, R.id.layout_parent_indicator, StringDecoder.decode(new byte[]{}, new byte[]{}), CustomerFrameLayout.class);
    targetFragment.appbar = ViewFinder.findViewAsType(source, R.id.appbar, StringDecoder.decode(new byte[]{}, new byte[]{}), AppBarLayout.class);
    targetFragment.toolbar = ViewFinder.findViewAsType(source, R.id.toolbar, StringDecoder.decode(new byte[]{}, new byte[]{}), Toolbar.class);
    targetFragment.recyclerExpland = ViewFinder.findViewAsType(source, R.id.recycler_expland, StringDecoder.decode(new byte[]{}, new byte[]{}), RecyclerView.class);
    targetFragment.collapseactionview = ViewFinder.findViewAsType(source, R.id.collapseactionview, StringDecoder.decode(new byte[]{}, new byte[]{}), CollapsingToolbarLayout.class);
    targetFragment.tvExpand = ViewFinder.findViewAsType(source, R.id.tv_expand, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    targetFragment.singleLineRecyclerView = ViewFinder.findViewAsType(source, R.id.single_line_recycler, StringDecoder.decode(new byte[]{}, new byte[]{}), RecyclerView.class);
    targetFragment.jdAdFlyt = ViewFinder.findViewAsType(source, R.id.weather_main_jdad, StringDecoder.decode(new byte[]{}, new byte[]{}), FrameLayout.class);
    View view;
    // The back image is fetched with findView, without a target class, because only View's
    // setOnClickListener is needed on it.
    view = ViewFinder.findView(source, R.id.image_back, StringDecoder.decode(new byte[]{}, new byte[]{}));
    imageBackView = view;
    // Clicks reach the fragment through doClick. The anonymous listener captures the final
    // constructor parameter, not the targetFragment field, so clearing the field in unbind does
    // not change which fragment it calls.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View clickedView) {
        targetFragment.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local before the field is cleared, so the rest of unbind can still reach the
    // fragment.
    QjWeather15DetailFragment targetFragment = this.targetFragment;
    // A second unbind finds the field already null and throws here, before touching any view
    // fields.
    if (targetFragment == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{},
        new byte[]{}));
    this.targetFragment = null;

    // Nulling every field bound in the constructor means the fragment no longer holds references
    // to these views after unbind. Any field added to the constructor needs a matching line here.
    targetFragment.tvTitle = null;
    targetFragment.viewPager = null;
    targetFragment.llOut = null;
    targetFragment.relTitle = null;
    targetFragment.smartRefreshHeader = null;
    targetFragment.rootView = null;
    targetFragment.mSmartRefreshLayout = null;
    targetFragment.mStatusView = null;
    targetFragment.mLayoutParentIndicator = null;
    targetFragment.appbar = null;
    targetFragment.toolbar = null;
    targetFragment.recyclerExpland = null;
    targetFragment.collapseactionview = null;
    targetFragment.tvExpand = null;
    targetFragment.singleLineRecyclerView = null;
    targetFragment.jdAdFlyt = null;

    // The listener is detached before the reference is dropped, so the back image no longer calls
    // into the fragment.
    imageBackView.setOnClickListener(null);
    imageBackView = null;
  }
}
