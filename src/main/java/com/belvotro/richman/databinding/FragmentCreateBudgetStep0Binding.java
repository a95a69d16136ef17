/*
 * Binds the fragment_create_budget_step0 layout, which has two ConstraintLayout options, their
 * images, a toolbar and a next-step label, to final typed fields. The inflate overloads create the
 * view tree and hand its root to bind. bind resolves every child by ID in a fixed order and
 * returns an instance only if all are present. The layout root must itself be a ConstraintLayout,
 * because bind casts it before storing it for getRoot.
 */
package com.belvotro.richman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belvotro.richman.R;

public final class FragmentCreateBudgetStep0Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conMonth;

  @NonNull
  public final ConstraintLayout conOnce;

  @NonNull
  public final ImageView imgMonth;

  @NonNull
  public final ImageView imgOnce;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtNextStep;

  private FragmentCreateBudgetStep0Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conMonth, @NonNull ConstraintLayout conOnce,
      @NonNull ImageView imgMonth, @NonNull ImageView imgOnce, @NonNull Toolbar toolbar,
      @NonNull TextView txtNextStep) {
    this.rootView = rootView;
    this.conMonth = conMonth;
    this.conOnce = conOnce;
    this.imgMonth = imgMonth;
    this.imgOnce = imgOnce;
    this.toolbar = toolbar;
    this.txtNextStep = txtNextStep;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateBudgetStep0Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment; the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateBudgetStep0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the return value the inflated root instead of the parent, so bind
    // searches the right tree. When attachToParent is true, parent has to be non-null, since
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_create_budget_step0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateBudgetStep0Binding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Each step stores the ID before searching, so a break leaves the failing ID in id. For
    // example, if con_once is absent, con_month is found first, id becomes con_once, and the
    // lookup returns null, so that name is reported.
    missingId: {
      id = R.id.con_month;
      ConstraintLayout conMonth = rootView.findViewById(id);
      if (conMonth == null) {
        break missingId;
      }

      id = R.id.con_once;
      ConstraintLayout conOnce = rootView.findViewById(id);
      if (conOnce == null) {
        break missingId;
      }

      id = R.id.img_month;
      ImageView imgMonth = rootView.findViewById(id);
      if (imgMonth == null) {
        break missingId;
      }

      id = R.id.img_once;
      ImageView imgOnce = rootView.findViewById(id);
      if (imgOnce == null) {
        break missingId;
      }

      // findViewById searches rootView and its descendants and returns the first match, so a
      // duplicate toolbar ID elsewhere in the tree could bind to a different view.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_next_step;
      TextView txtNextStep = rootView.findViewById(id);
      if (txtNextStep == null) {
        break missingId;
      }

      // The cast requires the root of the layout to be a ConstraintLayout; any other type throws
      // ClassCastException here.
      return new FragmentCreateBudgetStep0Binding((ConstraintLayout) rootView, conMonth, conOnce,
          imgMonth, imgOnce, toolbar, txtNextStep);
    }
    // Converts the numeric ID into its resource name for the exception text, such as a name ending
    // in id/img_once.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
