/*
 * View binding for the debug screen layout, holding its root LinearLayout, the toolbar and five
 * text views for clearing, exporting and importing data and for a test crash. The inflate
 * overloads inflate the layout and then call bind. bind looks up each required view by id, in a
 * fixed order, and either builds the holder or throws, naming the first view it could not find.
 * The fields are final and set only through the private constructor, so every instance has all six
 * views present.
 */
package com.belvotro.richman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.belvotro.richman.R;

public final class ActivityDebugBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtClearData;

  @NonNull
  public final TextView txtExportData;

  @NonNull
  public final TextView txtExportRecord;

  @NonNull
  public final TextView txtImportData;

  @NonNull
  public final TextView txtTestCrash;

  private ActivityDebugBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
      @NonNull TextView txtClearData, @NonNull TextView txtExportData,
      @NonNull TextView txtExportRecord, @NonNull TextView txtImportData,
      @NonNull TextView txtTestCrash) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.txtClearData = txtClearData;
    this.txtExportData = txtExportData;
    this.txtExportRecord = txtExportRecord;
    this.txtImportData = txtImportData;
    this.txtTestCrash = txtTestCrash;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, because LayoutInflater returns the
    // parent rather than the layout root when it attaches, and bind needs the layout root; layout
    // params still come from the parent when one is given.
    View root = inflater.inflate(R.layout.activity_debug, parent, false);
    // Passing true requires a non-null parent, since the root is added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDebugBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break out with id still holding the id that
    // failed; if every lookup succeeds, the holder is returned from inside the block and the throw
    // is never reached.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_clear_data;
      TextView txtClearData = rootView.findViewById(id);
      if (txtClearData == null) {
        break missingId;
      }

      id = R.id.txt_export_data;
      TextView txtExportData = rootView.findViewById(id);
      if (txtExportData == null) {
        break missingId;
      }

      id = R.id.txt_export_record;
      TextView txtExportRecord = rootView.findViewById(id);
      if (txtExportRecord == null) {
        break missingId;
      }

      id = R.id.txt_import_data;
      TextView txtImportData = rootView.findViewById(id);
      if (txtImportData == null) {
        break missingId;
      }

      id = R.id.txt_test_crash;
      TextView txtTestCrash = rootView.findViewById(id);
      if (txtTestCrash == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new ActivityDebugBinding((LinearLayout) rootView, toolbar, txtClearData, txtExportData,
          txtExportRecord, txtImportData, txtTestCrash);
    }
    // getResourceName turns the numeric id into its resource name, for example one ending in
    // id/txt_export_data, so the exception names the view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
