/*
 * Binds the activity_webview layout, a LinearLayout holding an RCWebView and a Toolbar, to typed
 * fields. inflate loads the layout detached, optionally adds it to the parent, then passes the
 * root to bind. bind checks rc_webview first and toolbar second before constructing the binding.
 */
package com.belvotro.richman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.belvotro.richman.R;
import com.belvotro.richman.ui.view.webview.RCWebView;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RCWebView rcWebview;

  @NonNull
  public final Toolbar toolbar;

  private ActivityWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull RCWebView rcWebview, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.rcWebview = rcWebview;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attachment is a separate addView so
    // bind receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.rc_webview;
      // The result is cast to RCWebView on assignment, so a view with this id of another type
      // fails with ClassCastException instead of taking the missing-view path.
      RCWebView rcWebview = rootView.findViewById(id);
      if (rcWebview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout assumes it is this layout's root.
      return new ActivityWebviewBinding((LinearLayout) rootView, rcWebview, toolbar);
    }
    // Reached only when rc_webview or toolbar was not found under rootView; id still holds the one
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
