/*
 * Binds the note screen: an EditText for input, a RecyclerView for the list, add and back buttons
 * and the toolbar title, all under a root LinearLayout. inflate builds the tree and hands it to
 * bind, which resolves every id before constructing. A binding therefore never exists with a
 * missing view; a missing one raises a NullPointerException with its resource name.
 */
package com.evdera.wifiscane.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdera.wifiscane.R;

public final class ActivityNoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addNote;

  @NonNull
  public final Button backButton;

  @NonNull
  public final EditText noteInput;

  @NonNull
  public final RecyclerView noteList;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private; bind is the sole route in.
   */
  private ActivityNoteBinding(@NonNull LinearLayout rootView, @NonNull Button addNote, @NonNull Button backButton, @NonNull EditText noteInput, @NonNull RecyclerView noteList, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.addNote = addNote;
    this.backButton = backButton;
    this.noteInput = noteInput;
    this.noteList = noteList;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached; addView then attaches the root when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoteBinding bind(@NonNull View rootView) {
    // The order fixes the casts below: 0 add_note, 1 back_button, 2 note_input, 3 note_list, 4
    // toolbar_title.
    int[] ids = {R.id.add_note, R.id.back_button, R.id.note_input, R.id.note_list, R.id.toolbar_title};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        // getResourceName yields the full resource name for the error text.
        String missingId = rootView.getResources().getResourceName(ids[i]);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    // A view whose class differs from the declared field type throws ClassCastException here.
    return new ActivityNoteBinding((LinearLayout) rootView, (Button) views[0], (Button) views[1], (EditText) views[2], (RecyclerView) views[3], (TextView) views[4]);
  }
}
