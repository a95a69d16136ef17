/*
 * Wraps the item_asset_list_empty layout, whose root RelativeLayout is also its only exposed view,
 * so rlEmpty and getRoot() return the same object.
 */
package com.belvotro.richman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvotro.richman.R;

/**
 * A view binding class for the layout {@code item_asset_list_empty.xml}.
 */
public final class ItemAssetListEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlEmpty;

  private ItemAssetListEmptyBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlEmpty) {
    this.rootView = rootView;
    this.rlEmpty = rlEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent.
   */
  @NonNull
  public static ItemAssetListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssetListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root its layout params, while false here leaves the decision to add
    // the view to attachToParent.
    View root = inflater.inflate(R.layout.item_asset_list_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssetListEmptyBinding bind(@NonNull View rootView) {
    // Rejects a null view explicitly; a view that is not a RelativeLayout passes this check and
    // then fails the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RelativeLayout rlEmpty = (RelativeLayout) rootView;

    return new ItemAssetListEmptyBinding((RelativeLayout) rootView, rlEmpty);
  }
}
