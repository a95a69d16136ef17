/*
 * Holds the views of one group row in the asset account list: an add ImageView, a title
 * LinearLayout, the account title and the group money text, under a LinearLayout root. inflate
 * always inflates detached and attaches separately with addView. bind resolves img_add_view,
 * ll_title, txt_account_title and txt_group_money in that order and throws if any is absent, so a
 * returned binding never holds a null view.
 */
package com.belvotro.richman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvotro.richman.R;

public final class AssetAccountListGroupItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAddView;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView txtAccountTitle;

  @NonNull
  public final TextView txtGroupMoney;

  private AssetAccountListGroupItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgAddView, @NonNull LinearLayout llTitle,
      @NonNull TextView txtAccountTitle, @NonNull TextView txtGroupMoney) {
    this.rootView = rootView;
    this.imgAddView = imgAddView;
    this.llTitle = llTitle;
    this.txtAccountTitle = txtAccountTitle;
    this.txtGroupMoney = txtGroupMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssetAccountListGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the row gets no parent layout params. Inside a RecyclerView or list, the
    // three-argument overload with the parent and false is needed for the row's layout width and
    // height to apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssetAccountListGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; passing true would make inflate return the
    // parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.asset_account_list_group_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssetAccountListGroupItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The labeled block is the single exit for all four lookups: the first null result breaks out,
    // skipping the constructor, and id keeps that view's id for the error message.
    missingId: {
      id = R.id.img_add_view;
      ImageView imgAddView = rootView.findViewById(id);
      if (imgAddView == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.txt_account_title;
      TextView txtAccountTitle = rootView.findViewById(id);
      if (txtAccountTitle == null) {
        break missingId;
      }

      id = R.id.txt_group_money;
      TextView txtGroupMoney = rootView.findViewById(id);
      if (txtGroupMoney == null) {
        break missingId;
      }

      // The cast requires rootView to be this layout's LinearLayout root.
      return new AssetAccountListGroupItemBinding((LinearLayout) rootView, imgAddView, llTitle,
          txtAccountTitle, txtGroupMoney);
    }
    // Example: a row lacking txt_group_money produces a message ending in
    // com.belvotro.richman:id/txt_group_money.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
