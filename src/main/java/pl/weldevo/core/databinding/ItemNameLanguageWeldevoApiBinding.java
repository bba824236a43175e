/*
 * Binds the language-name item layout, with a check image and a name text under a ConstraintLayout
 * root, to final fields. The inflate overloads inflate R.layout.item_name_language_weldevo_api and
 * pass the view to bind, which looks up both children and throws naming the first one that is
 * missing.
 */
package pl.weldevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import pl.weldevo.core.R;

/**
 * A view binding class for the layout file R.layout.item_name_language_weldevo_api.
 * <p>
 * This class implements the {@link ViewBinding} interface, providing a convenient way to access
 * the UI components defined in the layout file.
 *
 * @see ViewBinding
 */

public final class ItemNameLanguageWeldevoApiBinding implements ViewBinding {
    /**
     * Private behind getRoot; the cast in bind fixes its class as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Image view found by R.id.languageChecked; any change to its visibility or drawable is left
     * to the holder of the binding.
     */
    @NonNull
    public final ImageView languageChecked;

    @NonNull
    public final TextView languageName;

    /**
     * Reachable only from bind, so both child arguments have already been checked for null.
     */
    private ItemNameLanguageWeldevoApiBinding(@NonNull ConstraintLayout rootView,
                                              @NonNull ImageView languageChecked,
                                              @NonNull TextView languageName) {
        this.rootView = rootView;
        this.languageChecked = languageChecked;
        this.languageName = languageName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemNameLanguageWeldevoApiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNameLanguageWeldevoApiBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent,
                                                            boolean attachToParent) {
        // The inflater always gets false, so it returns the item root; parent only supplies layout
        // params unless attachToParent is set, in which case parent must be non-null.
        View root = inflater.inflate(R.layout.item_name_language_weldevo_api, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches rootView and its descendants, checking languageChecked first; if both views are
     * absent, only R.id.languageChecked is reported.
     */
    @NonNull
    public static ItemNameLanguageWeldevoApiBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block; id then names the first missing view.
        int id;
        missingId:
        {
            id = R.id.languageChecked;
            ImageView languageChecked = rootView.findViewById(id);
            if (languageChecked == null) {
                break missingId;
            }

            // Example: languageChecked found, languageName absent: id is R.id.languageName at the
            // break, and the message names it.
            id = R.id.languageName;
            TextView languageName = rootView.findViewById(id);
            if (languageName == null) {
                break missingId;
            }

            // The cast runs only after both lookups succeed, raising ClassCastException if the
            // root is not a ConstraintLayout.
            return new ItemNameLanguageWeldevoApiBinding((ConstraintLayout) rootView,
                    languageChecked, languageName);
        }
        // Reached only through a break; converts the failing id into its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
