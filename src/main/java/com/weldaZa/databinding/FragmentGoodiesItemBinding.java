/*
 * Typed holder for the views of the goodies item layout plus the Voucher variable that drives
 * them, built by Android data binding. The constructor only stores views the subclass has already
 * looked up. The static inflate and bind overloads go through DataBindingUtil with
 * R.layout.fragment_goodies_item, using either the default or a given DataBindingComponent, and
 * cast the result to this type. setVoucher is abstract, so the subclass decides how a new voucher
 * reaches the views.
 */
package com.weldaZa.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldaZa.R;
import com.weldaZa.StarRecyclerView;
import com.weldaZa.goodies.goodiesmodel.Voucher;

public abstract class FragmentGoodiesItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final TextView campaignIdTitle;
    @NonNull
    public final TextView campaignIdValue;
    @NonNull
    public final TextView campaignMessage;
    @NonNull
    public final TextView campaignTitle;
    @NonNull
    public final View firstDivider;
    @NonNull
    public final ImageView goodiesBottomImage;
    @NonNull
    public final ImageView goodiesMiddingImage;
    @NonNull
    public final ImageView goodiesTopImage;
    @NonNull
    public final ImageView ivBackgroundShadows;
    @NonNull
    public final AppCompatImageView ivDefaultPunchcardBackground;
    @NonNull
    public final AppCompatImageView ivDefaultPunchcardLogo;
    @NonNull
    public final ImageView ivHeaderGoodiesItem;
    @NonNull
    public final ConstraintLayout mainConstraintLayout;
    @NonNull
    public final StarRecyclerView rvGoodiesItem;
    @NonNull
    public final View secondDivider;
    @NonNull
    public final TextView tvTermsOfUse;
    @NonNull
    public final TextView useBeforeTitle;
    @NonNull
    public final TextView useBeforeValue;
    /**
     * The Impl subclass writes this in setVoucher. Null is accepted, and the bound views then show
     * fallbacks such as campaign id "0" and the default title string.
     */
    @Nullable
    @Bindable
    protected Voucher voucher;

    /**
     * Views arrive already cast by the subclass, which picks each one from the array mapBindings
     * fills; the argument order here must match the order that subclass passes them in.
     */
    protected FragmentGoodiesItemBinding(DataBindingComponent bindingComponent, View root, ImageView backButton, TextView campaignIdTitle, TextView campaignIdValue, TextView campaignMessage, TextView campaignTitle, View firstDivider, ImageView goodiesBottomImage, ImageView goodiesMiddingImage, ImageView goodiesTopImage, ImageView ivBackgroundShadows, AppCompatImageView ivDefaultPunchcardBackground, AppCompatImageView ivDefaultPunchcardLogo, ImageView ivHeaderGoodiesItem, ConstraintLayout mainConstraintLayout, StarRecyclerView rvGoodiesItem, View secondDivider, TextView tvTermsOfUse, TextView useBeforeTitle, TextView useBeforeValue) {
        // The 0 passed up is the number of observable local fields this binding watches, which is
        // why the subclass's onFieldChange reports no changes.
        super(bindingComponent, root, 0);
        this.backButton = backButton;
        this.campaignIdTitle = campaignIdTitle;
        this.campaignIdValue = campaignIdValue;
        this.campaignMessage = campaignMessage;
        this.campaignTitle = campaignTitle;
        this.firstDivider = firstDivider;
        this.goodiesBottomImage = goodiesBottomImage;
        this.goodiesMiddingImage = goodiesMiddingImage;
        this.goodiesTopImage = goodiesTopImage;
        this.ivBackgroundShadows = ivBackgroundShadows;
        this.ivDefaultPunchcardBackground = ivDefaultPunchcardBackground;
        this.ivDefaultPunchcardLogo = ivDefaultPunchcardLogo;
        this.ivHeaderGoodiesItem = ivHeaderGoodiesItem;
        this.mainConstraintLayout = mainConstraintLayout;
        this.rvGoodiesItem = rvGoodiesItem;
        this.secondDivider = secondDivider;
        this.tvTermsOfUse = tvTermsOfUse;
        this.useBeforeTitle = useBeforeTitle;
        this.useBeforeValue = useBeforeValue;
    }

    @Nullable
    public Voucher getVoucher() {
        return this.voucher;
    }

    public abstract void setVoucher(@Nullable Voucher voucher);

    @NonNull
    public static FragmentGoodiesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGoodiesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil choosing the binding class generated for this layout
        // id.
        return (FragmentGoodiesItemBinding) DataBindingUtil.<FragmentGoodiesItemBinding>inflate(inflater, R.layout.fragment_goodies_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentGoodiesItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the layout's root is not attached to anything.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGoodiesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passing null as the parent means parent layout params are not applied to the root view.
        return (FragmentGoodiesItemBinding) DataBindingUtil.<FragmentGoodiesItemBinding>inflate(inflater, R.layout.fragment_goodies_item, null, false, bindingComponent);
    }

    public static FragmentGoodiesItemBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentGoodiesItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // ViewDataBinding's static bind looks up the binding for this layout id, and the result is
        // cast to this type.
        return (FragmentGoodiesItemBinding) bind(bindingComponent, view, R.layout.fragment_goodies_item);
    }
}
