/*
 * Binds the dialog layout R.layout.linkify_dialog, a LinearLayout root with a button, an info text
 * and a title, to final fields. The inflate overloads inflate it and pass the view to bind, which
 * finds the three children in order and throws naming the first absent id.
 */
package pl.weldevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.weldevo.core.R;

/**
 * A view binding class for the layout file R.layout.linkify_dialog.
 * <p>
 * This class implements the {@link ViewBinding} interface, providing a convenient way to access
 * the UI components defined in the layout file.
 *
 * @see ViewBinding
 */

public final class LinkifyDialogBinding implements ViewBinding {
    /**
     * Exposed through getRoot; bind casts the root to LinearLayout, so the layout must start with
     * one.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Bound from the snake_case id R.id.button_ok.
     */
    @NonNull
    public final Button buttonOk;

    @NonNull
    public final TextView infoText;

    @NonNull
    public final TextView title;

    /**
     * Only bind creates instances, after all three lookups have returned non-null.
     */
    private LinkifyDialogBinding(@NonNull LinearLayout rootView, @NonNull Button buttonOk,
                                 @NonNull TextView infoText, @NonNull TextView title) {
        this.rootView = rootView;
        this.buttonOk = buttonOk;
        this.infoText = infoText;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LinkifyDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LinkifyDialogBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes the inflater return the layout root instead of the parent; a non-null parent
        // still supplies layout params, and attaching happens below only on request.
        View root = inflater.inflate(R.layout.linkify_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up button_ok, then infoText, then title, within rootView and its descendants; when
     * several are missing, only the first in this order is reported.
     */
    @NonNull
    public static LinkifyDialogBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block; id then names the first missing view.
        int id;
        missingId:
        {
            id = R.id.button_ok;
            Button buttonOk = rootView.findViewById(id);
            if (buttonOk == null) {
                break missingId;
            }

            id = R.id.infoText;
            TextView infoText = rootView.findViewById(id);
            if (infoText == null) {
                break missingId;
            }

            // Example: if the button and infoText are found but no title exists, id is R.id.title
            // at the break, and the message ends with package:id/title.
            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // The cast to LinearLayout runs after all lookups succeed, so a wrong root class
            // raises ClassCastException.
            return new LinkifyDialogBinding((LinearLayout) rootView, buttonOk, infoText, title);
        }
        // Reached only through a break, with id holding the first id that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
