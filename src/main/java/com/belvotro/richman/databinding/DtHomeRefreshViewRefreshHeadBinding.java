/*
 * Wraps the dt_home_refresh_view_refresh_head layout, whose root is itself a ConstraintLayout with
 * no child lookups. The same object is exposed both as getRoot and as headView. inflate creates
 * the layout and always passes it to bind.
 */
package com.belvotro.richman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belvotro.richman.R;

public final class DtHomeRefreshViewRefreshHeadBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout headView;

  private DtHomeRefreshViewRefreshHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout headView) {
    this.rootView = rootView;
    this.headView = headView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DtHomeRefreshViewRefreshHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DtHomeRefreshViewRefreshHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dt_home_refresh_view_refresh_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DtHomeRefreshViewRefreshHeadBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so without this check a null root would quietly produce a
    // binding whose two views are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // headView is the root object itself, and a root of any other view type fails here with
    // ClassCastException.
    ConstraintLayout headView = (ConstraintLayout) rootView;

    return new DtHomeRefreshViewRefreshHeadBinding((ConstraintLayout) rootView, headView);
  }
}
