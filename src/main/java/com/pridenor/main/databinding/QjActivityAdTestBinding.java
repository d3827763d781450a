/*
 * View binding for the ad test screen. inflate builds the view tree and passes its root to bind.
 * bind looks up each required child by id and wraps them in an instance whose public fields give
 * typed access. The root is itself a ConstraintLayout and is exposed both through getRoot and as
 * layoutRoot. If any child is missing, bind throws a NullPointerException that ends with that
 * view's resource name.
 */
package com.pridenor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjActivityAdTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView testAdFlash;

  @NonNull
  public final TextView testAdInsert;

  @NonNull
  public final TextView testAdVideo;

  @NonNull
  public final Button testMidasCustom;

  @NonNull
  public final TextView testYywInsert;

  private QjActivityAdTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull ConstraintLayout layoutRoot,
      @NonNull TextView testAdFlash, @NonNull TextView testAdInsert, @NonNull TextView testAdVideo,
      @NonNull Button testMidasCustom, @NonNull TextView testYywInsert) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.layoutRoot = layoutRoot;
    this.testAdFlash = testAdFlash;
    this.testAdInsert = testAdInsert;
    this.testAdVideo = testAdVideo;
    this.testMidasCustom = testMidasCustom;
    this.testYywInsert = testYywInsert;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjActivityAdTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjActivityAdTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false and the view is added by hand afterwards. This way the
    // parent still supplies layout params, but bind receives the inflated root rather than the
    // parent. Passing true for attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.qj_activity_ad_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjActivityAdTestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id before searching, so a break out of this block leaves id on the
    // first missing view. The code after the block turns that id into a resource name for the
    // exception.
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      // layoutRoot needs no lookup because it is the root view itself. A root of another type
      // fails here with a ClassCastException, not the missing-view error.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.test_ad_flash;
      TextView testAdFlash = ViewBindings.findChildViewById(rootView, id);
      if (testAdFlash == null) {
        break missingId;
      }

      id = R.id.test_ad_insert;
      TextView testAdInsert = ViewBindings.findChildViewById(rootView, id);
      if (testAdInsert == null) {
        break missingId;
      }

      id = R.id.test_ad_video;
      TextView testAdVideo = ViewBindings.findChildViewById(rootView, id);
      if (testAdVideo == null) {
        break missingId;
      }

      id = R.id.test_midas_custom;
      Button testMidasCustom = ViewBindings.findChildViewById(rootView, id);
      if (testMidasCustom == null) {
        break missingId;
      }

      id = R.id.test_yyw_insert;
      TextView testYywInsert = ViewBindings.findChildViewById(rootView, id);
      if (testYywInsert == null) {
        break missingId;
      }

      return new QjActivityAdTestBinding((ConstraintLayout) rootView, adContainer, layoutRoot,
          testAdFlash, testAdInsert, testAdVideo, testMidasCustom, testYywInsert);
    }
    // Reached only through a break. For example, if test_ad_insert is absent, id holds
    // R.id.test_ad_insert and the exception message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(
            new byte[]{},
            new byte[]{}).concat(
        missingId));
  }
}
