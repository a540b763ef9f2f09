package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;
import app.res.StringIds;
import com.yh.dbj.view.CustomToolBar;
import com.yh.dbj.view.ViewWalletFastWithdrawInfo;
import com.yh.dbj.view.WalletFastWithdrawStepView;

public final class WalletFastWithdrawBinding implements ViewBinding {
    /**
     * This is the view passed to bind. Every other field is one of its descendants, found by ID.
     */
    public final ConstraintLayout root;
    public final TextView amountText;
    /**
     * One of six ViewWalletFastWithdrawInfo fields, together with infoTwo to infoSix. Each is
     * looked up under its own ID and cast to that class.
     */
    public final ViewWalletFastWithdrawInfo infoView;
    public final ImageView iconImage;
    public final ConstraintLayout contentLayout;
    public final TextView labelText;
    public final TextView valueText;
    public final TextView hintText;
    public final CustomToolBar toolBar;
    public final LinearLayout leftLayout;
    public final LinearLayout rightLayout;
    public final ViewWalletFastWithdrawInfo infoTwo;
    public final NestedScrollView scrollView;
    public final LinearLayout bottomLayout;
    public final ViewWalletFastWithdrawInfo infoThree;
    /**
     * Typed as plain View because its lookup result is never cast, so any view class satisfies it.
     */
    public final View divider;
    public final ConstraintLayout footerLayout;
    public final ViewWalletFastWithdrawInfo infoFour;
    public final ImageView badgeImage;
    public final TextView statusText;
    public final ViewWalletFastWithdrawInfo infoFive;
    public final WalletFastWithdrawStepView stepView;
    public final ViewWalletFastWithdrawInfo infoSix;

    /**
     * Takes the root and the twenty-two descendants in the same order bind finds them. It performs
     * no null checks of its own; non-null fields are guaranteed only when construction goes
     * through bind.
     */
    public WalletFastWithdrawBinding(ConstraintLayout root, TextView amountText, ViewWalletFastWithdrawInfo infoView, ImageView iconImage, ConstraintLayout contentLayout, TextView labelText, TextView valueText, TextView hintText, CustomToolBar toolBar, LinearLayout leftLayout, LinearLayout rightLayout, ViewWalletFastWithdrawInfo infoTwo, NestedScrollView scrollView, LinearLayout bottomLayout, ViewWalletFastWithdrawInfo infoThree, View divider, ConstraintLayout footerLayout, ViewWalletFastWithdrawInfo infoFour, ImageView badgeImage, TextView statusText, ViewWalletFastWithdrawInfo infoFive, WalletFastWithdrawStepView stepView, ViewWalletFastWithdrawInfo infoSix) {
        this.root = root;
        this.amountText = amountText;
        this.infoView = infoView;
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.labelText = labelText;
        this.valueText = valueText;
        this.hintText = hintText;
        this.toolBar = toolBar;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.infoTwo = infoTwo;
        this.scrollView = scrollView;
        this.bottomLayout = bottomLayout;
        this.infoThree = infoThree;
        this.divider = divider;
        this.footerLayout = footerLayout;
        this.infoFour = infoFour;
        this.badgeImage = badgeImage;
        this.statusText = statusText;
        this.infoFive = infoFive;
        this.stepView = stepView;
        this.infoSix = infoSix;
    }

