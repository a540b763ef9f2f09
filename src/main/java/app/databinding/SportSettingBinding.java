/*
 * Binds the sport_setting layout to thirty-two typed child views: a toolbar, ConstraintLayout
 * rows, TextViews, RadioGroups, RadioButtons and CheckBoxes. inflate builds the tree from that
 * layout and passes its root to bind, and bind can also wrap a tree inflated elsewhere. bind looks
 * each view up by id in a fixed order, stops at the first one absent and throws
 * NullPointerException naming it, so a returned binding has every field set. The class only holds
 * references: it reads or writes no checked state and sets no listeners, leaving all settings
 * logic to its callers.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.yh.dbj.R;
import com.yh.dbj.view.CustomToolBar;

/**
 * Typed references to the views of layout/sport_setting.xml that the code uses.
 */
public final class SportSettingBinding implements ViewBinding {
  /**
   * Comes from the cast in bind, so the root must be a ConstraintLayout or subclass.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomToolBar toolbar;

  /**
   * The *Layout containers and the RadioButtons or CheckBoxes with matching names are bound as
   * separate objects; nothing in this class links a container to its button.
   */
  @NonNull
  public final ConstraintLayout sortNameLayout;

  @NonNull
  public final ConstraintLayout sortTimeLayout;

  @NonNull
  public final ConstraintLayout oddEuLayout;

  @NonNull
  public final ConstraintLayout oddHkLayout;

  @NonNull
  public final ConstraintLayout firstPushOptionLayout;

  @NonNull
  public final ConstraintLayout secondPushOptionLayout;

  @NonNull
  public final ConstraintLayout gamePushOptionLayout;

  /**
   * Three TextViews with bet-prefixed names, each bound by its own id; this class sets no text on
   * them.
   */
  @NonNull
  public final TextView betFbSport;

  @NonNull
  public final TextView betObSport;

  @NonNull
  public final TextView betGoSport;

  /**
   * Looked up directly by id, so callers can check these buttons without going through
   * betTypeGroup. Which group each belongs to comes from the layout, not from this class.
   */
  @NonNull
  public final RadioButton betTypeBetter;

  @NonNull
  public final RadioButton betTypeAny;

  @NonNull
  public final RadioButton betTypeNotany;

  /**
   * This class never sets or reads the checked state of these CheckBoxes.
   */
  @NonNull
  public final CheckBox pushSwitch;

  @NonNull
  public final CheckBox shakeSwitch;

  @NonNull
  public final CheckBox soundSwitch;

  /**
   * Held as RadioGroup so callers can use check and getCheckedRadioButtonId; which buttons sit in
   * each group is fixed by the layout.
   */
  @NonNull
  public final RadioGroup soundGroup;

  @NonNull
  public final RadioGroup sortGroup;

  @NonNull
  public final RadioButton sortTime;

  @NonNull
  public final RadioButton sortName;

  @NonNull
  public final RadioGroup oddGroup;

  @NonNull
  public final CheckBox firstPushOption;

  @NonNull
  public final CheckBox secondPushOption;

  @NonNull
  public final CheckBox gamePushOption;

  /**
   * More plain containers, cast to ConstraintLayout at lookup like the row layouts above.
   */
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final ConstraintLayout soundLayout;

  @NonNull
  public final RadioGroup betTypeGroup;

  @NonNull
  public final RadioButton oddEu;

  @NonNull
  public final RadioButton oddHk;

  @NonNull
  public final RadioButton whistleSound;

  @NonNull
  public final RadioButton hornSound;

