/*
 * Holds typed references to the question-list layout: a RecyclerView, the back button and the
 * toolbar title, under a LinearLayout root. The inflate overloads create the view tree and
 * delegate to bind, which resolves each child by id. If any child is missing, the binding fails
 * immediately, before a partly filled object exists. getRoot returns the root for display.
 */
package databinding;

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

public final class ActivityQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button toolbarBack;

  @NonNull
  public final TextView toolbarTitle;

  private ActivityQuestionBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView, @NonNull Button toolbarBack, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.toolbarBack = toolbarBack;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is used only to supply layout params, because attachToRoot is false. When
    // attachToParent is true the root is added explicitly, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionBinding bind(@NonNull View rootView) {
    // The ids are listed in the same order as the constructor's casts: index 0 is the
    // RecyclerView, 1 the back button and 2 the title TextView.
    int[] ids = {R.id.recycler_view, R.id.toolbar_back, R.id.toolbar_title};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        // getResourceName turns the numeric id into its resource name, so the exception names the
        // view that is absent.
        String missingId = rootView.getResources().getResourceName(ids[i]);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new ActivityQuestionBinding((LinearLayout) rootView, (RecyclerView) views[0], (Button) views[1], (TextView) views[2]);
  }
}
