/*
 * Binds the rain holder item layout's views to typed final fields. inflate builds
 * R.layout.qj_fortyfive_holder_item_rain and passes the root to bind. bind checks each required
 * child in order and either constructs the binding or throws, naming the first missing id. The
 * root must be a FrameLayout, because bind casts it before construction.
 */
package com.module.fortyfivedays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjFortyfiveHolderItemRainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageRain;

  @NonNull
  public final RecyclerView recyclerViewRain;

  @NonNull
  public final TextView textContentRainDays;

  @NonNull
  public final TextView textContentRainLatest;

  @NonNull
  public final TextView textTitleRainDays;

  @NonNull
  public final TextView textTitleRainLatest;

  /**
   * Typed as a plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View viewDivider;

  private QjFortyfiveHolderItemRainBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageRain, @NonNull RecyclerView recyclerViewRain,
      @NonNull TextView textContentRainDays, @NonNull TextView textContentRainLatest,
      @NonNull TextView textTitleRainDays, @NonNull TextView textTitleRainLatest,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.imageRain = imageRain;
    this.recyclerViewRain = recyclerViewRain;
    this.textContentRainDays = textContentRainDays;
    this.textContentRainLatest = textContentRainLatest;
    this.textTitleRainDays = textTitleRainDays;
    this.textTitleRainLatest = textTitleRainLatest;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and is left detached.
   */
  @NonNull
  public static QjFortyfiveHolderItemRainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view itself. When attachToParent is true, the root is added to
   * parent afterward, so it is attached once and still gets layout params from parent.
   */
  @NonNull
  public static QjFortyfiveHolderItemRainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qj_fortyfive_holder_item_rain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order. The first null leaves the labelled block with id pointing at that
   * child, so only the earliest missing view is reported even when several are absent.
   */
  @NonNull
  public static QjFortyfiveHolderItemRainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_rain;
      ImageView imageRain = ViewBindings.findChildViewById(rootView, id);
      if (imageRain == null) {
        break missingId;
      }

      id = R.id.recyclerViewRain;
      RecyclerView recyclerViewRain = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRain == null) {
        break missingId;
      }

      id = R.id.text_content_rain_days;
      TextView textContentRainDays = ViewBindings.findChildViewById(rootView, id);
      if (textContentRainDays == null) {
        break missingId;
      }

      id = R.id.text_content_rain_latest;
      TextView textContentRainLatest = ViewBindings.findChildViewById(rootView, id);
      if (textContentRainLatest == null) {
        break missingId;
      }

      id = R.id.text_title_rain_days;
      TextView textTitleRainDays = ViewBindings.findChildViewById(rootView, id);
      if (textTitleRainDays == null) {
        break missingId;
      }

      id = R.id.text_title_rain_latest;
      TextView textTitleRainLatest = ViewBindings.findChildViewById(rootView, id);
      if (textTitleRainLatest == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only when all seven lookups have succeeded. The cast throws ClassCastException if
      // the root is not a FrameLayout.
      return new QjFortyfiveHolderItemRainBinding((FrameLayout) rootView, imageRain,
          recyclerViewRain, textContentRainDays, textContentRainLatest, textTitleRainDays,
          textTitleRainLatest, viewDivider);
    }
    // Turns the id left by the break into its resource name, which is appended to the end of the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[] {},
        new byte[] {}).concat(missingId));
  }
}
