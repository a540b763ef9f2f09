/*
 * Holds the FrameLayout root and the single txtLeftBetUserInfo text view of the
 * item_red_envelope_user layout; inflate builds the view tree and passes it to bind, which wraps
 * both views or throws if that child is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yh.dbj.R;

/** One row of the red-envelope ranking: the user, the amount won. */
public final class ItemRedEnvelopeUserBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView txtLeftBetUserInfo;

  /**
   * Public, so code outside bind can also pair any FrameLayout with a TextView; nothing here
   * checks that the two belong together.
   */
  public ItemRedEnvelopeUserBinding(@NonNull final FrameLayout rootView,
      @NonNull final TextView txtLeftBetUserInfo) {
    this.rootView = rootView;
    this.txtLeftBetUserInfo = txtLeftBetUserInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Only the three-argument form exists here; pass null and false to get a detached row.
   */
  @NonNull
  public static ItemRedEnvelopeUserBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.item_red_envelope_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedEnvelopeUserBinding bind(@NonNull final View rootView) {
    // A single lookup needs no labeled block: the throw is written inline and names this id
    // through getResourceName.
    int id = R.id.txtLeftBetUserInfo;
    TextView txtLeftBetUserInfo = ViewBindings.findChildViewById(rootView, id);
    if (txtLeftBetUserInfo == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // The cast requires the layout's root to be a FrameLayout, matching the return type of
    // getRoot.
    return new ItemRedEnvelopeUserBinding((FrameLayout) rootView, txtLeftBetUserInfo);
  }
}
