/*
 * Binds the qj_item_select_market layout, a LinearLayout root holding a RadiusImageView and a name
 * TextView. inflate creates the tree, bind looks up image_icon then text_name, and the private
 * constructor stores them with the root for getRoot. A missing child makes bind throw with the
 * resource name of the first one not found.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.widget.radius.RadiusImageView;
import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjItemSelectMarketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusImageView imageIcon;

  @NonNull
  public final TextView textName;

  private QjItemSelectMarketBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusImageView imageIcon, @NonNull TextView textName) {
    this.rootView = rootView;
    this.imageIcon = imageIcon;
    this.textName = textName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemSelectMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemSelectMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation. Attaching happens below via addView,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.qj_item_select_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemSelectMarketBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id variable is reassigned before each lookup, so a break leaves it on the missing
      // child.
      id = R.id.image_icon;
      RadiusImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      // The cast to LinearLayout fails with ClassCastException if the layout's root is of another
      // type.
      return new QjItemSelectMarketBinding((LinearLayout) rootView, imageIcon, textName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
