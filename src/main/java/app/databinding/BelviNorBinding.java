/*
 * Wraps an inflated drawer layout and exposes its required child views, plus two nested bindings
 * for included sub-layouts, as final fields. inflate builds the view tree from the layout
 * resource, attaches it to a parent only on request, and hands the root to bind. bind looks the
 * children up one at a time in a fixed order and calls the constructor only when every lookup has
 * succeeded. The root is stored twice, as rootDrawer and contentDrawer, so both fields name the
 * same object. Each bind call yields a new wrapper over the given tree, and instances share no
 * state.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ResourceIds;

import com.yh.dbj.utils.CollapsibleAppbar;
import com.yh.dbj.utils.CollapsibleToolbar;
import com.yh.dbj.view.BalanceView;
import com.yh.dbj.view.IndicatorSelectorWithCount;
import com.yh.dbj.view.BelviNorTabBackground;
import com.yh.dbj.view.BelviNorTabLayout;
import com.yh.dbj.view.SportPlatformSelector;
import com.yh.dbj.view.sport.SportBetFabView;

/**
 * Typed references to the views of the belviNor layout. Every field is non-null once constructed,
 * because bind throws rather than leave one unset.
 */
public final class BelviNorBinding implements ViewBinding {
  /**
   * Same object as contentDrawer: bind passes the cast root view into both constructor slots, and
   * getRoot returns this one.
   */
  public final DrawerLayout rootDrawer;

  public final IndicatorSelectorWithCount indicatorSelector;

  public final CollapsibleAppbar collapsibleAppbar;

  public final BalanceView balanceView;

  public final IndicatorSelectorWithCount subIndicatorSelector;

  public final CollapsibleToolbar collapsibleToolbar;

  /**
   * Not found by id. bind fills it with the root view itself, so anything set through this field
   * is also set on rootDrawer.
   */
  public final DrawerLayout contentDrawer;

  public final IndicatorSelectorWithCount indicatorSelectorFirst;

  public final IndicatorSelectorWithCount indicatorSelectorSecond;

  public final BelviNorTabBackground belviNorTabBackground;

  public final ConstraintLayout topConstraintLayout;

  public final FragmentContainerView fragmentContainer;

  public final TextView titleText;

  public final SportBetFabView sportBetFab;

  /**
   * A binding for an included sub-layout rather than a single view. bind builds it from the view
   * found under the banner id, and its children are reached through its own fields.
   */
  public final BannerBinding bannerBinding;

  public final BelviNorTabLayout belviNorTabLayout;

  /**
   * Built the same way as bannerBinding, from the view found under the footer id.
   */
  public final FooterBinding footerBinding;

  public final SportPlatformSelector sportPlatformSelector;

  public final TextView subtitleText;

  public final LinearLayout linearLayoutFirst;

  public final LinearLayout linearLayoutSecond;

  public final TextView textViewFirst;

  public final TextView textViewSecond;

  public final ImageView imageView;

  public final IndicatorSelectorWithCount indicatorSelectorThird;

  public final ConstraintLayout bottomConstraintLayout;

