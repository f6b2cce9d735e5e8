/*
 * Holds typed references to the views of the note-creation layout, so callers need no findViewById
 * of their own. Either inflate overload builds the layout and hands its root to bind. bind looks
 * up the five child views by id and stops at the first one that is absent. A caller can also call
 * bind directly on a root that is already inflated. getRoot returns the LinearLayout root, which
 * can go to setContentView or be added to a parent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdera.wifiscane.R;

public final class ActivityNoteCreateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addButton;

  @NonNull
  public final EditText inputNote;

  @NonNull
  public final EditText inputTitleNote;

  @NonNull
  public final Button toolbarBack;

  @NonNull
  public final TextView toolbarTitle;

  private ActivityNoteCreateBinding(@NonNull LinearLayout rootView, @NonNull Button addButton, @NonNull EditText inputNote, @NonNull EditText inputTitleNote, @NonNull Button toolbarBack, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.inputNote = inputNote;
    this.inputTitleNote = inputTitleNote;
    this.toolbarBack = toolbarBack;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoteCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoteCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater always gets attachToRoot false. parent is passed only so its layout params
    // apply, and the view is attached below by hand. If attachToParent is true, parent must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_note_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoteCreateBinding bind(@NonNull View rootView) {
    // The order of these ids must match the indexes cast in the constructor call below: views[0]
    // is the add button and views[4] is the toolbar title.
    int[] ids = {R.id.add_button, R.id.input_note, R.id.input_title_note, R.id.toolbar_back, R.id.toolbar_title};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        // The resource name of the missing id goes into the exception, so the failure names the
        // view that is absent.
        String missingId = rootView.getResources().getResourceName(ids[i]);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    return new ActivityNoteCreateBinding((LinearLayout) rootView, (Button) views[0], (EditText) views[1], (EditText) views[2], (Button) views[3], (TextView) views[4]);
  }
}
