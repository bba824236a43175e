/*
 * Holds typed references to the views of the fragment_layout_subscribe layout and builds them from
 * an inflated or existing view tree. Both inflate overloads end in bind. bind looks up each
 * required child by ID in a fixed order and, at the first one not found, throws with that ID's
 * resource name. Three children are wrapped in nested bindings, one ItemValuePaymentBinding and
 * two ItemValueSubscribeBinding, and each nested binding checks its own children. Instances are
 * immutable once built.
 */
package pl.weldevo.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.weldevo.compass.R;

public final class FragmentLayoutSubscribeBinding implements ViewBinding {
    /**
     * Root view that every lookup in bind searched; callers reach it only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView backgroundSubButton;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final Guideline guideline6;
    @NonNull
    public final DotsIndicator indicator;
    /**
     * Nested binding over the onePaymentButton child, so that item's own children are reached
     * through it rather than through this class.
     */
    @NonNull
    public final ItemValuePaymentBinding onePaymentButton;
    @NonNull
    public final TextView privacyPolicyLink;
    /**
     * sub12month and sub1month share the ItemValueSubscribeBinding type but wrap different child
     * views, so their fields point at separate view instances.
     */
    @NonNull
    public final ItemValueSubscribeBinding sub12month;
    @NonNull
    public final ItemValueSubscribeBinding sub1month;
    @NonNull
    public final Button subscribeButton;
    @NonNull
    public final TextView subscribePolicy;
    @NonNull
    public final TextView text01;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Private so instances come only from bind, which has already checked every argument for null.
     */
    private FragmentLayoutSubscribeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backgroundSubButton, @NonNull ImageView closeButton, @NonNull Guideline guideline6, @NonNull DotsIndicator indicator, @NonNull ItemValuePaymentBinding onePaymentButton, @NonNull TextView privacyPolicyLink, @NonNull ItemValueSubscribeBinding sub12month, @NonNull ItemValueSubscribeBinding sub1month, @NonNull Button subscribeButton, @NonNull TextView subscribePolicy, @NonNull TextView text01, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.backgroundSubButton = backgroundSubButton;
        this.closeButton = closeButton;
        this.guideline6 = guideline6;
        this.indicator = indicator;
        this.onePaymentButton = onePaymentButton;
        this.privacyPolicyLink = privacyPolicyLink;
        this.sub12month = sub12month;
        this.sub1month = sub1month;
        this.subscribeButton = subscribeButton;
        this.subscribePolicy = subscribePolicy;
        this.text01 = text01;
        this.viewPager = viewPager;
    }

    @NonNull
    public static FragmentLayoutSubscribeBinding bind(@NonNull View rootView) {
        // i always holds the ID of the lookup in progress, so when a lookup returns null, control
        // falls out of the nesting and the throw below names exactly that ID. This lookup uses a
        // literal ID instead of an R.id constant, and i is set to the same literal so the message
        // stays accurate.
        int i = 2131362017;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, 2131362017);
        if (imageView != null) {
            i = R.id.closeButton;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.closeButton);
            if (imageView2 != null) {
                i = R.id.guideline6;
                Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guideline6);
                if (guideline != null) {
                    i = 2131362342;
                    DotsIndicator dotsIndicator = (DotsIndicator) ViewBindings.findChildViewById(rootView, 2131362342);
                    if (dotsIndicator != null) {
                        i = R.id.onePaymentButton;
                        // Fetched as a plain View and handed to ItemValuePaymentBinding.bind,
                        // which throws on its own if any of that item's children is missing,
                        // before the lookups further down run.
                        View onePaymentView = ViewBindings.findChildViewById(rootView, R.id.onePaymentButton);
                        if (onePaymentView != null) {
                            ItemValuePaymentBinding onePaymentBinding = ItemValuePaymentBinding.bind(onePaymentView);
                            i = R.id.privacyPolicyLink;
                            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.privacyPolicyLink);
                            if (textView != null) {
                                i = R.id.sub12month;
                                View sub12monthView = ViewBindings.findChildViewById(rootView, R.id.sub12month);
                                if (sub12monthView != null) {
                                    ItemValueSubscribeBinding sub12monthBinding = ItemValueSubscribeBinding.bind(sub12monthView);
                                    i = R.id.sub1month;
                                    View sub1monthView = ViewBindings.findChildViewById(rootView, R.id.sub1month);
                                    if (sub1monthView != null) {
                                        ItemValueSubscribeBinding sub1monthBinding = ItemValueSubscribeBinding.bind(sub1monthView);
                                        i = 2131362792;
                                        Button button = (Button) ViewBindings.findChildViewById(rootView, 2131362792);
                                        if (button != null) {
                                            i = R.id.subscribePolicy;
                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.subscribePolicy);
                                            if (textView2 != null) {
                                                i = R.id.text01;
                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.text01);
                                                if (textView3 != null) {
                                                    i = R.id.viewPager;
                                                    ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(rootView, R.id.viewPager);
                                                    if (viewPager2 != null) {
                                                        // Reached only when all twelve lookups succeeded;
                                                        // the cast requires the root to be a
                                                        // ConstraintLayout, otherwise it fails with
                                                        // ClassCastException.
                                                        return new FragmentLayoutSubscribeBinding((ConstraintLayout) rootView, imageView, imageView2, guideline, dotsIndicator, onePaymentBinding, textView, sub12monthBinding, sub1monthBinding, button, textView2, textView3, viewPager2);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if every lookup through sub12month succeeds but sub1month is absent, i was last
        // set to R.id.sub1month, so the message reports that resource's name.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static FragmentLayoutSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLayoutSubscribeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never forwarded to the inflater. Passing parent with false still lets
        // it build layout params, and attaching by hand below means bind always receives the
        // inflated root, not the parent.
        View inflate = inflater.inflate(R.layout.fragment_layout_subscribe, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent; with null this call throws
            // NullPointerException.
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
