/*
 * Binds the three views of the sport event info send layout to typed final fields under a
 * LinearLayout root: the donate icon, the message input and the send icon. A caller gets an
 * instance from inflate, which inflates the layout resource and hands the root to bind, or by
 * calling bind on an already-inflated view. The constructor is private and only bind calls it, so
 * every returned binding has all three fields filled.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.yh.dbj.R;

public final class FragmentSportEventInfoSendLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDonate;

  @NonNull
  public final EditText etSendMessage;

  @NonNull
  public final ImageView ivSendMessage;

  private FragmentSportEventInfoSendLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDonate, @NonNull EditText etSendMessage, @NonNull ImageView ivSendMessage) {
    this.rootView = rootView;
    this.ivDonate = ivDonate;
    this.etSendMessage = etSendMessage;
    this.ivSendMessage = ivSendMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSportEventInfoSendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSportEventInfoSendLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent without adding the view. Attaching happens separately below, so bind always receives
    // the layout's own root.
    View root = inflater.inflate(R.layout.fragment_sport_event_info_send_layout, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSportEventInfoSendLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so on break id still names the first
    // missing view. For example, if etSendMessage is absent, id stays R.id.etSendMessage and
    // ivSendMessage is never searched.
    missingId: {
      id = R.id.ivDonate;
      ImageView ivDonate = ViewBindings.findChildViewById(rootView, id);
      if (ivDonate == null) {
        break missingId;
      }

      id = R.id.etSendMessage;
      EditText etSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (etSendMessage == null) {
        break missingId;
      }

      id = R.id.ivSendMessage;
      ImageView ivSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivSendMessage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new FragmentSportEventInfoSendLayoutBinding((LinearLayout) rootView, ivDonate, etSendMessage, ivSendMessage);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
