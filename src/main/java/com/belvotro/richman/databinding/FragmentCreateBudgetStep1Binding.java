/*
 * Gives typed access to the fragment_create_budget_step1 layout: a next button, a budget-name
 * EditText, a background FrameLayout, a toolbar, a type label and a RecyclerView list. Callers
 * either inflate through the overloads or pass an existing view to bind. Both routes find the six
 * required children in a fixed order and then wrap them with the LinearLayout root in an immutable
 * object. The first child that cannot be found aborts binding with a NullPointerException naming
 * it.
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

public final class FragmentCreateBudgetStep1Binding implements ViewBinding {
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

  private FragmentCreateBudgetStep1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView btnNext, @NonNull EditText edBudgetName, @NonNull FrameLayout flBg,
      @NonNull Toolbar toolbar, @NonNull TextView txtType, @NonNull RecyclerView typeList) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.edBudgetName = edBudgetName;
    this.flBg = flBg;
    this.toolbar = toolbar;
    this.txtType = txtType;
    this.typeList = typeList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateBudgetStep1Binding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment, which leaves placement in a container to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateBudgetStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the return value the layout root, which bind expects. The
    // manual addView afterwards requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_create_budget_step1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateBudgetStep1Binding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // The labeled block lets every failed lookup jump to the shared error path below, with id
    // already set to the ID that was just searched.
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

      // findViewById generically casts the result to the declared type, so a view with this ID
      // that is not a Toolbar throws ClassCastException rather than being reported as missing.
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

      // All six children were found, so none of the constructor arguments is null; the root cast
      // still needs a LinearLayout.
      return new FragmentCreateBudgetStep1Binding((LinearLayout) rootView, btnNext, edBudgetName,
          flBg, toolbar, txtType, typeList);
    }
    // If type_list was the failing lookup, this yields its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
