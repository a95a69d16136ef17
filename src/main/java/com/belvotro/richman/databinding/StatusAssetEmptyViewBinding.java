/*
 * Holds typed references to the views of the status_asset_empty_view layout. These are a
 * RelativeLayout root, a title bar with back and left-side views, two ImageViews, a LinearLayout,
 * a ViewPager, and an empty-state ConstraintLayout with its image and texts. Both inflate
 * overloads create the tree and pass its root to bind. bind checks twelve ids in a fixed order and
 * either builds an instance holding all of them or throws, so a constructed instance never holds a
 * null field.
 */
package com.belvotro.richman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.belvotro.richman.R;

public final class StatusAssetEmptyViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final ImageView imgEmptyView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFirst;

  @NonNull
  public final ImageView ivSecond;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout pagerTitle;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView txtCreateAsset;

  @NonNull
  public final TextView txtEmpty;

  @NonNull
  public final TextView txtLeft;

  @NonNull
  public final ViewPager vpAsset;

  private StatusAssetEmptyViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clEmpty, @NonNull ImageView imgEmptyView,
      @NonNull ImageView ivBack, @NonNull ImageView ivFirst, @NonNull ImageView ivSecond,
      @NonNull LinearLayout llLeft, @NonNull LinearLayout pagerTitle,
      @NonNull RelativeLayout rlTitle, @NonNull TextView txtCreateAsset,
      @NonNull TextView txtEmpty, @NonNull TextView txtLeft, @NonNull ViewPager vpAsset) {
    this.rootView = rootView;
    this.clEmpty = clEmpty;
    this.imgEmptyView = imgEmptyView;
    this.ivBack = ivBack;
    this.ivFirst = ivFirst;
    this.ivSecond = ivSecond;
    this.llLeft = llLeft;
    this.pagerTitle = pagerTitle;
    this.rlTitle = rlTitle;
    this.txtCreateAsset = txtCreateAsset;
    this.txtEmpty = txtEmpty;
    this.txtLeft = txtLeft;
    this.vpAsset = vpAsset;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusAssetEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusAssetEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the layout's own top view as the returned root, which bind
    // casts to RelativeLayout. When attachToParent is true, the root is added to the parent
    // afterwards.
    View root = inflater.inflate(R.layout.status_asset_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusAssetEmptyViewBinding bind(@NonNull View rootView) {
    // id is written before every lookup, so when a break exits the labelled block, it holds the id
    // of the first view that was not found.
    int id;
    missingId: {
      id = R.id.cl_empty;
      ConstraintLayout clEmpty = rootView.findViewById(id);
      if (clEmpty == null) {
        break missingId;
      }

      id = R.id.img_empty_view;
      ImageView imgEmptyView = rootView.findViewById(id);
      if (imgEmptyView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_first;
      ImageView ivFirst = rootView.findViewById(id);
      if (ivFirst == null) {
        break missingId;
      }

      id = R.id.iv_second;
      ImageView ivSecond = rootView.findViewById(id);
      if (ivSecond == null) {
        break missingId;
      }

      id = R.id.ll_left;
      LinearLayout llLeft = rootView.findViewById(id);
      if (llLeft == null) {
        break missingId;
      }

      // pagerTitle is looked up as a LinearLayout, so the view with this id must be one for the
      // assignment to succeed.
      id = R.id.pager_title;
      LinearLayout pagerTitle = rootView.findViewById(id);
      if (pagerTitle == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.txt_create_asset;
      TextView txtCreateAsset = rootView.findViewById(id);
      if (txtCreateAsset == null) {
        break missingId;
      }

      id = R.id.txt_empty;
      TextView txtEmpty = rootView.findViewById(id);
      if (txtEmpty == null) {
        break missingId;
      }

      id = R.id.txt_left;
      TextView txtLeft = rootView.findViewById(id);
      if (txtLeft == null) {
        break missingId;
      }

      // vpAsset is the last lookup; if it fails, the exception names this id even though all
      // eleven earlier views were found.
      id = R.id.vp_asset;
      ViewPager vpAsset = rootView.findViewById(id);
      if (vpAsset == null) {
        break missingId;
      }

      // This is reached only when all twelve lookups succeed, and the cast requires the layout's
      // top view to be a RelativeLayout.
      return new StatusAssetEmptyViewBinding((RelativeLayout) rootView, clEmpty, imgEmptyView,
          ivBack, ivFirst, ivSecond, llLeft, pagerTitle, rlTitle, txtCreateAsset, txtEmpty,
          txtLeft, vpAsset);
    }
    // Builds the exception message from the resource name of the one id that failed, and throws
    // instead of returning a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
