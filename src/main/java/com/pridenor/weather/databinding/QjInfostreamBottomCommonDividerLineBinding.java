/*
 * Wraps the qj_infostream_bottom_common_divider_line layout, whose whole content is a single view.
 * The exposed line field and the root are the same object, so bind performs no child lookups and
 * cannot fail on a missing id. The only failure bind checks for is a null root.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjInfostreamBottomCommonDividerLineBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View line;

  private QjInfostreamBottomCommonDividerLineBinding(@NonNull View rootView, @NonNull View line) {
    this.rootView = rootView;
    this.line = line;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static QjInfostreamBottomCommonDividerLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjInfostreamBottomCommonDividerLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.qj_infostream_bottom_common_divider_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjInfostreamBottomCommonDividerLineBinding bind(@NonNull View rootView) {
    // This is the only failure path here, since there are no children to look up. The exception
    // text comes from StringDecoder and carries no id.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    // The divider is the inflated root itself rather than a child, so it is aliased instead of
    // searched for.
    View line = rootView;

    return new QjInfostreamBottomCommonDividerLineBinding((View) rootView, line);
  }
}
