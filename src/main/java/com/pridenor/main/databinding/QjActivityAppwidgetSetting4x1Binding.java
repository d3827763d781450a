/*
 * View binding for the 4x1 widget settings screen: a LinearLayout root holding a CommonTitleLayout
 * title bar and a FrameLayout container. inflate creates the view tree and hands its root to bind.
 * bind looks up both children by id and throws a NullPointerException ending with the missing id's
 * resource name if either is absent.
 */
package com.pridenor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.widget.title.CommonTitleLayout;
import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjActivityAppwidgetSetting4x1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleLayout commonTitleLayout;

  @NonNull
  public final FrameLayout frameLayout;

  private QjActivityAppwidgetSetting4x1Binding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleLayout commonTitleLayout, @NonNull FrameLayout frameLayout) {
    this.rootView = rootView;
    this.commonTitleLayout = commonTitleLayout;
    this.frameLayout = frameLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjActivityAppwidgetSetting4x1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjActivityAppwidgetSetting4x1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added to the parent afterwards, so the binding wraps
    // the layout's own root rather than the parent. A true attach flag needs a non-null parent.
    View root = inflater.inflate(R.layout.qj_activity_appwidget_setting_4x1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjActivityAppwidgetSetting4x1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each search, so breaking out leaves it on the missing view. For example, it
    // holds R.id.frame_layout when only the title bar exists.
    missingId: {
      id = R.id.commonTitleLayout;
      CommonTitleLayout commonTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleLayout == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws a ClassCastException
      // here.
      return new QjActivityAppwidgetSetting4x1Binding((LinearLayout) rootView, commonTitleLayout,
          frameLayout);
    }
    // Runs only after a break, turning the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(
            new byte[]{},
            new byte[]{}).concat(
        missingId));
  }
}
