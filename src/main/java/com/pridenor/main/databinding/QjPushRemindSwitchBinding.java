/*
 * Wraps a layout whose root view is itself a SwitchButton and which binds no child views. inflate
 * passes its result to bind, which rejects a null root and casts it to SwitchButton. getRoot then
 * returns that switch directly.
 */
package com.pridenor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ideal.element.R;
import com.kyleduo.switchbutton.SwitchButton;

import unnamed.StringDecoder;

public final class QjPushRemindSwitchBinding implements ViewBinding {
  @NonNull
  private final SwitchButton rootView;

  private QjPushRemindSwitchBinding(@NonNull SwitchButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SwitchButton getRoot() {
    return rootView;
  }

  @NonNull
  public static QjPushRemindSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjPushRemindSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is done below, and it needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.qj_push_remind_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjPushRemindSwitchBinding bind(@NonNull View rootView) {
    // A null argument is rejected with NullPointerException before the cast is attempted.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode(new byte[]{},
          new byte[]{}));
    }

    // Throws ClassCastException if the layout root is not a SwitchButton.
    return new QjPushRemindSwitchBinding((SwitchButton) rootView);
  }
}
