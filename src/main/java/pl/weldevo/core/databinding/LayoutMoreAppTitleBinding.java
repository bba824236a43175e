/*
 * Binds the title layout, a LinearLayout root holding one TextView, which is found by R.id.title
 * in bind after inflate or a direct bind call.
 */
package pl.weldevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.weldevo.core.R;

/**
 * A view binding class for the layout file R.layout.layout_more_app_title.
 * <p>
 * This class implements the {@link ViewBinding} interface, providing a convenient way to access
 * the UI components defined in the layout file.
 *
 * @see ViewBinding
 */

public final class LayoutMoreAppTitleBinding implements ViewBinding {
    /**
     * Unlike the ConstraintLayout bindings, the root here is a LinearLayout, and bind casts to
     * that class.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView title;

    /**
     * Private, so the title passed here has always been checked for null in bind.
     */
    private LayoutMoreAppTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView title) {
        this.rootView = rootView;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutMoreAppTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMoreAppTitleBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // Never attached by the inflater; parent only supplies layout params, and addView runs
        // below only when attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_more_app_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMoreAppTitleBinding bind(@NonNull View rootView) {
        // A single required view, so the lookup is checked in place and a miss throws immediately
        // with the id's resource name.
        int id = R.id.title;
        TextView title = rootView.findViewById(id);
        if (title == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast comes after the lookup, so a root that is not a LinearLayout throws
        // ClassCastException.
        return new LayoutMoreAppTitleBinding((LinearLayout) rootView, title);
    }
}
