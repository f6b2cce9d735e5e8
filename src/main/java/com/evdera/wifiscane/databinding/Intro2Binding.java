/*
 * Wraps the intro2 layout: a LinearLayout root and one Lottie animation view. inflate builds the
 * tree from the layout and gives its root to bind. bind looks up the animation view by id and
 * returns a holder through the private constructor. A missing animation view ends bind with a
 * NullPointerException that names the id, so a returned binding always has both views.
 */
package com.evdera.wifiscane.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.evdera.wifiscane.R;

public final class Intro2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  private Intro2Binding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationView) {
    this.rootView = rootView;
    this.animationView = animationView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Intro2Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Intro2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps the inflater from attaching, and the parent only shapes layout params. When
    // attachToParent is true, addView needs a non-null parent.
    View root = inflater.inflate(R.layout.intro2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Intro2Binding bind(@NonNull View rootView) {
    // A missing view breaks out to the error thrown below.
    int id;
    missingId: {
      id = R.id.animationView;
      // R.id.animationView is also used by other layouts. The search covers only the tree under
      // this root.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      // Reached only after the lookup succeeds. A root that is not a LinearLayout then throws
      // ClassCastException.
      return new Intro2Binding((LinearLayout) rootView, animationView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
