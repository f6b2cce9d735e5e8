/*
 * Wraps the fragment_scancodehistory layout, a FrameLayout root holding one RecyclerView. inflate
 * creates the tree and hands its root to bind. bind finds the RecyclerView by id and builds a
 * holder with final fields through the private constructor. If the RecyclerView is absent, bind
 * throws a NullPointerException naming its resource id, so no instance ever has a null field.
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

public final class FragmentScancodehistoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This id name is the same as in the create binding, but bind looks for it only in the
   * fragment_scancodehistory tree it is given.
   */
  @NonNull
  public final RecyclerView recycularViewId;

  private FragmentScancodehistoryBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recycularViewId) {
    this.rootView = rootView;
    this.recycularViewId = recycularViewId;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScancodehistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScancodehistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When attachToParent is true, addView does it below, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_scancodehistory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScancodehistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error thrown below.
    int id;
    missingId: {
      id = R.id.recycular_view_id;
      RecyclerView recycularViewId = ViewBindings.findChildViewById(rootView, id);
      if (recycularViewId == null) {
        break missingId;
      }

      // The FrameLayout cast runs after the lookup succeeds. A different root type throws
      // ClassCastException at this point.
      return new FragmentScancodehistoryBinding((FrameLayout) rootView, recycularViewId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
