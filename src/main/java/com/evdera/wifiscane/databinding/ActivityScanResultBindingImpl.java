/*
 * Only forwards the component and root to ViewDataBinding with a count of 0, so the class exposes
 * nothing beyond the wrapped root.
 */
package com.evdera.wifiscane.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for R.layout.activity_scan_result, which binds no view of its own.
 */
public class ActivityScanResultBindingImpl extends ViewDataBinding {
  public ActivityScanResultBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    super(bindingComponent, root, 0);
  }
}
