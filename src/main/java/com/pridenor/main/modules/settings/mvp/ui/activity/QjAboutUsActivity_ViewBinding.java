/*
 * Connects the about-screen layout to QjAboutUsActivity. The constructor looks up each required
 * view under source and fills eight view fields on the activity. It attaches a
 * DebouncedClickListener to ten views, each forwarding the clicked view to target.onViewClicked.
 * Those ten views are also kept here so unbind can detach their listeners. unbind clears target
 * before doing anything else, so a second call finds it null and throws IllegalStateException; it
 * then nulls the activity's view fields and removes every listener.
 */
package com.pridenor.main.modules.settings.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.ideal.element.R;

import unnamed.DebouncedClickListener;
import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjAboutUsActivity_ViewBinding implements Unbinder {
  /**
   * Binding target for Unbinder
   */
  public QjAboutUsActivity target;

  /**
   * Clickable views kept only so unbind can reach them later; none of them is stored on the
   * activity except the chat row.
   */
  public View weChatRowView;
  public View netAddressRowView;
  public View emailRowView;
  public View contactUsRowView;
  public View userAgreementView;
  public View privacyAgreementView;
  public View backView;
  public View titleTextView;
  public View privateSettingRowView;
  public View userAgreeRowView;

  @UiThread
  public QjAboutUsActivity_ViewBinding(final QjAboutUsActivity target, View source) {
    this.target = target;

    target.mTextAppVersion = ViewFinder.findRequiredViewAsType(source, R.id.text_app_version, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.mWeChatTv = ViewFinder.findRequiredViewAsType(source, R.id.tv_wechat, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.mViewDividerWeChat = ViewFinder.findRequiredView(source, R.id.view_divider_we_chat, StringDecoder.decode(new byte[]{}, new byte[]{}));
    // Looked up once as a plain View and then cast, because the same view is both the activity's
    // LinearLayout field and a click target.
    View view = ViewFinder.findRequiredView(source, R.id.rl_we_chat, StringDecoder.decode(new byte[]{}, new byte[]{}));
    target.mLlWeChat = ViewFinder.castView(view, R.id.rl_we_chat, StringDecoder.decode(new byte[]{}, new byte[]{}), LinearLayout.class);
    weChatRowView = view;
    // Each listener hands the clicked view to onViewClicked, which dispatches on its id, so all
    // ten listeners share the same body.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvPhone = ViewFinder.findRequiredViewAsType(source, R.id.tvPhone, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.mTvEmail = ViewFinder.findRequiredViewAsType(source, R.id.tvEmail, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.mTvWebAddress = ViewFinder.findRequiredViewAsType(source, R.id.tv_website_address, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.txtSoure = ViewFinder.findRequiredViewAsType(source, R.id.txtSoure, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    // From here on the rows are click targets only; the views are kept in this class and nothing
    // is set on the activity.
    view = ViewFinder.findRequiredView(source, R.id.rl_net_address, StringDecoder.decode(new byte[]{}, new byte[]{}));
    netAddressRowView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.rl_email_address, StringDecoder.decode(new byte[]{}, new byte[]{}));
    emailRowView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.rl_contact_us, StringDecoder.decode(new byte[]{}, new byte[]{}));
    contactUsRowView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both agreement links are debounced here and are also guarded by ClickThrottle inside the
    // activity's handler.
    view = ViewFinder.findRequiredView(source, R.id.text_agreement_user, StringDecoder.decode(new byte[]{}, new byte[]{}));
    userAgreementView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.text_agreement_privacy, StringDecoder.decode(new byte[]{}, new byte[]{}));
    privacyAgreementView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back button goes through the same handler, which calls finish for this id.
    view = ViewFinder.findRequiredView(source, R.id.commtitle_back, StringDecoder.decode(new byte[]{}, new byte[]{}));
    backView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.commtitle_text, StringDecoder.decode(new byte[]{}, new byte[]{}));
    titleTextView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.rl_private_setting, StringDecoder.decode(new byte[]{}, new byte[]{}));
    privateSettingRowView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.rl_user_agree, StringDecoder.decode(new byte[]{}, new byte[]{}));
    userAgreeRowView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before the field is cleared, so the rest of the method still reaches the
    // activity while a repeat call sees null and throws.
    QjAboutUsActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    this.target = null;

    // Dropping these references stops the activity from holding views after unbinding.
    target.mTextAppVersion = null;
    target.mWeChatTv = null;
    target.mViewDividerWeChat = null;
    target.mLlWeChat = null;
    target.mTvPhone = null;
    target.mTvEmail = null;
    target.mTvWebAddress = null;
    target.txtSoure = null;

    // Each anonymous listener captures target, so removing it breaks the path from the view back
    // to the activity before the field is dropped.
    weChatRowView.setOnClickListener(null);
    weChatRowView = null;
    netAddressRowView.setOnClickListener(null);
    netAddressRowView = null;
    emailRowView.setOnClickListener(null);
    emailRowView = null;
    contactUsRowView.setOnClickListener(null);
    contactUsRowView = null;
    userAgreementView.setOnClickListener(null);
    userAgreementView = null;
    privacyAgreementView.setOnClickListener(null);
    privacyAgreementView = null;
    backView.setOnClickListener(null);
    backView = null;
    titleTextView.setOnClickListener(null);
    titleTextView = null;
    privateSettingRowView.setOnClickListener(null);
    privateSettingRowView = null;
    userAgreeRowView.setOnClickListener(null);
    userAgreeRowView = null;
  }
}
