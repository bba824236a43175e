/*
 * Binds the reward dialog layout to typed fields, one for each of eight required children plus the
 * ConstraintLayout root. The inflate overloads inflate R.layout.dialog_fragment_reward and hand
 * the resulting view to bind; bind can also be called directly on a view that was already inflated
 * from the same layout. bind checks the children one at a time and throws a NullPointerException
 * naming the first absent id, so no half-filled binding is ever built. The root and child
 * references are final and are shared with whoever holds the binding.
 */
package pl.weldevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import pl.weldevo.core.R;

/**
 * A view binding class for the layout file R.layout.dialog_fragment_reward.
 * <p>
 * This class implements the {@link ViewBinding} interface, providing a convenient way to access
 * the UI components defined in the layout file.
 *
 * @see ViewBinding
 */

public final class DialogFragmentRewardBinding implements ViewBinding {
    /**
     * Exposed only through getRoot; bind casts the inflated root to ConstraintLayout, so the
     * layout's top element has to be one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Every public field below holds the descendant carrying the id of the same name, and bind
     * fills them in declaration order.
     */
    @NonNull
    public final FrameLayout backgroundView;

    @NonNull
    public final ImageView imageViewClose;

    @NonNull
    public final ImageView imageViewRewardedHeader;

    /**
     * The three LinearLayout fields hold containers rather than leaf views, so callers can change
     * their children or visibility as a group.
     */
    @NonNull
    public final LinearLayout linearLayoutBottom;

    @NonNull
    public final LinearLayout linearLayoutContainer;

    @NonNull
    public final LinearLayout linearLayoutTop;

    @NonNull
    public final AppCompatTextView textViewButtonPositive;

    @NonNull
    public final TextView textViewRewardDescription;

    /**
     * Private so that an instance can only be built by bind after every lookup has returned a
     * non-null view.
     */
    private DialogFragmentRewardBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull FrameLayout backgroundView,
                                        @NonNull ImageView imageViewClose,
                                        @NonNull ImageView imageViewRewardedHeader,
                                        @NonNull LinearLayout linearLayoutBottom,
                                        @NonNull LinearLayout linearLayoutContainer,
                                        @NonNull LinearLayout linearLayoutTop,
                                        @NonNull AppCompatTextView textViewButtonPositive,
                                        @NonNull TextView textViewRewardDescription) {
        this.rootView = rootView;
        this.backgroundView = backgroundView;
        this.imageViewClose = imageViewClose;
        this.imageViewRewardedHeader = imageViewRewardedHeader;
        this.linearLayoutBottom = linearLayoutBottom;
        this.linearLayoutContainer = linearLayoutContainer;
        this.linearLayoutTop = linearLayoutTop;
        this.textViewButtonPositive = textViewButtonPositive;
        this.textViewRewardDescription = textViewRewardDescription;
    }

    /**
     * Returns the same root instance on every call; it is the view to hand to a dialog or to a
     * parent container.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Shorthand for inflating without a parent; the root then has no layout params from a parent
     * and stays detached.
     */
    @NonNull
    public static DialogFragmentRewardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFragmentRewardBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // Passing false keeps the inflater from attaching and makes it return the layout root
        // itself; a non-null parent still supplies layout params for that root.
        View root = inflater.inflate(R.layout.dialog_fragment_reward, parent, false);
        // Attaching by hand afterwards means that attachToParent set to true together with a null
        // parent fails on parent.addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches rootView and its descendants for each id in turn; the order matters only when views
     * are missing, because only the first absent id reaches the exception.
     */
    @NonNull
    public static DialogFragmentRewardBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block; id then names the first missing view.
        int id;
        missingId:
        {
            // Example: in a root that lacks both backgroundView and imageViewClose, the first
            // check breaks out with id still set to R.id.backgroundView, so only that name appears
            // in the message.
            id = R.id.backgroundView;
            FrameLayout backgroundView = rootView.findViewById(id);
            if (backgroundView == null) {
                break missingId;
            }

            id = R.id.imageViewClose;
            ImageView imageViewClose = rootView.findViewById(id);
            if (imageViewClose == null) {
                break missingId;
            }

            id = R.id.imageViewRewardedHeader;
            ImageView imageViewRewardedHeader = rootView.findViewById(id);
            if (imageViewRewardedHeader == null) {
                break missingId;
            }

            id = R.id.linearLayoutBottom;
            LinearLayout linearLayoutBottom = rootView.findViewById(id);
            if (linearLayoutBottom == null) {
                break missingId;
            }

            id = R.id.linearLayoutContainer;
            LinearLayout linearLayoutContainer = rootView.findViewById(id);
            if (linearLayoutContainer == null) {
                break missingId;
            }

            id = R.id.linearLayoutTop;
            LinearLayout linearLayoutTop = rootView.findViewById(id);
            if (linearLayoutTop == null) {
                break missingId;
            }

            id = R.id.textViewButtonPositive;
            AppCompatTextView textViewButtonPositive = rootView.findViewById(id);
            if (textViewButtonPositive == null) {
                break missingId;
            }

            id = R.id.textViewRewardDescription;
            TextView textViewRewardDescription = rootView.findViewById(id);
            if (textViewRewardDescription == null) {
                break missingId;
            }

            // The cast runs only after all eight lookups succeed, so a root of the wrong class
            // surfaces as ClassCastException rather than as a missing-view error.
            return new DialogFragmentRewardBinding((ConstraintLayout) rootView, backgroundView,
                    imageViewClose, imageViewRewardedHeader, linearLayoutBottom,
                    linearLayoutContainer, linearLayoutTop, textViewButtonPositive,
                    textViewRewardDescription);
        }
        // Reached only by a break; the readable resource name, in the form package:id/entry, is
        // used in the message instead of the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
