/*
 * Binds one bet-type group item: a TextView and a plain View under a ConstraintLayout root. bind
 * checks groupNameText and then indicatorView. It builds the binding only when both exist, and
 * otherwise throws naming the first one missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.yh.dbj.R;

public final class BetTypeGroupItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView groupNameText;

  /**
   * Declared as plain View, so any view class under this id passes the cast; only its absence
   * fails.
   */
  @NonNull
  public final View indicatorView;

  private BetTypeGroupItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView groupNameText, @NonNull View indicatorView) {
    this.rootView = rootView;
    this.groupNameText = groupNameText;
    this.indicatorView = indicatorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BetTypeGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BetTypeGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false the inflater returns the item root, which is what bind must receive;
    // attaching is left to the addView call.
    View root = inflater.inflate(R.layout.bet_type_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Two lookups in order, then a cast of rootView to ConstraintLayout; a non-ConstraintLayout root
   * throws ClassCastException even when both children exist.
   */
  @NonNull
  public static BetTypeGroupItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.groupNameText;
      TextView groupNameText = ViewBindings.findChildViewById(rootView, id);
      if (groupNameText == null) {
        break missingId;
      }

      id = R.id.indicatorView;
      View indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      return new BetTypeGroupItemBinding((ConstraintLayout) rootView, groupNameText, indicatorView);
    }
    // id is groupNameText's id if that lookup failed, otherwise indicatorView's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
