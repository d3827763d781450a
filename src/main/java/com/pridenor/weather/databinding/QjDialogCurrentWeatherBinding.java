/*
 * Holds typed references to the views of the qj_dialog_current_weather layout, whose root is a
 * RelativeLayout. Both inflate overloads build the view tree and pass its root to bind. bind finds
 * four required children by id and passes them to the private constructor, so an instance always
 * has every field set. If the layout lacks any of those ids, bind throws rather than returning a
 * partial object.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjDialogCurrentWeatherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView no;

  @NonNull
  public final TextView textTips;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button yes;

  private QjDialogCurrentWeatherBinding(@NonNull RelativeLayout rootView, @NonNull TextView no,
      @NonNull TextView textTips, @NonNull TextView title, @NonNull Button yes) {
    this.rootView = rootView;
    this.no = no;
    this.textTips = textTips;
    this.title = title;
    this.yes = yes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjDialogCurrentWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjDialogCurrentWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root. Passing
    // false keeps the return value as the layout root, which is what bind expects, and attaching
    // is then done by hand. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.qj_dialog_current_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjDialogCurrentWeatherBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so a null result breaks out with id still naming the
    // view that was not found. Example: with text_tips absent, no is found, the second lookup
    // fails, and the message ends with the resource name of text_tips. Lookups after that one
    // never run.
    missingId: {
      id = R.id.no;
      TextView no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.text_tips;
      TextView textTips = ViewBindings.findChildViewById(rootView, id);
      if (textTips == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.yes;
      Button yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root of the bound tree is not a
      // RelativeLayout.
      return new QjDialogCurrentWeatherBinding((RelativeLayout) rootView, no, textTips, title, yes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
new byte[]{}).concat(missingId));
  }
}
