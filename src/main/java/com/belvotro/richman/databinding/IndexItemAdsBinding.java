/*
 * Declares the typed handle for the ads and member bar row from index_item_ads, exposing five
 * views as final fields set once in the constructor. Inflate overloads create the row, with or
 * without a parent, and bind overloads wrap a row that already exists. The ones without a
 * component pass the default component to the deprecated variants. No variable is declared, so any
 * text or listener on these views comes from outside the binding.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvotro.richman.R;

/**
 * Binding for the ads and member bar row, index_item_ads. It declares no variables; the
 * holder listens on adsClose and clVip.
 */
public abstract class IndexItemAdsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adsClose;

  @NonNull
  public final ConstraintLayout clVip;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvTwo;

  /**
   * Views must arrive in this parameter order, which is the order of the field names.
   */
  protected IndexItemAdsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adsClose, ConstraintLayout clVip, ImageView ivVip, TextView tvOne, TextView tvTwo) {
    // _localFieldCount is forwarded to the base class, which sizes its observed-field tracking by
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.adsClose = adsClose;
    this.clVip = clVip;
    this.ivVip = ivVip;
    this.tvOne = tvOne;
    this.tvTwo = tvTwo;
  }

  @NonNull
  public static IndexItemAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IndexItemAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params even when attachToRoot is false; the row is added to it only
    // when attachToRoot is true.
    return ViewDataBinding.<IndexItemAdsBinding>inflateInternal(inflater, R.layout.index_item_ads, root, attachToRoot, component);
  }

  @NonNull
  public static IndexItemAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IndexItemAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the row is returned detached, and its root's layout_ attributes are not
    // turned into layout params.
    return ViewDataBinding.<IndexItemAdsBinding>inflateInternal(inflater, R.layout.index_item_ads, null, false, component);
  }

  public static IndexItemAdsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IndexItemAdsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an index_item_ads layout.
    return (IndexItemAdsBinding)bind(component, view, R.layout.index_item_ads);
  }
}
