/*
 * Connects QjAddCityActivity's view fields to its inflated layout and removes that link again. The
 * constructor looks up each required view by id under a root view, casts it to the field's
 * declared type and stores it on the activity. Only the search-clear container also gets a click
 * listener, which forwards to the activity's onViewClicked. unbind must be called once: it nulls
 * every bound field, detaches that listener and clears the stored target.
 */
package com.component.modifycity.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.comm.widget.empty.StatusView;
import com.ideal.element.R;

import unnamed.DebouncedClickListener;
import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjAddCityActivity_ViewBinding implements Unbinder {
  private QjAddCityActivity target;

  private View viewSource;

  @UiThread
  public QjAddCityActivity_ViewBinding(QjAddCityActivity target) {
    // Uses the window's decor view as the search root, so every id in the activity's content view
    // can be found; the content must already be set, or the required lookups have nothing to find.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QjAddCityActivity_ViewBinding(final QjAddCityActivity target, View source) {
    this.target = target;

    View view;
    target.fragmentContainer = ViewFinder.findRequiredViewAsType(source, R.id.fragment_container, StringDecoder.decode(new byte[]{}, new byte[]{}), FrameLayout.class);
    target.backIv = ViewFinder.findRequiredViewAsType(source, R.id.add_city_back, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.placeholderLlyt = ViewFinder.findRequiredViewAsType(source, R.id.weather_placeholder_llyt, StringDecoder.decode(new byte[]{}, new byte[]{}), LinearLayout.class);
    // This view is looked up as a plain View and cast separately because the same reference is
    // needed three times: for the field, for the listener and for unbind.
    view = ViewFinder.findRequiredView(source, R.id.rl_search_city_clear, StringDecoder.decode(new byte[]{}, new byte[]{}));
    target.searchCityClear = ViewFinder.castView(view, R.id.rl_search_city_clear, StringDecoder.decode(new byte[]{}, new byte[]{}), RelativeLayout.class);
    viewSource = view;
    // The anonymous listener captures the final target parameter, so the activity stays reachable
    // from this view until unbind removes the listener again.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivSearchCitySearchIcon = ViewFinder.findRequiredViewAsType(source, R.id.iv_search_city_search_icon, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
    target.etSearchCityContent = ViewFinder.findRequiredViewAsType(source, R.id.et_search_city_content, StringDecoder.decode(new byte[]{}, new byte[]{}), EditText.class);
    target.searchResultRecycle = ViewFinder.findRequiredViewAsType(source, R.id.search_city_result_recycle, StringDecoder.decode(new byte[]{}, new byte[]{}), RecyclerView.class);
    target.searchCityResult = ViewFinder.findRequiredViewAsType(source, R.id.rl_search_city_result, StringDecoder.decode(new byte[]{}, new byte[]{}), RelativeLayout.class);
    target.rlSearchCityResultLayout = ViewFinder.findRequiredViewAsType(source, R.id.rl_search_city_result_layout, StringDecoder.decode(new byte[]{}, new byte[]{}), RelativeLayout.class);
    target.noSearchCityHint = ViewFinder.findRequiredViewAsType(source, R.id.ll_no_search_city_hint, StringDecoder.decode(new byte[]{}, new byte[]{}), LinearLayout.class);
    target.mAdContainer = ViewFinder.findRequiredViewAsType(source, R.id.frame_ad_container, StringDecoder.decode(new byte[]{}, new byte[]{}), FrameLayout.class);
    target.jkStatusView = ViewFinder.findRequiredViewAsType(source, R.id.add_city_status, StringDecoder.decode(new byte[]{}, new byte[]{}), StatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QjAddCityActivity target = this.target;
    // After the first unbind the target is null, so a second call fails here instead of clearing
    // the fields again.
    if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    this.target = null;

    target.fragmentContainer = null;
    target.backIv = null;
    target.placeholderLlyt = null;
    target.searchCityClear = null;
    target.ivSearchCitySearchIcon = null;
    target.etSearchCityContent = null;
    target.searchResultRecycle = null;
    target.searchCityResult = null;
    target.rlSearchCityResultLayout = null;
    target.noSearchCityHint = null;
    target.mAdContainer = null;
    target.jkStatusView = null;

    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
