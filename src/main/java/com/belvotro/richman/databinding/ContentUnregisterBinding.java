package com.belvotro.richman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belvotro.richman.R;

/**
 * A view binding class for the layout named content_unregister.
 */
public final class ContentUnregisterBinding implements ViewBinding {
  /**
   * The layout exposes only its root. There are no child view fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  private ContentUnregisterBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of ContentUnregisterBinding.
   * <p>
   * Do not call this method if this layout contains the <merge> tag.
   */
  @NonNull
  public static ContentUnregisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of ContentUnregisterBinding.
   */
  @NonNull
  public static ContentUnregisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. attachToParent set to true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.content_unregister, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an existing instance of ContentUnregisterBinding.
   *
   * @throws NullPointerException if the root view is null.
   */
  @NonNull
  public static ContentUnregisterBinding bind(@NonNull View root) {
    // With no child lookups, this explicit check is the only null guard.
    if (root == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
    return new ContentUnregisterBinding((ConstraintLayout) root);
  }
}
