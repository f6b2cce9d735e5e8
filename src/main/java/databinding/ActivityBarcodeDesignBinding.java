/*
 * Binding for the barcode design layout. It looks up the format spinner, the input field, two
 * buttons and the image view once, so a screen can reach them as fields.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evdera.wifiscane.R;

/**
 * Data binding for R.layout.activity_barcode_design.
 */
public class ActivityBarcodeDesignBinding extends ViewDataBinding {
  @NonNull
  public final Spinner formatSpinner;

  @NonNull
  public final EditText inputField;

  @NonNull
  public final Button generateButton;

  @NonNull
  public final Button permissionButton;

  @NonNull
  public final ImageView qrImageView;

  public ActivityBarcodeDesignBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Passes 0 observed fields to ViewDataBinding, then finds each view by id in root.
    super(bindingComponent, root, 0);
    this.formatSpinner = root.findViewById(R.id.format_spinner);
    this.inputField = root.findViewById(R.id.input_field);
    this.generateButton = root.findViewById(R.id.generate_button);
    this.permissionButton = root.findViewById(R.id.permission_button);
    this.qrImageView = root.findViewById(R.id.qr_image_view);
  }
}