  /**
   * Only stores the references and runs no lookup or check. bind is the path that ensures every
   * argument comes from one inflated tree.
   */
  public BelviNorBinding(@NonNull DrawerLayout rootDrawer,
      @NonNull IndicatorSelectorWithCount indicatorSelector,
      @NonNull CollapsibleAppbar collapsibleAppbar, @NonNull BalanceView balanceView,
      @NonNull IndicatorSelectorWithCount subIndicatorSelector,
      @NonNull CollapsibleToolbar collapsibleToolbar, @NonNull DrawerLayout contentDrawer,
      @NonNull IndicatorSelectorWithCount indicatorSelectorFirst,
      @NonNull IndicatorSelectorWithCount indicatorSelectorSecond,
      @NonNull BelviNorTabBackground belviNorTabBackground,
      @NonNull ConstraintLayout topConstraintLayout,
      @NonNull FragmentContainerView fragmentContainer, @NonNull TextView titleText,
      @NonNull SportBetFabView sportBetFab, @NonNull BannerBinding bannerBinding,
      @NonNull BelviNorTabLayout belviNorTabLayout, @NonNull FooterBinding footerBinding,
      @NonNull SportPlatformSelector sportPlatformSelector, @NonNull TextView subtitleText,
      @NonNull LinearLayout linearLayoutFirst, @NonNull LinearLayout linearLayoutSecond,
      @NonNull TextView textViewFirst, @NonNull TextView textViewSecond, @NonNull ImageView imageView,
      @NonNull IndicatorSelectorWithCount indicatorSelectorThird,
      @NonNull ConstraintLayout bottomConstraintLayout) {
    this.rootDrawer = rootDrawer;
    this.indicatorSelector = indicatorSelector;
    this.collapsibleAppbar = collapsibleAppbar;
    this.balanceView = balanceView;
    this.subIndicatorSelector = subIndicatorSelector;
    this.collapsibleToolbar = collapsibleToolbar;
    this.contentDrawer = contentDrawer;
    this.indicatorSelectorFirst = indicatorSelectorFirst;
    this.indicatorSelectorSecond = indicatorSelectorSecond;
    this.belviNorTabBackground = belviNorTabBackground;
    this.topConstraintLayout = topConstraintLayout;
    this.fragmentContainer = fragmentContainer;
    this.titleText = titleText;
    this.sportBetFab = sportBetFab;
    this.bannerBinding = bannerBinding;
    this.belviNorTabLayout = belviNorTabLayout;
    this.footerBinding = footerBinding;
    this.sportPlatformSelector = sportPlatformSelector;
    this.subtitleText = subtitleText;
    this.linearLayoutFirst = linearLayoutFirst;
    this.linearLayoutSecond = linearLayoutSecond;
    this.textViewFirst = textViewFirst;
    this.textViewSecond = textViewSecond;
    this.imageView = imageView;
    this.indicatorSelectorThird = indicatorSelectorThird;
    this.bottomConstraintLayout = bottomConstraintLayout;
  }

