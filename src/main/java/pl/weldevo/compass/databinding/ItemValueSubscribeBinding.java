/*
 * Wraps the item_value_subscribe layout, whose root is a ConstraintLayout, with one final field
 * per required child. bind checks eight children in a fixed order and throws NullPointerException
 * with the first missing ID's resource name. The inflate overloads inflate the layout and then
 * delegate to bind. FragmentLayoutSubscribeBinding binds two separate instances of this class, one
 * for each of two child views.
 */
package pl.weldevo.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.weldevo.compass.R;

public final class ItemValueSubscribeBinding implements ViewBinding {
    @NonNull
    public final CheckBox checkbox;
    @NonNull
    public final TextView monthCostText;
    @NonNull
    public final ShapeableImageView saveInformation;
    @NonNull
    public final TextView saveText;
    @NonNull
    public final ShapeableImageView strokeGray;
    @NonNull
    public final ShapeableImageView strokeRed;
    @NonNull
    public final TextView subscribeMonth;
    /**
     * Private, unlike the child fields; exposed only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView yearCostText;

    /**
     * Private so that only bind, after every lookup has returned non-null, creates instances.
     */
    private ItemValueSubscribeBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkbox, @NonNull TextView monthCostText, @NonNull ShapeableImageView saveInformation, @NonNull TextView saveText, @NonNull ShapeableImageView strokeGray, @NonNull ShapeableImageView strokeRed, @NonNull TextView subscribeMonth, @NonNull TextView yearCostText) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.monthCostText = monthCostText;
        this.saveInformation = saveInformation;
        this.saveText = saveText;
        this.strokeGray = strokeGray;
        this.strokeRed = strokeRed;
        this.subscribeMonth = subscribeMonth;
        this.yearCostText = yearCostText;
    }

    @NonNull
    public static ItemValueSubscribeBinding bind(@NonNull View rootView) {
        // i tracks the ID currently being looked up. Any null result skips the rest of the
        // nesting, and the throw below uses i to name the missing child.
        int i = R.id.checkbox;
        CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(rootView, R.id.checkbox);
        if (checkBox != null) {
            i = R.id.monthCostText;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.monthCostText);
            if (textView != null) {
                i = R.id.saveInformation;
                ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(rootView, R.id.saveInformation);
                if (shapeableImageView != null) {
                    i = R.id.saveText;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.saveText);
                    if (textView2 != null) {
                        i = R.id.strokeGray;
                        ShapeableImageView shapeableImageView2 = (ShapeableImageView) ViewBindings.findChildViewById(rootView, R.id.strokeGray);
                        if (shapeableImageView2 != null) {
                            i = R.id.strokeRed;
                            ShapeableImageView shapeableImageView3 = (ShapeableImageView) ViewBindings.findChildViewById(rootView, R.id.strokeRed);
                            if (shapeableImageView3 != null) {
                                // subscribeMonth is the one child this layout has that
                                // ItemValuePaymentBinding does not; the other seven lookups use
                                // the same ID names as that class.
                                i = R.id.subscribeMonth;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.subscribeMonth);
                                if (textView3 != null) {
                                    i = R.id.yearCostText;
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, R.id.yearCostText);
                                    if (textView4 != null) {
                                        // Reached only with all eight views found; rootView must
                                        // be a ConstraintLayout or this cast throws
                                        // ClassCastException.
                                        return new ItemValueSubscribeBinding((ConstraintLayout) rootView, checkBox, textView, shapeableImageView, textView2, shapeableImageView2, shapeableImageView3, textView3, textView4);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if strokeGray is found but strokeRed is not, i holds R.id.strokeRed, and that
        // resource name ends the message.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ItemValueSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, leaving the root detached and without container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemValueSubscribeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, so the returned view is the item root that bind expects;
        // parent, if given, only shapes layout params.
        View inflate = inflater.inflate(R.layout.item_value_subscribe, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException here.
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
