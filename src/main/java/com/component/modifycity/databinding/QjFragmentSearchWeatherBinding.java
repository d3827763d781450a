/*
 * Binds the search-weather fragment layout, whose LinearLayout root holds a ParentRecyclerView, a
 * search container, an image view and a left placeholder container. inflate creates the layout
 * detached, adds it to the parent only on request, and then calls bind. bind checks four children
 * by id in order and fails with a NullPointerException naming the first missing one. The root
 * itself is exposed twice, as getRoot() and as the vRoot field, which point to the same object.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.widget.recyclerview.ParentRecyclerView;
import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjFragmentSearchWeatherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ParentRecyclerView recyclerView;

  /**
   * Refers to the same LinearLayout instance as rootView, because bind assigns it from the root
   * instead of looking it up.
   */
  @NonNull
  public final LinearLayout vRoot;

  @NonNull
  public final LinearLayout vSearch;

  @NonNull
  public final ImageView weatherMainMine;

  @NonNull
  public final LinearLayout weatherPlaceholderLeft;

  private QjFragmentSearchWeatherBinding(@NonNull LinearLayout rootView,
      @NonNull ParentRecyclerView recyclerView, @NonNull LinearLayout vRoot,
      @NonNull LinearLayout vSearch, @NonNull ImageView weatherMainMine,
      @NonNull LinearLayout weatherPlaceholderLeft) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.vRoot = vRoot;
    this.vSearch = vSearch;
    this.weatherMainMine = weatherMainMine;
    this.weatherPlaceholderLeft = weatherPlaceholderLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjFragmentSearchWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the layout is built standalone without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjFragmentSearchWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached so that root is the layout's own root for bind.
    // Adding it happens next only if attachToParent is true, and that case needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.qj_fragment_search_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjFragmentSearchWeatherBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves id at the failing view. For example, if
    // weatherMainMine is missing, id equals R.id.weatherMainMine when the error is built.
    missingId: {
      id = R.id.recyclerView;
      ParentRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // vRoot needs no lookup because it is the root view itself, so it can never be missing. The
      // cast needs the root to be a LinearLayout.
      LinearLayout vRoot = (LinearLayout) rootView;

      id = R.id.vSearch;
      LinearLayout vSearch = ViewBindings.findChildViewById(rootView, id);
      if (vSearch == null) {
        break missingId;
      }

      id = R.id.weatherMainMine;
      ImageView weatherMainMine = ViewBindings.findChildViewById(rootView, id);
      if (weatherMainMine == null) {
        break missingId;
      }

      id = R.id.weatherPlaceholderLeft;
      LinearLayout weatherPlaceholderLeft = ViewBindings.findChildViewById(rootView, id);
      if (weatherPlaceholderLeft == null) {
        break missingId;
      }

      // Reached only after all four lookups succeeded, so every field passed to the constructor is
      // non-null.
      return new QjFragmentSearchWeatherBinding((LinearLayout) rootView, recyclerView, vRoot,
          vSearch, weatherMainMine, weatherPlaceholderLeft);
    }
    // Maps the numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
