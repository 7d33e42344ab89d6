/*
 * Typed binding for R.layout.goodies_item. It exposes the card's nine views (texts, images, a
 * divider, a StarRecyclerView and the constraint container) as public final fields, plus one
 * bindable Voucher. The constructor only stores the views it is given, while the subclass chooses
 * the layout slot each view comes from and implements setVoucher to schedule a rebind. The static
 * inflate and bind overloads create instances, using the default binding component when none is
 * passed.
 */
package com.weldaZa.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldaZa.R;
import com.weldaZa.StarRecyclerView;
import com.weldaZa.goodies.goodiesmodel.Voucher;

public abstract class GoodiesItemBinding extends ViewDataBinding {
	@NonNull
	public final ImageView arrow;
	@NonNull
	public final TextView campaignTitle;
	@NonNull
	public final CardView cardView;
	@NonNull
	public final ConstraintLayout clGoodies;
	@NonNull
	public final TextView dataText;
	@NonNull
	public final StarRecyclerView goodiesRecycler;
	@NonNull
	public final ImageView ivMessageRedem;
	@NonNull
	public final ImageView punchLogo;
	@NonNull
	public final View topDivider;
	/**
	 * Holds the last voucher passed to setVoucher, possibly null. The subclass reads it when
	 * rebinding.
	 */
	@Bindable
	protected Voucher voucher;

	/**
	 * The subclass passes views by position. Swapping two parameters of the same type, such as the
	 * three ImageViews, would still compile but bind the wrong views.
	 */
	protected GoodiesItemBinding(DataBindingComponent component, View view, ImageView arrow,
			TextView campaignTitle, CardView cardView, ConstraintLayout clGoodies, TextView dataText,
			StarRecyclerView goodiesRecycler, ImageView ivMessageRedem, ImageView punchLogo, View topDivider) {
		// No observable fields are tracked, so changes made inside a Voucher show only after
		// setVoucher or invalidateAll is called again.
		super(component, view, 0);
		this.arrow = arrow;
		this.campaignTitle = campaignTitle;
		this.cardView = cardView;
		this.clGoodies = clGoodies;
		this.dataText = dataText;
		this.goodiesRecycler = goodiesRecycler;
		this.ivMessageRedem = ivMessageRedem;
		this.punchLogo = punchLogo;
		this.topDivider = topDivider;
	}

	public abstract void setVoucher(@Nullable Voucher voucher);

	@Nullable
	public Voucher getVoucher() {
		return this.voucher;
	}

	@NonNull
	public static GoodiesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static GoodiesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
		return (GoodiesItemBinding) DataBindingUtil
				.inflate(inflater, R.layout.goodies_item, root, attachToRoot, bindingComponent);
	}

	@NonNull
	public static GoodiesItemBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static GoodiesItemBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable DataBindingComponent bindingComponent) {
		// With a null parent and attachToRoot false, the card is inflated detached and gets no
		// layout params from a parent.
		return (GoodiesItemBinding) DataBindingUtil
				.inflate(inflater, R.layout.goodies_item, null, false, bindingComponent);
	}

	public static GoodiesItemBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	public static GoodiesItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
		// This wraps a view already inflated from goodies_item, so the cast holds only for that
		// layout.
		return (GoodiesItemBinding) bind(bindingComponent, view, R.layout.goodies_item);
	}
}
