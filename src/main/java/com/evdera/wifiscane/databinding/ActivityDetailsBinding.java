/*
 * Binds the details layout's AdView, back button, title and description texts and toolbar title
 * beneath its root LinearLayout. Both inflate overloads end in bind. bind returns a binding only
 * when all five views are present, and otherwise throws a NullPointerException naming the first
 * absent id.
 */
package com.evdera.wifiscane.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdera.wifiscane.R;
import com.google.android.gms.ads.AdView;

public final class ActivityDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final Button backButton;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Reachable only through bind, which has already checked each view.
   */
  private ActivityDetailsBinding(@NonNull LinearLayout rootView, @NonNull AdView adView, @NonNull Button backButton, @NonNull TextView descriptionText, @NonNull TextView titleText, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.adView = adView;
    this.backButton = backButton;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflated detached; attachToParent then adds the root, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailsBinding bind(@NonNull View rootView) {
    // The index order matches the constructor: 0 ad_view, 1 back_button, 2 description_text, 3
    // title_text, 4 toolbar_title.
    int[] ids = {R.id.ad_view, R.id.back_button, R.id.description_text, R.id.title_text, R.id.toolbar_title};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      // Looks among the root's descendants; a null result stops the loop at that id.
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        String missingId = rootView.getResources().getResourceName(ids[i]);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    // The root must be a LinearLayout and each view its declared class, or the cast throws
    // ClassCastException.
    return new ActivityDetailsBinding((LinearLayout) rootView, (AdView) views[0], (Button) views[1], (TextView) views[2], (TextView) views[3], (TextView) views[4]);
  }
}
