/*
 * Holds a device-information panel under a LinearLayout root: seven TextViews, tvPlatformName
 * through tvAppVersion, plus a btnCopy text button and a btnClose image. The inflate overloads
 * inflate the layout and pass its root to bind. bind looks up all nine children in declared order
 * and only then builds the holder. The first absent child stops the chain and is reported by
 * resource name in a NullPointerException.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.yh.dbj.R;

public final class DeviceInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPlatformName;

  @NonNull
  public final TextView tvSignName;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvDeviceId;

  @NonNull
  public final TextView tvIp;

  @NonNull
  public final TextView tvOsVersion;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView btnCopy;

  /**
   * This is the only ImageView here, while btnCopy is a TextView, so the two are looked up as
   * different types in bind.
   */
  @NonNull
  public final ImageView btnClose;

  private DeviceInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPlatformName, @NonNull TextView tvSignName, @NonNull TextView tvModel, @NonNull TextView tvDeviceId, @NonNull TextView tvIp, @NonNull TextView tvOsVersion, @NonNull TextView tvAppVersion, @NonNull TextView btnCopy, @NonNull ImageView btnClose) {
    this.rootView = rootView;
    this.tvPlatformName = tvPlatformName;
    this.tvSignName = tvSignName;
    this.tvModel = tvModel;
    this.tvDeviceId = tvDeviceId;
    this.tvIp = tvIp;
    this.tvOsVersion = tvOsVersion;
    this.tvAppVersion = tvAppVersion;
    this.btnCopy = btnCopy;
    this.btnClose = btnClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). With no parent, the root's layout params from the
    // XML are not applied until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.device_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvPlatformName;
      TextView tvPlatformName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatformName == null) {
        break missingId;
      }

      id = R.id.tvSignName;
      TextView tvSignName = ViewBindings.findChildViewById(rootView, id);
      if (tvSignName == null) {
        break missingId;
      }

      id = R.id.tvModel;
      TextView tvModel = ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tvDeviceId;
      TextView tvDeviceId = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceId == null) {
        break missingId;
      }

      id = R.id.tvIp;
      TextView tvIp = ViewBindings.findChildViewById(rootView, id);
      if (tvIp == null) {
        break missingId;
      }

      id = R.id.tvOsVersion;
      TextView tvOsVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvOsVersion == null) {
        break missingId;
      }

      id = R.id.tvAppVersion;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.btnCopy;
      TextView btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      // Checked last, so a missing close image is reported only when all eight earlier lookups
      // succeeded.
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // The LinearLayout cast matches getRoot's return type and fails if the view passed to bind
      // has another type.
      return new DeviceInfoBinding((LinearLayout) rootView, tvPlatformName, tvSignName, tvModel, tvDeviceId, tvIp, tvOsVersion, tvAppVersion, btnCopy, btnClose);
    }
    // Reached only through a break, so id is the last ID assigned. For example, it is R.id.tvIp if
    // tvPlatformName through tvDeviceId were found and tvIp was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
