/*
 * Binds a profile-style layout with a ConstraintLayout root and 29 required children, among them
 * several custom views: ChatButton, ProfileVipInfo, BalanceView, MineIconText, MineIconTextArrow
 * and a CircleImageView. bind finds each child by id in a fixed order and calls the private
 * constructor only after all are present, so every field is non-null afterwards. A missing child
 * stops bind with a NullPointerException naming it, and a child of the wrong class throws
 * ClassCastException at its lookup. Both inflate overloads inflate detached, attach on request,
 * and then bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.yh.dbj.R;
import com.yh.dbj.view.BalanceView;
import com.yh.dbj.view.ChatButton;
import com.yh.dbj.view.MineIconText;
import com.yh.dbj.view.MineIconTextArrow;
import com.yh.dbj.view.ProfileVipInfo;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Typed references to the views of layout/mine_fragment.xml that the code uses.
 */
public final class MineFragmentBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which returns it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView noticeIcon;

  /**
   * Custom view types such as this one are checked on assignment in bind, so the layout must
   * declare exactly a compatible class under each id.
   */
  @NonNull
  public final ChatButton chatButton;

  @NonNull
  public final ConstraintLayout cardLayout;

  /**
   * A CircleImageView from the hdodenhof library, found and type-checked like the other views.
   */
  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final ImageView genderIcon;

  @NonNull
  public final TextView likesText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ProfileVipInfo vipInfo;

  /**
   * levelText is a MineIconText, the same type as walletItem and the other items below, not a
   * TextView.
   */
  @NonNull
  public final MineIconText levelText;

  @NonNull
  public final LinearLayout tagRow;

  @NonNull
  public final LinearLayout actionRow;

  @NonNull
  public final ConstraintLayout bodyLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final BalanceView balanceView;

  @NonNull
  public final LinearLayout walletLayout;

  /**
   * walletItem through settingsItem are five MineIconText fields looked up one after another, so a
   * missing one is reported before promoLayout and the later views are searched.
   */
  @NonNull
  public final MineIconText walletItem;

  @NonNull
  public final MineIconText vipItem;

  @NonNull
  public final MineIconText rankItem;

  @NonNull
  public final MineIconText shareItem;

  @NonNull
  public final MineIconText settingsItem;

  @NonNull
  public final ConstraintLayout promoLayout;

  @NonNull
  public final LinearLayout giftLayout;

  /**
   * android.widget.GridLayout, not the AndroidX class, so the layout must use the platform widget
   * under this id for the type check to pass.
   */
  @NonNull
  public final GridLayout gridLayout;

  /**
   * The four MineIconTextArrow fields are the last lookups; fourthArrowItem being absent is
   * reported only after all 28 earlier views were found.
   */
  @NonNull
  public final MineIconTextArrow firstArrowItem;

  @NonNull
  public final MineIconTextArrow secondArrowItem;

  @NonNull
  public final MineIconTextArrow thirdArrowItem;

  @NonNull
  public final MineIconTextArrow fourthArrowItem;

  /**
   * Private so that only bind creates instances; it copies the 30 references without checking
   * them.
   */
  private MineFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView coverImage, @NonNull ImageView leftIcon, @NonNull ImageView noticeIcon, @NonNull ChatButton chatButton, @NonNull ConstraintLayout cardLayout, @NonNull CircleImageView avatarImage, @NonNull ImageView genderIcon, @NonNull TextView likesText, @NonNull TextView nameText, @NonNull ProfileVipInfo vipInfo, @NonNull MineIconText levelText, @NonNull LinearLayout tagRow, @NonNull LinearLayout actionRow, @NonNull ConstraintLayout bodyLayout, @NonNull LinearLayout contentLayout, @NonNull BalanceView balanceView, @NonNull LinearLayout walletLayout, @NonNull MineIconText walletItem, @NonNull MineIconText vipItem, @NonNull MineIconText rankItem, @NonNull MineIconText shareItem, @NonNull MineIconText settingsItem, @NonNull ConstraintLayout promoLayout, @NonNull LinearLayout giftLayout, @NonNull GridLayout gridLayout, @NonNull MineIconTextArrow firstArrowItem, @NonNull MineIconTextArrow secondArrowItem, @NonNull MineIconTextArrow thirdArrowItem, @NonNull MineIconTextArrow fourthArrowItem) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.leftIcon = leftIcon;
    this.noticeIcon = noticeIcon;
    this.chatButton = chatButton;
    this.cardLayout = cardLayout;
    this.avatarImage = avatarImage;
    this.genderIcon = genderIcon;
    this.likesText = likesText;
    this.nameText = nameText;
    this.vipInfo = vipInfo;
    this.levelText = levelText;
    this.tagRow = tagRow;
    this.actionRow = actionRow;
    this.bodyLayout = bodyLayout;
    this.contentLayout = contentLayout;
    this.balanceView = balanceView;
    this.walletLayout = walletLayout;
    this.walletItem = walletItem;
    this.vipItem = vipItem;
    this.rankItem = rankItem;
    this.shareItem = shareItem;
    this.settingsItem = settingsItem;
    this.promoLayout = promoLayout;
    this.giftLayout = giftLayout;
    this.gridLayout = gridLayout;
    this.firstArrowItem = firstArrowItem;
    this.secondArrowItem = secondArrowItem;
    this.thirdArrowItem = thirdArrowItem;
    this.fourthArrowItem = fourthArrowItem;
  }

  /**
   * Returns the stored root unchanged, the same object on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root gets no container layout params and stays detached.
   */
  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent supplies layout params only; the fixed false keeps the inflater from attaching,
    // leaving a single addView below.
    View root = inflater.inflate(R.layout.mine_fragment, parent, false);
    // Attaching before bind means the root stays inside parent if bind throws; parent must be
    // non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is stored before its search, so a null result breaks out with id naming the missing
   * view. Example: if cardLayout is found but avatarImage is not, id holds R.id.avatarImage at the
   * break and genderIcon and every later view are never searched.
   */
  @NonNull
  public static MineFragmentBinding bind(@NonNull View rootView) {
    // Holds the id being searched at each step; every break follows an assignment, so it never
    // names a view that was found.
    int id;
    missingId: {
      id = R.id.coverImage;
      // findChildViewById searches beneath rootView and returns null when no view has the id; the
      // check below turns that into a break.
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.leftIcon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.noticeIcon;
      ImageView noticeIcon = ViewBindings.findChildViewById(rootView, id);
      if (noticeIcon == null) {
        break missingId;
      }

      id = R.id.chatButton;
      ChatButton chatButton = ViewBindings.findChildViewById(rootView, id);
      if (chatButton == null) {
        break missingId;
      }

      id = R.id.cardLayout;
      ConstraintLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.avatarImage;
      CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.genderIcon;
      ImageView genderIcon = ViewBindings.findChildViewById(rootView, id);
      if (genderIcon == null) {
        break missingId;
      }

      id = R.id.likesText;
      TextView likesText = ViewBindings.findChildViewById(rootView, id);
      if (likesText == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.vipInfo;
      ProfileVipInfo vipInfo = ViewBindings.findChildViewById(rootView, id);
      if (vipInfo == null) {
        break missingId;
      }

      id = R.id.levelText;
      MineIconText levelText = ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      id = R.id.tagRow;
      LinearLayout tagRow = ViewBindings.findChildViewById(rootView, id);
      if (tagRow == null) {
        break missingId;
      }

      id = R.id.actionRow;
      LinearLayout actionRow = ViewBindings.findChildViewById(rootView, id);
      if (actionRow == null) {
        break missingId;
      }

      id = R.id.bodyLayout;
      ConstraintLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.balanceView;
      BalanceView balanceView = ViewBindings.findChildViewById(rootView, id);
      if (balanceView == null) {
        break missingId;
      }

      id = R.id.walletLayout;
      LinearLayout walletLayout = ViewBindings.findChildViewById(rootView, id);
      if (walletLayout == null) {
        break missingId;
      }

      id = R.id.walletItem;
      MineIconText walletItem = ViewBindings.findChildViewById(rootView, id);
      if (walletItem == null) {
        break missingId;
      }

      id = R.id.vipItem;
      MineIconText vipItem = ViewBindings.findChildViewById(rootView, id);
      if (vipItem == null) {
        break missingId;
      }

      id = R.id.rankItem;
      MineIconText rankItem = ViewBindings.findChildViewById(rootView, id);
      if (rankItem == null) {
        break missingId;
      }

      id = R.id.shareItem;
      MineIconText shareItem = ViewBindings.findChildViewById(rootView, id);
      if (shareItem == null) {
        break missingId;
      }

      id = R.id.settingsItem;
      MineIconText settingsItem = ViewBindings.findChildViewById(rootView, id);
      if (settingsItem == null) {
        break missingId;
      }

      id = R.id.promoLayout;
      ConstraintLayout promoLayout = ViewBindings.findChildViewById(rootView, id);
      if (promoLayout == null) {
        break missingId;
      }

      id = R.id.giftLayout;
      LinearLayout giftLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftLayout == null) {
        break missingId;
      }

      id = R.id.gridLayout;
      GridLayout gridLayout = ViewBindings.findChildViewById(rootView, id);
      if (gridLayout == null) {
        break missingId;
      }

      id = R.id.firstArrowItem;
      MineIconTextArrow firstArrowItem = ViewBindings.findChildViewById(rootView, id);
      if (firstArrowItem == null) {
        break missingId;
      }

      id = R.id.secondArrowItem;
      MineIconTextArrow secondArrowItem = ViewBindings.findChildViewById(rootView, id);
      if (secondArrowItem == null) {
        break missingId;
      }

      id = R.id.thirdArrowItem;
      MineIconTextArrow thirdArrowItem = ViewBindings.findChildViewById(rootView, id);
      if (thirdArrowItem == null) {
        break missingId;
      }

      id = R.id.fourthArrowItem;
      MineIconTextArrow fourthArrowItem = ViewBindings.findChildViewById(rootView, id);
      if (fourthArrowItem == null) {
        break missingId;
      }

      // Reached only when all 29 lookups succeeded; the ConstraintLayout cast of rootView comes
      // last, so a root of another type fails here with a ClassCastException.
      return new MineFragmentBinding((ConstraintLayout) rootView, coverImage, leftIcon, noticeIcon, chatButton, cardLayout, avatarImage, genderIcon, likesText, nameText, vipInfo, levelText, tagRow, actionRow, bodyLayout, contentLayout, balanceView, walletLayout, walletItem, vipItem, rankItem, shareItem, settingsItem, promoLayout, giftLayout, gridLayout, firstArrowItem, secondArrowItem, thirdArrowItem, fourthArrowItem);
    }
    // Resolves the id left by the failed lookup to its full resource name, package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Not caught here, so it reaches the caller of bind or of either inflate overload.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
