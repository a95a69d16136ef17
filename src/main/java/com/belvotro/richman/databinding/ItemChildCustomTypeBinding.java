/*
 * Wraps the item_child_custom_type layout, whose root is a RecyclerView exposed both as getRoot()
 * and as gridList, with no child lookups.
 */
package com.belvotro.richman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belvotro.richman.R;

/**
 * A view binding class for the layout {@code item_child_custom_type.xml}.
 */
public final class ItemChildCustomTypeBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView gridList;

  private ItemChildCustomTypeBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView gridList) {
    this.rootView = rootView;
    this.gridList = gridList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the caller places the RecyclerView.
   */
  @NonNull
  public static ItemChildCustomTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildCustomTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent for layout params and adds the view to it only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_child_custom_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildCustomTypeBinding bind(@NonNull View rootView) {
    // Null is rejected here; a view that is not a RecyclerView instead fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView gridList = (RecyclerView) rootView;

    // Both fields receive the same object.
    return new ItemChildCustomTypeBinding((RecyclerView) rootView, gridList);
  }
}
