/*
 * Wraps item_qrcode_sample_design, whose root is a MaterialCardView holding three text views and
 * an image view. inflate builds the tree and bind resolves the children by id before building the
 * holder through the private constructor. As in the other bindings, the first missing child ends
 * the lookups with a NullPointerException naming it. The card root is held twice: as the private
 * rootView returned by getRoot and as the public materialCard.
 */
package com.evdera.wifiscane.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdera.wifiscane.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemQrcodeSampleDesignBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView QrcodeTypeMessegeId;

  @NonNull
  public final TextView dateTimeId;

  /**
   * Same object as rootView. bind takes it from the cast root, not from an id lookup.
   */
  @NonNull
  public final MaterialCardView materialCard;

  @NonNull
  public final TextView qrcodeTypeId;

  @NonNull
  public final ImageView qrcodeTypeImageId;

  private ItemQrcodeSampleDesignBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView QrcodeTypeMessegeId, @NonNull TextView dateTimeId,
      @NonNull MaterialCardView materialCard, @NonNull TextView qrcodeTypeId,
      @NonNull ImageView qrcodeTypeImageId) {
    this.rootView = rootView;
    this.QrcodeTypeMessegeId = QrcodeTypeMessegeId;
    this.dateTimeId = dateTimeId;
    this.materialCard = materialCard;
    this.qrcodeTypeId = qrcodeTypeId;
    this.qrcodeTypeImageId = qrcodeTypeImageId;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQrcodeSampleDesignBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and false: the card comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQrcodeSampleDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, and the parent only gives layout params. addView below does
    // the attaching, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_qrcode_sample_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQrcodeSampleDesignBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error thrown below.
    int id;
    missingId: {
      id = R.id.Qrcode_type_messege_id;
      TextView QrcodeTypeMessegeId = ViewBindings.findChildViewById(rootView, id);
      if (QrcodeTypeMessegeId == null) {
        break missingId;
      }

      id = R.id.date_time_id;
      TextView dateTimeId = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeId == null) {
        break missingId;
      }

      // This cast sits between the lookups. If either of the first two ids is missing, the
      // missing-view error is thrown. Once both are found, a root that is not a card throws
      // ClassCastException before the last two lookups run.
      MaterialCardView materialCard = (MaterialCardView) rootView;

      id = R.id.qrcode_type_id;
      TextView qrcodeTypeId = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeTypeId == null) {
        break missingId;
      }

      id = R.id.qrcode_type_image_id;
      ImageView qrcodeTypeImageId = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeTypeImageId == null) {
        break missingId;
      }

      // rootView is cast again here. It and materialCard are the same card, so both fields point
      // to one view.
      return new ItemQrcodeSampleDesignBinding((MaterialCardView) rootView, QrcodeTypeMessegeId,
          dateTimeId, materialCard, qrcodeTypeId, qrcodeTypeImageId);
    }
    // id holds the first id that failed, giving e.g. "com.evdera.wifiscane:id/date_time_id" in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
