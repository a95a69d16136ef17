/*
 * Gives typed access to seven required views of activity_budget_guide, rooted in a
 * ConstraintLayout. inflate creates the tree, and bind looks up checkbox, ll_con, ll_images,
 * rl_create, toolbar, txt_create_name and txt_tip in that order. The first absent view aborts with
 * a NullPointerException naming it, so a binding is only built when all seven exist.
 */
package com.belvotro.richman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belvotro.richman.R;

/**
 * A view binding class for the activity_budget_guide.xml layout file.
 * Provides direct access to the views defined in that layout.
 */
public final class ActivityBudgetGuideBinding implements ViewBinding {
  /**
   * A direct reference to the root view of the layout file this binding is based on.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final HorizontalScrollView llCon;

  @NonNull
  public final LinearLayout llImages;

  @NonNull
  public final RelativeLayout rlCreate;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtCreateName;

  @NonNull
  public final TextView txtTip;

  /**
   * Called only from bind once every view is found, so all fields are non-null.
   */
  private ActivityBudgetGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkbox, @NonNull HorizontalScrollView llCon,
      @NonNull LinearLayout llImages, @NonNull RelativeLayout rlCreate, @NonNull Toolbar toolbar,
      @NonNull TextView txtCreateName, @NonNull TextView txtTip) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.llCon = llCon;
    this.llImages = llImages;
    this.rlCreate = rlCreate;
    this.toolbar = toolbar;
    this.txtCreateName = txtCreateName;
    this.txtTip = txtTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root exactly as bind received it.
    return rootView;
  }

  @NonNull
  public static ActivityBudgetGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBudgetGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here; attaching happens only through the flag check below, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_budget_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated root whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static ActivityBudgetGuideBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required view is missing; id then names that view.
    int id;
    // Every failed check breaks to the throw after the block; only a complete set reaches the
    // return.
    missingId: {
      // checkbox is looked up first, so if it and txt_tip are both missing only checkbox is
      // reported.
      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.ll_con;
      HorizontalScrollView llCon = rootView.findViewById(id);
      if (llCon == null) {
        break missingId;
      }

      id = R.id.ll_images;
      LinearLayout llImages = rootView.findViewById(id);
      if (llImages == null) {
        break missingId;
      }

      id = R.id.rl_create;
      RelativeLayout rlCreate = rootView.findViewById(id);
      if (rlCreate == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_create_name;
      TextView txtCreateName = rootView.findViewById(id);
      if (txtCreateName == null) {
        break missingId;
      }

      id = R.id.txt_tip;
      TextView txtTip = rootView.findViewById(id);
      if (txtTip == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new ActivityBudgetGuideBinding((ConstraintLayout) rootView, checkbox, llCon, llImages,
          rlCreate, toolbar, txtCreateName, txtTip);
    }
    // id still holds the failed lookup, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
