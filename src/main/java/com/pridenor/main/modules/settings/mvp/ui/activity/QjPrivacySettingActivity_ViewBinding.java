/*
 * Binds the privacy settings screen's views into a QjPrivacySettingActivity and wires its
 * clickable rows, through the Butter Knife Unbinder interface. The constructor looks up each view
 * in the source view by resource id and stores it in a field of the target. For eight of the rows
 * it also keeps its own reference and attaches a listener that sends the click to
 * target.onViewClicked. unbind clears all of this again and must be called at most once after
 * construction, since a second call throws.
 */
package com.pridenor.main.modules.settings.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.comm.widget.customer.SettingCommonItemView;
import com.comm.widget.title.CommonTitleLayout;
import com.ideal.element.R;

import unnamed.DebouncedClickListener;
import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjPrivacySettingActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and set to null at the start of unbind, so a null value marks this
   * binding as already unbound.
   */
  public QjPrivacySettingActivity target;

  /**
   * Each of these eight fields keeps a row that was given a click listener, so that unbind can
   * remove that listener later; rows without a listener are not kept here.
   */
  public View storyItemView;

  public View phoneItemView;

  public View locationItemView;

  public View gpsItemView;

  public View privacy01ItemView;

  public View privacy02ItemView;

  public View privacy03ItemView;

  public View privacy04ItemView;

  @UiThread
  public QjPrivacySettingActivity_ViewBinding(QjPrivacySettingActivity target, View source) {
    this.target = target;

    View view;
    // The title layout is only looked up and cast, with no listener, so there is nothing of it for
    // unbind to detach.
    target.commonTitleLayout = ViewFinder.findRequiredViewAsType(source, R.id.commonTitleLayout, StringDecoder.decode(new byte[] {}, new byte[] {}), CommonTitleLayout.class);
    // One local view variable is reused for each clickable row: look it up, cast it into the
    // target field, keep the raw view, then attach the listener.
    view = ViewFinder.findRequiredView(source, R.id.item_privacy_story, StringDecoder.decode(new byte[] {}, new byte[] {}));
    target.itemPrivacyStory = ViewFinder.castView(view, R.id.item_privacy_story, StringDecoder.decode(new byte[] {}, new byte[] {}), SettingCommonItemView.class);
    storyItemView = view;
    // The anonymous listener captures the constructor's target parameter, so it holds the activity
    // until unbind removes it from the view.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable row calls the same handler with the clicked view, so onViewClicked
        // receives all eight rows and must tell them apart from v.
        target.onViewClicked(v);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.item_privacy_phone, StringDecoder.decode(new byte[] {}, new byte[] {}));
    target.itemPrivacyPhone = ViewFinder.castView(view, R.id.item_privacy_phone, StringDecoder.decode(new byte[] {}, new byte[] {}), SettingCommonItemView.class);
    phoneItemView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.item_privacy_location, StringDecoder.decode(new byte[] {}, new byte[] {}));
    target.itemPrivacyLocation = ViewFinder.castView(view, R.id.item_privacy_location, StringDecoder.decode(new byte[] {}, new byte[] {}), SettingCommonItemView.class);
    locationItemView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.item_privacy_gps, StringDecoder.decode(new byte[] {}, new byte[] {}));
    target.itemPrivacyGps = ViewFinder.castView(view, R.id.item_privacy_gps, StringDecoder.decode(new byte[] {}, new byte[] {}), SettingCommonItemView.class);
    gpsItemView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The two extra rows are looked up by type only; they get no listener and no kept view, so
    // unbind just clears their target fields.
    target.itemPrivacyExtra01 = ViewFinder.findRequiredViewAsType(source, R.id.item_privacy_extra01, StringDecoder.decode(new byte[] {}, new byte[] {}), SettingCommonItemView.class);
    target.itemPrivacyExtra02 = ViewFinder.findRequiredViewAsType(source, R.id.item_privacy_extra02, StringDecoder.decode(new byte[] {}, new byte[] {}), SettingCommonItemView.class);
    // The four numbered privacy rows follow the same pattern as the story, phone, location and GPS
    // rows above.
    view = ViewFinder.findRequiredView(source, R.id.item_privacy01, StringDecoder.decode(new byte[] {}, new byte[] {}));
    target.itemPrivacy01 = ViewFinder.castView(view, R.id.item_privacy01, StringDecoder.decode(new byte[] {}, new byte[] {}), SettingCommonItemView.class);
    privacy01ItemView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.item_privacy02, StringDecoder.decode(new byte[] {}, new byte[] {}));
    target.itemPrivacy02 = ViewFinder.castView(view, R.id.item_privacy02, StringDecoder.decode(new byte[] {}, new byte[] {}), SettingCommonItemView.class);
    privacy02ItemView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.item_privacy03, StringDecoder.decode(new byte[] {}, new byte[] {}));
    target.itemPrivacy03 = ViewFinder.castView(view, R.id.item_privacy03, StringDecoder.decode(new byte[] {}, new byte[] {}), SettingCommonItemView.class);
    privacy03ItemView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.item_privacy04, StringDecoder.decode(new byte[] {}, new byte[] {}));
    target.itemPrivacy04 = ViewFinder.castView(view, R.id.item_privacy04, StringDecoder.decode(new byte[] {}, new byte[] {}), SettingCommonItemView.class);
    privacy04ItemView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QjPrivacySettingActivity target = this.target;
    // Reading target into a local first and rejecting null makes a repeated unbind fail at once
    // instead of running on cleared fields.
    if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[] {}, new byte[] {}));
    // The binding drops its own reference to the activity before clearing the activity's view
    // fields.
    this.target = null;

    // Each view field bound by the constructor is set back to null, so the activity holds no views
    // after unbinding.
    target.commonTitleLayout = null;
    target.itemPrivacyStory = null;
    target.itemPrivacyPhone = null;
    target.itemPrivacyLocation = null;
    target.itemPrivacyGps = null;
    target.itemPrivacyExtra01 = null;
    target.itemPrivacyExtra02 = null;
    target.itemPrivacy01 = null;
    target.itemPrivacy02 = null;
    target.itemPrivacy03 = null;
    target.itemPrivacy04 = null;

    // Clearing each listener frees the anonymous listener and, with it, the captured activity. The
    // kept view reference is then dropped as well.
    storyItemView.setOnClickListener(null);
    storyItemView = null;
    phoneItemView.setOnClickListener(null);
    phoneItemView = null;
    locationItemView.setOnClickListener(null);
    locationItemView = null;
    gpsItemView.setOnClickListener(null);
    gpsItemView = null;
    privacy01ItemView.setOnClickListener(null);
    privacy01ItemView = null;
    privacy02ItemView.setOnClickListener(null);
    privacy02ItemView = null;
    privacy03ItemView.setOnClickListener(null);
    privacy03ItemView = null;
    privacy04ItemView.setOnClickListener(null);
    privacy04ItemView = null;
  }
}
