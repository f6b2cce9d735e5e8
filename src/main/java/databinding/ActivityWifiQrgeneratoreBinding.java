/*
 * Gives typed fields for the Wi-Fi QR generator: the SSID and password inputs, the security
 * spinner, and the generate and save buttons, plus the image that shows the code.
 * DataBinderMapperImpl constructs it when asked for this layout id.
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
 * Data binding for R.layout.activity_wifi_qrgeneratore.
 */
public class ActivityWifiQrgeneratoreBinding extends ViewDataBinding {
  @NonNull
  public final Button generateButton;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final ImageView qrImage;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final EditText ssidInput;

  public ActivityWifiQrgeneratoreBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // With zero local fields the base class observes nothing. Each lookup below only stores what
    // findViewById returns under root.
    super(bindingComponent, root, 0);
    this.generateButton = root.findViewById(R.id.generate_button);
    this.passwordInput = root.findViewById(R.id.password_input);
    this.qrImage = root.findViewById(R.id.qr_image);
    this.saveButton = root.findViewById(R.id.save_button);
    this.spinner = root.findViewById(R.id.spinner);
    this.ssidInput = root.findViewById(R.id.ssid_input);
  }
}
