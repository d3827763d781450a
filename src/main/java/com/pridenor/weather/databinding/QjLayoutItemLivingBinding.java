/*
 * Binds the qj_layout_item_living layout, whose LinearLayout root holds a RadiusTextView and a
 * RecyclerView. inflate creates the tree without attaching it, adds it to the parent only on
 * request, and hands it to bind. bind finds both children, reuses the root as livingItemRootview,
 * and throws a NullPointerException naming the first missing id.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.widget.radius.RadiusTextView;
import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjLayoutItemLivingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusTextView buttonReadMore;

  @NonNull
  public final RecyclerView livingItemGridview;

  @NonNull
  public final LinearLayout livingItemRootview;

  private QjLayoutItemLivingBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusTextView buttonReadMore, @NonNull RecyclerView livingItemGridview,
      @NonNull LinearLayout livingItemRootview) {
    this.rootView = rootView;
    this.buttonReadMore = buttonReadMore;
    this.livingItemGridview = livingItemGridview;
    this.livingItemRootview = livingItemRootview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjLayoutItemLivingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjLayoutItemLivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value; the parent, when present, only
    // shapes its layout parameters. Passing attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.qj_layout_item_living, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjLayoutItemLivingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Assigned before the search so that a null result leaves the missing view's id for the
      // message.
      id = R.id.button_read_more;
      RadiusTextView buttonReadMore = ViewBindings.findChildViewById(rootView, id);
      if (buttonReadMore == null) {
        break missingId;
      }

      id = R.id.living_item_gridview;
      RecyclerView livingItemGridview = ViewBindings.findChildViewById(rootView, id);
      if (livingItemGridview == null) {
        break missingId;
      }

      // No lookup is done here: the root itself is livingItemRootview. A root that is not a
      // LinearLayout makes this cast throw ClassCastException.
      LinearLayout livingItemRootview = (LinearLayout) rootView;

      return new QjLayoutItemLivingBinding((LinearLayout) rootView, buttonReadMore,
          livingItemGridview, livingItemRootview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[] {  }, new byte[] {  }).concat(missingId));
  }
}
