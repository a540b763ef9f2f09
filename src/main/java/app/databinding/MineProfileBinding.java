/*
 * Binds the mine_profile layout: a ConstraintLayout root with 44 descendant views, among them
 * several custom view types, two guidelines, a grid and a circular avatar image, each exposed as a
 * final field. inflate creates the tree detached, optionally adds it to parent, then calls bind.
 * bind looks each id up in a fixed order, stops at the first that finds nothing and throws with
 * that id's resource name. Only when all 44 lookups succeed does it cast the root and call the
 * constructor, whose argument order must line up with its parameters.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yh.dbj.view.BalanceView;
import com.yh.dbj.view.ChatButton;
import com.yh.dbj.view.MineIconText;
import com.yh.dbj.view.MineIconTextArrow;
import com.yh.dbj.view.ProfileVipInfo;
import com.yh.dbj.utils.RadiusCutConstraintLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import app.R;

/**
 * Every field is final and assigned once in the constructor, so an instance keeps referring to the
 * same views; a newly inflated tree needs a new instance.
 */
public final class MineProfileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Declared as plain View, so any widget carrying the blank_view id binds here without a type
   * check.
   */
  @NonNull
  public final View blankView;

  @NonNull
  public final MineIconText btnAboutUs;

  /**
   * Typed BalanceView, distinct from the MineIconText buttons around it; bind rejects any other
   * class under btn_balance with ClassCastException.
   */
  @NonNull
  public final BalanceView btnBalance;

  @NonNull
  public final MineIconText btnCharge;

  @NonNull
  public final View btnGap;

  /**
   * A ChatButton, while btnRight is an ImageView; the two fields have different types.
   */
  @NonNull
  public final ChatButton btnLeft;

  @NonNull
  public final ImageView btnRight;

  @NonNull
  public final ImageView coverImg;

  /**
   * Typed RadiusCutConstraintLayout, so a layout that declares a plain ConstraintLayout under
   * creator_group fails in bind with ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final RadiusCutConstraintLayout creatorGroup;

  @NonNull
  public final ImageView creatorImg;

  @NonNull
  public final LinearLayout creatorMsgGroup;

  /**
   * The framework android.widget.GridLayout, not the androidx one; the androidx class does not
   * extend it, so using it under this id would fail the cast in bind.
   */
  @NonNull
  public final GridLayout functionBoard;

  /**
   * A Guideline draws nothing; sibling views in its ConstraintLayout anchor to it, so moving it
   * through its layout params shifts them.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final MineIconText invitationBtn;

  @NonNull
  public final ImageView ivVideoTag;

  /**
   * Typed ConstraintLayout, as are llCenterConstraint and llUser; their children are positioned by
   * constraints.
   */
  @NonNull
  public final ConstraintLayout llAvatar;

  /**
   * A TextView, not a layout container: it can hold text but no children.
   */
  @NonNull
  public final TextView llAvatarConstraint;

  @NonNull
  public final ConstraintLayout llCenterConstraint;

  @NonNull
  public final ConstraintLayout llUser;

  @NonNull
  public final TextView llUserConstraint;

  @NonNull
  public final MineIconTextArrow mineActionBar;

  @NonNull
  public final MineIconTextArrow mineBalanceBar;

  @NonNull
  public final LinearLayout mineBar;

  @NonNull
  public final MineIconTextArrow mineCollectionsBar;

  @NonNull
  public final View mineLine1;

  @NonNull
  public final MineIconTextArrow mineRfvBar;

  @NonNull
  public final TextView tvActionStatus;

  @NonNull
  public final TextView tvAttentionNum;

  @NonNull
  public final TextView tvConstellation;

  /**
   * An ImageView, so its state is shown by setting a drawable, not text.
   */
  @NonNull
  public final ImageView tvGender;

  @NonNull
  public final TextView tvId;

  /**
   * Typed MineIconText, like tvRanking, btnAboutUs, btnCharge and invitationBtn, not TextView.
   */
  @NonNull
  public final MineIconText tvLevel;

  /**
   * The hdodenhof CircleImageView accepts only CENTER_CROP as scale type and throws
   * IllegalArgumentException on any other.
   */
  @NonNull
  public final CircleImageView tvProfile;

  /**
   * Typed ProfileVipInfo; of the tv-prefixed fields, tvGender, tvLevel, tvProfile, tvProfileBard,
   * tvRanking and tvTags are not TextViews.
   */
  @NonNull
  public final ProfileVipInfo tvProfileBard;

  @NonNull
  public final MineIconText tvRanking;

  @NonNull
  public final TextView tvSign;

  /**
   * A LinearLayout, so it holds child views rather than text.
   */
  @NonNull
  public final LinearLayout tvTags;

  @NonNull
  public final ConstraintLayout userTray;

  @NonNull
  public final ConstraintLayout vipDetailsGroup;

  /**
   * vipGroup, vipDetailsGroup, vipItems and userTray are all ConstraintLayouts; bind does not
   * check how they nest, only that each id exists somewhere under the root.
   */
  @NonNull
  public final ConstraintLayout vipGroup;

  @NonNull
  public final Guideline vipGuideline;

  @NonNull
  public final ConstraintLayout vipItems;

  @NonNull
  public final TextView vipTipsTop;

  /**
   * An ImageView, not a text view, and the last id bind checks.
   */
  @NonNull
  public final ImageView vipTitle;

  /**
   * Assigns each argument to the field of the same name with no null or type checks; bind calls it
   * only after confirming every view is non-null. Several parameters share a type (five
   * MineIconText, four MineIconTextArrow, many TextView and ImageView), so swapping two of them
   * still compiles and silently binds the wrong view.
   */
  public MineProfileBinding(@NonNull final ConstraintLayout rootView, @NonNull final View blankView,
      @NonNull final MineIconText btnAboutUs, @NonNull final BalanceView btnBalance,
      @NonNull final MineIconText btnCharge, @NonNull final View btnGap,
      @NonNull final ChatButton btnLeft, @NonNull final ImageView btnRight,
      @NonNull final ImageView coverImg, @NonNull final RadiusCutConstraintLayout creatorGroup,
      @NonNull final ImageView creatorImg, @NonNull final LinearLayout creatorMsgGroup,
      @NonNull final GridLayout functionBoard, @NonNull final Guideline guideline2,
      @NonNull final MineIconText invitationBtn, @NonNull final ImageView ivVideoTag,
      @NonNull final ConstraintLayout llAvatar, @NonNull final TextView llAvatarConstraint,
      @NonNull final ConstraintLayout llCenterConstraint, @NonNull final ConstraintLayout llUser,
      @NonNull final TextView llUserConstraint, @NonNull final MineIconTextArrow mineActionBar,
      @NonNull final MineIconTextArrow mineBalanceBar, @NonNull final LinearLayout mineBar,
      @NonNull final MineIconTextArrow mineCollectionsBar, @NonNull final View mineLine1,
      @NonNull final MineIconTextArrow mineRfvBar, @NonNull final TextView tvActionStatus,
      @NonNull final TextView tvAttentionNum, @NonNull final TextView tvConstellation,
      @NonNull final ImageView tvGender, @NonNull final TextView tvId,
      @NonNull final MineIconText tvLevel, @NonNull final CircleImageView tvProfile,
      @NonNull final ProfileVipInfo tvProfileBard, @NonNull final MineIconText tvRanking,
      @NonNull final TextView tvSign, @NonNull final LinearLayout tvTags,
      @NonNull final ConstraintLayout userTray, @NonNull final ConstraintLayout vipDetailsGroup,
      @NonNull final ConstraintLayout vipGroup, @NonNull final Guideline vipGuideline,
      @NonNull final ConstraintLayout vipItems, @NonNull final TextView vipTipsTop,
      @NonNull final ImageView vipTitle) {
    this.rootView = rootView;
    this.blankView = blankView;
    this.btnAboutUs = btnAboutUs;
    this.btnBalance = btnBalance;
    this.btnCharge = btnCharge;
    this.btnGap = btnGap;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.coverImg = coverImg;
    this.creatorGroup = creatorGroup;
    this.creatorImg = creatorImg;
    this.creatorMsgGroup = creatorMsgGroup;
    this.functionBoard = functionBoard;
    this.guideline2 = guideline2;
    this.invitationBtn = invitationBtn;
    this.ivVideoTag = ivVideoTag;
    this.llAvatar = llAvatar;
    this.llAvatarConstraint = llAvatarConstraint;
    this.llCenterConstraint = llCenterConstraint;
    this.llUser = llUser;
    this.llUserConstraint = llUserConstraint;
    this.mineActionBar = mineActionBar;
    this.mineBalanceBar = mineBalanceBar;
    this.mineBar = mineBar;
    this.mineCollectionsBar = mineCollectionsBar;
    this.mineLine1 = mineLine1;
    this.mineRfvBar = mineRfvBar;
    this.tvActionStatus = tvActionStatus;
    this.tvAttentionNum = tvAttentionNum;
    this.tvConstellation = tvConstellation;
    this.tvGender = tvGender;
    this.tvId = tvId;
    this.tvLevel = tvLevel;
    this.tvProfile = tvProfile;
    this.tvProfileBard = tvProfileBard;
    this.tvRanking = tvRanking;
    this.tvSign = tvSign;
    this.tvTags = tvTags;
    this.userTray = userTray;
    this.vipDetailsGroup = vipDetailsGroup;
    this.vipGroup = vipGroup;
    this.vipGuideline = vipGuideline;
    this.vipItems = vipItems;
    this.vipTipsTop = vipTipsTop;
    this.vipTitle = vipTitle;
  }

  /**
   * Returns the same ConstraintLayout that bind cast from its argument; this is the view a caller
   * adds to a hierarchy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineProfileBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflates with false even when attaching: with true, inflate would return parent instead of
    // the new root, and bind would search parent's tree. parent still supplies the root's layout
    // params. If attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    final View root = inflater.inflate(R.layout.mine_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineProfileBinding bind(@NonNull final View rootView) {
    // id always holds the last id tried, so after a break it names the view that was absent.
    int id;
    // A labeled block stands in for 44 nested ifs: any break jumps past the return to the throw,
    // and control reaches the return only when no lookup broke.
    missingId: {
      id = R.id.blank_view;
      // findChildViewById searches the views under rootView and returns null when none carries the
      // id, which sends control to the throw.
      View blankView = ViewBindings.findChildViewById(rootView, id);
      if (blankView == null) {
        break missingId;
      }

      id = R.id.btn_about_us;
      // The library's generic result is cast to the declared type at this assignment, so a view of
      // another class under btn_about_us throws ClassCastException here instead of breaking out.
      MineIconText btnAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (btnAboutUs == null) {
        break missingId;
      }

      id = R.id.btn_balance;
      BalanceView btnBalance = ViewBindings.findChildViewById(rootView, id);
      if (btnBalance == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so with btn_charge absent the three lookups above
      // succeed, id is left as R.id.btn_charge, and the message ends with its name in the
      // package:type/entry form that getResourceName returns; later views are never checked.
      id = R.id.btn_charge;
      MineIconText btnCharge = ViewBindings.findChildViewById(rootView, id);
      if (btnCharge == null) {
        break missingId;
      }

      id = R.id.btn_gap;
      View btnGap = ViewBindings.findChildViewById(rootView, id);
      if (btnGap == null) {
        break missingId;
      }

      id = R.id.btn_left;
      ChatButton btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      ImageView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.cover_img;
      ImageView coverImg = ViewBindings.findChildViewById(rootView, id);
      if (coverImg == null) {
        break missingId;
      }

      id = R.id.creator_group;
      RadiusCutConstraintLayout creatorGroup = ViewBindings.findChildViewById(rootView, id);
      if (creatorGroup == null) {
        break missingId;
      }

      id = R.id.creator_img;
      ImageView creatorImg = ViewBindings.findChildViewById(rootView, id);
      if (creatorImg == null) {
        break missingId;
      }

      id = R.id.creator_msg_group;
      LinearLayout creatorMsgGroup = ViewBindings.findChildViewById(rootView, id);
      if (creatorMsgGroup == null) {
        break missingId;
      }

      id = R.id.function_board;
      GridLayout functionBoard = ViewBindings.findChildViewById(rootView, id);
      if (functionBoard == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.invitation_btn;
      MineIconText invitationBtn = ViewBindings.findChildViewById(rootView, id);
      if (invitationBtn == null) {
        break missingId;
      }

      id = R.id.iv_video_tag;
      ImageView ivVideoTag = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoTag == null) {
        break missingId;
      }

      id = R.id.ll_avatar;
      // If an id occurs more than once under the root, the lookup returns one match and the others
      // stay unbound.
      ConstraintLayout llAvatar = ViewBindings.findChildViewById(rootView, id);
      if (llAvatar == null) {
        break missingId;
      }

      id = R.id.ll_avatar_constraint;
      TextView llAvatarConstraint = ViewBindings.findChildViewById(rootView, id);
      if (llAvatarConstraint == null) {
        break missingId;
      }

      id = R.id.ll_center_constraint;
      ConstraintLayout llCenterConstraint = ViewBindings.findChildViewById(rootView, id);
      if (llCenterConstraint == null) {
        break missingId;
      }

      id = R.id.ll_user;
      ConstraintLayout llUser = ViewBindings.findChildViewById(rootView, id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.ll_user_constraint;
      TextView llUserConstraint = ViewBindings.findChildViewById(rootView, id);
      if (llUserConstraint == null) {
        break missingId;
      }

      id = R.id.mine_action_bar;
      MineIconTextArrow mineActionBar = ViewBindings.findChildViewById(rootView, id);
      if (mineActionBar == null) {
        break missingId;
      }

      id = R.id.mine_balance_bar;
      MineIconTextArrow mineBalanceBar = ViewBindings.findChildViewById(rootView, id);
      if (mineBalanceBar == null) {
        break missingId;
      }

      id = R.id.mine_bar;
      LinearLayout mineBar = ViewBindings.findChildViewById(rootView, id);
      if (mineBar == null) {
        break missingId;
      }

      id = R.id.mine_collections_bar;
      MineIconTextArrow mineCollectionsBar = ViewBindings.findChildViewById(rootView, id);
      if (mineCollectionsBar == null) {
        break missingId;
      }

      id = R.id.mine_line1;
      View mineLine1 = ViewBindings.findChildViewById(rootView, id);
      if (mineLine1 == null) {
        break missingId;
      }

      id = R.id.mine_rfv_bar;
      MineIconTextArrow mineRfvBar = ViewBindings.findChildViewById(rootView, id);
      if (mineRfvBar == null) {
        break missingId;
      }

      id = R.id.tv_action_status;
      TextView tvActionStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvActionStatus == null) {
        break missingId;
      }

      id = R.id.tv_attention_num;
      TextView tvAttentionNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAttentionNum == null) {
        break missingId;
      }

      id = R.id.tv_constellation;
      TextView tvConstellation = ViewBindings.findChildViewById(rootView, id);
      if (tvConstellation == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      ImageView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_level;
      MineIconText tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_profile;
      CircleImageView tvProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvProfile == null) {
        break missingId;
      }

      id = R.id.tv_profile_bard;
      ProfileVipInfo tvProfileBard = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileBard == null) {
        break missingId;
      }

      id = R.id.tv_ranking;
      MineIconText tvRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvRanking == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tv_tags;
      LinearLayout tvTags = ViewBindings.findChildViewById(rootView, id);
      if (tvTags == null) {
        break missingId;
      }

      id = R.id.user_tray;
      ConstraintLayout userTray = ViewBindings.findChildViewById(rootView, id);
      if (userTray == null) {
        break missingId;
      }

      id = R.id.vip_details_group;
      ConstraintLayout vipDetailsGroup = ViewBindings.findChildViewById(rootView, id);
      if (vipDetailsGroup == null) {
        break missingId;
      }

      id = R.id.vip_group;
      ConstraintLayout vipGroup = ViewBindings.findChildViewById(rootView, id);
      if (vipGroup == null) {
        break missingId;
      }

      id = R.id.vip_guideline;
      Guideline vipGuideline = ViewBindings.findChildViewById(rootView, id);
      if (vipGuideline == null) {
        break missingId;
      }

      id = R.id.vip_items;
      ConstraintLayout vipItems = ViewBindings.findChildViewById(rootView, id);
      if (vipItems == null) {
        break missingId;
      }

      id = R.id.vip_tips_top;
      TextView vipTipsTop = ViewBindings.findChildViewById(rootView, id);
      if (vipTipsTop == null) {
        break missingId;
      }

      id = R.id.vip_title;
      ImageView vipTitle = ViewBindings.findChildViewById(rootView, id);
      if (vipTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes only after all lookups, so a root of another type
      // throws ClassCastException rather than the missing-view exception. Arguments follow the
      // constructor's parameter order exactly, which is also the field declaration order.
      return new MineProfileBinding((ConstraintLayout) rootView, blankView, btnAboutUs, btnBalance,
          btnCharge, btnGap, btnLeft, btnRight, coverImg, creatorGroup, creatorImg, creatorMsgGroup,
          functionBoard, guideline2, invitationBtn, ivVideoTag, llAvatar, llAvatarConstraint, llCenterConstraint, llUser, llUserConstraint, mineActionBar, mineBalanceBar, mineBar, mineCollectionsBar, mineLine1, mineRfvBar, tvActionStatus, tvAttentionNum, tvConstellation, tvGender, tvId, tvLevel, tvProfile, tvProfileBard, tvRanking, tvSign, tvTags, userTray, vipDetailsGroup, vipGroup, vipGuideline, vipItems, vipTipsTop, vipTitle);
    }
    // Reached only when a required child view is missing
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
