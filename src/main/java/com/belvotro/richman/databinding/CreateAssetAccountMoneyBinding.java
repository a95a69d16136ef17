/*
 * Holds typed references to the six views of the create_asset_account_money layout, whose top
 * element is a FrameLayout, so callers reach them without their own lookups. Both inflate
 * overloads end in bind, and bind is the only code that calls the private constructor. bind either
 * finds every view or throws, so a returned instance never holds a null field. The fields are
 * final and set once, which keeps an instance tied to the one view tree it was bound from.
 */
package com.belvotro.richman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.belvotro.richman.R;
import com.belvotro.richman.ui.view.calautorview.CalculatorViewNumber;

public final class CreateAssetAccountMoneyBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to FrameLayout, so the layout's top
   * element must be a FrameLayout or the cast throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView accountMoneyResult;

  @NonNull
  public final TextView btnCommit;

  /**
   * The lookup in bind assigns this id's view to a CalculatorViewNumber variable, so the element
   * with that id must be that class or a subclass.
   */
  @NonNull
  public final CalculatorViewNumber calautorItem;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtDvalue;

  @NonNull
  public final TextView txtMoneyDesc;

  private CreateAssetAccountMoneyBinding(@NonNull FrameLayout rootView,
      @NonNull TextView accountMoneyResult, @NonNull TextView btnCommit,
      @NonNull CalculatorViewNumber calautorItem, @NonNull Toolbar toolbar,
      @NonNull TextView txtDvalue, @NonNull TextView txtMoneyDesc) {
    this.rootView = rootView;
    this.accountMoneyResult = accountMoneyResult;
    this.btnCommit = btnCommit;
    this.calautorItem = calautorItem;
    this.toolbar = toolbar;
    this.txtDvalue = txtDvalue;
    this.txtMoneyDesc = txtMoneyDesc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateAssetAccountMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater has no container to resolve the root's layout_ attributes
    // against, so they are dropped; use the three-argument form when the target container is
    // known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateAssetAccountMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets a non-null parent supply layout params, and the attach is then
    // done by addView. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.create_asset_account_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateAssetAccountMoneyBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out of this labelled block while id still holds the id just tried, so
    // the code after the block reports exactly that view. The return inside is reached only when
    // all six lookups succeed.
    missingId: {
      id = R.id.account_money_result;
      TextView accountMoneyResult = rootView.findViewById(id);
      if (accountMoneyResult == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      TextView btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.calautor_item;
      CalculatorViewNumber calautorItem = rootView.findViewById(id);
      if (calautorItem == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_dvalue;
      TextView txtDvalue = rootView.findViewById(id);
      if (txtDvalue == null) {
        break missingId;
      }

      id = R.id.txt_money_desc;
      TextView txtMoneyDesc = rootView.findViewById(id);
      if (txtMoneyDesc == null) {
        break missingId;
      }

      return new CreateAssetAccountMoneyBinding((FrameLayout) rootView, accountMoneyResult,
          btnCommit, calautorItem, toolbar, txtDvalue, txtMoneyDesc);
    }
    // getResourceName turns the int id into its full package:type/name form, so a missing
    // txt_dvalue, for example, is named in the message instead of shown as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