    /**
     * Runs twenty-two lookups nested so that each runs only after all earlier ones returned
     * non-null; id is overwritten before each search and so always names the latest one. A view
     * found under an ID but of the wrong class makes its cast throw ClassCastException rather than
     * being reported as missing.
     */
    public static WalletFastWithdrawBinding bind(View rootView) {
        int id = ResourceIds.amountTextId;
        // First of the lookups. The order below fixes which ID is reported when several views are
        // absent, because only the first failure is ever named.
        TextView amountText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (amountText != null) {
            id = ResourceIds.infoViewId;
            ViewWalletFastWithdrawInfo infoView = (ViewWalletFastWithdrawInfo) ViewBindings.findChildViewById(rootView, id);
            if (infoView != null) {
                id = ResourceIds.iconImageId;
                ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (iconImage != null) {
                    id = ResourceIds.contentLayoutId;
                    ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                    if (contentLayout != null) {
                        id = ResourceIds.labelTextId;
                        TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (labelText != null) {
                            id = ResourceIds.valueTextId;
                            TextView valueText = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (valueText != null) {
                                id = ResourceIds.hintTextId;
                                TextView hintText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (hintText != null) {
                                    id = ResourceIds.toolBarId;
                                    // CustomToolBar and the other project view classes are cast
                                    // like the framework types, so the XML element under this ID
                                    // must be that class or a subclass.
                                    CustomToolBar toolBar = (CustomToolBar) ViewBindings.findChildViewById(rootView, id);
                                    if (toolBar != null) {
                                        id = ResourceIds.leftLayoutId;
                                        LinearLayout leftLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (leftLayout != null) {
                                            id = ResourceIds.rightLayoutId;
                                            LinearLayout rightLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (rightLayout != null) {
                                                id = ResourceIds.infoTwoId;
                                                ViewWalletFastWithdrawInfo infoTwo = (ViewWalletFastWithdrawInfo) ViewBindings.findChildViewById(rootView, id);
                                                if (infoTwo != null) {
                                                    id = ResourceIds.scrollViewId;
                                                    NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
                                                    if (scrollView != null) {
                                                        id = ResourceIds.bottomLayoutId;
                                                        LinearLayout bottomLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                        if (bottomLayout != null) {
                                                            id = ResourceIds.infoThreeId;
                                                            ViewWalletFastWithdrawInfo infoThree = (ViewWalletFastWithdrawInfo) ViewBindings.findChildViewById(rootView, id);
                                                            if (infoThree != null) {
                                                                id = ResourceIds.dividerId;
                                                                // Only presence is checked here; the view may be of
                                                                // any class.
                                                                View divider = ViewBindings.findChildViewById(rootView, id);
                                                                if (divider != null) {
                                                                    id = ResourceIds.footerLayoutId;
                                                                    ConstraintLayout footerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                    if (footerLayout != null) {
                                                                        id = ResourceIds.infoFourId;
                                                                        ViewWalletFastWithdrawInfo infoFour = (ViewWalletFastWithdrawInfo) ViewBindings.findChildViewById(rootView, id);
                                                                        if (infoFour != null) {
                                                                            id = ResourceIds.badgeImageId;
                                                                            ImageView badgeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (badgeImage != null) {
                                                                                id = ResourceIds.statusTextId;
                                                                                TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (statusText != null) {
                                                                                    id = ResourceIds.infoFiveId;
                                                                                    ViewWalletFastWithdrawInfo infoFive = (ViewWalletFastWithdrawInfo) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (infoFive != null) {
                                                                                        id = ResourceIds.stepViewId;
                                                                                        WalletFastWithdrawStepView stepView = (WalletFastWithdrawStepView) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (stepView != null) {
                                                                                            id = ResourceIds.infoSixId;
                                                                                            // Last lookup; reaching its non-null branch means
                                                                                            // all twenty-two descendants exist.
                                                                                            ViewWalletFastWithdrawInfo infoSix = (ViewWalletFastWithdrawInfo) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (infoSix != null) {
                                                                                                // The root is cast rather than searched because
                                                                                                // findChildViewById looks only at descendants; a
                                                                                                // root that is not a ConstraintLayout throws
                                                                                                // ClassCastException.
                                                                                                return new WalletFastWithdrawBinding((ConstraintLayout) rootView, amountText, infoView, iconImage, contentLayout, labelText, valueText, hintText, toolBar, leftLayout, rightLayout, infoTwo, scrollView, bottomLayout, infoThree, divider, footerLayout, infoFour, badgeImage, statusText, infoFive, stepView, infoSix);
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. Example: if every view up to the toolbar is
        // found but leftLayout is absent, id is leftLayoutId and the message names that resource.
        // getResourceName throws Resources.NotFoundException if the ID has no name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with attachToRoot false so LayoutInflater returns the layout root itself, which
     * bind must receive, while parent still provides layout parameters. Attaching happens
     * afterwards through addView, which needs a non-null parent when attachToParent is true.
     */
    public static WalletFastWithdrawBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(StringIds.walletFastWithdrawLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the stored root with its ConstraintLayout type instead of the View declared by
        // ViewBinding.
        return root;
    }
}
