/*
 * Binds the qj_fragment_angling_site layout, a ConstraintLayout root around one
 * QjAnglingSiteDataItem view. inflate creates the view and passes it to bind, which finds that
 * single child by id or throws a NullPointerException naming its resource.
 */
package com.module.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ideal.element.R;
import com.module.fishing.mvp.ui.item.QjAnglingSiteDataItem;

import unnamed.StringDecoder;

public final class QjFragmentAnglingSiteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Resolved by id below the root; bind guarantees it is non-null.
   */
  @NonNull
  public final QjAnglingSiteDataItem anglingSite;

  private QjFragmentAnglingSiteBinding(@NonNull ConstraintLayout rootView,
      @NonNull QjAnglingSiteDataItem anglingSite) {
    this.rootView = rootView;
    this.anglingSite = anglingSite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjFragmentAnglingSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjFragmentAnglingSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout params here; attachment waits for the addView
    // call below.
    View root = inflater.inflate(R.layout.qj_fragment_angling_site, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjFragmentAnglingSiteBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, the label block has a single exit, so the exception always names
    // R.id.anglingSite.
    missingId: {
      id = R.id.anglingSite;
      QjAnglingSiteDataItem anglingSite = ViewBindings.findChildViewById(rootView, id);
      if (anglingSite == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout.
      return new QjFragmentAnglingSiteBinding((ConstraintLayout) rootView, anglingSite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
