/*
 * Binds a Machine onto a machine row. executeBindings reads its type, location and name, turns the
 * two Long values into primitive longs, and passes them to BindableAdapter helpers for the type
 * image and the two texts. setMachine and invalidateAll only raise dirty bits and request a
 * rebind. executeBindings clears the bits under the lock before reading the machine.
 */
package com.weldaZa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldaZa.BindableAdapter;
import com.weldaZa.R;
import com.weldaZa.machines.model.Machine;

public class MachineItemBindingImpl extends MachineItemBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	@NonNull
	private final ConstraintLayout mboundView0;
	/**
	 * Bit 1 is raised by setMachine and bit 2 by invalidateAll. The -1 start keeps
	 * hasPendingBindings true until the first executeBindings.
	 */
	private long mDirtyFlags = -1L;

	static {
		// ivArrow has no binding expression, so it is found by id and stored in slot 4.
		sViewsWithIds.put(R.id.iv_arrow, 4);
	}

	public MachineItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// There are five slots: 0 is the root ConstraintLayout, 1 ivType, 2 tvMachineNumber, 3
		// tvLocation and 4 ivArrow.
		this(bindingComponent, root,
				mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}

	private MachineItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, (ImageView) bindings[4], (ImageView) bindings[1], (TextView) bindings[3],
				(TextView) bindings[2]);
		this.ivType.setTag(null);
		this.mboundView0 = (ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.tvLocation.setTag(null);
		this.tvMachineNumber.setTag(null);
		this.setRootTag(root);
		this.invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			this.mDirtyFlags = 2L;
		}

		this.requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return this.mDirtyFlags != 0L;
		}
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// 4 is the only accepted variable id. Other ids return false and leave the machine
		// unchanged.
		if (4 == variableId) {
			this.setMachine((Machine) variable);
		} else {
			variableSet = false;
		}

		return variableSet;
	}

	@Override
	public void setMachine(@Nullable Machine Machine) {
		this.machine = Machine;
		synchronized (this) {
			this.mDirtyFlags |= 1L;
		}

		this.notifyPropertyChanged(4);
		// requestRebind defers the view update to executeBindings instead of doing it here.
		super.requestRebind();
	}

	@Override
	public final void executeBindings() {
		Long machineMachineType = null;
		Long machineName = null;
		String machineLocation = null;
		long machineMachineTypeInt_0 = 0L;
		long machineNameInt_0 = 0L;
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}

		Machine machine = this.machine;
		long dirtyFlags_0 = dirtyFlags & 3L;
		if (dirtyFlags_0 != 0L) {
			// With a null machine, both Longs and the location stay null.
			if (machine != null) {
				machineMachineType = machine.getMachineType();
				machineLocation = machine.getLocation();
				machineName = machine.getName();
			}

			// safeUnbox turns a null Long into 0. For example, if getName() returns null,
			// textForMachineNumber receives 0L.
			machineMachineTypeInt_0 = safeUnbox(machineMachineType);
			machineNameInt_0 = safeUnbox(machineName);
		}

		if (dirtyFlags_0 != 0L) {
			BindableAdapter.imageTypeForMachine(this.ivType, machineMachineTypeInt_0);
			BindableAdapter.textForMachineLocation(this.tvLocation, machineLocation);
			BindableAdapter.textForMachineNumber(this.tvMachineNumber, machineNameInt_0);
		}

	}

	public final boolean onFieldChange(int fieldId, Object object, int propertyId) {
		return false;
	}
}
