/*
 * Binds the window_splash_ads layout, whose root is a ConstraintLayout holding a FrameLayout, an
 * ImageView and a TextView. inflate builds the tree and passes its root to bind, which resolves
 * fl_ads, iv_rich_pic and tv_skip in that order and throws a NullPointerException naming the first
 * one not found. The root appears twice in the binding: as the private root returned by getRoot
 * and as the public clRoot.
 */
package com.belvotro.richman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belvotro.richman.R;

public final class WindowSplashAdsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, since bind fills it by casting the root rather than by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FrameLayout flAds;

  @NonNull
  public final ImageView ivRichPic;

  @NonNull
  public final TextView tvSkip;

  private WindowSplashAdsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull FrameLayout flAds, @NonNull ImageView ivRichPic,
      @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.flAds = flAds;
    this.ivRichPic = ivRichPic;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowSplashAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowSplashAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.window_splash_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowSplashAdsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is needed because the root view itself becomes clRoot. A root that is not a
      // ConstraintLayout throws ClassCastException here, before any ID check.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.fl_ads;
      FrameLayout flAds = rootView.findViewById(R.id.fl_ads);
      if (flAds == null) {
        break missingId;
      }

      id = R.id.iv_rich_pic;
      ImageView ivRichPic = rootView.findViewById(R.id.iv_rich_pic);
      if (ivRichPic == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = rootView.findViewById(R.id.tv_skip);
      if (tvSkip == null) {
        break missingId;
      }

      return new WindowSplashAdsBinding((ConstraintLayout) rootView, clRoot, flAds, ivRichPic,
          tvSkip);
    }
    // id holds the ID of the first null lookup. For example, if fl_ads exists but iv_rich_pic does
    // not, the message names iv_rich_pic and tv_skip is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
