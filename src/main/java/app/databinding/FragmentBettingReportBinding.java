/*
 * Binds the betting-report layout. The static factories either inflate the layout or accept an
 * existing root, then return an object whose public fields point at the period buttons, the
 * summary texts, the refresh container, the list, the loading indicator and the login prompt. Both
 * inflate overloads end in bind, which resolves eleven required views one after another and throws
 * on the first absent id, so a returned binding has every field set. The object keeps no state
 * beyond these final references.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yh.dbj.R;

/**
 * Typed references to the views of layout/fragment_betting_report.xml that the code uses.
 */
public final class FragmentBettingReportBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot. Its ConstraintLayout type comes from the cast in
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The period selectors are TextViews here, unlike the plain View tabs of the records binding, so
   * their text and text color can be set without a cast.
   */
  @NonNull
  public final TextView todayButton;

  @NonNull
  public final TextView yesterdayButton;

  @NonNull
  public final TextView sevenDaysButton;

  @NonNull
  public final TextView thirtyDaysButton;

  @NonNull
  public final TextView betCountText;

  @NonNull
  public final TextView betAmountText;

  @NonNull
  public final TextView netAmountText;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * A plain RecyclerView. loadingView and loginPromptView belong to the same layout, and all three
   * must be present for bind to succeed.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final TextView loginPromptView;

  /**
   * Private; bind is the only caller and passes a found view for every parameter.
   */
  private FragmentBettingReportBinding(@NonNull ConstraintLayout rootView, @NonNull TextView todayButton, @NonNull TextView yesterdayButton, @NonNull TextView sevenDaysButton, @NonNull TextView thirtyDaysButton, @NonNull TextView betCountText, @NonNull TextView betAmountText, @NonNull TextView netAmountText, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView, @NonNull ProgressBar loadingView, @NonNull TextView loginPromptView) {
    this.rootView = rootView;
    this.todayButton = todayButton;
    this.yesterdayButton = yesterdayButton;
    this.sevenDaysButton = sevenDaysButton;
    this.thirtyDaysButton = thirtyDaysButton;
    this.betCountText = betCountText;
    this.betAmountText = betAmountText;
    this.netAmountText = netAmountText;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.loadingView = loadingView;
    this.loginPromptView = loginPromptView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBettingReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent for layout params and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBettingReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false even when attaching is requested. The manual addView below produces
    // the same tree while keeping one path into bind.
    View root = inflater.inflate(R.layout.fragment_betting_report, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBettingReportBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so on failure it identifies exactly the view that was not
    // found.
    int id;
    // A break skips the return and lands on the throw below. Control cannot otherwise fall out of
    // the block, because the block ends with a return.
    missingId: {
      id = R.id.todayButton;
      TextView todayButton = ViewBindings.findChildViewById(rootView, id);
      if (todayButton == null) {
        break missingId;
      }

      id = R.id.yesterdayButton;
      TextView yesterdayButton = ViewBindings.findChildViewById(rootView, id);
      if (yesterdayButton == null) {
        break missingId;
      }

      id = R.id.sevenDaysButton;
      TextView sevenDaysButton = ViewBindings.findChildViewById(rootView, id);
      if (sevenDaysButton == null) {
        break missingId;
      }

      id = R.id.thirtyDaysButton;
      TextView thirtyDaysButton = ViewBindings.findChildViewById(rootView, id);
      if (thirtyDaysButton == null) {
        break missingId;
      }

      id = R.id.betCountText;
      TextView betCountText = ViewBindings.findChildViewById(rootView, id);
      if (betCountText == null) {
        break missingId;
      }

      id = R.id.betAmountText;
      TextView betAmountText = ViewBindings.findChildViewById(rootView, id);
      if (betAmountText == null) {
        break missingId;
      }

      id = R.id.netAmountText;
      TextView netAmountText = ViewBindings.findChildViewById(rootView, id);
      if (netAmountText == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // Fetched as View and cast explicitly, so a view of another class under this id throws
      // ClassCastException here.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.<View>findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.loginPromptView;
      TextView loginPromptView = ViewBindings.findChildViewById(rootView, id);
      if (loginPromptView == null) {
        break missingId;
      }

      // All eleven lookups succeeded. The root is cast to ConstraintLayout, which throws
      // ClassCastException if the layout's top element is of any other class.
      return new FragmentBettingReportBinding((ConstraintLayout) rootView, todayButton, yesterdayButton, sevenDaysButton, thirtyDaysButton, betCountText, betAmountText, netAmountText, refreshLayout, recyclerView, loadingView, loginPromptView);
    }
    // Example: if recyclerView is absent, the message ends with the full resource name of
    // R.id.recyclerView, the eight views already found are dropped, and no binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
