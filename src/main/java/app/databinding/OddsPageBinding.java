/*
 * Binds the odds_page layout: two LinearLayout groups and the four SportOddsView cells inside them
 * become final public fields. An instance is created only through bind, reached directly or from
 * inflate, so no holder exists with a missing view. The ids are checked in field order, and the
 * first absent one ends binding with a NullPointerException that names it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.yh.dbj.R;
import com.yh.dbj.view.sport.SportOddsView;

/** ViewBinding of layout/odds_page.xml: one page of a match row's main odds: handicap (home/away) and over/under */
public final class OddsPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout handicapGroup;

  @NonNull
  public final SportOddsView homeHandicapOdd;

  @NonNull
  public final SportOddsView awayHandicapOdd;

  @NonNull
  public final LinearLayout overGroup;

  @NonNull
  public final SportOddsView overOdd;

  @NonNull
  public final SportOddsView underOdd;

  private OddsPageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout handicapGroup, @NonNull SportOddsView homeHandicapOdd, @NonNull SportOddsView awayHandicapOdd, @NonNull LinearLayout overGroup, @NonNull SportOddsView overOdd, @NonNull SportOddsView underOdd) {
    this.rootView = rootView;
    this.handicapGroup = handicapGroup;
    this.homeHandicapOdd = homeHandicapOdd;
    this.awayHandicapOdd = awayHandicapOdd;
    this.overGroup = overGroup;
    this.overOdd = overOdd;
    this.underOdd = underOdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OddsPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OddsPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root rather than the parent,
    // which is what bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.odds_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OddsPageBinding bind(@NonNull View rootView) {
    int id;
    // The code after this block can only be reached through a break, so it runs just for a missing
    // view; a full match returns from inside the block.
    missingId: {
      id = R.id.handicapGroup;
      LinearLayout handicapGroup = ViewBindings.findChildViewById(rootView, id);
      if (handicapGroup == null) {
        break missingId;
      }

      id = R.id.homeHandicapOdd;
      // The result type is inferred from the variable, so a view with this id that is not a
      // SportOddsView fails with ClassCastException at this assignment rather than coming back
      // null.
      SportOddsView homeHandicapOdd = ViewBindings.findChildViewById(rootView, id);
      if (homeHandicapOdd == null) {
        break missingId;
      }

      id = R.id.awayHandicapOdd;
      SportOddsView awayHandicapOdd = ViewBindings.findChildViewById(rootView, id);
      if (awayHandicapOdd == null) {
        break missingId;
      }

      id = R.id.overGroup;
      LinearLayout overGroup = ViewBindings.findChildViewById(rootView, id);
      if (overGroup == null) {
        break missingId;
      }

      id = R.id.overOdd;
      SportOddsView overOdd = ViewBindings.findChildViewById(rootView, id);
      if (overOdd == null) {
        break missingId;
      }

      id = R.id.underOdd;
      SportOddsView underOdd = ViewBindings.findChildViewById(rootView, id);
      if (underOdd == null) {
        break missingId;
      }

      // The root is not looked up by id but cast from the argument, so it must itself be a
      // LinearLayout.
      return new OddsPageBinding((LinearLayout) rootView, handicapGroup, homeHandicapOdd, awayHandicapOdd, overGroup, overOdd, underOdd);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
