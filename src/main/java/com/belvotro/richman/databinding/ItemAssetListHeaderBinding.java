/*
 * Binds the item_asset_list_header layout by looking up seven child views by id under a
 * ConstraintLayout root and storing them as final fields. Both inflate methods end in bind, which
 * either returns a complete binding or throws, so a returned instance never has a missing view.
 */
package com.belvotro.richman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belvotro.richman.R;
import com.belvotro.richman.ui.view.progress.PQProgressBar;

/**
 * A view binding class for the layout {@code item_asset_list_header.xml}.
 */
public final class ItemAssetListHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView imgBg;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final PQProgressBar progressBar;

  @NonNull
  public final TextView txtDestAsset;

  @NonNull
  public final TextView txtRate;

  @NonNull
  public final TextView txtTotalAsset;

  /**
   * Typed as plain View, so a view of any class with this id is accepted.
   */
  @NonNull
  public final View viewCircle;

  private ItemAssetListHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull CardView imgBg,
      @NonNull ImageView imgEdit, @NonNull PQProgressBar progressBar,
      @NonNull TextView txtDestAsset, @NonNull TextView txtRate, @NonNull TextView txtTotalAsset,
      @NonNull View viewCircle) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.imgEdit = imgEdit;
    this.progressBar = progressBar;
    this.txtDestAsset = txtDestAsset;
    this.txtRate = txtRate;
    this.txtTotalAsset = txtTotalAsset;
    this.viewCircle = viewCircle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach.
   */
  @NonNull
  public static ItemAssetListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssetListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is added by hand below when
    // attachToParent is true and is then bound.
    View root = inflater.inflate(R.layout.item_asset_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssetListHeaderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each lookup sets id before searching, so after a break id names the view that failed.
    // Lookups run in field order, so if img_edit and txt_rate are both absent, the error names
    // img_edit.
    missingId: {
      id = R.id.img_bg;
      CardView imgBg = rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_edit;
      ImageView imgEdit = rootView.findViewById(id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      PQProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txt_dest_asset;
      TextView txtDestAsset = rootView.findViewById(id);
      if (txtDestAsset == null) {
        break missingId;
      }

      id = R.id.txt_rate;
      TextView txtRate = rootView.findViewById(id);
      if (txtRate == null) {
        break missingId;
      }

      id = R.id.txt_total_asset;
      TextView txtTotalAsset = rootView.findViewById(id);
      if (txtTotalAsset == null) {
        break missingId;
      }

      id = R.id.view_circle;
      View viewCircle = rootView.findViewById(id);
      if (viewCircle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the root cast throws ClassCastException if
      // the view is not a ConstraintLayout.
      return new ItemAssetListHeaderBinding((ConstraintLayout) rootView, imgBg, imgEdit,
          progressBar, txtDestAsset, txtRate, txtTotalAsset, viewCircle);
    }
    // getResourceName gives the full package:type/entry name of the missing id, which becomes the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