  /**
   * Returns the same view that was passed to bind; through inflate, that is the freshly inflated
   * layout root.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootDrawer;
  }

  @NonNull
  public static BelviNorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater give the root layout params
    // suited to that parent without adding it yet.
    View root = inflater.inflate(LayoutIds.belviNor, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so a missing view throws when the root is already inside
    // the parent.
    return bind(root);
  }

  @NonNull
  public static BelviNorBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the failure message can name the missing view.
    int id;
    // In this labeled block, every failed lookup breaks out to the code after the block, with id
    // still holding the id just tried. Full success returns from inside the block, so the throw
    // below is reached only on a missing view.
    missingId: {
      id = ResourceIds.belviNorIndicatorSelector;
      // findChildViewById searches the root's descendants, and its generic result is cast to the
      // declared type at assignment. A view with the right id but another class fails here with
      // ClassCastException instead of the missing-view message.
      IndicatorSelectorWithCount indicatorSelector = ViewBindings.findChildViewById(rootView, id);
      if (indicatorSelector == null) {
        break missingId;
      }

      id = ResourceIds.belviNorCollapsibleAppbar;
      CollapsibleAppbar collapsibleAppbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsibleAppbar == null) {
        break missingId;
      }

      id = ResourceIds.belviNorBalanceView;
      BalanceView balanceView = ViewBindings.findChildViewById(rootView, id);
      if (balanceView == null) {
        break missingId;
      }

      id = ResourceIds.belviNorSubIndicatorSelector;
      IndicatorSelectorWithCount subIndicatorSelector = ViewBindings.findChildViewById(rootView, id);
      if (subIndicatorSelector == null) {
        break missingId;
      }

      id = ResourceIds.belviNorCollapsibleToolbar;
      CollapsibleToolbar collapsibleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsibleToolbar == null) {
        break missingId;
      }

      // This cast sits between the lookups. A root that is not a DrawerLayout throws
      // ClassCastException only if the five lookups above all succeeded; otherwise the
      // missing-view error comes first.
      DrawerLayout contentDrawer = (DrawerLayout) rootView;

      id = ResourceIds.belviNorIndicatorSelectorFirst;
      IndicatorSelectorWithCount indicatorSelectorFirst = ViewBindings.findChildViewById(rootView, id);
      if (indicatorSelectorFirst == null) {
        break missingId;
      }

      id = ResourceIds.belviNorIndicatorSelectorSecond;
      IndicatorSelectorWithCount indicatorSelectorSecond = ViewBindings.findChildViewById(rootView, id);
      if (indicatorSelectorSecond == null) {
        break missingId;
      }

      id = ResourceIds.belviNorTabBackground;
      BelviNorTabBackground belviNorTabBackground = ViewBindings.findChildViewById(rootView, id);
      if (belviNorTabBackground == null) {
        break missingId;
      }

      id = ResourceIds.belviNorTopConstraintLayout;
      ConstraintLayout topConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (topConstraintLayout == null) {
        break missingId;
      }

      id = ResourceIds.belviNorFragmentContainer;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = ResourceIds.belviNorTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.belviNorBetFab;
      SportBetFabView sportBetFab = ViewBindings.findChildViewById(rootView, id);
      if (sportBetFab == null) {
        break missingId;
      }

      id = ResourceIds.belviNorBanner;
      // Only the included view's presence is checked here. A missing banner is reported under this
      // layout's id before BannerBinding.bind runs on that subtree.
      View bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }
      // Nothing here catches what BannerBinding.bind throws for its own children, so that
      // propagates out of this method unchanged.
      BannerBinding bannerBinding = BannerBinding.bind(bannerView);

      id = ResourceIds.belviNorTabLayout;
      BelviNorTabLayout belviNorTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (belviNorTabLayout == null) {
        break missingId;
      }

      id = ResourceIds.belviNorFooter;
      View footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }
      // Same two-step handling as the banner: presence check here, then a nested bind on the
      // subtree.
      FooterBinding footerBinding = FooterBinding.bind(footerView);

      id = ResourceIds.belviNorPlatformSelector;
      SportPlatformSelector sportPlatformSelector = ViewBindings.findChildViewById(rootView, id);
      if (sportPlatformSelector == null) {
        break missingId;
      }

      id = ResourceIds.belviNorSubtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ResourceIds.belviNorLinearLayoutFirst;
      LinearLayout linearLayoutFirst = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutFirst == null) {
        break missingId;
      }

      id = ResourceIds.belviNorLinearLayoutSecond;
      LinearLayout linearLayoutSecond = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSecond == null) {
        break missingId;
      }

      id = ResourceIds.belviNorTextViewFirst;
      TextView textViewFirst = ViewBindings.findChildViewById(rootView, id);
      if (textViewFirst == null) {
        break missingId;
      }

      id = ResourceIds.belviNorTextViewSecond;
      TextView textViewSecond = ViewBindings.findChildViewById(rootView, id);
      if (textViewSecond == null) {
        break missingId;
      }

      id = ResourceIds.belviNorImageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ResourceIds.belviNorIndicatorSelectorThird;
      IndicatorSelectorWithCount indicatorSelectorThird = ViewBindings.findChildViewById(rootView, id);
      if (indicatorSelectorThird == null) {
        break missingId;
      }

      id = ResourceIds.belviNorBottomConstraintLayout;
      ConstraintLayout bottomConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomConstraintLayout == null) {
        break missingId;
      }

      // The argument order must match the constructor exactly. Several slots share a type (five
      // IndicatorSelectorWithCount, four TextView, two each of LinearLayout, ConstraintLayout and
      // DrawerLayout), so a swap would still compile but wire fields to the wrong views.
      return new BelviNorBinding((DrawerLayout) rootView, indicatorSelector, collapsibleAppbar,
          balanceView, subIndicatorSelector, collapsibleToolbar, contentDrawer,
          indicatorSelectorFirst, indicatorSelectorSecond, belviNorTabBackground,
          topConstraintLayout, fragmentContainer, titleText, sportBetFab, bannerBinding,
          belviNorTabLayout, footerBinding, sportPlatformSelector, subtitleText, linearLayoutFirst,
          linearLayoutSecond, textViewFirst, textViewSecond, imageView, indicatorSelectorThird,
          bottomConstraintLayout);
    }
    // getResourceName gives the full package:type/entry form. For example, if the tab layout
    // lookup failed, id still holds ResourceIds.belviNorTabLayout, and that resolved name is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
