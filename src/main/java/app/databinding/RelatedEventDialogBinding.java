/*
 * Binds the related_event_dialog layout. The inflate methods build the view tree from that layout
 * and hand its root to bind, which resolves five child views by id in declaration order. The
 * binding is built only when all five are present. A missing view stops the lookups and raises
 * NullPointerException naming it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.yh.dbj.R;

public final class RelatedEventDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View outsideAreaView;

  @NonNull
  public final ImageView leagueIconImageView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final ImageView closeButton;

  /**
   * Only the RecyclerView itself is bound; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView relatedEventRecyclerView;

  private RelatedEventDialogBinding(@NonNull ConstraintLayout rootView, @NonNull View outsideAreaView, @NonNull ImageView leagueIconImageView, @NonNull TextView titleTextView, @NonNull ImageView closeButton, @NonNull RecyclerView relatedEventRecyclerView) {
    this.rootView = rootView;
    this.outsideAreaView = outsideAreaView;
    this.leagueIconImageView = leagueIconImageView;
    this.titleTextView = titleTextView;
    this.closeButton = closeButton;
    this.relatedEventRecyclerView = relatedEventRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RelatedEventDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so placement is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelatedEventDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so that the returned view is the dialog's own root, which is what bind
    // expects to search.
    View root = inflater.inflate(R.layout.related_event_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelatedEventDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order decides which id is reported when several views are missing: the first
      // one in this sequence wins.
      id = R.id.outsideAreaView;
      View outsideAreaView = ViewBindings.findChildViewById(rootView, id);
      if (outsideAreaView == null) {
        break missingId;
      }

      id = R.id.leagueIconImageView;
      ImageView leagueIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (leagueIconImageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.relatedEventRecyclerView;
      RecyclerView relatedEventRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (relatedEventRecyclerView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all five lookups.
      return new RelatedEventDialogBinding((ConstraintLayout) rootView, outsideAreaView, leagueIconImageView, titleTextView, closeButton, relatedEventRecyclerView);
    }
    // If closeButton is absent, id still equals R.id.closeButton here and the message ends with
    // ":id/closeButton".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
