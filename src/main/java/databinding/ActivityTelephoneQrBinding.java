/*
 * Gives typed fields for the telephone QR form: the phone field, the generate and permission
 * buttons, and the QR image. DataBinderMapperImpl builds it from a view already inflated for the
 * matching layout.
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
 * Data binding for R.layout.activity_telephone_qrgenerate.
 */
public class ActivityTelephoneQrBinding extends ViewDataBinding {
  @NonNull
  public final EditText phoneField;

  @NonNull
  public final Button generateButton;

  @NonNull
  public final Button permissionButton;

  @NonNull
  public final ImageView qrImageView;

  public ActivityTelephoneQrBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Zero observable fields are tracked. Each field is looked up once under root, and no check is
    // made that the view exists.
    super(bindingComponent, root, 0);
    this.phoneField = root.findViewById(R.id.phone_field);
    this.generateButton = root.findViewById(R.id.generate_button);
    this.permissionButton = root.findViewById(R.id.permission_button);
    this.qrImageView = root.findViewById(R.id.qr_image_view);
  }
}
