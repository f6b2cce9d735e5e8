/*
 * Wraps the views of the fragment_create layout, which is one required RecyclerView under a
 * FrameLayout root. inflate builds the view tree and passes its root to bind. bind finds the
 * RecyclerView by id and returns it with the root in a holder whose fields never change. The
 * constructor is private and is called only from bind after the lookup has succeeded, so every
 * field of an instance is non-null.
 */
package com.evdera.wifiscane.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdera.wifiscane.R;

public final class FragmentCreateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recycularViewId;

  private FragmentCreateBinding( @NonNull FrameLayout rootView, @NonNull RecyclerView recycularViewId) {
    this.rootView = rootView;
    this.recycularViewId = recycularViewId;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater applies no parent layout params, and the root comes back
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater only uses parent to work out layout params. Attaching is
    // done by hand below, so attachToParent true needs a non-null parent, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.fragment_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error thrown below.
    int id;
    missingId: {
      id = R.id.recycular_view_id;
      RecyclerView recycularViewId = ViewBindings.findChildViewById(rootView, id);
      if (recycularViewId == null) {
        break missingId;
      }

      // The cast runs only after the lookup succeeds. A root of another type therefore fails with
      // ClassCastException, not with the missing-view error.
      return new FragmentCreateBinding((FrameLayout) rootView, recycularViewId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
