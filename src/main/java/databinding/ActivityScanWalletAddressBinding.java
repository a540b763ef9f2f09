/*
 * Inflates the activity_scan_wallet_address layout and resolves four required children by ID into
 * typed fields: a FrameLayout, a barcode scanner view from the imported scanner library, the app's
 * toolbar and a TextView. The inflate overloads create the tree and delegate to bind. bind checks
 * the children in field order and either builds the holder or throws, naming the first missing ID.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.yh.dbj.R;
import com.yh.dbj.view.CustomToolBar;

public final class ActivityScanWalletAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flashButton;

  @NonNull
  public final DecoratedBarcodeView barcodeView;

  @NonNull
  public final CustomToolBar toolbar;

  @NonNull
  public final TextView albumButton;

  private ActivityScanWalletAddressBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flashButton, @NonNull DecoratedBarcodeView barcodeView, @NonNull CustomToolBar toolbar, @NonNull TextView albumButton) {
    this.rootView = rootView;
    this.flashButton = flashButton;
    this.barcodeView = barcodeView;
    this.toolbar = toolbar;
    this.albumButton = albumButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanWalletAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout params, and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanWalletAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_scan_wallet_address, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanWalletAddressBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before looking it up, so a break out of this labeled block leaves id
    // set to the view that was missing, which the lines after the block report.
    missingId: {
      id = R.id.flashButton;
      FrameLayout flashButton = ViewBindings.findChildViewById(rootView, id);
      if (flashButton == null) {
        break missingId;
      }

      id = R.id.barcodeView;
      DecoratedBarcodeView barcodeView = ViewBindings.findChildViewById(rootView, id);
      if (barcodeView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.albumButton;
      TextView albumButton = ViewBindings.findChildViewById(rootView, id);
      if (albumButton == null) {
        break missingId;
      }

      return new ActivityScanWalletAddressBinding((ConstraintLayout) rootView, flashButton, barcodeView, toolbar, albumButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
