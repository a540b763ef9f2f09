/*
 * Binds a league group row to typed fields under a ConstraintLayout root: the title text, the
 * expand arrow, the league logo, the LinearLayout llLineup, a NestedScrollView and a view named
 * smartScrollBar. inflate creates the view tree from the league group item layout and forwards the
 * root to bind. bind looks up six ids in declaration order and throws a NullPointerException
 * carrying the resource name of the first one not found. A binding is therefore returned only when
 * all six are present.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.yh.dbj.R;

public final class LeagueGroupItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivArrowExpand;

  @NonNull
  public final LinearLayout llLineup;

  @NonNull
  public final ImageView leagueLogoImageView;

  /**
   * Holds whatever view carries R.id.horizontalScrollView, which must be a NestedScrollView or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final NestedScrollView horizontalScrollView;

  /**
   * Typed as a plain View, so any view class under this id is accepted.
   */
  @NonNull
  public final View smartScrollBar;

  private LeagueGroupItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTitle, @NonNull ImageView ivArrowExpand, @NonNull LinearLayout llLineup, @NonNull ImageView leagueLogoImageView, @NonNull NestedScrollView horizontalScrollView, @NonNull View smartScrollBar) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.ivArrowExpand = ivArrowExpand;
    this.llLineup = llLineup;
    this.leagueLogoImageView = leagueLogoImageView;
    this.horizontalScrollView = horizontalScrollView;
    this.smartScrollBar = smartScrollBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeagueGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeagueGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent supplies layout params only. Attaching is a separate step and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.league_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeagueGroupItemBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being searched, so the exception names the first gap. For example, if
    // llLineup is missing, tvTitle and ivArrowExpand were already found, and leagueLogoImageView
    // and the lookups after it are skipped.
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.ivArrowExpand;
      ImageView ivArrowExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowExpand == null) {
        break missingId;
      }

      id = R.id.llLineup;
      LinearLayout llLineup = ViewBindings.findChildViewById(rootView, id);
      if (llLineup == null) {
        break missingId;
      }

      id = R.id.leagueLogoImageView;
      ImageView leagueLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (leagueLogoImageView == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView;
      NestedScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.smartScrollBar;
      View smartScrollBar = ViewBindings.findChildViewById(rootView, id);
      if (smartScrollBar == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; any other root type throws ClassCastException.
      return new LeagueGroupItemBinding((ConstraintLayout) rootView, tvTitle, ivArrowExpand, llLineup, leagueLogoImageView, horizontalScrollView, smartScrollBar);
    }
    // Runs only after a break, reading the id left by the last lookup attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
