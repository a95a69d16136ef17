/*
 * Binds the fragment_record_alert_dialog layout, a LinearLayout root holding two RelativeLayouts
 * and two TextViews, into typed fields. inflate creates the view tree, adds it to the parent only
 * when asked, and calls bind. bind finds each id in turn and throws NullPointerException naming
 * the first one that is absent.
 */
package com.belvotro.richman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvotro.richman.R;

public final class FragmentRecordAlertDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlNotOk;

  @NonNull
  public final RelativeLayout rlOk;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  private FragmentRecordAlertDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlNotOk, @NonNull RelativeLayout rlOk, @NonNull TextView tvCancel,
      @NonNull TextView tvOk) {
    this.rootView = rootView;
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
  public static FragmentRecordAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecordAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand, so the returned root is the layout's own view. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_record_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecordAlertDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The lookup order (rl_not_ok, rl_ok, tv_cancel, tv_ok) decides which id gets reported when
    // several are absent.
    missingId: {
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

      // The cast assumes the layout root is a LinearLayout.
      return new FragmentRecordAlertDialogBinding((LinearLayout) rootView, rlNotOk, rlOk, tvCancel,
          tvOk);
    }
    // getResourceName returns the package-qualified id name, so the message points to the exact
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
