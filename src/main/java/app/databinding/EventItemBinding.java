package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.yh.dbj.R;

public final class EventItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView liveImageView;

  @NonNull
  public final LottieAnimationView clLiveLottie;

  @NonNull
  public final EventItemLiveLottieBinding liveLottie;

  @NonNull
  public final ImageView homeImageView;

  @NonNull
  public final ImageView awayImageView;

  @NonNull
  public final ConstraintLayout liveImageViewLayout;

  @NonNull
  public final ConstraintLayout eventLayout;

  @NonNull
  public final ImageView favoriteImageView;

  @NonNull
  public final TextView homeTeamName;

  @NonNull
  public final TextView awayTeamName;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ConstraintLayout homeYellowCard;

  @NonNull
  public final ConstraintLayout homeRedCard;

  @NonNull
  public final ConstraintLayout awayYellowCard;

  @NonNull
  public final ConstraintLayout awayRedCard;

  @NonNull
  public final ConstraintLayout cornerLayout;

  @NonNull
  public final TextView cornerText;

  @NonNull
  public final View smartScrollBar;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView totalMarketCount;

  @NonNull
  public final NestedScrollView horizontalScrollView;

  private EventItemBinding(@NonNull ConstraintLayout rootView, @NonNull NestedScrollView scrollView, @NonNull ImageView liveImageView, @NonNull LottieAnimationView clLiveLottie, @NonNull EventItemLiveLottieBinding liveLottie, @NonNull ImageView homeImageView, @NonNull ImageView awayImageView, @NonNull ConstraintLayout liveImageViewLayout, @NonNull ConstraintLayout eventLayout, @NonNull ImageView favoriteImageView, @NonNull TextView homeTeamName, @NonNull TextView awayTeamName, @NonNull TextView timeText, @NonNull View dividerView, @NonNull ConstraintLayout homeYellowCard, @NonNull ConstraintLayout homeRedCard, @NonNull ConstraintLayout awayYellowCard, @NonNull ConstraintLayout awayRedCard, @NonNull ConstraintLayout cornerLayout, @NonNull TextView cornerText, @NonNull View smartScrollBar, @NonNull View bottomDivider, @NonNull TextView totalMarketCount, @NonNull NestedScrollView horizontalScrollView) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.liveImageView = liveImageView;
    this.clLiveLottie = clLiveLottie;
    this.liveLottie = liveLottie;
    this.homeImageView = homeImageView;
    this.awayImageView = awayImageView;
    this.liveImageViewLayout = liveImageViewLayout;
    this.eventLayout = eventLayout;
    this.favoriteImageView = favoriteImageView;
    this.homeTeamName = homeTeamName;
    this.awayTeamName = awayTeamName;
    this.timeText = timeText;
    this.dividerView = dividerView;
    this.homeYellowCard = homeYellowCard;
    this.homeRedCard = homeRedCard;
    this.awayYellowCard = awayYellowCard;
    this.awayRedCard = awayRedCard;
    this.cornerLayout = cornerLayout;
    this.cornerText = cornerText;
    this.smartScrollBar = smartScrollBar;
    this.bottomDivider = bottomDivider;
    this.totalMarketCount = totalMarketCount;
    this.horizontalScrollView = horizontalScrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.event_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.liveImageView;
      ImageView liveImageView = ViewBindings.findChildViewById(rootView, id);
      if (liveImageView == null) {
        break missingId;
      }

      id = R.id.clLiveLottie;
      LottieAnimationView clLiveLottie = ViewBindings.findChildViewById(rootView, id);
      if (clLiveLottie == null) {
        break missingId;
      }

      id = R.id.liveLottie;
      View liveLottieView = ViewBindings.findChildViewById(rootView, id);
      if (liveLottieView == null) {
        break missingId;
      }
      EventItemLiveLottieBinding liveLottie = EventItemLiveLottieBinding.bind(liveLottieView);

      id = R.id.homeImageView;
      ImageView homeImageView = ViewBindings.findChildViewById(rootView, id);
      if (homeImageView == null) {
        break missingId;
      }

      id = R.id.awayImageView;
      ImageView awayImageView = ViewBindings.findChildViewById(rootView, id);
      if (awayImageView == null) {
        break missingId;
      }

      id = R.id.liveImageViewLayout;
      ConstraintLayout liveImageViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveImageViewLayout == null) {
        break missingId;
      }

      id = R.id.eventLayout;
      ConstraintLayout eventLayout = ViewBindings.findChildViewById(rootView, id);
      if (eventLayout == null) {
        break missingId;
      }

      id = R.id.favoriteImageView;
      ImageView favoriteImageView = ViewBindings.findChildViewById(rootView, id);
      if (favoriteImageView == null) {
        break missingId;
      }

      id = R.id.homeTeamName;
      TextView homeTeamName = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamName == null) {
        break missingId;
      }

      id = R.id.awayTeamName;
      TextView awayTeamName = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamName == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.homeYellowCard;
      ConstraintLayout homeYellowCard = ViewBindings.findChildViewById(rootView, id);
      if (homeYellowCard == null) {
        break missingId;
      }

      id = R.id.homeRedCard;
      ConstraintLayout homeRedCard = ViewBindings.findChildViewById(rootView, id);
      if (homeRedCard == null) {
        break missingId;
      }

      id = R.id.awayYellowCard;
      ConstraintLayout awayYellowCard = ViewBindings.findChildViewById(rootView, id);
      if (awayYellowCard == null) {
        break missingId;
      }

      id = R.id.awayRedCard;
      ConstraintLayout awayRedCard = ViewBindings.findChildViewById(rootView, id);
      if (awayRedCard == null) {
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

      id = R.id.smartScrollBar;
      View smartScrollBar = ViewBindings.findChildViewById(rootView, id);
      if (smartScrollBar == null) {
        break missingId;
      }

      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.totalMarketCount;
      TextView totalMarketCount = ViewBindings.findChildViewById(rootView, id);
      if (totalMarketCount == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView;
      NestedScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      return new EventItemBinding((ConstraintLayout) rootView, scrollView, liveImageView, clLiveLottie, liveLottie, homeImageView, awayImageView, liveImageViewLayout, eventLayout, favoriteImageView, homeTeamName, awayTeamName, timeText, dividerView, homeYellowCard, homeRedCard, awayYellowCard, awayRedCard, cornerLayout, cornerText, smartScrollBar, bottomDivider, totalMarketCount, horizontalScrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
