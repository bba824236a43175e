/*
 * Binds the translation-info dialog layout, which has a title, two content texts and two text
 * buttons, to final typed fields. Both inflate overloads inflate
 * R.layout.dialog_fragment_translation_info and funnel the result into bind, which can also be
 * used on a view that is already inflated. bind finds the five children by id and returns a
 * complete binding, or throws naming the first id that is missing. The ids in this layout use
 * snake_case, while the fields use camelCase names.
 */
package pl.weldevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import pl.weldevo.core.R;

/**
 * A view binding class for the layout file R.layout.dialog_fragment_translation_info.
 * <p>
 * This class implements the {@link ViewBinding} interface, providing a convenient way to access
 * the UI components defined in the layout file.
 *
 * @see ViewBinding
 */

public final class DialogFragmentTranslationInfoBinding implements ViewBinding {
    /**
     * Kept private behind getRoot; its class is whatever bind casts the root to, here
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Bound from R.id.button_negative; the snake_case id maps to this camelCase field, so search
     * for the id form in the layout.
     */
    @NonNull
    public final TextView buttonNegative;

    @NonNull
    public final TextView buttonPositive;

    /**
     * The three textView fields come from the ids textView_translation_info_content1,
     * textView_translation_info_content2 and textView_translation_info_title.
     */
    @NonNull
    public final TextView textViewTranslationInfoContent1;

    @NonNull
    public final TextView textViewTranslationInfoContent2;

    @NonNull
    public final TextView textViewTranslationInfoTitle;

    /**
     * Private, so every instance passes through the null checks in bind.
     */
    private DialogFragmentTranslationInfoBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView buttonNegative,
            @NonNull TextView buttonPositive,
            @NonNull TextView textViewTranslationInfoContent1,
            @NonNull TextView textViewTranslationInfoContent2,
            @NonNull TextView textViewTranslationInfoTitle
    ) {
        this.rootView = rootView;
        this.buttonNegative = buttonNegative;
        this.buttonPositive = buttonPositive;
        this.textViewTranslationInfoContent1 = textViewTranslationInfoContent1;
        this.textViewTranslationInfoContent2 = textViewTranslationInfoContent2;
        this.textViewTranslationInfoTitle = textViewTranslationInfoTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogFragmentTranslationInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches by itself; parent, if non-null, supplies layout params, and
     * attaching happens below only on request, which requires a non-null parent.
     */
    @NonNull
    public static DialogFragmentTranslationInfoBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.dialog_fragment_translation_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each id is searched in rootView and its descendants in the order buttons, contents, title;
     * the first miss ends the block.
     */
    @NonNull
    public static DialogFragmentTranslationInfoBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block; id then names the first missing view.
        int id;
        missingId:
        {
            id = R.id.button_negative;
            TextView buttonNegative = rootView.findViewById(id);
            if (buttonNegative == null) {
                break missingId;
            }

            id = R.id.button_positive;
            TextView buttonPositive = rootView.findViewById(id);
            if (buttonPositive == null) {
                break missingId;
            }

            // Example: if both buttons are found but this content view is absent, id stays
            // R.id.textView_translation_info_content1 and the message ends with
            // package:id/textView_translation_info_content1.
            id = R.id.textView_translation_info_content1;
            TextView textViewTranslationInfoContent1 = rootView.findViewById(id);
            if (textViewTranslationInfoContent1 == null) {
                break missingId;
            }

            id = R.id.textView_translation_info_content2;
            TextView textViewTranslationInfoContent2 = rootView.findViewById(id);
            if (textViewTranslationInfoContent2 == null) {
                break missingId;
            }

            id = R.id.textView_translation_info_title;
            TextView textViewTranslationInfoTitle = rootView.findViewById(id);
            if (textViewTranslationInfoTitle == null) {
                break missingId;
            }

            // The cast to ConstraintLayout is evaluated only here, after all five lookups, and
            // throws ClassCastException for a different root class.
            return new DialogFragmentTranslationInfoBinding((ConstraintLayout) rootView,
                    buttonNegative, buttonPositive, textViewTranslationInfoContent1,
                    textViewTranslationInfoContent2, textViewTranslationInfoTitle);
        }
        // Reached only through a break, with id set to the first id that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
