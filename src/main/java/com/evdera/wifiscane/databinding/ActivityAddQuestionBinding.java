/*
 * Binds the add-question layout's back button, submit button and toolbar title under a root
 * LinearLayout. inflate creates the tree and always passes it to bind. bind looks up each id and
 * throws a NullPointerException naming the first absent one, so an instance never holds a null
 * view.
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

public final class ActivityAddQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button backButton;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private; bind is the only caller.
   */
  private ActivityAddQuestionBinding(@NonNull LinearLayout rootView, @NonNull Button backButton, @NonNull Button submitButton, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.submitButton = submitButton;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated detached in every case; addView then attaches it when asked, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddQuestionBinding bind(@NonNull View rootView) {
    // The order matches the constructor: 0 back_button, 1 submit_button, 2 toolbar_title. Changing
    // one without the other mismatches the casts.
    int[] ids = {R.id.back_button, R.id.submit_button, R.id.toolbar_title};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        String missingId = rootView.getResources().getResourceName(ids[i]);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    // A view of another class under one of these ids throws ClassCastException here.
    return new ActivityAddQuestionBinding((LinearLayout) rootView, (Button) views[0], (Button) views[1], (TextView) views[2]);
  }
}
