/*
 * Holds typed references to the six views of the deposit-creation screen, looked up once from an
 * inflated layout so callers can reach them without repeated searches. Both inflate overloads
 * inflate the layout and hand the root to bind, which resolves every view or throws. The overload
 * without a parent yields a detached view tree.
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

public final class ActivityCreateDepositBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final EditText edPlanName;

  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtType;

  @NonNull
  public final RecyclerView typeList;

  private ActivityCreateDepositBinding(@NonNull LinearLayout rootView, @NonNull TextView btnNext,
      @NonNull EditText edPlanName, @NonNull FrameLayout flBg, @NonNull Toolbar toolbar,
      @NonNull TextView txtType, @NonNull RecyclerView typeList) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.edPlanName = edPlanName;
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
  public static ActivityCreateDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attaching happens below. Passing
    // attachToParent true with a null parent throws a NullPointerException from addView.
    View root = inflater.inflate(R.layout.activity_create_deposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateDepositBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run in field order and stop at the first null, so only the first missing id is
    // reported. A view found with the wrong type throws ClassCastException at its assignment
    // instead.
    missingId: {
      id = R.id.btn_next;
      TextView btnNext = rootView.findViewById(id);
      if (btnNext == null) {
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

      // This is reached only when all six views were found. The root itself must be a LinearLayout
      // or this cast throws.
      return new ActivityCreateDepositBinding((LinearLayout) rootView, btnNext, edPlanName, flBg,
          toolbar, txtType, typeList);
    }
    // getResourceName turns the int id into its full resource name, of the form package:id/fl_bg,
    // which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
