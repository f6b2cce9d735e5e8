/*
 * Wraps the fragment_scan layout: a RelativeLayout root containing a Lottie animation view, a
 * material button and a code scanner view. inflate builds the tree from the layout. bind resolves
 * the three children by id, in that order, and then creates the holder through its private
 * constructor. The first child not found stops the lookups and causes a NullPointerException
 * naming its id.
 */
package com.evdera.wifiscane.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.budiyev.android.codescanner.CodeScannerView;
import com.evdera.wifiscane.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentScanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final MaterialButton attachImageId;

  @NonNull
  public final CodeScannerView scannerViewId;

  private FragmentScanBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull MaterialButton attachImageId,
      @NonNull CodeScannerView scannerViewId) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.attachImageId = attachImageId;
    this.scannerViewId = scannerViewId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the root with no parent and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so a true attachToParent needs a non-null parent.
    // Otherwise the parent only affects the root's layout params.
    View root = inflater.inflate(R.layout.fragment_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error thrown below.
    int id;
    missingId: {
      // The lookup order decides which id the error names. If both the animation view and the
      // scanner are missing, only R.id.animationView is reported. The same id name is used by the
      // intro bindings, but each lookup searches only under its own root.
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.attach_image_id;
      MaterialButton attachImageId = ViewBindings.findChildViewById(rootView, id);
      if (attachImageId == null) {
        break missingId;
      }

      id = R.id.scanner_view_id;
      CodeScannerView scannerViewId = ViewBindings.findChildViewById(rootView, id);
      if (scannerViewId == null) {
        break missingId;
      }

      // The RelativeLayout cast is reached only after all three lookups pass. A wrong root type
      // then shows up as ClassCastException.
      return new FragmentScanBinding((RelativeLayout) rootView, animationView, attachImageId,
          scannerViewId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
