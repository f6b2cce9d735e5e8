/*
 * Binds the text-scanner layout, whose root is a FrameLayout, to its SurfaceView camera preview
 * and the CameraVideoButton from cameravideobuttonlib. inflate builds the tree and passes it to
 * bind. bind resolves both ids and throws a NullPointerException naming any absent one before a
 * binding is made.
 */
package com.evdera.wifiscane.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdera.wifiscane.R;
import com.iammert.library.cameravideobuttonlib.CameraVideoButton;

public final class ActivityTextScannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SurfaceView cameraPreview;

  @NonNull
  public final CameraVideoButton videoButton;

  /**
   * Private; reached only through bind.
   */
  private ActivityTextScannerBinding(@NonNull FrameLayout rootView, @NonNull SurfaceView cameraPreview, @NonNull CameraVideoButton videoButton) {
    this.rootView = rootView;
    this.cameraPreview = cameraPreview;
    this.videoButton = videoButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTextScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTextScannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached; when attachToParent is true, addView attaches the root, so parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_text_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTextScannerBinding bind(@NonNull View rootView) {
    // views[0] is camera_preview and views[1] is video_button, the order the constructor expects.
    int[] ids = {R.id.camera_preview, R.id.video_button};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        String missingId = rootView.getResources().getResourceName(ids[i]);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    // The root must be a FrameLayout and the views their declared classes, or ClassCastException
    // is thrown.
    return new ActivityTextScannerBinding((FrameLayout) rootView, (SurfaceView) views[0], (CameraVideoButton) views[1]);
  }
}
