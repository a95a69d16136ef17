/*
 * Holds typed references to the views of the fragment_comment_guide layout, so callers can reach
 * them without repeated lookups. Both inflate overloads end in bind. bind finds each required
 * child by ID under the given root and builds an immutable instance. getRoot then returns the
 * LinearLayout that was inflated or bound. A missing child stops construction with an exception
 * that names the ID it could not find.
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
import androidx.viewbinding.ViewBinding;

import com.belvotro.richman.R;

public final class FragmentCommentGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView notOk;

  @NonNull
  public final RelativeLayout rlNotOk;

  @NonNull
  public final RelativeLayout rlOk;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  private FragmentCommentGuideBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTop,
      @NonNull TextView notOk, @NonNull RelativeLayout rlNotOk, @NonNull RelativeLayout rlOk,
      @NonNull TextView tvCancel, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.ivTop = ivTop;
    this.notOk = notOk;
    this.rlNotOk = rlNotOk;
    this.rlOk = rlOk;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommentGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached form: a null parent and false mean the view is neither attached nor given layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's own root rather than
    // the parent, which is what bind must search and cast. Attaching is then done by hand, and
    // when attachToParent is true the parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_comment_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommentGuideBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // id is reassigned before every lookup, so after a break it still holds the ID that failed. If
    // several children are missing, only the first in this order is reported; with not_ok and
    // tv_ok both absent, the message names not_ok.
    missingId: {
      id = R.id.iv_top;
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.not_ok;
      TextView notOk = rootView.findViewById(id);
      if (notOk == null) {
        break missingId;
      }

      id = R.id.rl_not_ok;
      RelativeLayout rlNotOk = rootView.findViewById(id);
      if (rlNotOk == null) {
        break missingId;
      }

      id = R.id.rl_ok;
      RelativeLayout rlOk = rootView.findViewById(id);
      if (rlOk == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // bound root is not a LinearLayout.
      return new FragmentCommentGuideBinding((LinearLayout) rootView, ivTop, notOk, rlNotOk, rlOk,
          tvCancel, tvOk);
    }
    // getResourceName turns the integer ID into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
