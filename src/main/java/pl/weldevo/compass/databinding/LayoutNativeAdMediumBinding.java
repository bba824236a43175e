/*
 * Wraps the layout_native_ad_medium layout, whose root is a NativeAdView, exposing its button,
 * media view and headline text. bind checks the three children in order and throws
 * NullPointerException naming the first missing ID. The inflate overloads inflate the layout
 * detached, optionally add it to a parent, then call bind.
 */
package pl.weldevo.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.weldevo.compass.R;

public final class LayoutNativeAdMediumBinding implements ViewBinding {
    @NonNull
    public final Button btnCta;
    @NonNull
    public final MediaView mvContent;
    /**
     * Root is a NativeAdView rather than a plain layout, so getRoot hands callers the ad container
     * directly.
     */
    @NonNull
    private final NativeAdView rootView;
    @NonNull
    public final TextView tvHeadline;

    private LayoutNativeAdMediumBinding(@NonNull NativeAdView rootView, @NonNull Button btnCta, @NonNull MediaView mvContent, @NonNull TextView tvHeadline) {
        this.rootView = rootView;
        this.btnCta = btnCta;
        this.mvContent = mvContent;
        this.tvHeadline = tvHeadline;
    }

    @NonNull
    public static LayoutNativeAdMediumBinding bind(@NonNull View rootView) {
        // i records the ID being searched so that the throw after the nesting can name whichever
        // child was missing.
        int i = R.id.btn_cta;
        Button button = (Button) ViewBindings.findChildViewById(rootView, R.id.btn_cta);
        if (button != null) {
            i = R.id.mv_content;
            MediaView mediaView = (MediaView) ViewBindings.findChildViewById(rootView, R.id.mv_content);
            if (mediaView != null) {
                i = R.id.tv_headline;
                TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_headline);
                if (textView != null) {
                    // All three children exist. rootView must be a NativeAdView, otherwise this
                    // cast throws ClassCastException.
                    return new LayoutNativeAdMediumBinding((NativeAdView) rootView, button, mediaView, textView);
                }
            }
        }
        // Example: with btn_cta present but mv_content missing, i is R.id.mv_content and that name
        // is reported.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static LayoutNativeAdMediumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNativeAdMediumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps the returned view as the NativeAdView root that bind
        // casts; attaching is done below instead.
        View inflate = inflater.inflate(R.layout.layout_native_ad_medium, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true, or NullPointerException is
            // thrown.
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public NativeAdView getRoot() {
        return this.rootView;
    }
}
