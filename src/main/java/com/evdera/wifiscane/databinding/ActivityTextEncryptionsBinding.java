/*
 * Binds the encryptions list layout under a root LinearLayout: add and back buttons, the TextView
 * emptyText, the RecyclerView list and the title text. inflate builds the tree and hands it to
 * bind, which resolves the five ids in order. It throws a NullPointerException naming the first
 * missing one, so a binding always holds every view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdera.wifiscane.R;

public final class ActivityTextEncryptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addButton;

  @NonNull
  public final Button backButton;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView titleTxt;

  /**
   * Private; bind constructs it only after every lookup succeeds.
   */
  private ActivityTextEncryptionsBinding(@NonNull LinearLayout rootView, @NonNull Button addButton, @NonNull Button backButton, @NonNull TextView emptyText, @NonNull RecyclerView list, @NonNull TextView titleTxt) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.backButton = backButton;
    this.emptyText = emptyText;
    this.list = list;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTextEncryptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTextEncryptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached; attachToParent then calls addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_text_encryptions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTextEncryptionsBinding bind(@NonNull View rootView) {
    // The order sets the casts: 0 add_button, 1 back_button, 2 empty_text, 3 list, 4 title_txt.
    int[] ids = {R.id.add_button, R.id.back_button, R.id.empty_text, R.id.list, R.id.title_txt};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      // findChildViewById searches the root's descendants; null means the layout lacks that id.
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        String missingId = rootView.getResources().getResourceName(ids[i]);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    // A view of another class under one of these ids throws ClassCastException here.
    return new ActivityTextEncryptionsBinding((LinearLayout) rootView, (Button) views[0], (Button) views[1], (TextView) views[2], (RecyclerView) views[3], (TextView) views[4]);
  }
}
