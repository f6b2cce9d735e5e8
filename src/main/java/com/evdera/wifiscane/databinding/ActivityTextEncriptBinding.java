/*
 * Binds the text-encrypt layout's encrypt button, title text and view-list button under a root
 * LinearLayout. inflate creates the tree and always passes it to bind. bind resolves the three ids
 * in order and throws a NullPointerException naming the first absent one, so an instance never
 * holds a null view.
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

public final class ActivityTextEncriptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button encryptButton;

  @NonNull
  public final TextView titleTxt;

  @NonNull
  public final Button viewListButton;

  /**
   * Private; instances come only from bind.
   */
  private ActivityTextEncriptBinding(@NonNull LinearLayout rootView, @NonNull Button encryptButton, @NonNull TextView titleTxt, @NonNull Button viewListButton) {
    this.rootView = rootView;
    this.encryptButton = encryptButton;
    this.titleTxt = titleTxt;
    this.viewListButton = viewListButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTextEncriptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTextEncriptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached; addView attaches the root afterwards when asked, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.activity_text_encript, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTextEncriptBinding bind(@NonNull View rootView) {
    // Index 0 is encrypt_button, 1 title_txt and 2 view_list_button; the constructor call relies
    // on this order.
    int[] ids = {R.id.encrypt_button, R.id.title_txt, R.id.view_list_button};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        String missingId = rootView.getResources().getResourceName(ids[i]);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    // A view of a different class under any of these ids throws ClassCastException.
    return new ActivityTextEncriptBinding((LinearLayout) rootView, (Button) views[0], (TextView) views[1], (Button) views[2]);
  }
}
