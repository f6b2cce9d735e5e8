/*
 * Maps a layout resource id to the data-binding class that wraps a view inflated from it. The
 * single-view getDataBinder picks the class by layoutId and returns a new binding built on that
 * view. Any layout id not listed gets null.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evdera.wifiscane.R;

/**
 * Binds the data binding layouts of this package by their layout id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_wifi_qrgeneratore yields an ActivityWifiQrgeneratoreBinding
    // whose fields are found under view.
    switch (layoutId) {
      case R.layout.activity_barcode_design:
        return new ActivityBarcodeDesignBinding(component, view);
      case R.layout.activity_emaile__qrgenerate:
        return new ActivityEmailQrBinding(component, view);
      case R.layout.activity_persional__card__information:
        return new ActivityPersonalCardBinding(component, view);
      case R.layout.activity_telephone_qrgenerate:
        return new ActivityTelephoneQrBinding(component, view);
      case R.layout.activity_text_qrcode_generate:
        return new ActivityTextQrBinding(component, view);
      case R.layout.activity_wifi_qrgeneratore:
        return new ActivityWifiQrgeneratoreBinding(component, view);
    }
    return null;
  }

  /**
   * Multi-root layouts, tag lookups and BR id names are not mapped. These three overrides return
   * fixed null or 0 values.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
