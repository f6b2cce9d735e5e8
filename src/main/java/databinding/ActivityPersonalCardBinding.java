/*
 * Gives typed fields for the personal-card form: four text fields, the generate and permission
 * buttons, and the image that shows the QR code. The constructor takes a root that is already
 * inflated and looks each field up by id, once. DataBinderMapperImpl calls it for the matching
 * layout id.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evdera.wifiscane.R;

/**
 * Data binding for R.layout.activity_persional__card__information.
 */
public class ActivityPersonalCardBinding extends ViewDataBinding {
  @NonNull
  public final EditText addressField;

  @NonNull
  public final EditText emailField;

  @NonNull
  public final EditText nameField;

  @NonNull
  public final EditText phoneField;

  @NonNull
  public final Button generateButton;

  @NonNull
  public final Button permissionButton;

  @NonNull
  public final ImageView qrImageView;

  public ActivityPersonalCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The zero means the binding has no local observable fields, so the base class watches no
    // data. Each lookup below takes whatever view carries that id under root, and no check for a
    // missing view is made.
    super(bindingComponent, root, 0);
    this.addressField = root.findViewById(R.id.address_field);
    this.emailField = root.findViewById(R.id.email_field);
    this.nameField = root.findViewById(R.id.name_field);
    this.phoneField = root.findViewById(R.id.phone_field);
    this.generateButton = root.findViewById(R.id.generate_button);
    this.permissionButton = root.findViewById(R.id.permission_button);
    this.qrImageView = root.findViewById(R.id.qr_image_view);
  }
}
