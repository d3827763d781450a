/*
 * Binds the views of the qj_angling_site_select_diglog layout by inflating it, finding three child
 * views by id, and holding them with the root for callers. Both inflate overloads end in bind, so
 * every instance has passed the same lookups. bind can also be called on a view that was inflated
 * elsewhere. If a child is absent from the tree, binding stops with a NullPointerException that
 * names its resource.
 */
package com.module.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjAnglingSiteSelectDiglogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView canle;

  @NonNull
  public final LinearLayout dialogItem;

  @NonNull
  public final TextView txtTitle;

  private QjAnglingSiteSelectDiglogBinding(@NonNull LinearLayout rootView, @NonNull TextView canle,
      @NonNull LinearLayout dialogItem, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.canle = canle;
    this.dialogItem = dialogItem;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjAnglingSiteSelectDiglogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjAnglingSiteSelectDiglogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while false keeps the view
    // detached; the view is added by hand only when attachToParent is set.
    View root = inflater.inflate(R.layout.qj_angling_site_select_diglog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjAnglingSiteSelectDiglogBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to that view's id, so only the first absent
    // view in this order is reported; for example, R.id.dialog_item is reported when canle exists
    // but dialog_item does not.
    missingId: {
      id = R.id.canle;
      TextView canle = ViewBindings.findChildViewById(rootView, id);
      if (canle == null) {
        break missingId;
      }

      id = R.id.dialog_item;
      LinearLayout dialogItem = ViewBindings.findChildViewById(rootView, id);
      if (dialogItem == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other type throws a
      // ClassCastException.
      return new QjAnglingSiteSelectDiglogBinding((LinearLayout) rootView, canle, dialogItem,
          txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
