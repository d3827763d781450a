/*
 * Declares the data-binding type for the activity_voice_detail layout and exposes its single child
 * view, frameContent. The overloads without a component argument fill in DataBindingUtil's default
 * component. They then forward to the deprecated overloads, which hand the layout id to
 * ViewDataBinding so that it creates, or looks up, the concrete binding for that layout.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ideal.element.R;

public abstract class ActivityVoiceDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameContent;

  /**
   * Called by the concrete binding once the view tree has been mapped, so frameContent must
   * already be the FrameLayout found in that tree.
   */
  public ActivityVoiceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContent = frameContent;
  }

  @NonNull
  public static ActivityVoiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVoiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVoiceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVoiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVoiceDetailBinding>inflateInternal(inflater, R.layout.activity_voice_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityVoiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false means the root's layout_ attributes get no LayoutParams from
    // a container until the caller adds it somewhere.
    return ViewDataBinding.<ActivityVoiceDetailBinding>inflateInternal(inflater, R.layout.activity_voice_detail, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityVoiceDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from activity_voice_detail; the cast assumes
    // ViewDataBinding produced a binding for this layout id.
    return (ActivityVoiceDetailBinding)bind(component, view, R.layout.activity_voice_detail);
  }
}
