/*
 * Base type for the receipt order screen's binding. It exposes the back button, title, header
 * image and progress bar views, and holds one bindable order whose setter each subclass must
 * provide. The static inflate overloads create it from the fragment_receipt_order layout through
 * DataBindingUtil, while bind wraps a view that is already inflated. Overloads without a component
 * fall back to the default one.
 */
package com.weldaZa.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class FragmentReceiptOrderBinding extends android.databinding.ViewDataBinding {

    /**
     * Returned by getOrder; it is null until setOrder stores a value.
     */
    @android.databinding.Bindable
    protected com.weldaZa.creditcardinfo.model.Order mOrder;

    /**
     * No observable fields are tracked locally, hence the 0 passed to the superclass.
     */
    protected FragmentReceiptOrderBinding(android.databinding.DataBindingComponent bindingComponent, View root
        , android.widget.ImageView backButton
        , android.widget.TextView historyTitle
        , android.widget.ImageView ivHeaderHistoryItem
        , android.widget.ProgressBar progressBar
        ) {
        super(bindingComponent, root, 0);
        this.backButton = backButton;
        this.historyTitle = historyTitle;
        this.ivHeaderHistoryItem = ivHeaderHistoryItem;
        this.progressBar = progressBar;
    }
    public abstract void setOrder(@Nullable com.weldaZa.creditcardinfo.model.Order Order);
    @Nullable
    public com.weldaZa.creditcardinfo.model.Order getOrder() {
        return mOrder;
    }

    public final @NonNull android.widget.ImageView backButton;
    public final @NonNull android.widget.TextView historyTitle;
    public final @NonNull android.widget.ImageView ivHeaderHistoryItem;
    public final @NonNull android.widget.ProgressBar progressBar;
    @NonNull
    public static FragmentReceiptOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentReceiptOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // When attachToRoot is true, the new layout is added to root.
        return android.databinding.DataBindingUtil.<FragmentReceiptOrderBinding>inflate(inflater, com.weldaZa.R.layout.fragment_receipt_order, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentReceiptOrderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentReceiptOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout is inflated without a parent and is not attached anywhere.
        return android.databinding.DataBindingUtil.<FragmentReceiptOrderBinding>inflate(inflater, com.weldaZa.R.layout.fragment_receipt_order, null, false, bindingComponent);
    }
    public static FragmentReceiptOrderBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentReceiptOrderBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Valid only for a view inflated from fragment_receipt_order, since the result is cast to
        // this type.
        return (FragmentReceiptOrderBinding) bind(bindingComponent, view, com.weldaZa.R.layout.fragment_receipt_order);
    }
}
