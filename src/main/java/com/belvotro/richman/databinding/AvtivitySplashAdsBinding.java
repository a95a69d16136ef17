/*
 * Holds the views of the avtivity_splash_ads layout, whose root must be a ConstraintLayout.
 * inflate creates the view tree and passes it to bind. bind looks up each required child by id and
 * throws if any one is absent, so every returned instance has all of its fields set.
 */
package com.belvotro.richman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belvotro.richman.R;

public final class AvtivitySplashAdsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout bottom;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FrameLayout flAds;

  @NonNull
  public final ImageView ivRichPic;

  @NonNull
  public final TextView tvSkip;

  /**
   * Private, so instances come only from bind after every view lookup has succeeded.
   */
  private AvtivitySplashAdsBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout bottom,
      @NonNull ConstraintLayout clRoot, @NonNull FrameLayout flAds, @NonNull ImageView ivRichPic,
      @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.bottom = bottom;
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
  public static AvtivitySplashAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false, so parent only supplies layout
   * parameters. When attachToParent is true, the root is added afterwards through addView, and
   * parent must be non-null in that case.
   */
  @NonNull
  public static AvtivitySplashAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.avtivity_splash_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtivitySplashAdsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching. On the first failed lookup the labeled block is
    // exited with id still naming that view, and its resource name goes into the
    // NullPointerException message.
    missingId: {
      id = R.id.bottom;
      RelativeLayout bottom = rootView.findViewById(R.id.bottom);
      if (bottom == null) {
        break missingId;
      }

      // clRoot is the root view itself, not a child, so it needs no lookup. A root of any other
      // type fails this cast with ClassCastException.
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

      return new AvtivitySplashAdsBinding((ConstraintLayout) rootView, bottom, clRoot, flAds,
          ivRichPic, tvSkip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
