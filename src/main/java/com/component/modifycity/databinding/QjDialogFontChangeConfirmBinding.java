/*
 * Wraps the font-change confirmation dialog layout and holds direct references to its message
 * text, its "no" control and its "yes" button. Both inflate overloads end in bind, and a caller
 * can also pass an already inflated root to bind directly. bind looks up the three children by id
 * in a fixed order and builds the binding only when all of them are found. Otherwise it throws a
 * NullPointerException whose message ends with the resource name of the first id that was not
 * found.
 */
package com.component.modifycity.databinding;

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

import com.comm.widget.radius.RadiusTextView;
import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjDialogFontChangeConfirmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogContent;

  @NonNull
  public final RadiusTextView no;

  @NonNull
  public final Button yes;

  private QjDialogFontChangeConfirmBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogContent, @NonNull RadiusTextView no, @NonNull Button yes) {
    this.rootView = rootView;
    this.dialogContent = dialogContent;
    this.no = no;
    this.yes = yes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjDialogFontChangeConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root gets no layout params from a parent and
    // is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjDialogFontChangeConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout's own root rather than the
    // parent. That root is what bind needs. When attachment is asked for, the next step does it
    // with addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.qj_dialog_font_change_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjDialogFontChangeConfirmBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path while id still
    // holds the id that was not found. For example, if the "no" view is absent, id equals R.id.no
    // at the break.
    missingId: {
      id = R.id.dialog_content;
      TextView dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.no;
      RadiusTextView no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.yes;
      Button yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout. A root of any other type fails
      // here with ClassCastException.
      return new QjDialogFontChangeConfirmBinding((RelativeLayout) rootView, dialogContent, no,
          yes);
    }
    // getResourceName turns the numeric id into its resource name, so the exception says which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
