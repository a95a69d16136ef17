/*
 * Holds typed references to the views of the activity_set_budget_name layout. The root is a
 * LinearLayout containing a clickable-looking TextView, a name EditText, a FrameLayout, a Toolbar,
 * a type label and a RecyclerView. Both inflate overloads end in bind, which finds every child by
 * id before the private constructor runs. A returned binding therefore never holds a null view,
 * and its final fields keep the views found at bind time.
 */
package com.belvotro.richman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belvotro.richman.R;

public final class ActivitySetBudgetNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final EditText edBudgetName;

  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtType;

  @NonNull
  public final RecyclerView typeList;

  private ActivitySetBudgetNameBinding(@NonNull LinearLayout rootView, @NonNull TextView btnNext,
      @NonNull EditText edBudgetName, @NonNull FrameLayout flBg, @NonNull Toolbar toolbar,
      @NonNull TextView txtType, @NonNull RecyclerView typeList) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.edBudgetName = edBudgetName;
    this.flBg = flBg;
    this.toolbar = toolbar;
    this.txtType = txtType;
    this.typeList = typeList;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use layout-specific
   * methods without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetBudgetNameBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root gets no layout params from a parent and is left
    // unattached, so the caller must place getRoot() in a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetBudgetNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when a parent is given. With true, inflate would
    // return the parent instead of the layout root, and bind would search the wrong view;
    // attaching is done by addView below instead.
    View root = inflater.inflate(R.layout.activity_set_budget_name, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent reaches addView on null and throws
      // NullPointerException, so a null parent only works with false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetBudgetNameBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each step stores its id before the lookup, so breaking out of the labeled block leaves id
    // naming the first view not found. Lookups run in a fixed order and stop at the first miss.
    missingId: {
      id = R.id.btn_next;
      TextView btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.ed_budget_name;
      EditText edBudgetName = rootView.findViewById(id);
      if (edBudgetName == null) {
        break missingId;
      }

      id = R.id.fl_bg;
      FrameLayout flBg = rootView.findViewById(id);
      if (flBg == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_type;
      TextView txtType = rootView.findViewById(id);
      if (txtType == null) {
        break missingId;
      }

      id = R.id.type_list;
      RecyclerView typeList = rootView.findViewById(id);
      if (typeList == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other view passed to bind
      // fails here with ClassCastException, not the missing-view error.
      return new ActivitySetBudgetNameBinding((LinearLayout) rootView, btnNext, edBudgetName, flBg,
          toolbar, txtType, typeList);
    }
    // Reached only by break. getResourceName turns the numeric id into its full resource name,
    // e.g. a missing type_list is reported as com.belvotro.richman:id/type_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
