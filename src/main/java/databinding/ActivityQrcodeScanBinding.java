/*
 * Holds typed references to the QR scanning layout: the CodeScannerView and the toolbar back
 * button, under a LinearLayout root. Both inflate overloads build the layout and pass its root to
 * bind. bind finds the two children by id and throws if one is missing. getRoot gives the root
 * view to the hosting screen.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdera.wifiscane.R;
import com.budiyev.android.codescanner.CodeScannerView;

public final class ActivityQrcodeScanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CodeScannerView scannerView;

  @NonNull
  public final Button toolbarBack;

  private ActivityQrcodeScanBinding(@NonNull LinearLayout rootView, @NonNull CodeScannerView scannerView, @NonNull Button toolbarBack) {
    this.rootView = rootView;
    this.scannerView = scannerView;
    this.toolbarBack = toolbarBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrcodeScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrcodeScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, and attaching is done below only when attachToParent is
    // true. In that case a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_qrcode_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrcodeScanBinding bind(@NonNull View rootView) {
    // views[0] becomes the CodeScannerView and views[1] the back button, so this order and the
    // casts below must change together. A root that is not a LinearLayout throws
    // ClassCastException.
    int[] ids = {R.id.scanner_view, R.id.toolbar_back};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        // The first missing id stops the loop, and its resource name is put into the message.
        String missingId = rootView.getResources().getResourceName(ids[i]);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    return new ActivityQrcodeScanBinding((LinearLayout) rootView, (CodeScannerView) views[0], (Button) views[1]);
  }
}
