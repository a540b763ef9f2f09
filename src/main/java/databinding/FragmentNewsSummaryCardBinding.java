/*
 * Binds one card layout: a TextView title, a CardView and a RecyclerView under a LinearLayout
 * root. FragmentNewsSummaryBinding builds three of these from its included views, and the class
 * can also inflate the layout on its own. bind checks title, card and recycler in that order and
 * throws naming the first absent id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.yh.dbj.R;

/** ViewBinding of layout/fragment_news_summary_card.xml: one kind of team news (good, harmful or neutral): its title and its list on a card */
public final class FragmentNewsSummaryCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  /**
   * Found by id from rootView, like recycler. The lookup searches the whole subtree, so finding
   * recycler does not depend on whether it sits inside card.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Private; every instance comes from bind with all three views present.
   */
  private FragmentNewsSummaryCardBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull CardView card, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.title = title;
    this.card = card;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsSummaryCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsSummaryCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached during inflation so bind gets the card's own LinearLayout root. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_news_summary_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsSummaryCardBinding bind(@NonNull View rootView) {
    // Holds the id being checked. Lookups are limited to rootView's subtree, which is what lets
    // three cards share the same ids.
    int id;
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The cast requires the card layout's root to be a LinearLayout, including when the view
      // comes from an include.
      return new FragmentNewsSummaryCardBinding((LinearLayout) rootView, title, card, recycler);
    }
    // For example, if title and card are found but recycler is not, id is R.id.recycler and the
    // message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
