/*
 * Binds the item_bet_combo_info layout: labels for league, teams, market, selection and odds plus
 * a delete image, all under a ConstraintLayout root. inflate builds the tree and passes it to
 * bind, and bind can also wrap a view tree that already exists. bind searches the six ids in field
 * order and throws NullPointerException naming the first it cannot find. Every field of a returned
 * binding is therefore non-null and fixed for the binding's life.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.yh.dbj.R;

public final class ItemBetComboInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView comboLeagueName;

  @NonNull
  public final TextView comboTeamNames;

  @NonNull
  public final TextView comboMarketName;

  @NonNull
  public final TextView comboSelectionName;

  @NonNull
  public final TextView comboOdds;

  /**
   * Declared as ImageView, so the view with this id must be an ImageView or subclass.
   */
  @NonNull
  public final ImageView comboDeleteButton;

  private ItemBetComboInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView comboLeagueName, @NonNull TextView comboTeamNames, @NonNull TextView comboMarketName, @NonNull TextView comboSelectionName, @NonNull TextView comboOdds, @NonNull ImageView comboDeleteButton) {
    this.rootView = rootView;
    this.comboLeagueName = comboLeagueName;
    this.comboTeamNames = comboTeamNames;
    this.comboMarketName = comboMarketName;
    this.comboSelectionName = comboSelectionName;
    this.comboOdds = comboOdds;
    this.comboDeleteButton = comboDeleteButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBetComboInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBetComboInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so this returns the item's own root; attaching when requested is
    // the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_bet_combo_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBetComboInfoBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups each break on null; for example, with comboOdds missing, id is R.id.comboOdds at
    // the break and comboDeleteButton is not searched.
    missingId: {
      id = R.id.comboLeagueName;
      TextView comboLeagueName = ViewBindings.findChildViewById(rootView, id);
      if (comboLeagueName == null) {
        break missingId;
      }

      id = R.id.comboTeamNames;
      TextView comboTeamNames = ViewBindings.findChildViewById(rootView, id);
      if (comboTeamNames == null) {
        break missingId;
      }

      id = R.id.comboMarketName;
      TextView comboMarketName = ViewBindings.findChildViewById(rootView, id);
      if (comboMarketName == null) {
        break missingId;
      }

      id = R.id.comboSelectionName;
      TextView comboSelectionName = ViewBindings.findChildViewById(rootView, id);
      if (comboSelectionName == null) {
        break missingId;
      }

      id = R.id.comboOdds;
      TextView comboOdds = ViewBindings.findChildViewById(rootView, id);
      if (comboOdds == null) {
        break missingId;
      }

      id = R.id.comboDeleteButton;
      ImageView comboDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (comboDeleteButton == null) {
        break missingId;
      }

      return new ItemBetComboInfoBinding((ConstraintLayout) rootView, comboLeagueName, comboTeamNames, comboMarketName, comboSelectionName, comboOdds, comboDeleteButton);
    }
    // Reached only by a break; the failed id becomes its resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