  /**
   * Takes the root plus each child in the order bind finds them. Adding a view needs a field, a
   * parameter, an assignment here and a lookup in bind, all in matching positions.
   */
  private SportSettingBinding(@NonNull ConstraintLayout rootView, @NonNull CustomToolBar toolbar, @NonNull ConstraintLayout sortNameLayout, @NonNull ConstraintLayout sortTimeLayout, @NonNull ConstraintLayout oddEuLayout, @NonNull ConstraintLayout oddHkLayout, @NonNull ConstraintLayout firstPushOptionLayout, @NonNull ConstraintLayout secondPushOptionLayout, @NonNull ConstraintLayout gamePushOptionLayout, @NonNull TextView betFbSport, @NonNull TextView betObSport, @NonNull TextView betGoSport, @NonNull RadioButton betTypeBetter, @NonNull RadioButton betTypeAny, @NonNull RadioButton betTypeNotany, @NonNull CheckBox pushSwitch, @NonNull CheckBox shakeSwitch, @NonNull CheckBox soundSwitch, @NonNull RadioGroup soundGroup, @NonNull RadioGroup sortGroup, @NonNull RadioButton sortTime, @NonNull RadioButton sortName, @NonNull RadioGroup oddGroup, @NonNull CheckBox firstPushOption, @NonNull CheckBox secondPushOption, @NonNull CheckBox gamePushOption, @NonNull ConstraintLayout itemLayout, @NonNull ConstraintLayout soundLayout, @NonNull RadioGroup betTypeGroup, @NonNull RadioButton oddEu, @NonNull RadioButton oddHk, @NonNull RadioButton whistleSound, @NonNull RadioButton hornSound) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.sortNameLayout = sortNameLayout;
    this.sortTimeLayout = sortTimeLayout;
    this.oddEuLayout = oddEuLayout;
    this.oddHkLayout = oddHkLayout;
    this.firstPushOptionLayout = firstPushOptionLayout;
    this.secondPushOptionLayout = secondPushOptionLayout;
    this.gamePushOptionLayout = gamePushOptionLayout;
    this.betFbSport = betFbSport;
    this.betObSport = betObSport;
    this.betGoSport = betGoSport;
    this.betTypeBetter = betTypeBetter;
    this.betTypeAny = betTypeAny;
    this.betTypeNotany = betTypeNotany;
    this.pushSwitch = pushSwitch;
    this.shakeSwitch = shakeSwitch;
    this.soundSwitch = soundSwitch;
    this.soundGroup = soundGroup;
    this.sortGroup = sortGroup;
    this.sortTime = sortTime;
    this.sortName = sortName;
    this.oddGroup = oddGroup;
    this.firstPushOption = firstPushOption;
    this.secondPushOption = secondPushOption;
    this.gamePushOption = gamePushOption;
    this.itemLayout = itemLayout;
    this.soundLayout = soundLayout;
    this.betTypeGroup = betTypeGroup;
    this.oddEu = oddEu;
    this.oddHk = oddHk;
    this.whistleSound = whistleSound;
    this.hornSound = hornSound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the sport_setting root. Attaching, when
    // requested, happens afterwards with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.sport_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportSettingBinding bind(@NonNull View rootView) {
    // Tracks the lookup being tried. The block below can break out at any of its thirty-two
    // checks, and id then names the view that failed.
    int id;
    // Leaving this block by break skips the constructor call, so no binding with a null field is
    // ever created.
    missingId: {
      id = R.id.toolbar;
      // First lookup. The assignment casts to CustomToolBar, so a view of an incompatible class at
      // this id throws ClassCastException.
      CustomToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.sortNameLayout;
      // The row containers come next, each cast to ConstraintLayout.
      ConstraintLayout sortNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (sortNameLayout == null) {
        break missingId;
      }

      id = R.id.sortTimeLayout;
      ConstraintLayout sortTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (sortTimeLayout == null) {
        break missingId;
      }

      id = R.id.oddEuLayout;
      ConstraintLayout oddEuLayout = ViewBindings.findChildViewById(rootView, id);
      if (oddEuLayout == null) {
        break missingId;
      }

      id = R.id.oddHkLayout;
      ConstraintLayout oddHkLayout = ViewBindings.findChildViewById(rootView, id);
      if (oddHkLayout == null) {
        break missingId;
      }

      id = R.id.firstPushOptionLayout;
      ConstraintLayout firstPushOptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstPushOptionLayout == null) {
        break missingId;
      }

