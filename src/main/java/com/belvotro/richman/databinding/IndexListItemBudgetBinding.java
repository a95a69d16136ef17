/*
 * Abstract base for the budget list item binding: it holds seven child views of
 * index_list_item_budget, the bindable HomeBudgetModel, and static factories that inflate or bind
 * that layout. Each inflate or bind call goes through ViewDataBinding with
 * R.layout.index_list_item_budget and returns a binding of this type. Subclasses implement
 * setModel.
 */
package com.belvotro.richman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvotro.richman.R;
import com.belvotro.richman.ui.adapter.model.HomeBudgetModel;
import com.belvotro.richman.ui.view.progress.PQProgressBar;

public abstract class IndexListItemBudgetBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout bottomCon;
    @NonNull
    public final PQProgressBar budgetProgressBar;
    @NonNull
    public final TextView imgBudget;
    @NonNull
    public final ConstraintLayout llInfo;
    @NonNull
    public final TextView txtBudgetMoney;
    @NonNull
    public final TextView txtBudgetName;
    @NonNull
    public final TextView txtLeftMoney;
    /**
     * Written only by setModel implementations in subclasses; getModel returns it as is, and it is
     * null until a model is set.
     */
    @Bindable
    protected HomeBudgetModel mModel;
    /**
     * Takes child views that the caller has already resolved and stores them after the base class
     * is set up with the root and the local field count.
     */
    protected IndexListItemBudgetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout bottomCon, PQProgressBar budgetProgressBar, TextView imgBudget,
        ConstraintLayout llInfo, TextView txtBudgetMoney, TextView txtBudgetName, TextView txtLeftMoney
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomCon = bottomCon;
        this.budgetProgressBar = budgetProgressBar;
        this.imgBudget = imgBudget;
        this.llInfo = llInfo;
        this.txtBudgetMoney = txtBudgetMoney;
        this.txtBudgetName = txtBudgetName;
        this.txtLeftMoney = txtLeftMoney;
    }
    public abstract void setModel(@Nullable HomeBudgetModel model);

    @Nullable
    public HomeBudgetModel getModel() {
        return mModel;
    }

    /**
     * Inflates with root supplying layout params and attaches only when attachToRoot is true,
     * using the default DataBindingComponent.
     */
    @NonNull
    public static IndexListItemBudgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IndexListItemBudgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<IndexListItemBudgetBinding>inflateInternal(inflater, R.layout.index_list_item_budget, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add getRoot() to a
     * hierarchy itself.
     */
    @NonNull
    public static IndexListItemBudgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IndexListItemBudgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<IndexListItemBudgetBinding>inflateInternal(inflater, R.layout.index_list_item_budget, null, false, component);
    }
    /**
     * Wraps a view that was already inflated; the cast assumes the view came from
     * index_list_item_budget.
     */
    public static IndexListItemBudgetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static IndexListItemBudgetBinding bind(@NonNull View view, @Nullable Object component) {
        return (IndexListItemBudgetBinding)bind(component, view, R.layout.index_list_item_budget);
    }
}
