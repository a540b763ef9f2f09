package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;
import app.res.StringIds;

public final class RecyclerListBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final RecyclerView recyclerView;
    public final ImageView imageOne;
    public final ImageView imageTwo;
    public final TextView textView;

    public RecyclerListBinding(ConstraintLayout root, RecyclerView recyclerView, ImageView imageOne, ImageView imageTwo, TextView textView) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.textView = textView;
    }

    /**
     * Lookups nest in the order recycler, first image, second image, text, with id updated before
     * each search. Example: if both images are found but the text view is not, id is textViewId
     * when the ifs fall through, and that name goes into the exception message.
     */
    public static RecyclerListBinding bind(View rootView) {
        int id = ResourceIds.recyclerViewId;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (recyclerView != null) {
            id = ResourceIds.imageOneId;
            ImageView imageOne = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageOne != null) {
                id = ResourceIds.imageTwoId;
                ImageView imageTwo = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (imageTwo != null) {
                    id = ResourceIds.textViewId;
                    TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (textView != null) {
                        return new RecyclerListBinding((ConstraintLayout) rootView, recyclerView, imageOne, imageTwo, textView);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static RecyclerListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root that bind expects; parent
        // must be non-null if attachToParent is true.
        View root = inflater.inflate(StringIds.recyclerListLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
