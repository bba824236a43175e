/*
 * Holds typed references to the views of the rate-us dialog layout, so callers reach each child
 * without calling findViewById again. An instance comes either from an inflate overload, which
 * inflates R.layout.dialog_fragment_rate_us_weldevo_api and passes the new view to bind, or from
 * calling bind directly on a view already inflated from that layout. bind looks up all seven
 * children and either builds the binding or throws, naming the first one it could not find.
 * Because the constructor is reachable only from bind, a returned instance holds no null view, and
 * every field is final after construction.
 */
package pl.weldevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import pl.weldevo.core.R;

/**
 * A view binding class for the layout file R.layout.dialog_fragment_rate_us_weldevo_api.
 * <p>
 * This class implements the {@link ViewBinding} interface, providing a convenient way to access
 * the UI components defined in the layout file.
 *
 * @see ViewBinding
 */

public final class DialogFragmentRateUsWeldevoApiBinding implements ViewBinding {
    /**
     * Private and returned through getRoot to satisfy ViewBinding; its type is ConstraintLayout
     * because bind casts the passed root view to that class.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field is the descendant whose id has the same name, found once in bind; the
     * fields are final, so a different view needs a new binding.
     */
    @NonNull
    public final ImageView closeRateUs;

    @NonNull
    public final AppCompatTextView rateUsFragmentAskForRateTextView;

    @NonNull
    public final TextView rateUsFragmentLaterTextView;

    @NonNull
    public final TextView rateUsFragmentYesTextView;

    @NonNull
    public final ImageView rateUsImage;

    @NonNull
    public final ImageView rateUsImageTint;

    @NonNull
    public final TextView rateUsTitle;

    /**
     * Private so that bind is the only caller, which means every argument has already passed a
     * null check.
     */
    private DialogFragmentRateUsWeldevoApiBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView closeRateUs,
            @NonNull AppCompatTextView rateUsFragmentAskForRateTextView,
            @NonNull TextView rateUsFragmentLaterTextView,
            @NonNull TextView rateUsFragmentYesTextView,
            @NonNull ImageView rateUsImage,
            @NonNull ImageView rateUsImageTint,
            @NonNull TextView rateUsTitle
    ) {
        this.rootView = rootView;
        this.closeRateUs = closeRateUs;
        this.rateUsFragmentAskForRateTextView = rateUsFragmentAskForRateTextView;
        this.rateUsFragmentLaterTextView = rateUsFragmentLaterTextView;
        this.rateUsFragmentYesTextView = rateUsFragmentYesTextView;
        this.rateUsImage = rateUsImage;
        this.rateUsImageTint = rateUsImageTint;
        this.rateUsTitle = rateUsTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the root receives no layout params derived from
     * a parent.
     */
    @NonNull
    public static DialogFragmentRateUsWeldevoApiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFragmentRateUsWeldevoApiBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToParent is always false here so that the inflater returns the layout's own root
        // rather than the parent; parent, if given, only supplies layout params, and attaching is
        // done by hand below.
        View root = inflater.inflate(R.layout.dialog_fragment_rate_us_weldevo_api, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the ids in field order within rootView and its descendants, so if several views are
     * absent only the first in this order is reported; rootView itself must be a ConstraintLayout
     * or the cast in the return throws ClassCastException once all lookups have succeeded.
     */
    @NonNull
    public static DialogFragmentRateUsWeldevoApiBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block; id then names the first missing view.
        int id;
        missingId:
        {
            id = R.id.closeRateUs;
            ImageView closeRateUs = rootView.findViewById(id);
            if (closeRateUs == null) {
                break missingId;
            }

            // For example, if closeRateUs is found but this view is absent, id is left at
            // R.id.rateUsFragmentAskForRateTextView and the message ends with a name of the form
            // package:id/rateUsFragmentAskForRateTextView.
            id = R.id.rateUsFragmentAskForRateTextView;
            AppCompatTextView rateUsFragmentAskForRateTextView = rootView.findViewById(id);
            if (rateUsFragmentAskForRateTextView == null) {
                break missingId;
            }

            id = R.id.rateUsFragmentLaterTextView;
            TextView rateUsFragmentLaterTextView = rootView.findViewById(id);
            if (rateUsFragmentLaterTextView == null) {
                break missingId;
            }

            id = R.id.rateUsFragmentYesTextView;
            TextView rateUsFragmentYesTextView = rootView.findViewById(id);
            if (rateUsFragmentYesTextView == null) {
                break missingId;
            }

            id = R.id.rateUsImage;
            ImageView rateUsImage = rootView.findViewById(id);
            if (rateUsImage == null) {
                break missingId;
            }

            id = R.id.rateUsImageTint;
            ImageView rateUsImageTint = rootView.findViewById(id);
            if (rateUsImageTint == null) {
                break missingId;
            }

            id = R.id.rateUsTitle;
            TextView rateUsTitle = rootView.findViewById(id);
            if (rateUsTitle == null) {
                break missingId;
            }

            return new DialogFragmentRateUsWeldevoApiBinding((ConstraintLayout) rootView, closeRateUs,
                    rateUsFragmentAskForRateTextView, rateUsFragmentLaterTextView,
                    rateUsFragmentYesTextView, rateUsImage, rateUsImageTint, rateUsTitle);
        }
        // Reached only through a break; getResourceName converts the numeric id into a readable
        // name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
