/*
 * Collects typed references to the thirty-three views of fragment_shortcut that code drives:
 * Lottie animation views, image and text views, several ConstraintLayout and FrameLayout groups, a
 * RecyclerView, and a set of views held only as View. inflate builds the tree and passes its root
 * to bind. bind looks up every ID in declaration order and constructs the binding only after all
 * of them are found. A single missing ID aborts the whole bind, so removing or renaming an ID in
 * the layout makes bind throw until the matching field and lookup change with it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.yh.dbj.R;

/**
 * Typed references to the views of layout/fragment_shortcut.xml that the code uses.
 */
public final class FragmentShortcutBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a plain View, as are totalContainerView, realCharge, rainChangeView and the two
   * envelope interface fields. Callers get only View methods unless they cast, and the layout may
   * use any view class for these IDs.
   */
  @NonNull
  public final View rainContainerView;

  /**
   * One of four LottieAnimationView fields, along with flickerAnimation, rightCountdown and
   * backgroundAnimation; their playback is driven through that library's view API.
   */
  @NonNull
  public final LottieAnimationView lottieRain;

  @NonNull
  public final LottieAnimationView flickerAnimation;

  @NonNull
  public final LottieAnimationView rightCountdown;

  @NonNull
  public final ImageView bottomAnimation;

  @NonNull
  public final ImageView floatingMessage;

  @NonNull
  public final TextView txtMultiple;

  /**
   * Declared as ImageView, as is txtread4, while txtread1 is a TextView; the types come from the
   * lookups in bind, not from the names.
   */
  @NonNull
  public final ImageView txtread3;

  @NonNull
  public final ImageView txtread4;

  @NonNull
  public final View totalContainerView;

  @NonNull
  public final TextView txtread1;

  /**
   * A FrameLayout, so callers can add or remove children at run time through ViewGroup methods.
   */
  @NonNull
  public final FrameLayout txtViewGroup;

  @NonNull
  public final LottieAnimationView backgroundAnimation;

  @NonNull
  public final TextView countdownHint;

  @NonNull
  public final View realCharge;

  @NonNull
  public final ConstraintLayout bankCardLayout;

  @NonNull
  public final View rainChangeView;

  /**
   * Typed as ConstraintLayout rather than a text or button view, so only ViewGroup and View
   * methods apply to it.
   */
  @NonNull
  public final ConstraintLayout btnCloseBankCard;

  @NonNull
  public final TextView btnCloseInterface;

  @NonNull
  public final TextView btnCloseResult;

  @NonNull
  public final View redEnvelopeInterface;

  @NonNull
  public final View miniRedEnvelopeInterface;

  @NonNull
  public final ConstraintLayout followSmallContainer;

  /**
   * Shows no items until a caller sets its adapter and layout manager.
   */
  @NonNull
  public final RecyclerView rankingListView;

  /**
   * A ConstraintLayout in spite of its name; bind assigns it to that type, so it must be a
   * ConstraintLayout in the layout.
   */
  @NonNull
  public final ConstraintLayout bigMessageFrameLayout;

  @NonNull
  public final ImageView num2Small;

  @NonNull
  public final ImageView num1Small;

  @NonNull
  public final ImageView smallNum;

  @NonNull
  public final ImageView startGrabbing;

  @NonNull
  public final TextView txtWin;

  @NonNull
  public final TextView claim;

  @NonNull
  public final TextView txtOpen;

  @NonNull
  public final TextView txtLeftBetUserInfo;

  /**
   * Private: only bind calls it, passing the 34 views in the same order in which the fields are
   * declared.
   */
  private FragmentShortcutBinding(@NonNull ConstraintLayout rootView, @NonNull View rainContainerView, @NonNull LottieAnimationView lottieRain, @NonNull LottieAnimationView flickerAnimation, @NonNull LottieAnimationView rightCountdown, @NonNull ImageView bottomAnimation, @NonNull ImageView floatingMessage, @NonNull TextView txtMultiple, @NonNull ImageView txtread3, @NonNull ImageView txtread4, @NonNull View totalContainerView, @NonNull TextView txtread1, @NonNull FrameLayout txtViewGroup, @NonNull LottieAnimationView backgroundAnimation, @NonNull TextView countdownHint, @NonNull View realCharge, @NonNull ConstraintLayout bankCardLayout, @NonNull View rainChangeView, @NonNull ConstraintLayout btnCloseBankCard, @NonNull TextView btnCloseInterface, @NonNull TextView btnCloseResult, @NonNull View redEnvelopeInterface, @NonNull View miniRedEnvelopeInterface, @NonNull ConstraintLayout followSmallContainer, @NonNull RecyclerView rankingListView, @NonNull ConstraintLayout bigMessageFrameLayout, @NonNull ImageView num2Small, @NonNull ImageView num1Small, @NonNull ImageView smallNum, @NonNull ImageView startGrabbing, @NonNull TextView txtWin, @NonNull TextView claim, @NonNull TextView txtOpen, @NonNull TextView txtLeftBetUserInfo) {
    this.rootView = rootView;
    this.rainContainerView = rainContainerView;
    this.lottieRain = lottieRain;
    this.flickerAnimation = flickerAnimation;
    this.rightCountdown = rightCountdown;
    this.bottomAnimation = bottomAnimation;
    this.floatingMessage = floatingMessage;
    this.txtMultiple = txtMultiple;
    this.txtread3 = txtread3;
    this.txtread4 = txtread4;
    this.totalContainerView = totalContainerView;
    this.txtread1 = txtread1;
    this.txtViewGroup = txtViewGroup;
    this.backgroundAnimation = backgroundAnimation;
    this.countdownHint = countdownHint;
    this.realCharge = realCharge;
    this.bankCardLayout = bankCardLayout;
    this.rainChangeView = rainChangeView;
    this.btnCloseBankCard = btnCloseBankCard;
    this.btnCloseInterface = btnCloseInterface;
    this.btnCloseResult = btnCloseResult;
    this.redEnvelopeInterface = redEnvelopeInterface;
    this.miniRedEnvelopeInterface = miniRedEnvelopeInterface;
    this.followSmallContainer = followSmallContainer;
    this.rankingListView = rankingListView;
    this.bigMessageFrameLayout = bigMessageFrameLayout;
    this.num2Small = num2Small;
    this.num1Small = num1Small;
    this.smallNum = smallNum;
    this.startGrabbing = startGrabbing;
    this.txtWin = txtWin;
    this.claim = claim;
    this.txtOpen = txtOpen;
    this.txtLeftBetUserInfo = txtLeftBetUserInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShortcutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShortcutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the returned root is this layout's ConstraintLayout, not parent.
    // When attachToParent is true the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_shortcut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShortcutBinding bind(@NonNull View rootView) {
    int id;
    // All 33 lookups share id: each step writes its ID before the lookup, and the first null
    // breaks out with id still set. For example, if the fifteen views up to realCharge are found
    // but bankCardLayout is not, the exception names bankCardLayout's resource and no later lookup
    // runs.
    missingId: {
      id = R.id.rainContainerView;
      View rainContainerView = ViewBindings.findChildViewById(rootView, id);
      if (rainContainerView == null) {
        break missingId;
      }

      id = R.id.lottieRain;
      // The generic result is cast to LottieAnimationView on assignment. A view with this ID but
      // another class throws ClassCastException here rather than the missing-ID error; the
      // View-typed lookups accept any class.
      LottieAnimationView lottieRain = ViewBindings.findChildViewById(rootView, id);
      if (lottieRain == null) {
        break missingId;
      }

      id = R.id.flickerAnimation;
      LottieAnimationView flickerAnimation = ViewBindings.findChildViewById(rootView, id);
      if (flickerAnimation == null) {
        break missingId;
      }

      id = R.id.rightCountdown;
      LottieAnimationView rightCountdown = ViewBindings.findChildViewById(rootView, id);
      if (rightCountdown == null) {
        break missingId;
      }

      id = R.id.bottomAnimation;
      ImageView bottomAnimation = ViewBindings.findChildViewById(rootView, id);
      if (bottomAnimation == null) {
        break missingId;
      }

      id = R.id.floatingMessage;
      ImageView floatingMessage = ViewBindings.findChildViewById(rootView, id);
      if (floatingMessage == null) {
        break missingId;
      }

      id = R.id.txtMultiple;
      TextView txtMultiple = ViewBindings.findChildViewById(rootView, id);
      if (txtMultiple == null) {
        break missingId;
      }

      id = R.id.txtread3;
      ImageView txtread3 = ViewBindings.findChildViewById(rootView, id);
      if (txtread3 == null) {
        break missingId;
      }

      id = R.id.txtread4;
      ImageView txtread4 = ViewBindings.findChildViewById(rootView, id);
      if (txtread4 == null) {
        break missingId;
      }

      id = R.id.totalContainerView;
      View totalContainerView = ViewBindings.findChildViewById(rootView, id);
      if (totalContainerView == null) {
        break missingId;
      }

      id = R.id.txtread1;
      TextView txtread1 = ViewBindings.findChildViewById(rootView, id);
      if (txtread1 == null) {
        break missingId;
      }

      id = R.id.txtViewGroup;
      FrameLayout txtViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (txtViewGroup == null) {
        break missingId;
      }

      id = R.id.backgroundAnimation;
      LottieAnimationView backgroundAnimation = ViewBindings.findChildViewById(rootView, id);
      if (backgroundAnimation == null) {
        break missingId;
      }

      id = R.id.countdownHint;
      TextView countdownHint = ViewBindings.findChildViewById(rootView, id);
      if (countdownHint == null) {
        break missingId;
      }

      id = R.id.realCharge;
      View realCharge = ViewBindings.findChildViewById(rootView, id);
      if (realCharge == null) {
        break missingId;
      }

      id = R.id.bankCardLayout;
      ConstraintLayout bankCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (bankCardLayout == null) {
        break missingId;
      }

      id = R.id.rainChangeView;
      View rainChangeView = ViewBindings.findChildViewById(rootView, id);
      if (rainChangeView == null) {
        break missingId;
      }

      id = R.id.btnCloseBankCard;
      ConstraintLayout btnCloseBankCard = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseBankCard == null) {
        break missingId;
      }

      id = R.id.btnCloseInterface;
      TextView btnCloseInterface = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseInterface == null) {
        break missingId;
      }

      id = R.id.btnCloseResult;
      TextView btnCloseResult = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseResult == null) {
        break missingId;
      }

      id = R.id.redEnvelopeInterface;
      View redEnvelopeInterface = ViewBindings.findChildViewById(rootView, id);
      if (redEnvelopeInterface == null) {
        break missingId;
      }

      id = R.id.miniRedEnvelopeInterface;
      View miniRedEnvelopeInterface = ViewBindings.findChildViewById(rootView, id);
      if (miniRedEnvelopeInterface == null) {
        break missingId;
      }

      id = R.id.followSmallContainer;
      ConstraintLayout followSmallContainer = ViewBindings.findChildViewById(rootView, id);
      if (followSmallContainer == null) {
        break missingId;
      }

      id = R.id.rankingListView;
      RecyclerView rankingListView = ViewBindings.findChildViewById(rootView, id);
      if (rankingListView == null) {
        break missingId;
      }

      id = R.id.bigMessageFrameLayout;
      ConstraintLayout bigMessageFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (bigMessageFrameLayout == null) {
        break missingId;
      }

      id = R.id.num2Small;
      ImageView num2Small = ViewBindings.findChildViewById(rootView, id);
      if (num2Small == null) {
        break missingId;
      }

      id = R.id.num1Small;
      ImageView num1Small = ViewBindings.findChildViewById(rootView, id);
      if (num1Small == null) {
        break missingId;
      }

      id = R.id.smallNum;
      ImageView smallNum = ViewBindings.findChildViewById(rootView, id);
      if (smallNum == null) {
        break missingId;
      }

      id = R.id.startGrabbing;
      ImageView startGrabbing = ViewBindings.findChildViewById(rootView, id);
      if (startGrabbing == null) {
        break missingId;
      }

      id = R.id.txtWin;
      TextView txtWin = ViewBindings.findChildViewById(rootView, id);
      if (txtWin == null) {
        break missingId;
      }

      id = R.id.claim;
      TextView claim = ViewBindings.findChildViewById(rootView, id);
      if (claim == null) {
        break missingId;
      }

      id = R.id.txtOpen;
      TextView txtOpen = ViewBindings.findChildViewById(rootView, id);
      if (txtOpen == null) {
        break missingId;
      }

      id = R.id.txtLeftBetUserInfo;
      TextView txtLeftBetUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtLeftBetUserInfo == null) {
        break missingId;
      }

      // Reached only after all 33 lookups succeed; the cast requires the layout's root to be a
      // ConstraintLayout.
      return new FragmentShortcutBinding((ConstraintLayout) rootView, rainContainerView, lottieRain, flickerAnimation, rightCountdown, bottomAnimation, floatingMessage, txtMultiple, txtread3, txtread4, totalContainerView, txtread1, txtViewGroup, backgroundAnimation, countdownHint, realCharge, bankCardLayout, rainChangeView, btnCloseBankCard, btnCloseInterface, btnCloseResult, redEnvelopeInterface, miniRedEnvelopeInterface, followSmallContainer, rankingListView, bigMessageFrameLayout, num2Small, num1Small, smallNum, startGrabbing, txtWin, claim, txtOpen, txtLeftBetUserInfo);
    }
    // Runs only after a break; getResourceName turns the numeric ID into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
