/*
 * Binds a second guide dialog layout under a ConstraintLayout root, exposing a Lottie animation
 * view, a close image, two text views, two LinearLayouts and a plain View. Instances come either
 * from inflate, which creates the tree and passes it to bind, or from bind on an existing tree.
 * bind resolves the seven ids one after another and constructs the binding only if each is found.
 * Otherwise it throws a NullPointerException carrying the resource name of the first missing id.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ideal.element.R;

import unnamed.StringDecoder;

public final class ViewDialogGuideTwoBinding implements ViewBinding {
  /**
   * The value getRoot returns. It must be a ConstraintLayout because bind casts the given root to
   * that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final ImageView secondClose;

  @NonNull
  public final TextView secondMoney1;

  @NonNull
  public final TextView secondMoney2;

  @NonNull
  public final LinearLayout secondRootview1;

  @NonNull
  public final LinearLayout secondRootview2;

  @NonNull
  public final View secondView;

  /**
   * Private because bind is the only caller, and it passes only views it has already confirmed
   * exist.
   */
  private ViewDialogGuideTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lottieView, @NonNull ImageView secondClose,
      @NonNull TextView secondMoney1, @NonNull TextView secondMoney2,
      @NonNull LinearLayout secondRootview1, @NonNull LinearLayout secondRootview2,
      @NonNull View secondView) {
    this.rootView = rootView;
    this.lottieView = lottieView;
    this.secondClose = secondClose;
    this.secondMoney1 = secondMoney1;
    this.secondMoney2 = secondMoney2;
    this.secondRootview1 = secondRootview1;
    this.secondRootview2 = secondRootview2;
    this.secondView = secondView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogGuideTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment, so the root receives no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogGuideTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false means parent only shapes the root's layout params. The addView
    // below attaches the root when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.view_dialog_guide_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogGuideTwoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child that could not be found.
    int id;
    // Because id is reassigned ahead of every lookup, it names the failing child after a break.
    // For example, when second_money1 is found but second_money2 is not, the message ends with the
    // name of second_money2 and the three later ids are skipped.
    missingId: {
      id = R.id.lottieView;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.second_close;
      ImageView secondClose = ViewBindings.findChildViewById(rootView, id);
      if (secondClose == null) {
        break missingId;
      }

      id = R.id.second_money1;
      TextView secondMoney1 = ViewBindings.findChildViewById(rootView, id);
      if (secondMoney1 == null) {
        break missingId;
      }

      id = R.id.second_money2;
      TextView secondMoney2 = ViewBindings.findChildViewById(rootView, id);
      if (secondMoney2 == null) {
        break missingId;
      }

      id = R.id.second_rootview1;
      LinearLayout secondRootview1 = ViewBindings.findChildViewById(rootView, id);
      if (secondRootview1 == null) {
        break missingId;
      }

      id = R.id.second_rootview2;
      LinearLayout secondRootview2 = ViewBindings.findChildViewById(rootView, id);
      if (secondRootview2 == null) {
        break missingId;
      }

      id = R.id.second_view;
      View secondView = ViewBindings.findChildViewById(rootView, id);
      if (secondView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root handed in is not a ConstraintLayout, even
      // when every child was found.
      return new ViewDialogGuideTwoBinding((ConstraintLayout) rootView, lottieView, secondClose,
          secondMoney1, secondMoney2, secondRootview1, secondRootview2, secondView);
    }
    // Reached only after a break, so id always holds the target of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(
	    new byte[] {},
	    new byte[] {}
	).concat(missingId));
  }
}
