/*
 * Binds the qj_version_updating_dialog layout to a holder exposing its percentage text view and
 * progress bar, with a RelativeLayout root. inflate builds the view tree and passes it to bind,
 * which requires both children to be present before it constructs the holder.
 */
package com.pridenor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjVersionUpdatingDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView versionDownloadPercentTxt;

  @NonNull
  public final ProgressBar versionUpdateProgressBar;

  /**
   * Private, so a holder exists only once bind has found both views.
   */
  private QjVersionUpdatingDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView versionDownloadPercentTxt,
      @NonNull ProgressBar versionUpdateProgressBar) {
    this.rootView = rootView;
    this.versionDownloadPercentTxt = versionDownloadPercentTxt;
    this.versionUpdateProgressBar = versionUpdateProgressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjVersionUpdatingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjVersionUpdatingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets its layout params apply to the root. Attaching is done separately,
    // so a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.qj_version_updating_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjVersionUpdatingDialogBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so a failure can be reported by name after the block.
    int id;
    missingId: {
      id = R.id.version_download_percent_txt;
      TextView versionDownloadPercentTxt = ViewBindings.findChildViewById(rootView, id);
      if (versionDownloadPercentTxt == null) {
        break missingId;
      }

      id = R.id.version_update_progress_bar;
      ProgressBar versionUpdateProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (versionUpdateProgressBar == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new QjVersionUpdatingDialogBinding((RelativeLayout) rootView,
          versionDownloadPercentTxt, versionUpdateProgressBar);
    }
    // If the text view is found but the progress bar is not, id is still
    // R.id.version_update_progress_bar here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},new byte[]{}).concat(missingId));
  }
}
