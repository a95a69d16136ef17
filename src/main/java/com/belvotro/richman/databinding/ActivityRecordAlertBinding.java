/*
 * Holds typed references to the views of activity_record_alert, each looked up once by id. inflate
 * builds the view tree and passes it to bind. bind checks each required id in turn, then either
 * returns a binding rooted at the LinearLayout or throws naming the first id it could not find.
 * Nothing is observed; the fields are plain view references for the owning screen to wire up.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.belvotro.richman.R;

public final class ActivityRecordAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlSave;

  @NonNull
  public final SwitchCompat switchAlert;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtAlertTitle;

  @NonNull
  public final LinearLayout wheelIdPickerContainer;

  private ActivityRecordAlertBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlSave,
      @NonNull SwitchCompat switchAlert, @NonNull Toolbar toolbar, @NonNull TextView txtAlertTitle,
      @NonNull LinearLayout wheelIdPickerContainer) {
    this.rootView = rootView;
    this.rlSave = rlSave;
    this.switchAlert = switchAlert;
    this.toolbar = toolbar;
    this.txtAlertTitle = txtAlertTitle;
    this.wheelIdPickerContainer = wheelIdPickerContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so the parent only supplies layout params. The root is
    // added explicitly below, which means attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_record_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordAlertBinding bind(@NonNull View rootView) {
    // id always holds the id currently being checked. After a break it names exactly the view that
    // was missing.
    int id;
    missingId: {
      id = R.id.rl_save;
      RelativeLayout rlSave = rootView.findViewById(id);
      if (rlSave == null) {
        break missingId;
      }

      id = R.id.switch_alert;
      SwitchCompat switchAlert = rootView.findViewById(id);
      if (switchAlert == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_alert_title;
      TextView txtAlertTitle = rootView.findViewById(id);
      if (txtAlertTitle == null) {
        break missingId;
      }

      id = R.id.wheel_id_picker_container;
      LinearLayout wheelIdPickerContainer = rootView.findViewById(id);
      if (wheelIdPickerContainer == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new ActivityRecordAlertBinding((LinearLayout) rootView, rlSave, switchAlert, toolbar,
          txtAlertTitle, wheelIdPickerContainer);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
