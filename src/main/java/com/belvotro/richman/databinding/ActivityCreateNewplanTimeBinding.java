/*
 * Binds the plan-time screen layout, a ConstraintLayout holding a toolbar, a grid list, two
 * descriptive text views, an edit button, and a radio group with current-month and next-month
 * buttons. Construction always goes through bind, whether from an inflate overload or from a view
 * inflated elsewhere, so an instance exists only once all eight child views have been found. The
 * fields are final, so they keep pointing at the views found at bind time for the binding's
 * lifetime.
 */
package com.belvotro.richman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belvotro.richman.R;

public final class ActivityCreateNewplanTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final RecyclerView gridList;

  @NonNull
  public final RadioButton radiobuttonCurrentMonth;

  @NonNull
  public final RadioButton radiobuttonNextMonth;

  @NonNull
  public final RadioGroup radiogroup;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtStartDesc;

  @NonNull
  public final TextView txtTimeDesc;

  private ActivityCreateNewplanTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnEdit, @NonNull RecyclerView gridList,
      @NonNull RadioButton radiobuttonCurrentMonth, @NonNull RadioButton radiobuttonNextMonth,
      @NonNull RadioGroup radiogroup, @NonNull Toolbar toolbar, @NonNull TextView txtStartDesc,
      @NonNull TextView txtTimeDesc) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.gridList = gridList;
    this.radiobuttonCurrentMonth = radiobuttonCurrentMonth;
    this.radiobuttonNextMonth = radiobuttonNextMonth;
    this.radiogroup = radiogroup;
    this.toolbar = toolbar;
    this.txtStartDesc = txtStartDesc;
    this.txtTimeDesc = txtTimeDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateNewplanTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateNewplanTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, because attaching is done by hand just below. With
    // attachToParent true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.activity_create_newplan_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateNewplanTimeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The search stops at the first absent id. For example, if both radiobutton_next_month and
    // txt_time_desc were absent, radiobutton_next_month is the one reported, since it is looked up
    // earlier.
    missingId: {
      id = R.id.btn_edit;
      TextView btnEdit = rootView.findViewById(id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.grid_list;
      RecyclerView gridList = rootView.findViewById(id);
      if (gridList == null) {
        break missingId;
      }

      id = R.id.radiobutton_current_month;
      RadioButton radiobuttonCurrentMonth = rootView.findViewById(id);
      if (radiobuttonCurrentMonth == null) {
        break missingId;
      }

      id = R.id.radiobutton_next_month;
      RadioButton radiobuttonNextMonth = rootView.findViewById(id);
      if (radiobuttonNextMonth == null) {
        break missingId;
      }

      // findViewById searches the root and all its descendants, so each view is found however
      // deeply it is nested in the layout.
      id = R.id.radiogroup;
      RadioGroup radiogroup = rootView.findViewById(id);
      if (radiogroup == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_start_desc;
      TextView txtStartDesc = rootView.findViewById(id);
      if (txtStartDesc == null) {
        break missingId;
      }

      id = R.id.txt_time_desc;
      TextView txtTimeDesc = rootView.findViewById(id);
      if (txtTimeDesc == null) {
        break missingId;
      }

      // This is reached only when all eight lookups succeeded. A root that is not a
      // ConstraintLayout throws ClassCastException here rather than the missing-view exception.
      return new ActivityCreateNewplanTimeBinding((ConstraintLayout) rootView, btnEdit, gridList,
          radiobuttonCurrentMonth, radiobuttonNextMonth, radiogroup, toolbar, txtStartDesc,
          txtTimeDesc);
    }
    // This is reached only through a break, so id still holds the failing lookup's id.
    // getResourceName converts it to a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
