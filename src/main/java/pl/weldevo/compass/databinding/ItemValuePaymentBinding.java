/*
 * Wraps the item_value_payment layout, whose root is a ConstraintLayout, with one final field per
 * required child view. bind looks up nine children in a fixed order and throws
 * NullPointerException naming the first missing ID. Both inflate overloads inflate the layout and
 * then call bind. FragmentLayoutSubscribeBinding.bind applies this class to its onePaymentButton
 * child, so a missing child here also aborts that outer bind.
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

public final class ItemValuePaymentBinding implements ViewBinding {
    @NonNull
    public final CheckBox checkbox;
    @NonNull
    public final TextView monthCostText;
    @NonNull
    public final TextView payment;
    @NonNull
    public final TextView payment2;
    @NonNull
    public final ShapeableImageView saveInformation;
    @NonNull
    public final TextView saveText;
    @NonNull
    public final ShapeableImageView strokeGray;
    @NonNull
    public final ShapeableImageView strokeRed;
    /**
     * rootView sits among the public fields but stays private; callers reach it through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView yearCostText;

    /**
     * Private so construction goes through bind, which has already checked each argument for null.
     */
    private ItemValuePaymentBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkbox, @NonNull TextView monthCostText, @NonNull TextView payment, @NonNull TextView payment2, @NonNull ShapeableImageView saveInformation, @NonNull TextView saveText, @NonNull ShapeableImageView strokeGray, @NonNull ShapeableImageView strokeRed, @NonNull TextView yearCostText) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.monthCostText = monthCostText;
        this.payment = payment;
        this.payment2 = payment2;
        this.saveInformation = saveInformation;
        this.saveText = saveText;
        this.strokeGray = strokeGray;
        this.strokeRed = strokeRed;
        this.yearCostText = yearCostText;
    }

    @NonNull
    public static ItemValuePaymentBinding bind(@NonNull View rootView) {
        // i is reassigned before each lookup to the ID being searched, and the error message after
        // the nesting reports that value.
        int i = R.id.checkbox;
        CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(rootView, R.id.checkbox);
        if (checkBox != null) {
            i = R.id.monthCostText;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.monthCostText);
            if (textView != null) {
                i = R.id.payment;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.payment);
                if (textView2 != null) {
                    i = R.id.payment2;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.payment2);
                    if (textView3 != null) {
                        i = R.id.saveInformation;
                        ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(rootView, R.id.saveInformation);
                        if (shapeableImageView != null) {
                            i = R.id.saveText;
                            TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, R.id.saveText);
                            if (textView4 != null) {
                                i = R.id.strokeGray;
                                ShapeableImageView shapeableImageView2 = (ShapeableImageView) ViewBindings.findChildViewById(rootView, R.id.strokeGray);
                                if (shapeableImageView2 != null) {
                                    i = R.id.strokeRed;
                                    ShapeableImageView shapeableImageView3 = (ShapeableImageView) ViewBindings.findChildViewById(rootView, R.id.strokeRed);
                                    if (shapeableImageView3 != null) {
                                        i = R.id.yearCostText;
                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, R.id.yearCostText);
                                        if (textView5 != null) {
                                            // All nine lookups succeeded. The cast requires the
                                            // view passed to bind to be a ConstraintLayout,
                                            // otherwise ClassCastException is thrown here.
                                            return new ItemValuePaymentBinding((ConstraintLayout) rootView, checkBox, textView, textView2, textView3, shapeableImageView, textView4, shapeableImageView2, shapeableImageView3, textView5);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: a view with checkbox and monthCostText but no payment child leaves i at
        // R.id.payment, so the exception names that resource.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ItemValuePaymentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is inflated detached and without container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemValuePaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false, so that bind gets the item's own root rather than the
        // parent; parent only supplies layout params.
        View inflate = inflater.inflate(R.layout.item_value_payment, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true makes this call throw NullPointerException.
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        // Same ConstraintLayout the lookups in bind were run against.
        return this.rootView;
    }
}
