/*
 * Binds the calautor_view layout to final fields under a LinearLayout root. The fields are ten
 * Buttons btn0 to btn9, decimal and exit Buttons, and back, commit, minus, plus and exit
 * ImageViews. inflate builds the view tree and hands its root to bind, which checks every id in a
 * fixed order. The first missing view stops the lookups and produces a NullPointerException
 * carrying that view's resource name. The layout differs from calautor_view_2 in its ImageView
 * commit view and a btnExit Button where that layout has a LinearLayout.
 */
package com.belvotro.richman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvotro.richman.R;

/**
 * A view binding class for the layout named calautor_view.
 */
public final class CalautorViewBinding implements ViewBinding {
  /**
   * The root view of this binding class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * btn0 through btn9 are ten Buttons found by consecutive id literals. These are the same
   * literals CalautorView2Binding uses for its btn fields.
   */
  @NonNull
  public final Button btn0;

  @NonNull
  public final Button btn1;

  @NonNull
  public final Button btn2;

  @NonNull
  public final Button btn3;

  @NonNull
  public final Button btn4;

  @NonNull
  public final Button btn5;

  @NonNull
  public final Button btn6;

  @NonNull
  public final Button btn7;

  @NonNull
  public final Button btn8;

  @NonNull
  public final Button btn9;

  @NonNull
  public final ImageView btnBack;

  /**
   * This commit view is an ImageView, unlike the FrameLayout with the same field name in
   * CalautorView2Binding.
   */
  @NonNull
  public final ImageView btnCommit;

  @NonNull
  public final Button btnDecimal;

  /**
   * btnExit is a Button and imgExit is an ImageView, and bind requires both to be present.
   */
  @NonNull
  public final Button btnExit;

  @NonNull
  public final ImageView btnMinus;

  @NonNull
  public final ImageView btnPlus;

  @NonNull
  public final ImageView imgExit;

  private CalautorViewBinding(
      @NonNull LinearLayout rootView,
      @NonNull Button btn0,
      @NonNull Button btn1,
      @NonNull Button btn2,
      @NonNull Button btn3,
      @NonNull Button btn4,
      @NonNull Button btn5,
      @NonNull Button btn6,
      @NonNull Button btn7,
      @NonNull Button btn8,
      @NonNull Button btn9,
      @NonNull ImageView btnBack,
      @NonNull ImageView btnCommit,
      @NonNull Button btnDecimal,
      @NonNull Button btnExit,
      @NonNull ImageView btnMinus,
      @NonNull ImageView btnPlus,
      @NonNull ImageView imgExit) {
    this.rootView = rootView;
    this.btn0 = btn0;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.btn5 = btn5;
    this.btn6 = btn6;
    this.btn7 = btn7;
    this.btn8 = btn8;
    this.btn9 = btn9;
    this.btnBack = btnBack;
    this.btnCommit = btnCommit;
    this.btnDecimal = btnDecimal;
    this.btnExit = btnExit;
    this.btnMinus = btnMinus;
    this.btnPlus = btnPlus;
    this.imgExit = imgExit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of CalautorViewBinding.
   * <p>
   * Do not call this method if this layout contains the <merge> tag.
   */
  @NonNull
  public static CalautorViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of CalautorViewBinding.
   */
  @NonNull
  public static CalautorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached. When attachToParent is true it is added through
    // addView, which throws NullPointerException if the parent is null.
    View root = inflater.inflate(R.layout.calautor_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an existing instance of CalautorViewBinding.
   *
   * @throws NullPointerException if any views are missing.
   */
  @NonNull
  public static CalautorViewBinding bind(@NonNull View root) {
    int id;
    // Each step sets id before its lookup so that a break leaves the failing id available for the
    // error message after the block.
    missingId: {
      id = 2131361900;
      Button btn0 = root.findViewById(id);
      if (btn0 == null) {
        break missingId;
      }

      id = 2131361901;
      Button btn1 = root.findViewById(id);
      if (btn1 == null) {
        break missingId;
      }

      id = 2131361902;
      Button btn2 = root.findViewById(id);
      if (btn2 == null) {
        break missingId;
      }

      id = 2131361903;
      Button btn3 = root.findViewById(id);
      if (btn3 == null) {
        break missingId;
      }

      id = 2131361904;
      Button btn4 = root.findViewById(id);
      if (btn4 == null) {
        break missingId;
      }

      id = 2131361905;
      Button btn5 = root.findViewById(id);
      if (btn5 == null) {
        break missingId;
      }

      id = 2131361906;
      Button btn6 = root.findViewById(id);
      if (btn6 == null) {
        break missingId;
      }

      id = 2131361907;
      Button btn7 = root.findViewById(id);
      if (btn7 == null) {
        break missingId;
      }

      id = 2131361908;
      Button btn8 = root.findViewById(id);
      if (btn8 == null) {
        break missingId;
      }

      id = 2131361909;
      Button btn9 = root.findViewById(id);
      if (btn9 == null) {
        break missingId;
      }

      id = 2131361911;
      ImageView btnBack = root.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = 2131361913;
      ImageView btnCommit = root.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = 2131361914;
      Button btnDecimal = root.findViewById(id);
      if (btnDecimal == null) {
        break missingId;
      }

      // btnExit is looked up between btnDecimal and btnMinus. The order only decides which missing
      // view is reported when several are absent.
      id = 2131361916;
      Button btnExit = root.findViewById(id);
      if (btnExit == null) {
        break missingId;
      }

      id = 2131361918;
      ImageView btnMinus = root.findViewById(id);
      if (btnMinus == null) {
        break missingId;
      }

      id = 2131361921;
      ImageView btnPlus = root.findViewById(id);
      if (btnPlus == null) {
        break missingId;
      }

      id = 2131362106;
      ImageView imgExit = root.findViewById(id);
      if (imgExit == null) {
        break missingId;
      }

      // This is reached only after all seventeen lookups return non-null. Casting root to
      // LinearLayout throws ClassCastException if the layout's root has another type.
      return new CalautorViewBinding((LinearLayout) root, btn0, btn1, btn2, btn3, btn4, btn5, btn6, btn7, btn8, btn9, btnBack, btnCommit, btnDecimal, btnExit, btnMinus, btnPlus, imgExit);
    }
    // The id that broke out of the block is turned into its resource name, and the resulting
    // NullPointerException replaces a later failure on the missing field.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
