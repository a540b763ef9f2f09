/*
 * Binds the chatroom_post layout, which holds fifteen named children under a ConstraintLayout
 * root. They are the nickname and message texts, a streamer layout, a documentary view, and the
 * userAction, userName, myName and tvVip texts. The rest are text views for league name, home and
 * away team name, market type, bet item type, odds, bet money and win money. Creation goes through
 * bind, directly or from an inflate overload, and bind looks up every child in turn before calling
 * the private constructor. Nothing here fills in text; the fields only give callers direct access
 * to the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.yh.dbj.R;

public final class ChatroomPostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView nicknameTextView;

  @NonNull
  public final ConstraintLayout streamerLayout;

  @NonNull
  public final TextView messageTextView;

  /**
   * The only child held as plain View; every other child except streamerLayout is a TextView.
   */
  @NonNull
  public final View documentary;

  @NonNull
  public final TextView userAction;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView myName;

  @NonNull
  public final TextView tvVip;

  @NonNull
  public final TextView leagueName;

  @NonNull
  public final TextView homeAwayTeamName;

  @NonNull
  public final TextView marketType;

  @NonNull
  public final TextView betItemType;

  @NonNull
  public final TextView oddsText;

  @NonNull
  public final TextView betMoney;

  @NonNull
  public final TextView winMoney;

  private ChatroomPostBinding(@NonNull ConstraintLayout rootView, @NonNull TextView nicknameTextView, @NonNull ConstraintLayout streamerLayout, @NonNull TextView messageTextView, @NonNull View documentary, @NonNull TextView userAction, @NonNull TextView userName, @NonNull TextView myName, @NonNull TextView tvVip, @NonNull TextView leagueName, @NonNull TextView homeAwayTeamName, @NonNull TextView marketType, @NonNull TextView betItemType, @NonNull TextView oddsText, @NonNull TextView betMoney, @NonNull TextView winMoney) {
    this.rootView = rootView;
    this.nicknameTextView = nicknameTextView;
    this.streamerLayout = streamerLayout;
    this.messageTextView = messageTextView;
    this.documentary = documentary;
    this.userAction = userAction;
    this.userName = userName;
    this.myName = myName;
    this.tvVip = tvVip;
    this.leagueName = leagueName;
    this.homeAwayTeamName = homeAwayTeamName;
    this.marketType = marketType;
    this.betItemType = betItemType;
    this.oddsText = oddsText;
    this.betMoney = betMoney;
    this.winMoney = winMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatroomPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatroomPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating unattached and then calling addView means the result of inflate is always the
    // post's own root, the argument bind needs.
    View root = inflater.inflate(R.layout.chatroom_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatroomPostBinding bind(@NonNull View rootView) {
    int id;
    // The fifteen lookups share one pattern: set id, search, break on null, so a failure reports
    // the id of exactly the view that was not found.
    missingId: {
      id = R.id.nicknameTextView;
      TextView nicknameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTextView == null) {
        break missingId;
      }

      id = R.id.streamerLayout;
      ConstraintLayout streamerLayout = ViewBindings.findChildViewById(rootView, id);
      if (streamerLayout == null) {
        break missingId;
      }

      id = R.id.messageTextView;
      TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.documentary;
      View documentary = ViewBindings.findChildViewById(rootView, id);
      if (documentary == null) {
        break missingId;
      }

      id = R.id.userAction;
      TextView userAction = ViewBindings.findChildViewById(rootView, id);
      if (userAction == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.myName;
      TextView myName = ViewBindings.findChildViewById(rootView, id);
      if (myName == null) {
        break missingId;
      }

      id = R.id.tvVip;
      TextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      id = R.id.leagueName;
      TextView leagueName = ViewBindings.findChildViewById(rootView, id);
      if (leagueName == null) {
        break missingId;
      }

      id = R.id.homeAwayTeamName;
      TextView homeAwayTeamName = ViewBindings.findChildViewById(rootView, id);
      if (homeAwayTeamName == null) {
        break missingId;
      }

      id = R.id.marketType;
      TextView marketType = ViewBindings.findChildViewById(rootView, id);
      if (marketType == null) {
        break missingId;
      }

      id = R.id.betItemType;
      TextView betItemType = ViewBindings.findChildViewById(rootView, id);
      if (betItemType == null) {
        break missingId;
      }

      id = R.id.oddsText;
      TextView oddsText = ViewBindings.findChildViewById(rootView, id);
      if (oddsText == null) {
        break missingId;
      }

      id = R.id.betMoney;
      TextView betMoney = ViewBindings.findChildViewById(rootView, id);
      if (betMoney == null) {
        break missingId;
      }

      // winMoney is the last lookup; a layout lacking only this view still runs all fourteen
      // earlier searches before the throw names winMoney.
      id = R.id.winMoney;
      TextView winMoney = ViewBindings.findChildViewById(rootView, id);
      if (winMoney == null) {
        break missingId;
      }

      // The root view is cast here, so a layout whose root is not a ConstraintLayout throws a
      // ClassCastException rather than the missing-view exception.
      return new ChatroomPostBinding((ConstraintLayout) rootView, nicknameTextView, streamerLayout, messageTextView, documentary, userAction, userName, myName, tvVip, leagueName, homeAwayTeamName, marketType, betItemType, oddsText, betMoney, winMoney);
    }
    // Reached only through a break; getResourceName gives the readable name of id for the
    // NullPointerException message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
