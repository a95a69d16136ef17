package com.belvotro.sharelib.databinding;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of a row inflated from a data-binding layout; DataBindingListAdapter hands it each item.
 * Subclasses reach the row as view or getView().
 */
public abstract class DataBindingViewHolder<T> extends RecyclerView.ViewHolder {

    private final View view;

    public DataBindingViewHolder(@NonNull View view) {
        super(view);
        this.view = view;
    }

    public abstract void bindData(T data, int position);

    @NonNull
    public View getView() {
        return view;
    }

    @NonNull
    public Context context() {
        return view.getContext();
    }

    /**
     * The row's binding; throws when the view wasn't inflated from a data-binding layout.
     */
    @NonNull
    public <B extends ViewDataBinding> B bind() {
        B binding = DataBindingUtil.bind(view);
        if (binding == null) {
            throw new IllegalArgumentException("cannot find the matched layout.");
        }
        return binding;
    }

    /**
     * The binding of the given holder's row.
     */
    @NonNull
    public <B extends ViewDataBinding> B bind(@NonNull DataBindingViewHolder<?> holder) {
        return holder.<B>bind();
    }
}
