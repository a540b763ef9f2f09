/*
 * Binds a LinearLayout root that holds three included cards, each wrapped in its own
 * FragmentNewsSummaryCardBinding. bind finds each include by id, then binds the card inside it.
 * Each card lookup is scoped to the view passed in, so the inner ids title, card and recycler,
 * repeated in all three includes, resolve to three separate sets of views. Cards are checked in
 * the order goodCard, harmfulCard, neutralCard, and the first missing include stops binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.yh.dbj.R;

/** ViewBinding of layout/fragment_news_summary.xml: one team's news: good, harmful and neutral */
public final class FragmentNewsSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding, not a view: the card's root is goodCard.getRoot(), and its parts are
   * goodCard.title, goodCard.card and goodCard.recycler.
   */
  @NonNull
  public final FragmentNewsSummaryCardBinding goodCard;

  @NonNull
  public final FragmentNewsSummaryCardBinding harmfulCard;

  @NonNull
  public final FragmentNewsSummaryCardBinding neutralCard;

  /**
   * Private; bind supplies the root and three fully bound cards.
   */
  private FragmentNewsSummaryBinding(@NonNull LinearLayout rootView, @NonNull FragmentNewsSummaryCardBinding goodCard, @NonNull FragmentNewsSummaryCardBinding harmfulCard, @NonNull FragmentNewsSummaryCardBinding neutralCard) {
    this.rootView = rootView;
    this.goodCard = goodCard;
    this.harmfulCard = harmfulCard;
    this.neutralCard = neutralCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives this layout's LinearLayout root. With
    // attachToParent set to true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_news_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsSummaryBinding bind(@NonNull View rootView) {
    int id;
    // Holds the include id under lookup. A failure inside a card is reported by that card's bind,
    // not here.
    missingId: {
      id = R.id.goodCard;
      View goodCardView = ViewBindings.findChildViewById(rootView, id);
      if (goodCardView == null) {
        break missingId;
      }
      // A card whose root is not a LinearLayout, or that lacks title, card or recycler, makes this
      // nested bind throw before harmfulCard is looked up.
      FragmentNewsSummaryCardBinding goodCard = FragmentNewsSummaryCardBinding.bind(goodCardView);

      id = R.id.harmfulCard;
      View harmfulCardView = ViewBindings.findChildViewById(rootView, id);
      if (harmfulCardView == null) {
        break missingId;
      }
      FragmentNewsSummaryCardBinding harmfulCard = FragmentNewsSummaryCardBinding.bind(harmfulCardView);

      id = R.id.neutralCard;
      View neutralCardView = ViewBindings.findChildViewById(rootView, id);
      if (neutralCardView == null) {
        break missingId;
      }
      FragmentNewsSummaryCardBinding neutralCard = FragmentNewsSummaryCardBinding.bind(neutralCardView);

      // Reached only when all three includes exist and each bound fully. The cast needs a
      // LinearLayout root.
      return new FragmentNewsSummaryBinding((LinearLayout) rootView, goodCard, harmfulCard, neutralCard);
    }
    // For example, if goodCard and harmfulCard bind but the neutralCard include is absent, id is
    // R.id.neutralCard and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
