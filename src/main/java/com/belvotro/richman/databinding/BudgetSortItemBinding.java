package com.belvotro.richman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belvotro.richman.R;

/**
 * A view binding class for the layout named budget_sort_item.
 */
public final class BudgetSortItemBinding implements ViewBinding {
  /**
   * The object returned by getRoot. The underscore keeps it apart from the public rootView field.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  /**
   * The view with the ID img_budget in the associated layout file.
   */
  @NonNull
  public final TextView imgBudget;

  /**
   * The same object as rootView_. bind assigns the root itself rather than searching for a child.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The view with the ID txt_budget_name in the associated layout file.
   */
  @NonNull
  public final TextView txtBudgetName;

  /**
   * The view with the ID txt_special in the associated layout file.
   */
  @NonNull
  public final TextView txtSpecial;

  /**
   * Private, so instances come only from bind, after every child view has been found.
   */
  private BudgetSortItemBinding(
      @NonNull ConstraintLayout rootView_,
      @NonNull TextView imgBudget,
      @NonNull ConstraintLayout rootView,
      @NonNull TextView txtBudgetName,
      @NonNull TextView txtSpecial) {
    this.rootView_ = rootView_;
    this.imgBudget = imgBudget;
    this.rootView = rootView;
    this.txtBudgetName = txtBudgetName;
    this.txtSpecial = txtSpecial;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates a new instance of BudgetSortItemBinding.
   * <p>
   * Do not call this method if this layout contains the <merge> tag.
   */
  @NonNull
  public static BudgetSortItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of BudgetSortItemBinding.
   */
  @NonNull
  public static BudgetSortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.budget_sort_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an existing instance of BudgetSortItemBinding.
   *
   * @throws NullPointerException if any views are missing.
   */
  @NonNull
  public static BudgetSortItemBinding bind(@NonNull View root) {
    int id;
    // The first lookup that returns null jumps past the return, with id still naming the missing
    // view.
    missingId: {
      id = R.id.img_budget;
      TextView imgBudget = root.findViewById(id);
      if (imgBudget == null) {
        break missingId;
      }

      // No lookup or null check is made here. A root that is not a ConstraintLayout throws
      // ClassCastException instead of the missing-view error.
      ConstraintLayout rootView = (ConstraintLayout) root;

      id = R.id.txt_budget_name;
      TextView txtBudgetName = root.findViewById(id);
      if (txtBudgetName == null) {
        break missingId;
      }

      id = R.id.txt_special;
      TextView txtSpecial = root.findViewById(id);
      if (txtSpecial == null) {
        break missingId;
      }

      return new BudgetSortItemBinding((ConstraintLayout) root, imgBudget, rootView, txtBudgetName, txtSpecial);
    }
    // Reached only through a break, so id always holds the view that was not found.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
