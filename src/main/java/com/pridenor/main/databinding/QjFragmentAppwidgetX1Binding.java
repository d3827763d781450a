/*
 * Wraps the views of the qj_fragment_appwidget_x1 layout in one object, so callers read typed
 * fields instead of looking views up by id. Either inflate overload inflates that layout and hands
 * its root to bind; bind can also be called directly on a view already inflated from it. bind
 * resolves all nine child views in a fixed order and builds the instance only when every one is
 * found, otherwise it throws, naming the first id it could not find. Every field is final and set
 * once by the private constructor.
 */
package com.pridenor.main.databinding;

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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjFragmentAppwidgetX1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLl;

  @NonNull
  public final TextView currentProgress;

  @NonNull
  public final RelativeLayout dealOne;

  @NonNull
  public final RelativeLayout dealTwo;

  @NonNull
  public final RelativeLayout effectRl;

  @NonNull
  public final ImageView ivShili01;

  @NonNull
  public final LinearLayout lineLayout;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final TextView tvAddWidget;

  private QjFragmentAppwidgetX1Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLl, @NonNull TextView currentProgress,
      @NonNull RelativeLayout dealOne, @NonNull RelativeLayout dealTwo,
      @NonNull RelativeLayout effectRl, @NonNull ImageView ivShili01,
      @NonNull LinearLayout lineLayout, @NonNull AppCompatSeekBar seekBar,
      @NonNull TextView tvAddWidget) {
    this.rootView = rootView;
    this.contentLl = contentLl;
    this.currentProgress = currentProgress;
    this.dealOne = dealOne;
    this.dealTwo = dealTwo;
    this.effectRl = effectRl;
    this.ivShili01 = ivShili01;
    this.lineLayout = lineLayout;
    this.seekBar = seekBar;
    this.tvAddWidget = tvAddWidget;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjFragmentAppwidgetX1Binding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the root gets no parent and no layout params derived from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjFragmentAppwidgetX1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to it, while false stops it from
    // attaching; attaching happens below, and only when asked.
    View root = inflater.inflate(R.layout.qj_fragment_appwidget_x1, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjFragmentAppwidgetX1Binding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it is the first id not found; if
    // content_ll exists but current_progress does not, id is R.id.current_progress when the block
    // exits.
    int id;
    missingId: {
      id = R.id.content_ll;
      // ViewBindings.findChildViewById searches the root's descendants and returns null instead of
      // throwing when nothing matches, which the break checks rely on.
      LinearLayout contentLl = ViewBindings.findChildViewById(rootView, id);
      if (contentLl == null) {
        break missingId;
      }

      id = R.id.current_progress;
      TextView currentProgress = ViewBindings.findChildViewById(rootView, id);
      if (currentProgress == null) {
        break missingId;
      }

      id = R.id.deal_one;
      RelativeLayout dealOne = ViewBindings.findChildViewById(rootView, id);
      if (dealOne == null) {
        break missingId;
      }

      id = R.id.deal_two;
      RelativeLayout dealTwo = ViewBindings.findChildViewById(rootView, id);
      if (dealTwo == null) {
        break missingId;
      }

      id = R.id.effect_rl;
      RelativeLayout effectRl = ViewBindings.findChildViewById(rootView, id);
      if (effectRl == null) {
        break missingId;
      }

      id = R.id.iv_shili01;
      ImageView ivShili01 = ViewBindings.findChildViewById(rootView, id);
      if (ivShili01 == null) {
        break missingId;
      }

      id = R.id.line_layout;
      LinearLayout lineLayout = ViewBindings.findChildViewById(rootView, id);
      if (lineLayout == null) {
        break missingId;
      }

      id = R.id.seekBar;
      AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_add_widget;
      TextView tvAddWidget = ViewBindings.findChildViewById(rootView, id);
      if (tvAddWidget == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded.
      return new QjFragmentAppwidgetX1Binding((LinearLayout) rootView, contentLl, currentProgress,
          dealOne, dealTwo, effectRl, ivShili01, lineLayout, seekBar, tvAddWidget);
    }
    // Turns the numeric id into its resource name, which ends the exception message so the failing
    // view can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[] {}, new byte[] {}).concat(missingId));
  }
}
