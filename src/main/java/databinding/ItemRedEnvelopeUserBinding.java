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
import com.airbnb.lottie.LottieAnimationView;
import com.yh.dbj.R;

public final class ItemRedEnvelopeUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View rainContainerView;

  @NonNull
  public final LottieAnimationView lottieRain;

  @NonNull
  public final ItemRedEnvelopeUserFlickerAnimationBinding flickerAnimation;

  @NonNull
  public final ItemRedEnvelopeUserRightCountdownBinding rightCountdown;

  @NonNull
  public final ImageView bottomAnimation;

  @NonNull
  public final ImageView floatingMessage;

  @NonNull
  public final TextView txtMultiple;

  @NonNull
  public final ItemRedEnvelopeUserTxtread3Binding txtread3;

  @NonNull
  public final ItemRedEnvelopeUserTxtread4Binding txtread4;

  @NonNull
  public final View totalContainerView;

  @NonNull
  public final TextView txtread1;

  @NonNull
  public final ItemRedEnvelopeUserTxtViewGroupBinding txtViewGroup;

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

  @NonNull
  public final ItemRedEnvelopeUserRankingListViewBinding rankingListView;

  @NonNull
  public final ConstraintLayout bigMessageFrameLayout;

  @NonNull
  public final ItemRedEnvelopeUserNum2SmallBinding num2Small;

  @NonNull
  public final ItemRedEnvelopeUserNum1SmallBinding num1Small;

  @NonNull
  public final ItemRedEnvelopeUserSmallNumBinding smallNum;

  @NonNull
  public final ItemRedEnvelopeUserStartGrabbingBinding startGrabbing;

  @NonNull
  public final TextView txtWin;

  @NonNull
  public final TextView claim;

  @NonNull
  public final TextView txtOpen;

  @NonNull
  public final TextView txtLeftBetUserInfo;

  private ItemRedEnvelopeUserBinding(@NonNull ConstraintLayout rootView, @NonNull View rainContainerView, @NonNull LottieAnimationView lottieRain, @NonNull ItemRedEnvelopeUserFlickerAnimationBinding flickerAnimation, @NonNull ItemRedEnvelopeUserRightCountdownBinding rightCountdown, @NonNull ImageView bottomAnimation, @NonNull ImageView floatingMessage, @NonNull TextView txtMultiple, @NonNull ItemRedEnvelopeUserTxtread3Binding txtread3, @NonNull ItemRedEnvelopeUserTxtread4Binding txtread4, @NonNull View totalContainerView, @NonNull TextView txtread1, @NonNull ItemRedEnvelopeUserTxtViewGroupBinding txtViewGroup, @NonNull LottieAnimationView backgroundAnimation, @NonNull TextView countdownHint, @NonNull View realCharge, @NonNull ConstraintLayout bankCardLayout, @NonNull View rainChangeView, @NonNull ConstraintLayout btnCloseBankCard, @NonNull TextView btnCloseInterface, @NonNull TextView btnCloseResult, @NonNull View redEnvelopeInterface, @NonNull View miniRedEnvelopeInterface, @NonNull ConstraintLayout followSmallContainer, @NonNull ItemRedEnvelopeUserRankingListViewBinding rankingListView, @NonNull ConstraintLayout bigMessageFrameLayout, @NonNull ItemRedEnvelopeUserNum2SmallBinding num2Small, @NonNull ItemRedEnvelopeUserNum1SmallBinding num1Small, @NonNull ItemRedEnvelopeUserSmallNumBinding smallNum, @NonNull ItemRedEnvelopeUserStartGrabbingBinding startGrabbing, @NonNull TextView txtWin, @NonNull TextView claim, @NonNull TextView txtOpen, @NonNull TextView txtLeftBetUserInfo) {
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
  public static ItemRedEnvelopeUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedEnvelopeUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_red_envelope_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedEnvelopeUserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rainContainerView;
      View rainContainerView = ViewBindings.findChildViewById(rootView, id);
      if (rainContainerView == null) {
        break missingId;
      }

      id = R.id.lottieRain;
      LottieAnimationView lottieRain = ViewBindings.findChildViewById(rootView, id);
      if (lottieRain == null) {
        break missingId;
      }

      id = R.id.flickerAnimation;
      View flickerAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (flickerAnimationView == null) {
        break missingId;
      }
      ItemRedEnvelopeUserFlickerAnimationBinding flickerAnimation = ItemRedEnvelopeUserFlickerAnimationBinding.bind(flickerAnimationView);

      id = R.id.rightCountdown;
      View rightCountdownView = ViewBindings.findChildViewById(rootView, id);
      if (rightCountdownView == null) {
        break missingId;
      }
      ItemRedEnvelopeUserRightCountdownBinding rightCountdown = ItemRedEnvelopeUserRightCountdownBinding.bind(rightCountdownView);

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
      View txtread3View = ViewBindings.findChildViewById(rootView, id);
      if (txtread3View == null) {
        break missingId;
      }
      ItemRedEnvelopeUserTxtread3Binding txtread3 = ItemRedEnvelopeUserTxtread3Binding.bind(txtread3View);

      id = R.id.txtread4;
      View txtread4View = ViewBindings.findChildViewById(rootView, id);
      if (txtread4View == null) {
        break missingId;
      }
      ItemRedEnvelopeUserTxtread4Binding txtread4 = ItemRedEnvelopeUserTxtread4Binding.bind(txtread4View);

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
      View txtViewGroupView = ViewBindings.findChildViewById(rootView, id);
      if (txtViewGroupView == null) {
        break missingId;
      }
      ItemRedEnvelopeUserTxtViewGroupBinding txtViewGroup = ItemRedEnvelopeUserTxtViewGroupBinding.bind(txtViewGroupView);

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
      View rankingListViewView = ViewBindings.findChildViewById(rootView, id);
      if (rankingListViewView == null) {
        break missingId;
      }
      ItemRedEnvelopeUserRankingListViewBinding rankingListView = ItemRedEnvelopeUserRankingListViewBinding.bind(rankingListViewView);

      id = R.id.bigMessageFrameLayout;
      ConstraintLayout bigMessageFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (bigMessageFrameLayout == null) {
        break missingId;
      }

      id = R.id.num2Small;
      View num2SmallView = ViewBindings.findChildViewById(rootView, id);
      if (num2SmallView == null) {
        break missingId;
      }
      ItemRedEnvelopeUserNum2SmallBinding num2Small = ItemRedEnvelopeUserNum2SmallBinding.bind(num2SmallView);

      id = R.id.num1Small;
      View num1SmallView = ViewBindings.findChildViewById(rootView, id);
      if (num1SmallView == null) {
        break missingId;
      }
      ItemRedEnvelopeUserNum1SmallBinding num1Small = ItemRedEnvelopeUserNum1SmallBinding.bind(num1SmallView);

      id = R.id.smallNum;
      View smallNumView = ViewBindings.findChildViewById(rootView, id);
      if (smallNumView == null) {
        break missingId;
      }
      ItemRedEnvelopeUserSmallNumBinding smallNum = ItemRedEnvelopeUserSmallNumBinding.bind(smallNumView);

      id = R.id.startGrabbing;
      View startGrabbingView = ViewBindings.findChildViewById(rootView, id);
      if (startGrabbingView == null) {
        break missingId;
      }
      ItemRedEnvelopeUserStartGrabbingBinding startGrabbing = ItemRedEnvelopeUserStartGrabbingBinding.bind(startGrabbingView);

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

      return new ItemRedEnvelopeUserBinding((ConstraintLayout) rootView, rainContainerView, lottieRain, flickerAnimation, rightCountdown, bottomAnimation, floatingMessage, txtMultiple, txtread3, txtread4, totalContainerView, txtread1, txtViewGroup, backgroundAnimation, countdownHint, realCharge, bankCardLayout, rainChangeView, btnCloseBankCard, btnCloseInterface, btnCloseResult, redEnvelopeInterface, miniRedEnvelopeInterface, followSmallContainer, rankingListView, bigMessageFrameLayout, num2Small, num1Small, smallNum, startGrabbing, txtWin, claim, txtOpen, txtLeftBetUserInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
