package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;
import app.res.StringIds;

public final class FrameRecyclerBinding implements ViewBinding {
    /**
     * This is the view passed to bind. The other fields are its descendants, and each must be
     * present for construction through bind to succeed.
     */
    public final FrameLayout root;
    public final TextView titleText;
    public final ImageView iconImage;
    public final TextView subtitleText;
    public final RecyclerView listView;
    public final ConstraintLayout topLayout;
    public final ConstraintLayout bottomLayout;
    public final RecyclerView recyclerView;
    public final TextView textOne;
    public final TextView textTwo;
    public final ImageView imageView;
    public final TextView textThree;
    /**
     * Holds a nested binding built from the included view rather than the view itself, so the
     * included layout's own children are reached through this object.
     */
    public final IncludedLayoutBinding includedLayout;
    public final TextView textFour;
    public final TextView textFive;

    public FrameRecyclerBinding(FrameLayout root, TextView titleText, ImageView iconImage, TextView subtitleText, RecyclerView listView, ConstraintLayout topLayout, ConstraintLayout bottomLayout, RecyclerView recyclerView, TextView textOne, TextView textTwo, ImageView imageView, TextView textThree, IncludedLayoutBinding includedLayout, TextView textFour, TextView textFive) {
        this.root = root;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.listView = listView;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.recyclerView = recyclerView;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.imageView = imageView;
        this.textThree = textThree;
        this.includedLayout = includedLayout;
        this.textFour = textFour;
        this.textFive = textFive;
    }

    /**
     * Runs fourteen lookups, nested so that each one runs only if all earlier ones returned
     * non-null. The variable id always holds the ID of the latest lookup, which is what the
     * failure path reports. A view found under an ID but of another class makes its cast throw
     * ClassCastException instead of being reported as missing.
     */
    public static FrameRecyclerBinding bind(View rootView) {
        int id = ResourceIds.titleTextId;
        TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (titleText != null) {
            id = ResourceIds.frameIconImageId;
            ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconImage != null) {
                id = ResourceIds.subtitleTextId;
                TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (subtitleText != null) {
                    id = ResourceIds.listViewId;
                    RecyclerView listView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                    if (listView != null) {
                        id = ResourceIds.topLayoutId;
                        ConstraintLayout topLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                        if (topLayout != null) {
                            id = ResourceIds.frameBottomLayoutId;
                            ConstraintLayout bottomLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                            if (bottomLayout != null) {
                                id = ResourceIds.frameRecyclerViewId;
                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                if (recyclerView != null) {
                                    id = ResourceIds.textOneId;
                                    TextView textOne = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (textOne != null) {
                                        id = ResourceIds.textTwoId;
                                        TextView textTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (textTwo != null) {
                                            id = ResourceIds.imageViewId;
                                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                            if (imageView != null) {
                                                id = ResourceIds.textThreeId;
                                                TextView textThree = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (textThree != null) {
                                                    id = ResourceIds.includedLayoutId;
                                                    // Kept as a plain View because it goes to
                                                    // IncludedLayoutBinding.bind instead of being cast.
                                                    View includedLayoutView = ViewBindings.findChildViewById(rootView, id);
                                                    if (includedLayoutView != null) {
                                                        // Runs only after the included view is found. Any
                                                        // exception it throws propagates before textFour and
                                                        // textFive are searched, so a problem inside the
                                                        // included layout surfaces first.
                                                        IncludedLayoutBinding includedLayout = IncludedLayoutBinding.bind(includedLayoutView);
                                                        id = ResourceIds.textFourId;
                                                        TextView textFour = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (textFour != null) {
                                                            id = ResourceIds.textFiveId;
                                                            TextView textFive = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (textFive != null) {
                                                                // The root is cast rather than searched because
                                                                // findChildViewById looks only at descendants; a
                                                                // non-FrameLayout root throws ClassCastException.
                                                                return new FrameRecyclerBinding((FrameLayout) rootView, titleText, iconImage, subtitleText, listView, topLayout, bottomLayout, recyclerView, textOne, textTwo, imageView, textThree, includedLayout, textFour, textFive);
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
        // Reached only through a null lookup result. Example: if every view up to textThree is
        // found but the included view is absent, id is includedLayoutId and the message names it.
        // getResourceName throws Resources.NotFoundException if the ID has no resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with attachToRoot false so LayoutInflater returns the layout's own root, which bind
     * needs, while parent still supplies layout parameters. Attaching is done afterwards by
     * addView, so parent must be non-null when attachToParent is true.
     */
    public static FrameRecyclerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(StringIds.frameRecyclerLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public FrameLayout getRoot() {
        // Returns the field with its FrameLayout type, narrowing the View declared by ViewBinding.
        return root;
    }
}
