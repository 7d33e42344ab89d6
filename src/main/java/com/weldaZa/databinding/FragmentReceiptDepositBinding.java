/*
 * Base type for the receipt deposit screen's binding. It exposes the back button, title and header
 * image views, and holds one bindable activity log result whose setter each subclass must provide.
 * The static inflate overloads build it from the fragment_receipt_deposit layout through
 * DataBindingUtil, and the bind overloads attach it to a view that is already inflated. Overloads
 * that take no component use the default one.
 */
package com.weldaZa.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class FragmentReceiptDepositBinding extends android.databinding.ViewDataBinding {

    /**
     * Read by getActivitylog; it stays null until setActivitylog stores a value.
     */
    @android.databinding.Bindable
    protected com.weldaZa.activitylog.model.ActivityLogResult mActivitylog;

    /**
     * The 0 passed to the superclass is the count of observable fields this binding tracks
     * locally.
     */
    protected FragmentReceiptDepositBinding(android.databinding.DataBindingComponent bindingComponent, View root
        , android.widget.ImageView backButton
        , android.widget.TextView historyTitle
        , android.widget.ImageView ivHeaderHistoryItem
        ) {
        super(bindingComponent, root, 0);
        this.backButton = backButton;
        this.historyTitle = historyTitle;
        this.ivHeaderHistoryItem = ivHeaderHistoryItem;
    }
    public abstract void setActivitylog(@Nullable com.weldaZa.activitylog.model.ActivityLogResult Activitylog);
    @Nullable
    public com.weldaZa.activitylog.model.ActivityLogResult getActivitylog() {
        return mActivitylog;
    }

    public final @NonNull android.widget.ImageView backButton;
    public final @NonNull android.widget.TextView historyTitle;
    public final @NonNull android.widget.ImageView ivHeaderHistoryItem;
    @NonNull
    public static FragmentReceiptDepositBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, then defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentReceiptDepositBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // When attachToRoot is true, the inflated layout is added to root as a child.
        return android.databinding.DataBindingUtil.<FragmentReceiptDepositBinding>inflate(inflater, com.weldaZa.R.layout.fragment_receipt_deposit, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentReceiptDepositBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentReceiptDepositBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching.
        return android.databinding.DataBindingUtil.<FragmentReceiptDepositBinding>inflate(inflater, com.weldaZa.R.layout.fragment_receipt_deposit, null, false, bindingComponent);
    }
    public static FragmentReceiptDepositBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentReceiptDepositBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must belong to fragment_receipt_deposit for the cast to this type to hold.
        return (FragmentReceiptDepositBinding) bind(bindingComponent, view, com.weldaZa.R.layout.fragment_receipt_deposit);
    }
}
