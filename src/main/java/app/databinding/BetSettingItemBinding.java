/*
 * Binds a layout whose single required child is a PlaceBetInputView, a project view class, under a
 * ConstraintLayout root. bind finds it by id and casts it to that class before building the
 * binding. If it is absent, bind throws a NullPointerException naming its id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.yh.dbj.view.sport.PlaceBetInputView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.yh.dbj.R;

public final class BetSettingItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PlaceBetInputView betAmountView;

  private BetSettingItemBinding(@NonNull ConstraintLayout rootView, @NonNull PlaceBetInputView betAmountView) {
    this.rootView = rootView;
    this.betAmountView = betAmountView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BetSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BetSettingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so that root is the layout root bind expects; a true attachToParent
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.bet_setting_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BetSettingItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.betAmountView;
      // The assignment casts to PlaceBetInputView, so the id must belong to that class or a
      // subclass of it, or ClassCastException is thrown here.
      PlaceBetInputView betAmountView = ViewBindings.findChildViewById(rootView, id);
      if (betAmountView == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout for this cast to succeed.
      return new BetSettingItemBinding((ConstraintLayout) rootView, betAmountView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
