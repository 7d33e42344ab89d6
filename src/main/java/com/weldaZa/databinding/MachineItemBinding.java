/*
 * Typed binding for R.layout.machine_item. It exposes the layout's four views (two ImageViews and
 * two TextViews) and a bindable Machine. Instances come from the static inflate and bind
 * overloads, which go through DataBindingUtil with either the given or the default binding
 * component. The subclass stores the machine and schedules the rebind in setMachine.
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
import android.widget.TextView;

import com.weldaZa.R;
import com.weldaZa.machines.model.Machine;

public abstract class MachineItemBinding extends ViewDataBinding {
	@NonNull
	public final ImageView ivArrow;
	@NonNull
	public final ImageView ivType;
	@NonNull
	public final TextView tvLocation;
	@NonNull
	public final TextView tvMachineNumber;
	/**
	 * The last machine given to setMachine, or null. It is not observed, so edits inside it need
	 * another setMachine or invalidateAll before they show.
	 */
	@Bindable
	protected Machine machine;

	/**
	 * ivArrow and ivType share a type, so swapping their order here or at the call site would
	 * compile but bind the wrong image views.
	 */
	protected MachineItemBinding(DataBindingComponent component, View view, ImageView ivArrow,
			ImageView ivType, TextView tvLocation, TextView tvMachineNumber) {
		// 0 observable fields are tracked, which matches the subclass's onFieldChange always
		// returning false.
		super(component, view, 0);
		this.ivArrow = ivArrow;
		this.ivType = ivType;
		this.tvLocation = tvLocation;
		this.tvMachineNumber = tvMachineNumber;
	}

	public abstract void setMachine(@Nullable Machine machine);

	@Nullable
	public Machine getMachine() {
		return this.machine;
	}

	@NonNull
	public static MachineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static MachineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
		// Inflates machine_item. When attachToRoot is true, the new row is added to root straight
		// away.
		return (MachineItemBinding) DataBindingUtil
				.inflate(inflater, R.layout.machine_item, root, attachToRoot, bindingComponent);
	}

	@NonNull
	public static MachineItemBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static MachineItemBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable DataBindingComponent bindingComponent) {
		// A null parent with false inflates the row unattached, without layout params from a
		// parent.
		return (MachineItemBinding) DataBindingUtil
				.inflate(inflater, R.layout.machine_item, null, false, bindingComponent);
	}

	public static MachineItemBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	public static MachineItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
		// This wraps a view already inflated from machine_item, and the cast depends on that
		// layout.
		return (MachineItemBinding) bind(bindingComponent, view, R.layout.machine_item);
	}
}