      id = R.id.secondPushOptionLayout;
      ConstraintLayout secondPushOptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondPushOptionLayout == null) {
        break missingId;
      }

      id = R.id.gamePushOptionLayout;
      ConstraintLayout gamePushOptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (gamePushOptionLayout == null) {
        break missingId;
      }

      id = R.id.betFbSport;
      // The TextViews are checked after the toolbar and seven containers, so if one of them is
      // missing, all of those were already found.
      TextView betFbSport = ViewBindings.findChildViewById(rootView, id);
      if (betFbSport == null) {
        break missingId;
      }

      id = R.id.betObSport;
      TextView betObSport = ViewBindings.findChildViewById(rootView, id);
      if (betObSport == null) {
        break missingId;
      }

      id = R.id.betGoSport;
      TextView betGoSport = ViewBindings.findChildViewById(rootView, id);
      if (betGoSport == null) {
        break missingId;
      }

      id = R.id.betTypeBetter;
      // Lookup order follows the field declarations, and that order also decides which id is
      // reported first when several are missing.
      RadioButton betTypeBetter = ViewBindings.findChildViewById(rootView, id);
      if (betTypeBetter == null) {
        break missingId;
      }

      id = R.id.betTypeAny;
      RadioButton betTypeAny = ViewBindings.findChildViewById(rootView, id);
      if (betTypeAny == null) {
        break missingId;
      }

      id = R.id.betTypeNotany;
      RadioButton betTypeNotany = ViewBindings.findChildViewById(rootView, id);
      if (betTypeNotany == null) {
        break missingId;
      }

      id = R.id.pushSwitch;
      // The three CheckBoxes named *Switch are cast to CheckBox, so a layout putting a Switch
      // widget at these ids would fail the cast.
      CheckBox pushSwitch = ViewBindings.findChildViewById(rootView, id);
      if (pushSwitch == null) {
        break missingId;
      }

      id = R.id.shakeSwitch;
      CheckBox shakeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (shakeSwitch == null) {
        break missingId;
      }

      id = R.id.soundSwitch;
      CheckBox soundSwitch = ViewBindings.findChildViewById(rootView, id);
      if (soundSwitch == null) {
        break missingId;
      }

      id = R.id.soundGroup;
      // The first of the four RadioGroup lookups.
      RadioGroup soundGroup = ViewBindings.findChildViewById(rootView, id);
      if (soundGroup == null) {
        break missingId;
      }

      id = R.id.sortGroup;
      RadioGroup sortGroup = ViewBindings.findChildViewById(rootView, id);
      if (sortGroup == null) {
        break missingId;
      }

      id = R.id.sortTime;
      // sortTime is looked up before sortName, the reverse of their containers' order above, so a
      // layout missing both reports sortTime.
      RadioButton sortTime = ViewBindings.findChildViewById(rootView, id);
      if (sortTime == null) {
        break missingId;
      }

      id = R.id.sortName;
      RadioButton sortName = ViewBindings.findChildViewById(rootView, id);
      if (sortName == null) {
        break missingId;
      }

      id = R.id.oddGroup;
      RadioGroup oddGroup = ViewBindings.findChildViewById(rootView, id);
      if (oddGroup == null) {
        break missingId;
      }

      id = R.id.firstPushOption;
      // These push option CheckBoxes are separate from the *Layout containers with matching names
      // found earlier.
      CheckBox firstPushOption = ViewBindings.findChildViewById(rootView, id);
      if (firstPushOption == null) {
        break missingId;
      }

      id = R.id.secondPushOption;
      CheckBox secondPushOption = ViewBindings.findChildViewById(rootView, id);
      if (secondPushOption == null) {
        break missingId;
      }

      id = R.id.gamePushOption;
      CheckBox gamePushOption = ViewBindings.findChildViewById(rootView, id);
      if (gamePushOption == null) {
        break missingId;
      }

      id = R.id.itemLayout;
      ConstraintLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.soundLayout;
      ConstraintLayout soundLayout = ViewBindings.findChildViewById(rootView, id);
      if (soundLayout == null) {
        break missingId;
      }

      id = R.id.betTypeGroup;
      // betTypeGroup is found late in the sequence, after the three betType RadioButtons, so a
      // layout missing both the group and a button reports the button.
      RadioGroup betTypeGroup = ViewBindings.findChildViewById(rootView, id);
      if (betTypeGroup == null) {
        break missingId;
      }

      id = R.id.oddEu;
      // oddEu and oddHk come after oddGroup and the odd containers.
      RadioButton oddEu = ViewBindings.findChildViewById(rootView, id);
      if (oddEu == null) {
        break missingId;
      }

      id = R.id.oddHk;
      RadioButton oddHk = ViewBindings.findChildViewById(rootView, id);
      if (oddHk == null) {
        break missingId;
      }

      id = R.id.whistleSound;
      RadioButton whistleSound = ViewBindings.findChildViewById(rootView, id);
      if (whistleSound == null) {
        break missingId;
      }

      id = R.id.hornSound;
      // The last lookup; once it passes, every field can be set.
      RadioButton hornSound = ViewBindings.findChildViewById(rootView, id);
      if (hornSound == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order exactly. Swapping two of the
      // same type would still compile but bind the wrong views.
      return new SportSettingBinding((ConstraintLayout) rootView, toolbar, sortNameLayout, sortTimeLayout, oddEuLayout, oddHkLayout, firstPushOptionLayout, secondPushOptionLayout, gamePushOptionLayout, betFbSport, betObSport, betGoSport, betTypeBetter, betTypeAny, betTypeNotany, pushSwitch, shakeSwitch, soundSwitch, soundGroup, sortGroup, sortTime, sortName, oddGroup, firstPushOption, secondPushOption, gamePushOption, itemLayout, soundLayout, betTypeGroup, oddEu, oddHk, whistleSound, hornSound);
    }
    // If only hornSound is missing, thirty-one lookups succeed, id is R.id.hornSound, and the
    // message ends with ":id/hornSound".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers learn at bind time that the layout lacks a
    // required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
