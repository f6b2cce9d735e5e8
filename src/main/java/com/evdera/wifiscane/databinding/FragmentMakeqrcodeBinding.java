/*
 * Wraps the fragment_makeqrcode layout: a ConstraintLayout root with an app bar, two text inputs,
 * a password input layout, a linear container, a spinner, a material button and an image view.
 * inflate produces the tree and passes its root to bind. bind fetches all eight children by id in
 * the order the fields are declared and stops at the first one that is absent. Only when every
 * lookup succeeds does bind cast the root and call the private constructor, so each public field
 * is non-null for the life of the object.
 */
package com.evdera.wifiscane.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdera.wifiscane.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentMakeqrcodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayId;

  @NonNull
  public final TextInputEditText inputNetworkSsidNameId;

  /**
   * Found by its own id under the root, like networkPasswordId, not through the other view. A
   * layout without either id fails in bind.
   */
  @NonNull
  public final TextInputLayout layoutPasswordId;

  @NonNull
  public final LinearLayout linearLayoutIdTwo;

  @NonNull
  public final TextInputEditText networkPasswordId;

  @NonNull
  public final Spinner spinnerNetworkTypeId;

  @NonNull
  public final MaterialButton wifiQrCodeGenId;

  @NonNull
  public final ImageView wifiQrCodeImageviewId;

  private FragmentMakeqrcodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbarLayId, @NonNull TextInputEditText inputNetworkSsidNameId,
      @NonNull TextInputLayout layoutPasswordId, @NonNull LinearLayout linearLayoutIdTwo,
      @NonNull TextInputEditText networkPasswordId, @NonNull Spinner spinnerNetworkTypeId,
      @NonNull MaterialButton wifiQrCodeGenId, @NonNull ImageView wifiQrCodeImageviewId) {
    this.rootView = rootView;
    this.appbarLayId = appbarLayId;
    this.inputNetworkSsidNameId = inputNetworkSsidNameId;
    this.layoutPasswordId = layoutPasswordId;
    this.linearLayoutIdTwo = linearLayoutIdTwo;
    this.networkPasswordId = networkPasswordId;
    this.spinnerNetworkTypeId = spinnerNetworkTypeId;
    this.wifiQrCodeGenId = wifiQrCodeGenId;
    this.wifiQrCodeImageviewId = wifiQrCodeImageviewId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMakeqrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives the same result as inflate(inflater, null, false): a detached root with no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMakeqrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, and the parent only supplies layout params.
    // If attachToParent is true the parent must be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_makeqrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMakeqrcodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error thrown below.
    int id;
    // Each id is stored before its lookup, so after a break, id still names the view that was not
    // found. For example, if the spinner is missing, id holds R.id.spinner_network_type_id, and
    // the button and image lookups never run.
    missingId: {
      id = R.id.appbar_lay_id;
      AppBarLayout appbarLayId = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayId == null) {
        break missingId;
      }

      id = R.id.input_network_ssid_name_id;
      TextInputEditText inputNetworkSsidNameId = ViewBindings.findChildViewById(rootView, id);
      if (inputNetworkSsidNameId == null) {
        break missingId;
      }

      id = R.id.layout_password_id;
      TextInputLayout layoutPasswordId = ViewBindings.findChildViewById(rootView, id);
      if (layoutPasswordId == null) {
        break missingId;
      }

      id = R.id.linear_layout_id_two;
      LinearLayout linearLayoutIdTwo = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutIdTwo == null) {
        break missingId;
      }

      id = R.id.network_password_id;
      TextInputEditText networkPasswordId = ViewBindings.findChildViewById(rootView, id);
      if (networkPasswordId == null) {
        break missingId;
      }

      id = R.id.spinner_network_type_id;
      Spinner spinnerNetworkTypeId = ViewBindings.findChildViewById(rootView, id);
      if (spinnerNetworkTypeId == null) {
        break missingId;
      }

      id = R.id.wifi_qr_code_gen_id;
      MaterialButton wifiQrCodeGenId = ViewBindings.findChildViewById(rootView, id);
      if (wifiQrCodeGenId == null) {
        break missingId;
      }

      id = R.id.wifi_qr_code_imageview_id;
      ImageView wifiQrCodeImageviewId = ViewBindings.findChildViewById(rootView, id);
      if (wifiQrCodeImageviewId == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only here, after all eight lookups. A root of another
      // type gives a ClassCastException, not the missing-view message.
      return new FragmentMakeqrcodeBinding((ConstraintLayout) rootView, appbarLayId,
          inputNetworkSsidNameId, layoutPasswordId, linearLayoutIdTwo, networkPasswordId,
          spinnerNetworkTypeId, wifiQrCodeGenId, wifiQrCodeImageviewId);
    }
    // getResourceName gives the failed id in "package:id/name" form, e.g.
    // "com.evdera.wifiscane:id/wifi_qr_code_gen_id".
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, which keeps the @NonNull result it declares.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
