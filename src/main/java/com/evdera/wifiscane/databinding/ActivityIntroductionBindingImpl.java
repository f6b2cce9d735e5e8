/*
 * Looks up the next and skip buttons, the dots layout and the view pager by id and hands them,
 * with 0, to ActivityIntroductionBinding. The findViewById results are passed on unchecked.
 */
package com.evdera.wifiscane.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.evdera.wifiscane.R;

import layouts.ActivityIntroductionBinding;

public class ActivityIntroductionBindingImpl extends ActivityIntroductionBinding {
  public ActivityIntroductionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    super(bindingComponent, root, 0, root.findViewById(R.id.btnNext),
        root.findViewById(R.id.btn_skip), root.findViewById(R.id.layoutDots),
        root.findViewById(R.id.view_pager));
  }
}
