/*
 * Binds the language list item layout, a ConstraintLayout root holding one radio button, which is
 * found in bind and exposed as a final field after inflate or a direct bind call.
 */
package pl.weldevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import pl.weldevo.core.R;

/**
 * A view binding class for the layout file R.layout.item_language.
 * <p>
 * This class implements the {@link ViewBinding} interface, providing a convenient way to access
 * the UI components defined in the layout file.
 *
 * @see ViewBinding
 */

public final class ItemLanguageBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind requires the layout's root to be a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Bound from the snake_case id R.id.radio_button_select_language.
     */
    @NonNull
    public final AppCompatRadioButton radioButtonSelectLanguage;

    /**
     * Only bind constructs instances, after the radio button lookup has returned non-null.
     */
    private ItemLanguageBinding(@NonNull ConstraintLayout rootView,
                                @NonNull AppCompatRadioButton radioButtonSelectLanguage) {
        this.rootView = rootView;
        this.radioButtonSelectLanguage = radioButtonSelectLanguage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // Passing false returns the item's own root; attaching, if requested, is done by hand and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.item_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLanguageBinding bind(@NonNull View rootView) {
        // With a single required view there is no labelled block: the one lookup is checked
        // directly and the failing id goes straight into the exception.
        int id = R.id.radio_button_select_language;
        AppCompatRadioButton radioButtonSelectLanguage = rootView.findViewById(id);
        if (radioButtonSelectLanguage == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast runs after the lookup, so a root of another class throws ClassCastException.
        return new ItemLanguageBinding((ConstraintLayout) rootView, radioButtonSelectLanguage);
    }
}
