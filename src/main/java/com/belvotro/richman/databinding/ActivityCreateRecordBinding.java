/*
 * Binds the record-entry layout, the largest binding here, with twenty child views. These include
 * a back image, an icon, a radio group choosing between two record kinds, month and account
 * selectors, a remark row, a type list, a CalculatorView, and text views for the typed expression
 * and its result. An instance is produced only by bind, reached directly or through an inflate
 * overload, after every one of those views has been found. The root is kept private and returned
 * by getRoot, while the child views are public final fields set once in the constructor.
 */
package com.belvotro.richman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belvotro.richman.R;
import com.belvotro.richman.ui.view.calautorview.CalculatorView;

public final class ActivityCreateRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CalculatorView calautorView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llInputRemark;

  @NonNull
  public final LinearLayout llMonth;

  /**
   * This field is typed RelativeLayout, like rlTop. The layout element with id ll_select_account
   * must be a RelativeLayout or a subclass, or its assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout llSelectAccount;

  @NonNull
  public final TextView numberResult;

  @NonNull
  public final RadioButton radiobuttonRecord;

  @NonNull
  public final RadioButton radiobuttonRevenue;

  @NonNull
  public final RadioGroup radiogroup;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView rmb;

  @NonNull
  public final TextView txtMonth;

  @NonNull
  public final TextView txtNumberExpr;

  @NonNull
  public final TextView txtRemark;

  @NonNull
  public final TextView txtSelectAccount;

  @NonNull
  public final RecyclerView typeList;

  @NonNull
  public final View viewCusor;

  @NonNull
  public final View viewHor;

  /**
   * The constructor takes the root plus twenty views in the same order as bind's lookups. It is
   * private, so bind is the only way to build an instance.
   */
  private ActivityCreateRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull CalculatorView calautorView, @NonNull ImageView imgBack, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llInputRemark,
      @NonNull LinearLayout llMonth, @NonNull RelativeLayout llSelectAccount,
      @NonNull TextView numberResult, @NonNull RadioButton radiobuttonRecord,
      @NonNull RadioButton radiobuttonRevenue, @NonNull RadioGroup radiogroup,
      @NonNull RelativeLayout rlTop, @NonNull TextView rmb, @NonNull TextView txtMonth,
      @NonNull TextView txtNumberExpr, @NonNull TextView txtRemark,
      @NonNull TextView txtSelectAccount, @NonNull RecyclerView typeList, @NonNull View viewCusor,
      @NonNull View viewHor) {
    this.rootView = rootView;
    this.calautorView = calautorView;
    this.imgBack = imgBack;
    this.ivIcon = ivIcon;
    this.llBottom = llBottom;
    this.llInputRemark = llInputRemark;
    this.llMonth = llMonth;
    this.llSelectAccount = llSelectAccount;
    this.numberResult = numberResult;
    this.radiobuttonRecord = radiobuttonRecord;
    this.radiobuttonRevenue = radiobuttonRevenue;
    this.radiogroup = radiogroup;
    this.rlTop = rlTop;
    this.rmb = rmb;
    this.txtMonth = txtMonth;
    this.txtNumberExpr = txtNumberExpr;
    this.txtRemark = txtRemark;
    this.txtSelectAccount = txtSelectAccount;
    this.typeList = typeList;
    this.viewCusor = viewCusor;
    this.viewHor = viewHor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params, because attaching is done below by hand. If
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_create_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Twenty lookups run in sequence. Take a layout lacking both rmb and view_hor: the block
    // breaks at rmb, the thirteenth lookup, so view_hor's absence stays unreported until rmb is
    // present.
    missingId: {
      id = R.id.calautor_view;
      CalculatorView calautorView = rootView.findViewById(id);
      if (calautorView == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_input_remark;
      LinearLayout llInputRemark = rootView.findViewById(id);
      if (llInputRemark == null) {
        break missingId;
      }

      id = R.id.ll_month;
      LinearLayout llMonth = rootView.findViewById(id);
      if (llMonth == null) {
        break missingId;
      }

      id = R.id.ll_select_account;
      RelativeLayout llSelectAccount = rootView.findViewById(id);
      if (llSelectAccount == null) {
        break missingId;
      }

      id = R.id.number_result;
      TextView numberResult = rootView.findViewById(id);
      if (numberResult == null) {
        break missingId;
      }

      // Both radio buttons and their group are resolved one by one. The binding does not check
      // which button is checked or whether the buttons sit inside the group.
      id = R.id.radiobutton_record;
      RadioButton radiobuttonRecord = rootView.findViewById(id);
      if (radiobuttonRecord == null) {
        break missingId;
      }

      id = R.id.radiobutton_revenue;
      RadioButton radiobuttonRevenue = rootView.findViewById(id);
      if (radiobuttonRevenue == null) {
        break missingId;
      }

      id = R.id.radiogroup;
      RadioGroup radiogroup = rootView.findViewById(id);
      if (radiogroup == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rmb;
      TextView rmb = rootView.findViewById(id);
      if (rmb == null) {
        break missingId;
      }

      id = R.id.txt_month;
      TextView txtMonth = rootView.findViewById(id);
      if (txtMonth == null) {
        break missingId;
      }

      id = R.id.txt_number_expr;
      TextView txtNumberExpr = rootView.findViewById(id);
      if (txtNumberExpr == null) {
        break missingId;
      }

      id = R.id.txt_remark;
      TextView txtRemark = rootView.findViewById(id);
      if (txtRemark == null) {
        break missingId;
      }

      id = R.id.txt_select_account;
      TextView txtSelectAccount = rootView.findViewById(id);
      if (txtSelectAccount == null) {
        break missingId;
      }

      id = R.id.type_list;
      RecyclerView typeList = rootView.findViewById(id);
      if (typeList == null) {
        break missingId;
      }

      // viewCusor and viewHor are plain View fields, so a view of any type with these ids passes.
      // Only their presence is checked.
      id = R.id.view_cusor;
      View viewCusor = rootView.findViewById(id);
      if (viewCusor == null) {
        break missingId;
      }

      id = R.id.view_hor;
      View viewHor = rootView.findViewById(id);
      if (viewHor == null) {
        break missingId;
      }

      // This is reached only when all twenty lookups succeeded. The root itself must be a
      // ConstraintLayout, and any other layout type throws ClassCastException here rather than the
      // missing-view exception.
      return new ActivityCreateRecordBinding((ConstraintLayout) rootView, calautorView, imgBack,
          ivIcon, llBottom, llInputRemark, llMonth, llSelectAccount, numberResult,
          radiobuttonRecord, radiobuttonRevenue, radiogroup, rlTop, rmb, txtMonth, txtNumberExpr,
          txtRemark, txtSelectAccount, typeList, viewCusor, viewHor);
    }
    // id holds the lookup that failed, because each id is assigned before its findViewById call.
    // getResourceName turns it into a full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
