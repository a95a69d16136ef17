/*
 * Holds the add-budget row's one view handle, imgCreateBudget, together with the factories that
 * inflate R.layout.home_item_add_budget or bind an existing root to it. Each public overload fills
 * in the default binding component and forwards to the deprecated overload that takes one. That
 * overload calls into ViewDataBinding, and the subclass then supplies the image view to the
 * constructor.
 */
package com.belvotro.richman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvotro.richman.R;

/**
 * Binding for the add-budget row, home_item_add_budget. It declares no variables; the holder
 * only sets click listeners on the row and on imgCreateBudget.
 */
public abstract class HomeItemAddBudgetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCreateBudget;

  /**
   * imgCreateBudget is the view with id img_create_budget, found by the subclass's id lookup and
   * stored once.
   */
  protected HomeItemAddBudgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCreateBudget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCreateBudget = imgCreateBudget;
  }

  /**
   * In a list adapter, pass the RecyclerView as root with attachToRoot false: the row takes its
   * layout params from root without being added to it.
   */
  @NonNull
  public static HomeItemAddBudgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemAddBudgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeItemAddBudgetBinding>inflateInternal(inflater, R.layout.home_item_add_budget, root, attachToRoot, component);
  }

  @NonNull
  public static HomeItemAddBudgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemAddBudgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated row is not attached.
    return ViewDataBinding.<HomeItemAddBudgetBinding>inflateInternal(inflater, R.layout.home_item_add_budget, null, false, component);
  }

  /**
   * Rebinds a row view already inflated from this layout, using the default component.
   */
  public static HomeItemAddBudgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemAddBudgetBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeItemAddBudgetBinding)bind(component, view, R.layout.home_item_add_budget);
  }
}
