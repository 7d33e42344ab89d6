/*
 * Declares the typed binding for the R.layout.gift layout. It holds the layout's single ImageView
 * and a nullable Boolean isGift, and offers static factories that inflate or bind that layout
 * through DataBindingUtil. Storing isGift and scheduling the view update are left to the subclass
 * through the abstract setter, so callers get an instance from inflate or bind and then call
 * setIsGift.
 */
package com.weldaZa.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.weldaZa.R;

public abstract class GiftBinding extends ViewDataBinding {
	@NonNull
	public final ImageView ivGift;
	/**
	 * The subclass reads this when rebinding. It may be null, and the getter returns it unchanged.
	 */
	@Bindable
	protected Boolean isGift;

	protected GiftBinding(DataBindingComponent component, View view, ImageView ivGift) {
		// The 0 is the count of observable fields this binding tracks. That is why the subclass's
		// onFieldChange can simply return false.
		super(component, view, 0);
		this.ivGift = ivGift;
	}

	public abstract void setIsGift(@Nullable Boolean isGift);

	@Nullable
	public Boolean getIsGift() {
		return this.isGift;
	}

	@NonNull
	public static GiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot) {
		// Overloads that take no component fall back to DataBindingUtil's default component.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static GiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
		return (GiftBinding) DataBindingUtil.inflate(inflater, R.layout.gift, root, attachToRoot, bindingComponent);
	}

	@NonNull
	public static GiftBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static GiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
		return (GiftBinding) DataBindingUtil
				.inflate(inflater, R.layout.gift, null, false, bindingComponent);
	}

	public static GiftBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	public static GiftBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
		// This wraps a view already inflated from R.layout.gift, and the cast relies on the view
		// really coming from that layout.
		return (GiftBinding) bind(bindingComponent, view, R.layout.gift);
	}
}
