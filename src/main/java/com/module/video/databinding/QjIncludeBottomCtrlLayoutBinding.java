/*
 * Holds typed references to the sixteen views of the bottom control layout: image buttons, text
 * labels, a seekbar and the containers that group them. Each final field is filled once by the
 * constructor and never reassigned, and the class adds no state of its own. The static inflate and
 * bind overloads all end in the library's inflateInternal or bind with the layout id
 * qj_include_bottom_ctrl_layout and cast the result to this type, so callers always get the
 * concrete binding for that layout.
 */
package com.module.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ideal.element.R;

public abstract class QjIncludeBottomCtrlLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout videoActCtlDefinition;

  @NonNull
  public final LinearLayout videoActCtlFeedback;

  @NonNull
  public final LinearLayout videoActCtlPlaytype;

  @NonNull
  public final TextView videoActCtlPlaytypeDesc;

  @NonNull
  public final ImageView videoActCtlPlaytypeTips;

  /**
   * The root of the layout itself: QjIncludeBottomCtrlLayoutBindingImpl fills it from slot 0 of
   * its mapped array.
   */
  @NonNull
  public final ConstraintLayout videoActCtlRootview;

  @NonNull
  public final ImageView videoActCtlVideoIcon;

  @NonNull
  public final ImageView videoActCtlVideoNext;

  @NonNull
  public final ImageView videoActCtlVideoPlay;

  @NonNull
  public final ImageView videoActCtlVideoPre;

  @NonNull
  public final RelativeLayout videoActCtlVideoRlyt;

  @NonNull
  public final TextView videoActCtlVideoTitle;

  @NonNull
  public final ImageView videoActCtlVolumeDown;

  @NonNull
  public final RelativeLayout videoActCtlVolumeRlyt;

  @NonNull
  public final AppCompatSeekBar videoActCtlVolumeSeekbar;

  @NonNull
  public final ImageView videoActCtlVolumeUp;

  /**
   * _localFieldCount arrives as 0 from QjIncludeBottomCtrlLayoutBindingImpl, which observes
   * nothing; the view arguments arrive already found and cast.
   */
  public QjIncludeBottomCtrlLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout videoActCtlDefinition, LinearLayout videoActCtlFeedback,
      LinearLayout videoActCtlPlaytype, TextView videoActCtlPlaytypeDesc,
      ImageView videoActCtlPlaytypeTips, ConstraintLayout videoActCtlRootview,
      ImageView videoActCtlVideoIcon, ImageView videoActCtlVideoNext,
      ImageView videoActCtlVideoPlay, ImageView videoActCtlVideoPre,
      RelativeLayout videoActCtlVideoRlyt, TextView videoActCtlVideoTitle,
      ImageView videoActCtlVolumeDown, RelativeLayout videoActCtlVolumeRlyt,
      AppCompatSeekBar videoActCtlVolumeSeekbar, ImageView videoActCtlVolumeUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoActCtlDefinition = videoActCtlDefinition;
    this.videoActCtlFeedback = videoActCtlFeedback;
    this.videoActCtlPlaytype = videoActCtlPlaytype;
    this.videoActCtlPlaytypeDesc = videoActCtlPlaytypeDesc;
    this.videoActCtlPlaytypeTips = videoActCtlPlaytypeTips;
    this.videoActCtlRootview = videoActCtlRootview;
    this.videoActCtlVideoIcon = videoActCtlVideoIcon;
    this.videoActCtlVideoNext = videoActCtlVideoNext;
    this.videoActCtlVideoPlay = videoActCtlVideoPlay;
    this.videoActCtlVideoPre = videoActCtlVideoPre;
    this.videoActCtlVideoRlyt = videoActCtlVideoRlyt;
    this.videoActCtlVideoTitle = videoActCtlVideoTitle;
    this.videoActCtlVolumeDown = videoActCtlVolumeDown;
    this.videoActCtlVolumeRlyt = videoActCtlVolumeRlyt;
    this.videoActCtlVolumeSeekbar = videoActCtlVolumeSeekbar;
    this.videoActCtlVolumeUp = videoActCtlVolumeUp;
  }

  @NonNull
  public static QjIncludeBottomCtrlLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, through the two-argument overload below that
    // supplies the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjIncludeBottomCtrlLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the inflated view; attachToRoot decides whether it is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QjIncludeBottomCtrlLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides which binding class the library creates, and the cast
    // relies on it being this layout.
    return ViewDataBinding.<QjIncludeBottomCtrlLayoutBinding>inflateInternal(inflater, R.layout.qj_include_bottom_ctrl_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static QjIncludeBottomCtrlLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QjIncludeBottomCtrlLayoutBinding>inflateInternal(inflater, R.layout.qj_include_bottom_ctrl_layout, null, false, component);
  }

  public static QjIncludeBottomCtrlLayoutBinding bind(@NonNull View view) {
    // view must be the root of an inflated qj_include_bottom_ctrl_layout, since it is bound
    // against that layout id below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjIncludeBottomCtrlLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns the general binding type, so the cast is what gives callers the typed
    // fields.
    return (QjIncludeBottomCtrlLayoutBinding)bind(component, view, R.layout.qj_include_bottom_ctrl_layout);
  }
}
