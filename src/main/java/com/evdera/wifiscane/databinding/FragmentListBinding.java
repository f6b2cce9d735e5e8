/*
 * Wraps the fragment_list layout, a RelativeLayout root that holds a TabLayout, an AppBarLayout
 * and a ViewPager. inflate creates the tree and passes its root to bind. bind checks each child by
 * id before it builds the holder. A failed lookup ends in a NullPointerException that names the
 * absent id, so bind never returns a partly filled binding. The root is exposed twice: privately
 * through getRoot and publicly as mainrelativeLayoutId.
 */
package com.evdera.wifiscane.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.evdera.wifiscane.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class FragmentListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not found by id: bind assigns it from the same cast root as rootView, so both fields hold one
   * object.
   */
  @NonNull
  public final RelativeLayout mainrelativeLayoutId;

  @NonNull
  public final TabLayout tabId;

  @NonNull
  public final AppBarLayout tablayoutid;

  @NonNull
  public final ViewPager viewpagerid;

  private FragmentListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mainrelativeLayoutId, @NonNull TabLayout tabId,
      @NonNull AppBarLayout tablayoutid, @NonNull ViewPager viewpagerid) {
    this.rootView = rootView;
    this.mainrelativeLayoutId = mainrelativeLayoutId;
    this.tabId = tabId;
    this.tablayoutid = tablayoutid;
    this.viewpagerid = viewpagerid;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is built detached and has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. The parent, when given, only shapes layout params, and
    // addView below does the attaching. This requires a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error thrown below.
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not a RelativeLayout therefore throws
      // ClassCastException even when child views are also missing.
      RelativeLayout mainrelativeLayoutId = (RelativeLayout) rootView;

      // Lookups run in field order and stop at the first null. The error names only the first
      // missing id, e.g. "com.evdera.wifiscane:id/tab_id".
      id = R.id.tab_id;
      TabLayout tabId = ViewBindings.findChildViewById(rootView, id);
      if (tabId == null) {
        break missingId;
      }

      id = R.id.tablayoutid;
      AppBarLayout tablayoutid = ViewBindings.findChildViewById(rootView, id);
      if (tablayoutid == null) {
        break missingId;
      }

      id = R.id.viewpagerid;
      ViewPager viewpagerid = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerid == null) {
        break missingId;
      }

      // The second argument is the same view as the first, already cast above.
      return new FragmentListBinding((RelativeLayout) rootView, mainrelativeLayoutId, tabId,
          tablayoutid, viewpagerid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
