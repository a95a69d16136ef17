/*
 * Binds the plan-item creation layout: a ConstraintLayout root holding a name field, a header
 * container, a result text, a type list, a divider view, and a CalculatorViewNumber from the app's
 * own view package. Callers get an instance from inflate or bind. bind is the single place where
 * the ten child views are resolved, and it either returns a complete binding or throws, never a
 * partly filled one.
 */
package com.belvotro.richman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belvotro.richman.R;
import com.belvotro.richman.ui.view.calautorview.CalculatorViewNumber;

public final class ActivityCreatePlanItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final CalculatorViewNumber calautorItem;

  @NonNull
  public final EditText edPlanName;

  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final ConstraintLayout headerCon;

  @NonNull
  public final TextView moneyResult;

  @NonNull
  public final Toolbar toolbar;

  /**
   * This field is declared as an ImageView, so the layout element with id txt_type must be an
   * ImageView or a subclass. The deposit binding types the same id as a TextView, but a text view
   * here fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final ImageView txtType;

  @NonNull
  public final RecyclerView typeList;

  @NonNull
  public final View viewLine;

  private ActivityCreatePlanItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnNext, @NonNull CalculatorViewNumber calautorItem,
      @NonNull EditText edPlanName, @NonNull FrameLayout flBg,
      @NonNull ConstraintLayout headerCon, @NonNull TextView moneyResult,
      @NonNull Toolbar toolbar, @NonNull ImageView txtType, @NonNull RecyclerView typeList,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.calautorItem = calautorItem;
    this.edPlanName = edPlanName;
    this.flBg = flBg;
    this.headerCon = headerCon;
    this.moneyResult = moneyResult;
    this.toolbar = toolbar;
    this.txtType = txtType;
    this.typeList = typeList;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreatePlanItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreatePlanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, because attaching happens on the next line.
    // attachToParent true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.activity_create_plan_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreatePlanItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups follow the ids from btn_next to view_line, and the first null ends the block. If
    // calautor_item is missing, the exception names calautor_item even if later views are missing
    // too.
    missingId: {
      id = R.id.btn_next;
      TextView btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.calautor_item;
      CalculatorViewNumber calautorItem = rootView.findViewById(id);
      if (calautorItem == null) {
        break missingId;
      }

      id = R.id.ed_plan_name;
      EditText edPlanName = rootView.findViewById(id);
      if (edPlanName == null) {
        break missingId;
      }

      id = R.id.fl_bg;
      FrameLayout flBg = rootView.findViewById(id);
      if (flBg == null) {
        break missingId;
      }

      id = R.id.header_con;
      ConstraintLayout headerCon = rootView.findViewById(id);
      if (headerCon == null) {
        break missingId;
      }

      id = R.id.money_result;
      TextView moneyResult = rootView.findViewById(id);
      if (moneyResult == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_type;
      ImageView txtType = rootView.findViewById(id);
      if (txtType == null) {
        break missingId;
      }

      id = R.id.type_list;
      RecyclerView typeList = rootView.findViewById(id);
      if (typeList == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // This is reached only when all ten views were found. The root must itself be a
      // ConstraintLayout or this cast throws.
      return new ActivityCreatePlanItemBinding((ConstraintLayout) rootView, btnNext, calautorItem,
          edPlanName, flBg, headerCon, moneyResult, toolbar, txtType, typeList, viewLine);
    }
    // id still holds the lookup that returned null. getResourceName gives its full name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
