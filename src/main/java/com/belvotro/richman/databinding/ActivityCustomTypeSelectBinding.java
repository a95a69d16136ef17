/*
 * Abstract binding holder for the custom type selection layout, exposing its finish button, name
 * field, icon, selection list and toolbar as final fields, each set once by the constructor. The
 * inflate overloads create the layout through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap a view that is already inflated. Each overload without a component argument
 * passes DataBindingUtil's default component and delegates to its deprecated counterpart.
 */
package com.belvotro.richman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belvotro.richman.R;

public abstract class ActivityCustomTypeSelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnFinish;

  @NonNull
  public final EditText edName;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final RecyclerView selectList;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount is the number of observable slots the concrete binding tracks, and it is
   * passed unchanged to ViewDataBinding; the field values come from the concrete binding's slot
   * array.
   */
  protected ActivityCustomTypeSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnFinish, EditText edName, ImageView imgIcon, RecyclerView selectList,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFinish = btnFinish;
    this.edName = edName;
    this.imgIcon = imgIcon;
    this.selectList = selectList;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityCustomTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false for attaching, the returned root is detached, and the caller
    // must add it to a window or container itself.
    return ViewDataBinding.<ActivityCustomTypeSelectBinding>inflateInternal(inflater, R.layout.activity_custom_type_select, null, false, component);
  }

  @NonNull
  public static ActivityCustomTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, inflateInternal attaches the inflated layout to root, and the
    // binding still wraps the layout's own views.
    return ViewDataBinding.<ActivityCustomTypeSelectBinding>inflateInternal(inflater, R.layout.activity_custom_type_select, root, attachToRoot, component);
  }

  public static ActivityCustomTypeSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomTypeSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being inflated from activity_custom_type_select, because the
    // layout id given here selects which binding class the library builds.
    return (ActivityCustomTypeSelectBinding)bind(component, view, R.layout.activity_custom_type_select);
  }
}
