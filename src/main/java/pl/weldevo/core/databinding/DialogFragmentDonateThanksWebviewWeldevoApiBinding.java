/*
 * Wraps the donation thank-you dialog layout, whose root is a ConstraintLayout holding one
 * WebView. Both inflate overloads funnel into bind, which returns a binding only when the WebView
 * is found and otherwise throws, so webView is never null on an instance.
 */
package pl.weldevo.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import pl.weldevo.core.R;

public final class DialogFragmentDonateThanksWebviewWeldevoApiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView webView;

  private DialogFragmentDonateThanksWebviewWeldevoApiBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentDonateThanksWebviewWeldevoApiBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentDonateThanksWebviewWeldevoApiBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; attaching happens below so that the layout
    // root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.dialog_fragment_donate_thanks_webview_weldevo_api, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentDonateThanksWebviewWeldevoApiBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break here can only mean R.id.webView is absent, and that is the id
    // named in the exception.
    missingId: {
      id = R.id.webView;
      WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new DialogFragmentDonateThanksWebviewWeldevoApiBinding((ConstraintLayout) rootView,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
