/*
 * Binds the event_item layout, exposing 39 child views of one row under a ConstraintLayout root.
 * They include header texts, live and favourite images, a Lottie animation, and home and away
 * groups that each have an image, a name, extras, an indicator, card texts and a score. They also
 * include four title TextViews, a HorizontalScrollView with two included pages, and dividers. bind
 * resolves the 39 IDs in declaration order; the two included pages are first found as plain views
 * and then wrapped in their own OddsPageBinding instances. The constructor only copies references,
 * and every field is final, so a binding always reflects the tree it was bound from.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.yh.dbj.R;
import com.yh.dbj.scrollbar.HorizontalScrollViewBar;

/** ViewBinding of layout/event_item.xml: one match of the sport list: time, teams with cards and scores, live and favourite buttons, two pages of main odds with titles */
public final class EventItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by ID among the root's descendants, so this is a child layout distinct from rootView,
   * which getRoot returns.
   */
  @NonNull
  public final ConstraintLayout eventLayout;

  @NonNull
  public final LinearLayout headerRow;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView subScore;

  @NonNull
  public final ConstraintLayout cornerLayout;

  @NonNull
  public final TextView cornerText;

  @NonNull
  public final TextView totalMarketCount;

  @NonNull
  public final ConstraintLayout liveImageViewLayout;

  @NonNull
  public final ImageView liveImageView;

  @NonNull
  public final ConstraintLayout clLiveLottie;

  /**
   * Both liveImageView and this animation are bound on every row; nothing in this class chooses
   * which one is visible, so callers must set that themselves.
   */
  @NonNull
  public final LottieAnimationView liveLottie;

  @NonNull
  public final ImageView favoriteImageView;

  @NonNull
  public final ImageView homeImageView;

  @NonNull
  public final TextView homeTeamName;

  @NonNull
  public final LinearLayout homeExtras;

  /**
   * Declared as a plain View, so bind accepts any view type carrying this ID, and callers get only
   * View methods such as visibility or background.
   */
  @NonNull
  public final View homeServeIndicator;

  @NonNull
  public final TextView homeYellowCard;

  @NonNull
  public final TextView homeRedCard;

  @NonNull
  public final TextView homeScore;

  @NonNull
  public final ImageView awayImageView;

  @NonNull
  public final TextView awayTeamName;

  @NonNull
  public final LinearLayout awayExtras;

  /**
   * Same plain View typing as homeServeIndicator, so no type check applies beyond being a view.
   */
  @NonNull
  public final View awayServeIndicator;

  @NonNull
  public final TextView awayYellowCard;

  @NonNull
  public final TextView awayRedCard;

  @NonNull
  public final TextView awayScore;

  @NonNull
  public final LinearLayout titleRow;

  /**
   * tvTitle1 to tvTitle4 are four independent TextViews; bind requires all four even if a caller
   * fills fewer.
   */
  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTitle4;

  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final LinearLayout addsPage;

  /**
   * A nested binding built from the view carrying the addsPage1 ID; the odds page's own children
   * are reached through its fields, not through this class.
   */
  @NonNull
  public final OddsPageBinding addsPage1;

  /**
   * A second, separate OddsPageBinding over a different view, so the two pages never share view
   * references.
   */
  @NonNull
  public final OddsPageBinding addsPage2;

  @NonNull
  public final HorizontalScrollViewBar smartScrollBar;

  @NonNull
  public final View dividerView;

  @NonNull
  public final View bottomDivider;

  /**
   * Typed as NestedScrollView, unlike scrollView, which is the HorizontalScrollView; callers must
   * go by the type, not the name.
   */
  @NonNull
  public final NestedScrollView horizontalScrollView;

  /**
   * Stores references only. Its sole caller is bind, which has already found and null-checked
   * every argument, so no field can be null after construction.
   */
  private EventItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout eventLayout, @NonNull LinearLayout headerRow, @NonNull TextView timeText, @NonNull TextView subScore, @NonNull ConstraintLayout cornerLayout, @NonNull TextView cornerText, @NonNull TextView totalMarketCount, @NonNull ConstraintLayout liveImageViewLayout, @NonNull ImageView liveImageView, @NonNull ConstraintLayout clLiveLottie, @NonNull LottieAnimationView liveLottie, @NonNull ImageView favoriteImageView, @NonNull ImageView homeImageView, @NonNull TextView homeTeamName, @NonNull LinearLayout homeExtras, @NonNull View homeServeIndicator, @NonNull TextView homeYellowCard, @NonNull TextView homeRedCard, @NonNull TextView homeScore, @NonNull ImageView awayImageView, @NonNull TextView awayTeamName, @NonNull LinearLayout awayExtras, @NonNull View awayServeIndicator, @NonNull TextView awayYellowCard, @NonNull TextView awayRedCard, @NonNull TextView awayScore, @NonNull LinearLayout titleRow, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2, @NonNull TextView tvTitle3, @NonNull TextView tvTitle4, @NonNull HorizontalScrollView scrollView, @NonNull LinearLayout addsPage, @NonNull OddsPageBinding addsPage1, @NonNull OddsPageBinding addsPage2, @NonNull HorizontalScrollViewBar smartScrollBar, @NonNull View dividerView, @NonNull View bottomDivider, @NonNull NestedScrollView horizontalScrollView) {
    this.rootView = rootView;
    this.eventLayout = eventLayout;
    this.headerRow = headerRow;
    this.timeText = timeText;
    this.subScore = subScore;
    this.cornerLayout = cornerLayout;
    this.cornerText = cornerText;
    this.totalMarketCount = totalMarketCount;
    this.liveImageViewLayout = liveImageViewLayout;
    this.liveImageView = liveImageView;
    this.clLiveLottie = clLiveLottie;
    this.liveLottie = liveLottie;
    this.favoriteImageView = favoriteImageView;
    this.homeImageView = homeImageView;
    this.homeTeamName = homeTeamName;
    this.homeExtras = homeExtras;
    this.homeServeIndicator = homeServeIndicator;
    this.homeYellowCard = homeYellowCard;
    this.homeRedCard = homeRedCard;
    this.homeScore = homeScore;
    this.awayImageView = awayImageView;
    this.awayTeamName = awayTeamName;
    this.awayExtras = awayExtras;
    this.awayServeIndicator = awayServeIndicator;
    this.awayYellowCard = awayYellowCard;
    this.awayRedCard = awayRedCard;
    this.awayScore = awayScore;
    this.titleRow = titleRow;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
    this.scrollView = scrollView;
    this.addsPage = addsPage;
    this.addsPage1 = addsPage1;
    this.addsPage2 = addsPage2;
    this.smartScrollBar = smartScrollBar;
    this.dividerView = dividerView;
    this.bottomDivider = bottomDivider;
    this.horizontalScrollView = horizontalScrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the row gets no container layout parameters until it is added to a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false, so the result is this layout's own root and the parent,
    // if given, only shapes its layout parameters.
    View root = inflater.inflate(R.layout.event_item, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventItemBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up; the error path after the block reads it to name the
    // view that was not found.
    int id;
    // Every failed lookup breaks out of this labeled block, which skips construction and reaches
    // the throw with id still set; later IDs are not examined.
    missingId: {
      id = R.id.eventLayout;
      // findChildViewById checks the root's children and their subtrees, not the root itself. If
      // several descendants share an ID, the first match in child order is returned.
      ConstraintLayout eventLayout = ViewBindings.findChildViewById(rootView, id);
      if (eventLayout == null) {
        break missingId;
      }

      id = R.id.headerRow;
      LinearLayout headerRow = ViewBindings.findChildViewById(rootView, id);
      if (headerRow == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.subScore;
      TextView subScore = ViewBindings.findChildViewById(rootView, id);
      if (subScore == null) {
        break missingId;
      }

      id = R.id.cornerLayout;
      ConstraintLayout cornerLayout = ViewBindings.findChildViewById(rootView, id);
      if (cornerLayout == null) {
        break missingId;
      }

      id = R.id.cornerText;
      TextView cornerText = ViewBindings.findChildViewById(rootView, id);
      if (cornerText == null) {
        break missingId;
      }

      id = R.id.totalMarketCount;
      TextView totalMarketCount = ViewBindings.findChildViewById(rootView, id);
      if (totalMarketCount == null) {
        break missingId;
      }

      id = R.id.liveImageViewLayout;
      ConstraintLayout liveImageViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveImageViewLayout == null) {
        break missingId;
      }

      id = R.id.liveImageView;
      ImageView liveImageView = ViewBindings.findChildViewById(rootView, id);
      if (liveImageView == null) {
        break missingId;
      }

      id = R.id.clLiveLottie;
      ConstraintLayout clLiveLottie = ViewBindings.findChildViewById(rootView, id);
      if (clLiveLottie == null) {
        break missingId;
      }

      id = R.id.liveLottie;
      // Assigning to LottieAnimationView casts the found view, so a view with this ID of another
      // type fails with ClassCastException instead of taking the break path.
      LottieAnimationView liveLottie = ViewBindings.findChildViewById(rootView, id);
      if (liveLottie == null) {
        break missingId;
      }

      id = R.id.favoriteImageView;
      ImageView favoriteImageView = ViewBindings.findChildViewById(rootView, id);
      if (favoriteImageView == null) {
        break missingId;
      }

      id = R.id.homeImageView;
      ImageView homeImageView = ViewBindings.findChildViewById(rootView, id);
      if (homeImageView == null) {
        break missingId;
      }

      id = R.id.homeTeamName;
      TextView homeTeamName = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamName == null) {
        break missingId;
      }

      id = R.id.homeExtras;
      LinearLayout homeExtras = ViewBindings.findChildViewById(rootView, id);
      if (homeExtras == null) {
        break missingId;
      }

      id = R.id.homeServeIndicator;
      View homeServeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (homeServeIndicator == null) {
        break missingId;
      }

      id = R.id.homeYellowCard;
      TextView homeYellowCard = ViewBindings.findChildViewById(rootView, id);
      if (homeYellowCard == null) {
        break missingId;
      }

      id = R.id.homeRedCard;
      TextView homeRedCard = ViewBindings.findChildViewById(rootView, id);
      if (homeRedCard == null) {
        break missingId;
      }

      id = R.id.homeScore;
      TextView homeScore = ViewBindings.findChildViewById(rootView, id);
      if (homeScore == null) {
        break missingId;
      }

      id = R.id.awayImageView;
      ImageView awayImageView = ViewBindings.findChildViewById(rootView, id);
      if (awayImageView == null) {
        break missingId;
      }

      id = R.id.awayTeamName;
      TextView awayTeamName = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamName == null) {
        break missingId;
      }

      id = R.id.awayExtras;
      LinearLayout awayExtras = ViewBindings.findChildViewById(rootView, id);
      if (awayExtras == null) {
        break missingId;
      }

      id = R.id.awayServeIndicator;
      View awayServeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (awayServeIndicator == null) {
        break missingId;
      }

      id = R.id.awayYellowCard;
      TextView awayYellowCard = ViewBindings.findChildViewById(rootView, id);
      if (awayYellowCard == null) {
        break missingId;
      }

      id = R.id.awayRedCard;
      TextView awayRedCard = ViewBindings.findChildViewById(rootView, id);
      if (awayRedCard == null) {
        break missingId;
      }

      id = R.id.awayScore;
      TextView awayScore = ViewBindings.findChildViewById(rootView, id);
      if (awayScore == null) {
        break missingId;
      }

      id = R.id.titleRow;
      LinearLayout titleRow = ViewBindings.findChildViewById(rootView, id);
      if (titleRow == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tvTitle3;
      TextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.tvTitle4;
      TextView tvTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle4 == null) {
        break missingId;
      }

      id = R.id.scrollView;
      HorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.addsPage;
      LinearLayout addsPage = ViewBindings.findChildViewById(rootView, id);
      if (addsPage == null) {
        break missingId;
      }

      id = R.id.addsPage1;
      // The include root is first fetched as a plain View so that a missing include takes the same
      // break path as any other view before it is wrapped.
      View addsPage1View = ViewBindings.findChildViewById(rootView, id);
      if (addsPage1View == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so an exception from the nested bind surfaces
      // before smartScrollBar and the later IDs are checked.
      OddsPageBinding addsPage1 = OddsPageBinding.bind(addsPage1View);

      id = R.id.addsPage2;
      View addsPage2View = ViewBindings.findChildViewById(rootView, id);
      if (addsPage2View == null) {
        break missingId;
      }
      // Same two-step pattern as addsPage1, applied to the second page's ID.
      OddsPageBinding addsPage2 = OddsPageBinding.bind(addsPage2View);

      id = R.id.smartScrollBar;
      HorizontalScrollViewBar smartScrollBar = ViewBindings.findChildViewById(rootView, id);
      if (smartScrollBar == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView;
      NestedScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      // Reached only when all 39 lookups succeeded; the cast requires the layout root to be a
      // ConstraintLayout.
      return new EventItemBinding((ConstraintLayout) rootView, eventLayout, headerRow, timeText, subScore, cornerLayout, cornerText, totalMarketCount, liveImageViewLayout, liveImageView, clLiveLottie, liveLottie, favoriteImageView, homeImageView, homeTeamName, homeExtras, homeServeIndicator, homeYellowCard, homeRedCard, homeScore, awayImageView, awayTeamName, awayExtras, awayServeIndicator, awayYellowCard, awayRedCard, awayScore, titleRow, tvTitle1, tvTitle2, tvTitle3, tvTitle4, scrollView, addsPage, addsPage1, addsPage2, smartScrollBar, dividerView, bottomDivider, horizontalScrollView);
    }
    // getResourceName maps the failed numeric ID to its resource name for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here reports a layout that lacks a required view, so the problem
    // appears at inflate or bind time rather than at first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
