/*
 * Wraps a layout whose root is a ConstraintLayout and exposes five required descendants as final
 * fields, so callers need no lookups of their own. inflate builds the view tree, attaches it if
 * asked, then passes it to bind. bind finds each child by ID in a fixed order and either builds
 * the holder or throws an exception that names the first ID it could not find. The constructor
 * sets the fields once and they never change.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;
import app.res.StringIds;

public final class ConstraintImageTextBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout contentLayout;
    public final ImageView imageView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView descriptionText;

    public ConstraintImageTextBinding(ConstraintLayout root, ConstraintLayout contentLayout, ImageView imageView, TextView titleText, TextView subtitleText, TextView descriptionText) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
    }

    /**
     * Each lookup writes its ID into id before searching. When a search returns null, the nested
     * ifs fall through with id still holding the ID that failed. For example, if the content
     * layout, image and title are found but the subtitle is not, id equals imageTextSubtitleId and
     * the message names that resource.
     */
    public static ConstraintImageTextBinding bind(View rootView) {
        int id = ResourceIds.imageTextContentLayoutId;
        ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (contentLayout != null) {
            id = ResourceIds.imageTextImageViewId;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView != null) {
                id = ResourceIds.imageTextTitleId;
                TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (titleText != null) {
                    id = ResourceIds.imageTextSubtitleId;
                    TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (subtitleText != null) {
                        id = ResourceIds.descriptionTextId;
                        TextView descriptionText = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (descriptionText != null) {
                            // findChildViewById searches only descendants, so the root is cast
                            // rather than looked up; a root of any other type throws
                            // ClassCastException here.
                            return new ConstraintImageTextBinding((ConstraintLayout) rootView, contentLayout, imageView, titleText, subtitleText, descriptionText);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ConstraintImageTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(StringIds.constraintImageTextLayout, parent, false);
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
